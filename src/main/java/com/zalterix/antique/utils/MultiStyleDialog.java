/*
 * Builds a themed Dialog from one inflated layout that contains rename, room-search and invitation
 * sections, and shows only the section chosen by the builder's style. The Builder's setters only
 * store values; create() inflates and binds the layout, wires the shared cancel and enter buttons,
 * then applies the per-style visibility, fonts, images, text watchers and click handlers. Every
 * button reports back through the stored DialogInterface listeners, passing the new dialog and
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. showKeyboard works only after create(), because it uses the
 * binding that create() sets.
 */
package com.zalterix.antique.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.databinding.ItemDailogStyleNoneBinding;

import rx.functions.Action1;

/**
 * 多风格的Dialog
 *
 */

public class MultiStyleDialog extends Dialog {

    /**
     * Uses the default theme; create() uses the themed constructor instead.
     */
    public MultiStyleDialog(Context context) {
        super(context);
    }

    public MultiStyleDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Dialog构造器类
     */
    public static class Builder {
        private static final String TAG = "Builder";
        /**
         * Replaced on each create(). The image and click callbacks read this field when they fire,
         * so a builder reused for a second dialog points them, and showKeyboard, at the newer
         * layout.
         */
        private ItemDailogStyleNoneBinding binding;

        private Context context;
        // 标题
        private String title;
        //名字
        private String name;
        // 房间号
        private String roomNumber;
        // 确定
        private DialogInterface.OnClickListener positiveListener;
        // 取消
        private DialogInterface.OnClickListener negativeListener;
        // 自定义dialog显示内容样式
        private View customView;
        // 搜索房间输入框
        private TextWatcher roomWatcher;
        //改名
        private TextWatcher nameWatcher;
        /**
         * Defaults to 0, so a builder that never calls setStyle produces the rename layout. Values
         * other than 0, 1 and 2 leave every section at its layout default, with only the shared
         * cancel and enter buttons wired.
         */
        private int style = 0;

        /**
         * Acts on dialogContentEdit, the room-search input shown in style 1. It makes the input
         * focusable, requests focus, then toggles the soft keyboard, so calling it while the
         * keyboard is already up hides the keyboard instead.
         */
        public Builder showKeyboard() {
            binding.dialogContentEdit.setFocusable(true);//设置输入框可聚焦
            binding.dialogContentEdit.setFocusableInTouchMode(true);//设置输入框可聚焦
            binding.dialogContentEdit.requestFocus();//请求焦点
            InputMethodManager inputManager = (InputMethodManager) binding.dialogContentEdit.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            return this;
        }

        /**
         * This context drives everything create() does: the inflater, the dialog, the Glide
         * requests and the click sound.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 0 重命名，1 搜索房间，2 接受邀请
         */
        public Builder setStyle(int type) {
            style = type;
            return this;
        }

        /**
         * Set the title
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the name
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }


        /**
         * Set the RoomNumber
         */
        public Builder setRoomNumber(String roomNumber) {
            try {
                // Integer.valueOf parses the text and %03d pads it to at least three digits after
                // the room-number prefix, so "7" becomes the prefix plus "007" and "1234" the
                // prefix plus "1234".
                this.roomNumber = String.format("房间号  %03d", Integer.valueOf(roomNumber));

            } catch (Exception e) {
                // Non-numeric text, including null, makes Integer.valueOf throw
                // NumberFormatException, so the value is kept exactly as given.
                this.roomNumber = roomNumber;
            }
            return this;
        }

        /**
         * Set the custom view
         */
        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Set the Negative button listener
         */
        public Builder setNegativeListener(
                DialogInterface.OnClickListener negativeListener) {
            // Read by the cancel button in every style and by the reject button in style 2.
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * Set TextWatcher
         */
        public Builder setNameWatcher(TextWatcher nameWatcher) {
            // Attached only in style 0, to the rename input.
            this.nameWatcher = nameWatcher;
            return this;
        }

        /**
         * Set the Positive button listener
         */
        public Builder setPositiveListener(
                DialogInterface.OnClickListener positiveListener) {
            // Read by the enter button in every style, the commit button in style 0 and the join
            // button in style 2.
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * Set RoomWatcher
         */
        public Builder setRoomWatcher(TextWatcher watcher) {
            // Attached only in style 1, to the room-search input.
            roomWatcher = watcher;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public MultiStyleDialog create() {
            // The view is inflated with no parent, so the dialog's content container supplies its
            // layout params when it is attached.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Uses the themed constructor with R.style.Dialog rather than the default theme.
            final MultiStyleDialog dialog = new MultiStyleDialog(context, R.style.Dialog);
            View view = inflater.inflate(R.layout.item_dailog_style_none, null);
            // Attaches the view with match-parent params before any of its views are configured.
            // setContentView at the end installs the same view again.
            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Binds data binding to the already inflated view, giving typed access to all three
            // sections. The result goes into the builder field that the later callbacks read.
            binding = DataBindingUtil.bind(view);
            // The close area starts hidden for every style; only style 1 turns it back on.
            binding.searchRoomCloseLayout.setVisibility(View.GONE);
            // Clicking cancel plays the button sound, then calls the negative listener. The
            // listener is read from the builder when the click arrives, not now, so it must be set
            // by then, and setting it after create() still takes effect.
            RxView.clicks(binding.enterRoomCancelBtn).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(context)
                            .playSound(R.raw.antique_sound_button);
                    negativeListener
                            .onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            }, new Action1<Throwable>() {
                // An empty error action keeps RxJava from raising its error-not-implemented
                // exception if the click stream fails; such failures are dropped silently.
                @Override
                public void call(Throwable throwable) {

                }
            });
            // Same pattern for the enter button: sound first, then BUTTON_POSITIVE through the
            // positive listener.
            RxView.clicks(binding.enterRoomEnterBtn).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    OperationSoundPlayer.getInstance(context)
                            .playSound(R.raw.antique_sound_button);
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
            //重命名
            if (style == 0) {
                // Rename style: only renameView stays visible. Its background, edit frame, fonts
                // and the name watcher are set here.
                binding.inviteView.setVisibility(View.GONE);
                binding.searchRoomView.setVisibility(View.GONE);
                binding.renameView.setVisibility(View.VISIBLE);
                binding.renameView.setBackgroundResource(R.drawable.friend_bg_shape);
                binding.renameEditBg.setImageResource(R.drawable.setting_edit_bg);
                binding.renameEdit.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.renameTitle.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.renameEdit.addTextChangedListener(nameWatcher);
                // The commit image loads asynchronously. SOURCE caches the original data on disk,
                // and dontAnimate skips Glide's transition, so the drawable is set directly once
                // it is ready.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.rename_commit))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.renameCommit.setImageDrawable(resource);
                            }
                        });
                // Unlike the shared enter button, the commit button reports BUTTON_POSITIVE
                // without playing the sound.
                RxView.clicks(binding.renameCommit).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        positiveListener
                                .onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }
            //搜索房间
            if (style == 1) {
                // Room-search style: shows searchRoomView and applies the app font to the title,
                // hint and input. The title shows the value stored by setRoomNumber, which stays
                // empty if that was never called.
                binding.inviteView.setVisibility(View.GONE);
                binding.renameView.setVisibility(View.GONE);
                binding.searchRoomView.setVisibility(View.VISIBLE);
                binding.dialogTitleNum.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.roomPswHint.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.dialogContentEdit.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.dialogTitleNum.setText(roomNumber);
                //listener
                binding.dialogContentEdit.addTextChangedListener(roomWatcher);

                // The password confirm view is removed from the layout. The hint is INVISIBLE
                // instead, so it still takes up its space.
                binding.roomPswConfirm.setVisibility(View.GONE);
                binding.roomPswHint.setVisibility(View.INVISIBLE);
                binding.searchRoomCloseLayout.setVisibility(View.VISIBLE);
                // These requests use the application context, so their lifetime is tied to the app
                // rather than to the dialog's context. Each one caches its source data on disk.
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_enter_room_btn))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.enterRoomEnterBtn.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_search_room_bg))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.searchRoomBg.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_input_border))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.editBg.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_enter_room_btn))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.enterRoomEnterBtn.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_close_btn))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.enterRoomCancelBtn.setImageDrawable(resource);
                            }
                        });
                // Sets the room input to the number class, so the soft keyboard opened by
                // showKeyboard offers digits.
                binding.dialogContentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            //接受邀请
            else if (style == 2) {
                // Invitation style: shows inviteView with the nickname from setName in the bold
                // app font and the two info lines in the regular font. An unset name leaves the
                // nickname empty.
                binding.searchRoomView.setVisibility(View.GONE);
                binding.renameView.setVisibility(View.GONE);
                binding.inviteView.setVisibility(View.VISIBLE);
                binding.nickname.setTypeface(AntiqueApplication.getApp().getFontTypeface(), Typeface.BOLD);
                binding.info1.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.info2.setTypeface(AntiqueApplication.getApp().getFontTypeface());
                binding.nickname.setText(name);
                // Background, preview image and both action buttons load asynchronously through
                // the application context, with the same disk caching as style 1.
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_friend_list_bg))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.receiveInviteBg.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_friend_invite_pre_img))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.inviteImage.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_friend_invite_agree_btn))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.popJoin.setImageDrawable(resource);
                            }
                        });
                Glide.with(context.getApplicationContext())
                        .load(Integer.valueOf(R.drawable.antique_friend_invite_refuse_btn))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                        .into(new com.bumptech.glide.request.target.SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super GlideDrawable> glideAnimation) {
                                binding.popReject.setImageDrawable(resource);
                            }
                        });
                // Join reports BUTTON_POSITIVE and reject reports BUTTON_NEGATIVE. Neither plays
                // the sound that the shared buttons play.
                RxView.clicks(binding.popJoin).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        positiveListener
                                .onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
                RxView.clicks(binding.popReject).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        negativeListener
                                .onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
            }

            // Installs the bound view as the content once every style branch has configured it.
            // create() never shows the dialog, so the caller must call show() on the result.
            dialog.setContentView(view);
            return dialog;
        }

    }


}
