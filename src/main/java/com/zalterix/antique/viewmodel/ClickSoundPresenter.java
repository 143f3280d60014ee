package com.zalterix.antique.viewmodel;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.BlankContract;
import com.zalterix.antique.contract.LoginContract;
import com.zalterix.antique.databinding.AntiqueSelectServerPopviewBinding;
import com.zalterix.antique.utils.OperationSoundPlayer;
import com.zalterix.antique.utils.ServerSelectPopup;
import com.b.a.c.f_2;
import f.d.c_2;

import java.util.concurrent.TimeUnit;

/**
 * Wires only the close button of the server-select popup. destory() has nothing to release.
 */
public class ClickSoundPresenter implements BlankContract.Presenter {

    private LoginContract.View2 view;

    private AntiqueSelectServerPopviewBinding binding;

    public ClickSoundPresenter(LoginContract.View2 view, AntiqueSelectServerPopviewBinding binding) {
        this.view = view;
        this.binding = binding;
        bindClicks();
    }

    @Override
    public void destory() {}

    private void bindClicks() {

        /*服务器选择界面关闭按钮*/
        f_2.d(binding.closeBtn)
                .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .a(f.a.b.a_2.a())
                .b(new c_2<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The click sound plays before the popup hides.
                        OperationSoundPlayer.getInstance(view.getContext()).playSound(R.raw.antique_sound_button);
                        ServerSelectPopup.getInstance().hide();
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
