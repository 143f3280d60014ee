/*
 * Presents a non-cancellable friend list for an exchange-shop item and runs a two-step
 * confirmation before reporting through OnGiveFriendListener. The layout is inflated in the
 * constructor, so setBean can bind an ExchangeShopBean before the first show. onCreate sets up the
 * RecyclerView, its adapter and an AntiqueGiveFriendViewModel that is handed that same adapter.
 * Selecting a friend opens a GiveFriendContinueDialog, and confirming there opens a
 * GiveFriendMessageDialog whose confirm calls this dialog's listener. Both child dialogs are
 * created lazily, reused while this dialog stays open, and torn down by dismiss.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntiqueGiveFriendAdapter;
import com.zalterix.antique.contract.PlainContract;
import com.zalterix.antique.databinding.DialogGiveFriendBinding;
import com.zalterix.antique.model.ExchangeShopBean;
import com.zalterix.antique.model.FriendBean;
import com.zalterix.antique.viewmodel.AntiqueGiveFriendViewModel;

@SuppressWarnings("FieldCanBeLocal")
public class GiveFriendDialog extends Dialog implements View.OnClickListener, PlainContract.View2 {
    private DialogGiveFriendBinding binding;
    private Context context;
    private AntiqueGiveFriendAdapter adapter;
    private LayoutInflater inflater;
    private AntiqueGiveFriendViewModel viewModel;
    /**
     * Built on the first friend selection and reused for later selections until dismiss clears it.
     */
    private GiveFriendContinueDialog continueDialog;
    /**
     * Built on the first confirm in the continue dialog and reused until dismiss clears it.
     */
    private GiveFriendMessageDialog messageDialog;

    public interface OnGiveFriendListener {
        void onConfirm();
    }

    private OnGiveFriendListener listener;

    public void setListener(OnGiveFriendListener listener) {
        this.listener = listener;
    }

    public GiveFriendDialog(@NonNull Context context) {
        this(context, R.style.GiveFriendDialog);
    }

    public GiveFriendDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflating here rather than in onCreate gives setBean a binding to write into before the
        // dialog is ever shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_give_friend, null, false);
    }

    protected GiveFriendDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The close button routes to onClick, which runs the full dismiss teardown, so any child
        // dialog closes with it.
        binding.closeButton.setOnClickListener(this);
        binding.friendList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new AntiqueGiveFriendAdapter(context);
        adapter.setSelectListener(
                new AntiqueGiveFriendAdapter.FriendSelectListener() {
                    @Override
                    public void onFriendSelected(FriendBean.FriendsBean friendsBean) {
                        // The child's listeners reach continueDialog and messageDialog through
                        // this dialog's fields, so a reused child always acts on the current
                        // instances.
                        if (continueDialog == null) {
                            continueDialog = new GiveFriendContinueDialog(context)
                                    .setListener(new GiveFriendContinueDialog.OnContinueListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The continue step closes before the message step
                                            // opens, so only one child dialog is on screen at a
                                            // time.
                                            continueDialog.dismiss();
                                            if (messageDialog == null) {
                                                messageDialog = new GiveFriendMessageDialog(context)
                                                        .setListener(new GiveFriendMessageDialog.OnMessageListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // Confirming here only notifies the outer listener;
                                                                // neither the message dialog nor this dialog is
                                                                // dismissed at this point.
                                                                if (listener != null) {
                                                                    listener.onConfirm();
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                                messageDialog.dismiss();
                                                            }
                                                        });
                                            }
                                            messageDialog.show();
                                        }

                                        @Override
                                        public void onCancel() {
                                            continueDialog.dismiss();
                                        }
                                    });
                        }
                        continueDialog.show();
                    }
                });
        binding.friendList.setAdapter(adapter);
        // The view model gets this dialog as its PlainContract.View2 and the same adapter the
        // RecyclerView shows, so the data it loads appears in the list.
        viewModel = new AntiqueGiveFriendViewModel(this);
        viewModel.setAdapter(adapter);
        viewModel.loadTestData();
    }

    public void setBean(ExchangeShopBean bean) {
        // Before binding exists, for example when the protected constructor was used, the bean is
        // ignored rather than stored.
        if (binding != null) {
            binding.setExchangeShop(bean);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Teardown order: release the view model (there is none before the first show), close any
        // child dialog still showing, then close this dialog.
        if (viewModel != null)
            viewModel.destory();
        if (continueDialog != null) {
            if (continueDialog.isShowing()) {
                continueDialog.dismiss();
            }
            // Children are dropped after being closed, so a selection after a later show builds
            // new ones.
            continueDialog = null;
        }
        if (messageDialog != null) {
            if (messageDialog.isShowing()) {
                messageDialog.dismiss();
            }
            messageDialog = null;
        }
        super.dismiss();
    }
}
