/*
 * Lets the user change the avatar frame through two popups. loadFrames fetches the frame list
 * using the userNo and cookie from the activity's shared preferences and hands it to the
 * FramePopupManager singleton. The confirm button reads the selected values back from that
 * manager, calls changeFrame and closes both popups. A successful change stores the image URL in
 * preferences and shows it in binding.frame. Both requests write the same subscription field, and
 * release unsubscribes whichever was stored last.
 */
package com.zalterix.antique.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.databinding.FramePopupWindowBinding;
import com.zalterix.antique.model.UserFrameBean;
import com.zalterix.antique.utils.FramePopupManager;
import com.zalterix.antique.utils.UserFrameSelectPopup;
import com.zalterix.antique.utils.ui.ImageUtils;

import java.util.concurrent.TimeUnit;

public class AvatarFrameViewModel {
    private AntiquePlayerInfoBinding binding;
    private PlayerInfoContract.View2 view;
    /**
     * Holds whichever of loadFrames or changeFrame subscribed last. Both requests also end at the
     * activity's DESTROY event.
     */
    private rx.Subscription subscription;
    private FramePopupWindowBinding buttonsBinding;

    /**
     * Filled only by a successful loadFrames; the same array is handed to FramePopupManager.
     */
    private UserFrameBean.FrameBean[] frames;

    public AvatarFrameViewModel(PlayerInfoContract.View2 view,AntiquePlayerInfoBinding binding,FramePopupWindowBinding buttonsBinding){
        this.view = view;
        this.binding = binding;
        this.buttonsBinding = buttonsBinding;
        bindEvents();
    }

    /**
     * 绑定点击事件
     */
    private void bindEvents(){
        com.jakewharton.rxbinding.view.RxView.clicks(buttonsBinding.framePopConfirmBtn)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        // changeFrame receives getFrameId() as its imageUrl parameter and
                        // getFrameType() as its frameId parameter, so the type value must parse as
                        // an int. The request starts before the popups close. Here the select
                        // popup is hidden before the manager is dismissed, the reverse of the
                        // dismiss layouts.
                        changeFrame(FramePopupManager.getInstance().getFrameId(),FramePopupManager.getInstance().getFrameType());
                        UserFrameSelectPopup.getInstance().hide();
                        FramePopupManager.getInstance().dismiss();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        // All four dismiss layouts use the same handler body: dismiss the manager's popup, then
        // hide the select popup, sending no request.
        com.jakewharton.rxbinding.view.RxView.clicks(buttonsBinding.dismissLayout1)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        FramePopupManager.getInstance().dismiss();
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(buttonsBinding.dismissLayout2)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        FramePopupManager.getInstance().dismiss();
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(buttonsBinding.dismissLayout3)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        FramePopupManager.getInstance().dismiss();
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });

        com.jakewharton.rxbinding.view.RxView.clicks(buttonsBinding.dismissLayout4)
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleClick((Void) o);
                    }

                    public void handleClick(Void aVoid) {
                        FramePopupManager.getInstance().dismiss();
                        UserFrameSelectPopup.getInstance().hide();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {

                    }
                });



    }




    /**
     * 根据网络请求获取头像框的数据
     */
    public void loadFrames(){
        // An earlier request is not cancelled here; the field is simply overwritten. userNo
        // defaults to "none" and cookie to "" when missing from the activity's shared preferences.
        subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                .getUserFrame(view.getActivity().mySharedPreferences.getString("userNo","none"),view.getActivity().mySharedPreferences.getString("cookie",""))
                .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleFrames((UserFrameBean)o);
                    }

                    public void handleFrames(UserFrameBean frameBeen){

                        // Sign is compared as an int here. 1 means success; every other value
                        // shows the same failure toast as a thrown error does.
                        if(frameBeen.getSign() == 1){
                            //成功
                            frames = frameBeen.getFrames();

                            FramePopupManager.getInstance().setFrames(frames);

                        }else {
                            Toast.makeText(view.getContext(),"头像框录拉取失败",Toast.LENGTH_SHORT).show();
                        }

                    }

                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) {
                        Toast.makeText(view.getContext(),"头像框录拉取失败",Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 根据网络请求更换相应的头像框
     * @param imageUrl
     * @param frameId
     */
    private void changeFrame(final String imageUrl,final String frameId) {
        // A null or empty first argument sends nothing and shows no toast, while the confirm
        // handler still closes both popups.
        if(!TextUtils.isEmpty(imageUrl)){
            // parseInt runs while the request is being built, so frameId must be a decimal int
            // before anything is sent.
            subscription = AntiqueApplication.getInstance(view.getContext()).getServiceHelper()
                    .updateFrame(view.getActivity().mySharedPreferences.getString("userNo","none"),view.getActivity().mySharedPreferences.getString("cookie",""),Integer.parseInt(frameId))
                    .compose(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            handleResult((UserFrameBean)o);
                        }

                        public void handleResult(UserFrameBean userfra){

                            // Sign 1 and sign 0 both reset the manager's frame id; any other sign
                            // shows no toast and leaves it set.
                            if(userfra.getSign() == 1){

                                //成功
                                Toast.makeText(view.getContext(),"更换头像框成功",Toast.LENGTH_SHORT).show();
                                FramePopupManager.getInstance().setFrameId("");
                                // commit writes synchronously, so the URL is stored under
                                // current_frame_imageurl before the frame view is updated.
                                view.getActivity().editor.putString("current_frame_imageurl",imageUrl);
                                view.getActivity().editor.commit();

                                // The literal "default" selects the bundled frame drawable; any
                                // other value is loaded by ImageUtils as an image URL.
                                if(imageUrl.equals("default")){
                                    binding.frame.setImageResource(R.drawable.antique_default_frame);
                                }else {
                                    ImageUtils.loadFrame(binding.frame,imageUrl,"1");
                                }

                            }else if(userfra.getSign() == 0){
                                Toast.makeText(view.getContext(),"更换头像框失败",Toast.LENGTH_SHORT).show();
                                FramePopupManager.getInstance().setFrameId("");
                            }
                        }

                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            handleError((Throwable) o);
                        }

                        public void handleError(Throwable error) {
                            Toast.makeText(view.getContext(),"更换头像框失败",Toast.LENGTH_SHORT).show();
                            // The error path also clears the manager's frame id, as the sign 1 and
                            // sign 0 paths do.
                            FramePopupManager.getInstance().setFrameId("");
                        }
                    });
        }
    }


    /**
     * Cancels only the latest stored request, then drops every reference this object holds.
     */
    public void release() {
        if(subscription!=null){
            subscription.unsubscribe();
        }
        subscription = null;
        frames = null;
        buttonsBinding = null;
        binding = null;
        view = null;
    }
}
