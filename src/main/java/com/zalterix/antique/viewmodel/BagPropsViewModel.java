/*
 * Loads the user's bag of props, drops the expired ones the user no longer owns, and hands the
 * rest to the view. Clicking a prop either opens a rename dialog or asks for confirmation and
 * sends a use request. Every request reads the user number and cookie from the host activity's
 * shared preferences. Each one runs on the IO scheduler, delivers on the main thread and is bound
 * to the activity lifecycle. A successful use or rename calls loadProps again, so the shown list
 * reflects the new counts.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.PropsContract;
import com.zalterix.antique.model.PropsBean;
import com.zalterix.antique.model.UsePropBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.RenameDialog;
import com.zalterix.antique.view.AntBagShopActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;


public class BagPropsViewModel implements PropsContract.Presenter {
    private PropsContract.View2 view;
    /**
     * Unfiltered list from the last successful load; onPropClick searches this full list, so it
     * can match props that filterProps kept off screen.
     */
    private List<PropsBean.PropsInfoBean> props;
    /**
     * Input field of the rename dialog, stored each time onPropClick shows the dialog and read by
     * renameUser when confirm is pressed.
     */
    private EditText nickInput;
    private Context context;
    private Subscription subscription;
    private List<Map<String, String>> rows;
    private RenameDialog.Builder dialogBuilder;
    private AntBagShopActivity activity;

    public BagPropsViewModel(PropsContract.View2 view) {
        this.view = view;
        context = view.getContext();
        // The cast requires the view's context to be an AntBagShopActivity, whose preferences,
        // editor and lifecycle binding every request uses.
        activity = (AntBagShopActivity) context;
    }

    public void loadProps() {
        // Clearing the cache first means non-rename clicks are ignored until the new response
        // arrives, and the cache stays null if the load fails.
        if (props != null) props = null;
        final String uno = activity.mySharedPreferences.getString("userNo", "none");
        subscription = AntiqueApplication.getInstance(context).getServiceHelper().getPropsInfo(uno, activity.mySharedPreferences.getString("cookie", ""), "1")
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PropsBean>() {
                    @Override
                    public void call(PropsBean propsBean) {
                        // Only a sign of 1 counts as success; any other value shows the
                        // network-error toast and leaves props null.
                        if (Integer.valueOf(propsBean.getSign()) == 1) {
                            props = propsBean.getPropsInfo();
                            filterProps();
                        } else {
                            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport failure shows a different string resource than a non-success
                        // sign does.
                        Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //过滤掉已过期且数量为零的道具
    private void filterProps() {
        if (props == null) return;
        // End times must follow this date-and-seconds pattern to be parsed.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date nowDate = new Date(System.currentTimeMillis());//当前时间
        List<PropsBean.PropsInfoBean> newProps = new ArrayList<>();
        for (int i = 0; i < props.size(); i++) {
            if (props.get(i).getPropsEndTime() != null && props.get(i).getPropsEndTime().length() > 0) {
                Date endTime = null;
                try {
                    endTime = formatter.parse(props.get(i).getPropsEndTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long timeDiff = endTime.getTime() - nowDate.getTime();
                // A timed prop is dropped only when it is both expired and owned zero times: one
                // that ended an hour ago with own "0" gives a negative difference and count 0, so
                // it is dropped, while the same prop with own "2" is kept.
                if (timeDiff > 0 || Integer.parseInt(props.get(i).getPropsUserOwn()) > 0) {
                    newProps.add(props.get(i));
                }
            } else {
                //没有结束日期的道具只按持有数量判断
                if (Integer.parseInt(props.get(i).getPropsUserOwn()) > 0) {
                    newProps.add(props.get(i));
                }
            }
        }
        // The view receives only the filtered list, while props keeps the full one for click
        // lookups.
        view.showProps(newProps);
    }

    public void onPropClick(final String code) {
        // Code "3" takes the rename path; every other code goes through the generic use
        // confirmation.
        if (code.equals("3")) {
            //重命名
            String name = activity.mySharedPreferences.getString("userName", "none");
            // "none" is the preference default when no user name is stored, so no dialog is shown
            // without a current name.
            if (name.equals("none"))
                return;
            dialogBuilder = new RenameDialog.Builder(context)
                    .setInitialText(name)
                    .setCancelListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //使用输入的昵称
                            renameUser(code);
                            dialog.dismiss();
                        }
                    });

            dialogBuilder.create().show();
            // The input is read after the dialog is created; the confirm listener reaches it
            // through renameUser only after the user taps, so it is set by then.
            nickInput = dialogBuilder.getInput();
        } else {
            if (props == null || props.isEmpty()) return;
            //只对可以直接使用的道具进行提示
            for (int i = 0; i < props.size(); i++) {
                // Both sides are compared as integers, so a code "05" matches prop number 5; only
                // props whose can-use flag is 1 get a confirmation.
                if (Integer.parseInt(props.get(i).getPropsCanUse()) == 1
                        && Integer.parseInt(code) == Integer.parseInt(props.get(i).getPropsNo())) {
                    AntiqueTools.showConfirmDialog(context, "确定要使用"
                                    + props.get(i).getPropsName()
                                    + "吗？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface
                                                            arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Only the confirm button sends the request; cancel just
                                    // dismisses.
                                    usePropRequest(code);
                                    arg0.dismiss();
                                }
                            }
                    );
                }
            }
        }
    }

    private void usePropRequest(final String code) {
        final String uno = activity.mySharedPreferences
                .getString("userNo", "none");
        final String cookie = activity.mySharedPreferences
                .getString("cookie", "none");
        // A missing user number or cookie ends the call with no message shown; here both default
        // to "none", unlike loadProps.
        if ("none".equals(uno) || "none".equals(cookie)) {
            return;
        }
        subscription = AntiqueApplication.getInstance(context).getServiceHelper().payProps(uno, code, cookie).compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UsePropBean>() {
                    @Override
                    public void call(UsePropBean usePropBean) {
                        // On success the bag is reloaded before the server's message is shown; a
                        // failure shows the server's message without reloading.
                        if (usePropBean.getSign().equals("1")) {
                            loadProps();
                            AntiqueTools.showInfoDialog(context, usePropBean.getMessage());
                        } else {
                            AntiqueTools.showInfoDialog(context, usePropBean.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AntiqueTools.showInfoDialog(context, context.getResources().getString(R.string.net_content));
                    }
                });

    }
    @Override
    public void destory() {

    }

    //使用重命名道具
    private void renameUser(final String code) {
        final String uno = activity.mySharedPreferences
                .getString("userNo", "none");
        final String oldName = activity.mySharedPreferences.getString("userName", "none");
        // Text typed into the dialog whose field onPropClick stored.
        final String nickname = nickInput.getText().toString();
        final String cookie = activity.mySharedPreferences
                .getString("cookie", "none");
        // The checks run in order: missing login data returns silently, then an empty nickname or
        // one equal to the stored name each shows a toast and sends nothing.
        if ("none".equals(uno) || "none".equals(cookie)) {
            return;
        }
        if (nickname == null || nickname.isEmpty()) {
            Toast.makeText(context.getApplicationContext(), "请输入正确的昵称!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (oldName.equals(nickname)) {
            Toast.makeText(context.getApplicationContext(), "昵称不能重复!", Toast.LENGTH_SHORT).show();
            return;
        }
        subscription = AntiqueApplication.getInstance(context).getServiceHelper()
                .payPropsWithName(uno, code, nickname, cookie)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UsePropBean>() {
                    @Override
                    public void call(UsePropBean usePropBean) {
                        if (usePropBean.getSign().equals("1")) {
                            loadProps();
                            // The stored name changes only after the server reports success, so
                            // the next rename dialog starts from the new name.
                            activity.editor.putString("userName", nickname).commit();
                            AntiqueTools.showInfoDialog(context, "使用道具成功");
                        } else {
                            AntiqueTools.showInfoDialog(context, "使用道具失败");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AntiqueTools.showInfoDialog(context, context.getResources().getString(R.string.net_content));
                    }
                });
    }
}
