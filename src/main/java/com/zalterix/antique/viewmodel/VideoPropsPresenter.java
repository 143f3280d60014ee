/*
 * Drives the video effects screen: it fills a horizontal props list from a server request,
 * switches between props categories and local beauty panels (filter, blur, beauty filter, skin,
 * face shape), and forwards slider, switch and button input to the host view. The host supplies
 * the activity, its shared preferences and the data binding; the presenter keeps the current props
 * response, the shared list of type names and the selected item index. Those three values tie the
 * server result, the type tabs and the purchase-or-use click together. It also downloads and
 * checks prop bundle files, passes camera frames to a native filter call and shares a saved
 * picture.
 */
package com.zalterix.antique.viewmodel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntPopGameGiftTypeAdapter;
import com.zalterix.antique.adapter.EffectAndFilterSelectAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.ShowVideoEffectContract;
import com.zalterix.antique.databinding.ActivityAntiqueShowvideoBinding;
import com.zalterix.antique.model.MenuItemBean;
import com.zalterix.antique.model.ShowVideoPropsInfoBean;
import com.zalterix.antique.model.UsePropBean;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.ShopPayDialog;
import com.zalterix.antique.utils.SharePopupManager;
import com.zalterix.antique.utils.wechat.WeChatChecker;
import com.zalterix.antique.view.AntBagShopActivity;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements the contract's Presenter for a host of type View2. The host must return a usable
 * activity and binding from the constructor onward, because the constructor wires every view at
 * once.
 */
public class VideoPropsPresenter implements ShowVideoEffectContract.Presenter {
    /**
     * Holds the last server response whose sign was "1". It stays null until loadVideoProps
     * succeeds. The gift button checks it for null before use; the props branch of the type
     * listener reads it directly.
     */
    private ShowVideoPropsInfoBean propsInfo;
    private ShowVideoEffectContract.View2 host;
    private ActivityAntiqueShowvideoBinding binding;
    private EffectAndFilterSelectAdapter effectAdapter;
    private int widthSpec;
    private int heightSpec;
    /**
     * Order matters: a view's position in this array is the index its click handler passes to
     * host.scrollTo, so entry 0 gives 0 and the last entry gives 6. Entry 0 also uses its own
     * "zero" drawables in highlightBlurLevel.
     */
    private int[] blurLevelIds = new int[]{
            R.id.blur_level0,
            R.id.blur_level1,
            R.id.blur_level2,
            R.id.blur_level3,
            R.id.blur_level4,
            R.id.blur_level5,
            R.id.blur_level6
    };

    public TextView[] blurLevelViews;
    public TextView[] textViews;
    public int[] faceShapeIds = {R.id.face_shape_0_nvshen,
            R.id.face_shape_1_wanghong,
            R.id.face_shape_2_ziran,
            R.id.face_shape_3_default
    };

    /**
     * Index into effectAdapter.getItems(), shared by the adapter callbacks, the type listener, the
     * gift button and the image-view purchase handler. It is reset to 0 whenever a new props list
     * is loaded, so it does not point past the end of a shorter list.
     */
    private int selectedIndex = 0;
    private int lastIndex = 0;
    private AntPopGameGiftTypeAdapter giftTypeAdapter;
    /**
     * The same list object is handed to giftTypeAdapter, and loadVideoProps appends the server's
     * category names to it. Its order therefore matches the order of propsInfo.getPropsInfo(),
     * which the type listener uses for its positions.
     */
    private List<String> typeNames = new ArrayList<>();

    private SHARE_MEDIA sharePlatform;

    /**
     * Reports the share outcome to the user as a long toast; start is ignored. The error toast
     * appends the throwable's message to the text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(host.getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(host.getActivity(), "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(host.getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Order of steps: the binding is taken from the host first, because every later step reads
     * views from it. The effect adapter is attached before bindListeners and bindClicks register
     * handlers that call into it. loadVideoProps runs last, since its result is written into
     * giftTypeAdapter, which bindListeners creates through setupGiftTypes.
     */
    public VideoPropsPresenter(ShowVideoEffectContract.View2 host) {
        this.host = host;
        // (1 << 30) - 1 = 1073741823 is the largest size that fits in a MeasureSpec's 30 size
        // bits, paired here with AT_MOST.
        widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        binding = host.getFilterModel();
        binding.showVideo.effectRecycleView.setLayoutManager(new LinearLayoutManager(host.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        effectAdapter = new EffectAndFilterSelectAdapter(binding.showVideo.effectRecycleView, 0, host);
        binding.showVideo.effectRecycleView.setAdapter(effectAdapter);
        effectAdapter.setOnItemSelectedListener(new EffectAndFilterSelectAdapter.OnItemSelectedListener() {
            @Override
            public void onEffectItemSelected(int position) {
                // The selected position is stored as well as sent to the host, so a later tap on
                // the image view buys or uses this same item.
                selectedIndex = position;
                host.onEffectChanged(position);
            }

            @Override
            public void onFilterSelected(int selectedItem, int level) {
                selectedIndex = selectedItem;
                // Filter and beauty-filter callbacks index their own name arrays with
                // selectedItem. They move the level seek bar to the level the adapter reports for
                // that item, so the bar shows that item's stored strength.
                host.showMessage(EffectAndFilterSelectAdapter.FILTERS[selectedItem]);
                binding.showVideo.filterLevelSeekBar.setProgress(level);
            }

            @Override
            public void onBeautyFilterSelected(int selectedItem, int level) {
                selectedIndex = selectedItem;
                host.showMessage(EffectAndFilterSelectAdapter.BEAUTY_FILTERS[selectedItem]);
                binding.showVideo.filterLevelSeekBar.setProgress(level);
            }
        });
        bindListeners();
        bindClicks();
        loadVideoProps();
    }

    /*
        拉取视频道具
     */
    public void loadVideoProps() {
        // Both values fall back to "none" when missing. Unlike purchaseOrUseProp, this request is
        // sent even when they are "none".
        String userId = host.getActivity().mySharedPreferences.getString("userNo", "none");
        String authCookie = host.getActivity().mySharedPreferences.getString("cookie", "none");
        // The request runs on the io scheduler, its result is handled on the main thread, and the
        // subscription is dropped when the activity reaches DESTROY, so no result is applied to a
        // destroyed screen.
        AntiqueApplication.getInstance(host.getContext()).getServiceHelper()
                .getShowVideoPropsInfo(userId, authCookie, "1", "")
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<ShowVideoPropsInfoBean>() {
                    @Override
                    public void call(ShowVideoPropsInfoBean showVideoPropsInfoBean) {
                        handleResult(showVideoPropsInfoBean);
                    }

                    void handleResult(ShowVideoPropsInfoBean showVideoPropsInfoBean) {
                        com.orhanobut.logger.Logger.d("showVideoPropsInfoBean : " + new Gson().toJson(showVideoPropsInfoBean), new Object[0]);
                        // Only a sign of "1" is accepted; any other sign leaves propsInfo, the
                        // type tabs and the props list unchanged. An empty or null category list
                        // stores the response but shows nothing.
                        if (showVideoPropsInfoBean.getSign().equals("1")) {
                            propsInfo = showVideoPropsInfoBean;
                            if (showVideoPropsInfoBean.getPropsInfo() != null && showVideoPropsInfoBean.getPropsInfo().size() > 0) {
                                for (ShowVideoPropsInfoBean.PropsInfoBean propsInfoBean : showVideoPropsInfoBean.getPropsInfo()) {
                                    // One tab per category, in server order. For example,
                                    // categories [A, B] give tabs [A, B], and tapping position 1
                                    // later loads getPropsInfo().get(1).getList().
                                    typeNames.add(propsInfoBean.getType());
                                }
                                giftTypeAdapter.setTypes(typeNames);
                                // The first category's items are shown at once, matching
                                // selectedIndex, which starts at 0.
                                effectAdapter.setItems(showVideoPropsInfoBean.getPropsInfo().get(0).getList());

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Request failures are swallowed: no message is shown and nothing is retried,
                    // so the screen keeps empty tabs.
                    void handleError(Throwable throwable) {
                    }
                });


    }

    /**
     * Wires the share board, the type tabs, every seek bar, the blur level views and the mode
     * switch. The gift button calls it again, which replaces giftTypeAdapter and the click
     * listeners on the blur level views with new instances.
     */
    public void bindListeners() {
        // 初始化分享的弹出窗口
        SharePopupManager.getInstance()
                .showShareBoard(host.getActivity());
        // Creates giftTypeAdapter. loadVideoProps and the other-button handler both depend on it
        // existing.
        setupGiftTypes(binding.showVideo.effectRecycleViewType);

        // 滤镜程度调节
        binding.showVideo.filterLevelSeekBar.setVisibility(View.GONE);
        // The filter level bar starts hidden. showPanel makes it visible only for the filter and
        // beauty filter panels (cases 0 and 2).
        binding.showVideo.filterLevelSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // The value goes to the host as value out of 100 and is also stored in the
                // adapter, so reselecting that item restores its level through onFilterSelected or
                // onBeautyFilterSelected.
                host.setSize(value, 100);
                effectAdapter.setFilterLevel(value);
            }
        });

        // 模糊度调节
        blurLevelViews = new TextView[blurLevelIds.length];
        // Looks up each blur view by id from the activity rather than the binding. Each click
        // highlights that view and scrolls the host to the view's own index.
        for (int i = 0; i < blurLevelIds.length; i++) {
            blurLevelViews[i] = (TextView) host.getActivity().findViewById(blurLevelIds[i]);
            // A final copy of the loop counter is needed because the anonymous listener captures
            // it; each listener keeps its own index from 0 to 6.
            final int index = i;
            blurLevelViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightBlurLevel(blurLevelViews[index]);
                    host.scrollTo(index);
                }
            });
        }
        binding.showVideo.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state is sent as an int: checked gives 1, unchecked gives 0.
                host.setMode(isChecked ? 1 : 0);
            }
        });
        // Each of the remaining seek bars forwards its raw value with a fixed 100 to one host
        // method. The presenter keeps no copy of these values, so the seek bars themselves hold
        // the current settings.
        binding.showVideo.colorLevelSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                host.updateProgress(value, 100);
            }
        });
        binding.showVideo.redLevelSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                host.updateRange(value, 100);
            }
        });
        binding.showVideo.faceShapeSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                host.swapItems(value, 100);
            }
        });
        binding.showVideo.enlargeEyeSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                host.setRange(value, 100);
            }
        });
        binding.showVideo.cheekThinSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // This bar calls the same host.setSize as the filter level bar, but it does not
                // update effectAdapter.
                host.setSize(value, 100);
            }
        });
    }

    /**
     * Resets every blur view to its unselected drawable, then marks only the given item. Entry 0
     * has its own selected and unselected drawables, so the check below picks the matching pair.
     */
    public void highlightBlurLevel(TextView item) {
        blurLevelViews[0].setBackgroundResource(R.drawable.zero_blur_level_item_unselected);
        for (int i = 1; i < blurLevelIds.length; i++) {
            blurLevelViews[i].setBackgroundResource(R.drawable.blur_level_item_unselected);
        }

        // Compares references, so the argument must be one of the blurLevelViews instances; an
        // equal but different view falls into the else branch.
        if (item == blurLevelViews[0]) {
            item.setBackgroundResource(R.drawable.zero_blur_level_item_selected);
        } else {
            item.setBackgroundResource(R.drawable.blur_level_item_selected);
        }
    }

    /**
     * Builds a horizontal tab list for category names. When first created it shows the shared
     * typeNames list, which is still empty because the server result has not arrived yet.
     */
    public void setupGiftTypes(RecyclerView mRecyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(host.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHorizontalScrollBarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        giftTypeAdapter = new AntPopGameGiftTypeAdapter(host);
        mRecyclerView.setAdapter(giftTypeAdapter);
        giftTypeAdapter.setTypes(typeNames);
        giftTypeAdapter.setOnTypeSelectListener(new AntPopGameGiftTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onSelect(int position) {
                // The tabs hold either the five local beauty names set by the other button, which
                // start with "滤镜", or server categories. With local names, a position such as 3
                // opens showPanel(3). With server categories, the position selects that category's
                // props list and resets the selection to its first item.
                if (giftTypeAdapter.getTypes().size() > 1 && giftTypeAdapter.getTypes().get(0).equals("滤镜")) {
                    showPanel(position);
                } else {
                    selectedIndex = 0;
                    // Depends on propsInfo being set; server category tabs exist only after
                    // loadVideoProps stored a response, and their positions match getPropsInfo()
                    // order.
                    effectAdapter.setItems(propsInfo.getPropsInfo().get(position).getList());
                }
            }
        });
    }

    /**
     * Every click stream is bound to the activity's DESTROY event and throttled. Inside a
     * one-second window only the first tap passes, so double taps do not trigger a purchase, a
     * share or a screen change twice.
     */
    public void bindClicks() {
        RxView.clicks(binding.backBtn)
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        host.getActivity().finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });

        RxView.clicks(binding.shareBtn)
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        Toast toast = Toast.makeText(host.getContext().getApplicationContext(), "正在截图中...", Toast.LENGTH_LONG);
                        toast.show();
                        // Only a toast is shown and the activity's captureState is set to 2; no
                        // image is captured in this method.
                        host.getActivity().captureState = 2;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });

        RxView
                .clicks(binding.sourceBtn)
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        // Opens the tutorial page through a view intent built by AntiqueTools from
                        // a fixed address.
                        host.getActivity().startActivity(AntiqueTools.createViewIntent("https://app.example/common/other/gestureTutorials.php"));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });

        RxView.clicks(binding.showVideo.imageView)
                .compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        // Acts only while the image view is visible: the gift button makes it
                        // visible and the other button makes it invisible, so this path runs only
                        // for the props list.
                        if (binding.showVideo.imageView.getVisibility() == View.VISIBLE) {
                            // 判断当前道具是否已购买
                            if (effectAdapter.getItems().get(selectedIndex).getPropsIsBuy().equals("0")) {
                                // 购买道具并使用
                                int accountNum = Integer.valueOf(host.getActivity().mySharedPreferences.getString("accountNum", "0"));
                                ShopPayDialog.Builder builder = new ShopPayDialog.Builder(host.getActivity())
                                        .setCancelListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setSingleListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The balance is the value read when the dialog was
                                                // built. For example, with a balance of 0 the
                                                // dialog's main button opens the bag shop and closes
                                                // this screen instead of buying.
                                                if (accountNum > 0) {
                                                    // 购买道具并使用
                                                    if (selectedIndex != 0)
                                                        purchaseOrUseProp(effectAdapter.getItems().get(selectedIndex));
                                                } else {
                                                    Intent intent = new Intent(host.getActivity(), AntBagShopActivity.class);
                                                    host.getActivity().startActivity(intent);
                                                    host.getActivity().finish();
                                                }
                                            }
                                        })
                                        .setSecondListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                // A positive balance asks to confirm the purchase and shows a
                                // second dismiss button; a zero or negative balance shows a top-up
                                // message with a recharge button only.
                                if (accountNum > 0) {
                                    builder
                                            .setMessage("确定购买此道具么")
                                            .setShowCancel(true)
                                            .setSingleColor(R.drawable.ant_shop_use_sure)
                                            .setSecondColor(R.drawable.ant_dismiss);
                                } else {
                                    builder
                                            .setMessage("您的钻石余额不足，请充值后再次购买")
                                            .setShowCancel(true)
                                            .setSingleColor(R.drawable.ant_shop_recharge);
                                }
                                builder.create().show();
                            } else {
                                // An owned item is recorded as "<propsNo>.bundle", for example
                                // propsNo "P7" gives "P7.bundle". That is the same file name
                                // downloadVideoItem writes. commit writes the preference
                                // synchronously before loadSelectedVideoItem runs.
                                effectAdapter.resetSelection();
                                host.getActivity().editor.putString("select_show_video", String.format("%s.bundle", effectAdapter.getItems().get(selectedIndex).getPropsNo()));
                                host.getActivity().editor.commit();
                                effectAdapter.refresh();
                                host.getActivity().loadSelectedVideoItem();
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                        // Errors in this stream only print a stack trace; the screen state is left
                        // as it was.
                        throwable.printStackTrace();
                    }
                });

        // GIFT按钮点击事件
        RxView.clicks(binding.giftBtn).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        // 打开道具商店可以使用的道具
                        binding.showVideo.imageView.setVisibility(View.VISIBLE);
                        // 重新绑定监听并恢复道具类型列表
                        bindListeners();
                        // 10 matches no case in showPanel, so the default branch shows only the
                        // effect block and leaves the menu type and filter seek bar unchanged.
                        showPanel(10);

                        // RecyclerView 显示与关闭
                        if (binding.showVideo.effectBeautySelect.getVisibility() == View.VISIBLE && effectAdapter.getMenuType() == 0)
                            binding.showVideo.effectBeautySelect.setVisibility(View.GONE);
                        else binding.showVideo.effectBeautySelect.setVisibility(View.VISIBLE);
                        effectAdapter.setMenuType(0);
                        // The props list is shown again, so the selection is reset to its first
                        // item, as a new category does.
                        selectedIndex = 0;
                        if (propsInfo != null && propsInfo.getPropsInfo() != null && propsInfo.getPropsInfo().size() > 0)
                            effectAdapter.setItems(propsInfo.getPropsInfo().get(0).getList());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });

        RxView.clicks(binding.otherBtn).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    // A local list separate from the typeNames field, so the server category names
                    // stay intact. Positions 0 to 4 here match showPanel cases 0 to 4 through the
                    // type listener.
                    void handleClick(Void aVoid) {
                        binding.showVideo.imageView.setVisibility(View.INVISIBLE);
                        List<String> typeNames = new ArrayList<>();
                        typeNames.add("滤镜");
                        typeNames.add("磨皮");
                        typeNames.add("美颜滤镜");
                        typeNames.add("美肤");
                        typeNames.add("美型");
                        giftTypeAdapter.setTypes(typeNames);
                        // The mirror of the gift button's toggle: the list closes only when it is
                        // open on a non-props menu; otherwise it opens. It then starts on the
                        // filter panel.
                        if (binding.showVideo.effectBeautySelect.getVisibility() == View.VISIBLE && effectAdapter.getMenuType() != 0)
                            binding.showVideo.effectBeautySelect.setVisibility(View.GONE);
                        else binding.showVideo.effectBeautySelect.setVisibility(View.VISIBLE);
                        showPanel(0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });

        // 脸型调节
        RxView.clicks(binding.showVideo.buttonEight).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        // The four face shape buttons send shape indexes 0 to 3 in the order
                        // eight, nine, ten, eleven, and each highlights itself through
                        // highlightFaceShape.
                        highlightFaceShape(binding.showVideo.buttonEight);
                        host.setShapeProgress(0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });
        RxView.clicks(binding.showVideo.buttonNine).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        highlightFaceShape(binding.showVideo.buttonNine);
                        host.setShapeProgress(1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });
        RxView.clicks(binding.showVideo.buttonTen).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        highlightFaceShape(binding.showVideo.buttonTen);
                        host.setShapeProgress(2);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });
        RxView.clicks(binding.showVideo.buttonEleven).compose(host.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        handleClick(aVoid);
                    }

                    void handleClick(Void aVoid) {
                        highlightFaceShape(binding.showVideo.buttonEleven);
                        host.setShapeProgress(3);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    void handleError(Throwable throwable) {
                    }
                });
    }

    /**
     * Sends the buy request only when both stored user number and cookie differ from "none";
     * otherwise it returns without a message.
     */
    private void purchaseOrUseProp(MenuItemBean menuItemBean) {
        String userId = host.getActivity().mySharedPreferences.getString("userNo", "none");
        String authCookie = host.getActivity().mySharedPreferences.getString("cookie", "none");
        if (!userId.equals("none") && !"none".equals(authCookie)) {
            AntiqueApplication.getInstance(host.getActivity()).getServiceHelper()
                    .buyProps(userId, menuItemBean.getPropsNo(), "1", menuItemBean.getPropsType(), authCookie)
                    .compose(host.getActivity().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .subscribe(new Action1<UsePropBean>() {
                        @Override
                        public void call(UsePropBean usePropBean) {
                            handleUseResult(usePropBean);
                        }

                        void handleUseResult(final UsePropBean usePropBean) {
                            // The sign is parsed as an integer, and a value of 1 means success. On
                            // success the item is marked bought with a unit count of "1" and the
                            // list is refreshed, so the next image-view tap on it takes the use
                            // branch.
                            if ((Integer.valueOf(usePropBean.getSign()) == 1)) {
                                AntiqueTools.showInfoDialog(host.getActivity(), usePropBean.getMessage());
                                menuItemBean.setPropsUnitNum("1");
                                menuItemBean.setPropsIsBuy("1");
                                effectAdapter.refresh();
                            } else {
                                AntiqueTools.showChoiceDialog(host.getActivity(), usePropBean.getMessage(),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Only a failure message containing "余额不足" sends the
                                                // user to the bag shop and closes this screen; any
                                                // other failure just closes the dialog.
                                                if (usePropBean.getMessage().contains("余额不足")) {
                                                    Intent intent = new Intent(host.getActivity(), AntBagShopActivity.class);
                                                    host.getActivity().startActivity(intent);
                                                    host.getActivity().finish();
                                                }
                                            }
                                        });
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleError(throwable);
                        }

                        void handleError(Throwable throwable) {
                            // Any request error shows the app's network message from resources.
                            AntiqueTools.showInfoDialog(host.getActivity(), host.getActivity().getResources().getString(R.string.net_content));
                        }
                    });
        }

    }

    /**
     * 该方法用于控制整个面板的显示，按类型下标切换各个子面板
     */
    public void showPanel(int index) {
        // Mapping: 0 shows the filter list (menu type 1), 1 the blur levels, 2 the beauty filter
        // list (menu type 2), 3 the skin block and 4 the face shape layout. Any other index only
        // shows the effect block. The filter seek bar is made visible in cases 0 and 2, and no
        // case hides it again.
        switch (index) {
            case 0:

                binding.showVideo.effectSelectBlock.setVisibility(View.VISIBLE);
                binding.showVideo.skinBeautySelectBlock.setVisibility(View.GONE);
                binding.showVideo.faceShapeLayout.setVisibility(View.GONE);
                binding.showVideo.blurLevelLayout.setVisibility(View.GONE);
                effectAdapter.setMenuType(1);
                binding.showVideo.filterLevelSeekBar.setVisibility(View.VISIBLE);
                break;
            case 1:

                binding.showVideo.effectSelectBlock.setVisibility(View.GONE);
                binding.showVideo.skinBeautySelectBlock.setVisibility(View.GONE);
                binding.showVideo.faceShapeLayout.setVisibility(View.GONE);

                binding.showVideo.blurLevelLayout.setVisibility(View.VISIBLE);
                break;

            case 2:

                binding.showVideo.effectSelectBlock.setVisibility(View.VISIBLE);
                binding.showVideo.skinBeautySelectBlock.setVisibility(View.GONE);
                binding.showVideo.faceShapeLayout.setVisibility(View.GONE);
                binding.showVideo.blurLevelLayout.setVisibility(View.GONE);
                effectAdapter.setMenuType(2);
                binding.showVideo.filterLevelSeekBar.setVisibility(View.VISIBLE);
                break;
            case 3:

                binding.showVideo.effectSelectBlock.setVisibility(View.GONE);
                binding.showVideo.skinBeautySelectBlock.setVisibility(View.VISIBLE);
                binding.showVideo.faceShapeLayout.setVisibility(View.GONE);
                binding.showVideo.blurLevelLayout.setVisibility(View.GONE);
                break;
            case 4:

                binding.showVideo.effectSelectBlock.setVisibility(View.GONE);
                binding.showVideo.skinBeautySelectBlock.setVisibility(View.GONE);
                binding.showVideo.faceShapeLayout.setVisibility(View.VISIBLE);
                binding.showVideo.blurLevelLayout.setVisibility(View.GONE);
                break;
            default:
                binding.showVideo.effectSelectBlock.setVisibility(View.VISIBLE);
                binding.showVideo.skinBeautySelectBlock.setVisibility(View.GONE);
                binding.showVideo.faceShapeLayout.setVisibility(View.GONE);
                binding.showVideo.blurLevelLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Greys out all four face shape buttons, then paints the given one yellow, so exactly one
     * shows as selected when the argument is one of the four.
     */
    public void highlightFaceShape(TextView item) {
        binding.showVideo.buttonEight.setBackgroundColor(host.getActivity().getResources().getColor(R.color.unselect_gray));
        binding.showVideo.buttonNine.setBackgroundColor(host.getActivity().getResources().getColor(R.color.unselect_gray));
        binding.showVideo.buttonTen.setBackgroundColor(host.getActivity().getResources().getColor(R.color.unselect_gray));
        binding.showVideo.buttonEleven.setBackgroundColor(host.getActivity().getResources().getColor(R.color.unselect_gray));
        item.setBackgroundColor(host.getActivity().getResources().getColor(R.color.faceunityYellow));
    }

    @Override
    public void destory() {
        // After this call, any handler or method that reads host or binding will throw a
        // NullPointerException.
        host = null;
        binding = null;
    }

    public int filterFrame(byte[] cameraBytes, byte[] nv21ByteArray, int texture, int frameWidth,
                           int frameHeight, int cameraOrientation, int[] landmarks, int blurLevel) {
        // The flags argument is (blurLevel == 1 ? 0 : 32) | 1. For example, blurLevel 1 gives 1,
        // and any other level, such as 0 or 3, gives 33.
        return com.faceunity.wrapper.faceunity.fuDualInputToTexture(cameraBytes, texture, (blurLevel == 1 ? 0 : 32) | 1,
                frameWidth, frameHeight, cameraOrientation, landmarks);
    }

    /**
     * Downloads the bundle for the item at index on the io scheduler, without lifecycle binding.
     * It writes the file in 1024-byte chunks while updating the holder's loading circle, then
     * checks the MD5 and either binds the item to the holder or deletes the file.
     */
    public void downloadVideoItem(final int index, final EffectAndFilterSelectAdapter.ItemViewHolder holder) {
        AntiqueApplication.getInstance(host.getContext()).getServiceHelper()
                .downloadFile(effectAdapter.getItems().get(index).getPropsDownloads())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseBody response) {
                handleResponse(response);
            }

            void handleResponse(ResponseBody response) {
                try {
                    // contentLength is -1 when the server gives no length; the total > 0 check
                    // then skips progress updates instead of dividing by it.
                    long total = response.contentLength();

                    InputStream is = response.byteStream();
                    FileOutputStream fos = null;
                    if (is != null) {
                        File file = new File(Environment.getExternalStorageDirectory() + "/antique/videoItem/");

                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        // The file name comes from the server's props number, so it is checked
                        // against the folder before anything is deleted or written.
                        File out = new File(Environment.getExternalStorageDirectory() + "/antique/videoItem/" + effectAdapter.getItems().get(index).getPropsNo() + ".bundle");

                        // Stops when the resolved path leaves the videoItem folder, for example a
                        // props number of "../x" resolves to the parent folder; the response is
                        // closed and no file is written.
                        if (!isInsideFolder(file, out)) {
                            response.close();
                            return;
                        }

                        // An existing file is deleted and recreated, so a new download never
                        // appends to old bytes.
                        if (out.exists()) {
                            out.delete();
                        }
                        out.createNewFile();

                        fos = new FileOutputStream(out);
                        byte[] buf = new byte[1024];
                        int ch;
                        int process = 0;

                        while ((ch = is.read(buf)) != -1) {
                            fos.write(buf, 0, ch);
                            process += ch;
                            if (total > 0) {
                                // Percent is computed in double and then truncated. For example,
                                // 1024 of 2048 bytes gives 50, and 1000 of 3000 gives 33.
                                holder.itemBinding.circleLoadingView.setProgress((int) (process * 100.0 / total));
                            }
                        }
                        // The MD5 is checked against the server's props value. A match lets the
                        // host bind the item; a mismatch deletes the file so no broken bundle
                        // stays on disk.
                        if (AntiqueTools.checkFileMd5(Environment.getExternalStorageDirectory() + "/antique/videoItem/" + effectAdapter.getItems().get(index).getPropsNo() + ".bundle", effectAdapter.getItems().get(index).getPropsMD5())) {
                            host.bindFilterItem(holder, index);
                        } else {
                            // 文件校验失败
                            if (out.exists())
                                out.delete();
                        }
                    }
                    // The stream is flushed and closed here only after the MD5 check; an
                    // IOException earlier jumps to the catch, which only prints the stack trace.
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Compares canonical paths, which resolves ".." and links. The separator is appended so a
     * sibling such as "videoItem2/a" does not count as inside "videoItem".
     */
    private static boolean isInsideFolder(File folder, File child) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return child.getCanonicalPath().startsWith(base);
    }

    /**
     * Checks for WeChat before opening the share popup; when it is missing, only an info dialog is
     * shown.
     */
    public void openWeChat() {
        if (WeChatChecker.getInstance().isWeChatNotInstalled(host.getContext())) {
            // 微信未安装
            AntiqueTools.showInfoDialog(host.getContext(), "抱歉，该设备未安装微信。请安装微信后再次尝试");
        } else {
            // 微信已安装
            SharePopupManager.getInstance().showPopup();
        }
    }

    /**
     * Shares the fixed picture file in the same folder as the prop bundles. A type of 1 targets
     * the WEIXIN platform and any other value targets WEIXIN_CIRCLE; the result is reported by
     * shareListener.
     */
    public void shareImage(int type) {
        UMImage image = new UMImage(host.getContext(), new File(Environment
                .getExternalStorageDirectory() + "/antique/videoItem/antique_share_pic.png"));
        // Asks the share library to scale the image down rather than send it at full size.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        if (type == 1)
            sharePlatform = SHARE_MEDIA.WEIXIN;
        else sharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
        new ShareAction(host.getActivity()).withMedia(image).setPlatform(sharePlatform)
                .setCallback(shareListener).share();
    }
}
