/*
 * Drives the report popup, where a player picks a reason from a list fetched from the server,
 * types a short description and reports another player. The host view decides which contract field
 * is filled: a PlayContract.View2 host backs the type 1 in-room path, and an EndViewContract.View2
 * host backs the type 2 path. applyFonts builds the reason list and starts loading it. One of the
 * show methods then fills the header and wires the commit button. Each accepted tap goes to
 * submitReport, which checks the text and sends either an HTTP report or a socket message, and
 * release drops every reference.
 */
package com.zalterix.antique.viewmodel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntPopGameReportAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.BaseContract;
import com.zalterix.antique.contract.EndViewContract;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.databinding.PopAntGameReportBinding;
import com.zalterix.antique.model.AntiqueSocketGetInfoBean;
import com.zalterix.antique.model.People;
import com.zalterix.antique.model.RBean;
import com.zalterix.antique.model.ReportBean;
import com.zalterix.antique.model.ReportResultBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.zalterix.antique.service.AntiqueSocketService;
import com.zalterix.antique.utils.GameReportPopup;
import com.zalterix.antique.utils.KeyboardUtils;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.BaseAcivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;

public class GameReportViewModel {

    /**
     * Host view. Its context must be a BaseAcivity, because several methods cast getContext() to
     * it to reach preferences and lifecycle binding.
     */
    private BaseContract.View2            view;
    /**
     * Set only when the host implements PlayContract.View2 and null otherwise, so the type 1 paths
     * require such a host.
     */
    private PlayContract.View2            speakingView;
    /**
     * Set only when the host does not implement PlayContract.View2 but does implement
     * EndViewContract.View2. The type 2 header and the HTTP report both dereference it.
     */
    private EndViewContract.View2         panelView;
    private PopAntGameReportBinding binding;

    /**
     * Filled only by showSpeakingRoomRound and read by the type 1 socket path of submitReport.
     */
    private AntiqueSocketGetInfoBean      socketInfo;
    private RBean                         roomInfo;
    /**
     * Position chosen in the reason list. It stays 0 until the adapter reports a selection, so the
     * first reason is used if the player never taps one.
     */
    private int                           selectedIndex = 0;
    /**
     * Set by the show methods. 2 sends over HTTP and 1 over the socket; the initial -1 matches
     * neither, so valid text is then dropped without a message.
     */
    private int                           reportType    = -1;

    private AntPopGameReportAdapter       reportAdapter;

    public GameReportViewModel(BaseContract.View2 v, PopAntGameReportBinding binding) {
        this.view = v;
        // Because of the else-if, a host implementing both contracts fills only speakingView.
        if (v instanceof PlayContract.View2) {
            speakingView = (PlayContract.View2) v;
        } else if (v instanceof EndViewContract.View2) {
            panelView = (EndViewContract.View2) v;
        }
        this.binding = binding;
    }

    /**
     * Sets the app font on the header and input fields, then builds the reason list. It must run
     * before any submit, because until then reportAdapter is null and submitReport returns
     * silently.
     */
    public void applyFonts() {
        binding.reportNameText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.reportRoundText.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        binding.contentEdit.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        setupReportList(binding.selectRecycler);
    }

    /**
     * Dismisses the shared GameReportPopup singleton. It is called after every HTTP reply, whether
     * the report succeeded or not.
     */
    public void stopAudio() {
        GameReportPopup.getInstance().dismiss();
    }

    /**
     * Shows the generic network-failure string as a short toast. Both commit-button paths use it,
     * for caught RuntimeExceptions and for stream errors.
     */
    private void showCommitError() {
        Toast.makeText(view.getContext().getApplicationContext(),
                view.getContext().getResources().getString(R.string.net_content),
                Toast.LENGTH_SHORT)
            .show();
    }

    /**
     * Checks and sends one report about people. It returns silently when the reason list is
     * missing or empty, or when people is null. Otherwise the trimmed text must be 4 to 40
     * characters: "  abc  " trims to length 3 and gets the too-short toast, and 41 characters gets
     * the over-limit toast.
     */
    public void submitReport(People people, String gameNo) {
        String serverType = "";
        Gson gson = new Gson();
        // The saved server is stored as JSON under currentServer. An empty preference leaves
        // serverType as "", and the HTTP call receives that unchanged.
        String ss = ((BaseAcivity) view.getContext()).mySharedPreferences.getString("currentServer", "");
        if (ss.length() > 0) {
            ServerInfoBean.ServerBean currentServer = gson.fromJson(ss, ServerInfoBean.ServerBean.class);
            serverType = currentServer.getType();
        }
        if (reportAdapter == null || reportAdapter.getItemCount() == 0 || people == null) {
            return;
        }
        String text = binding.contentEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && text.length() >= 4) {
            if (text.length() > 40) {
                Toast.makeText(view.getContext(), "举报内容不能超过40字长！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The HTTP path needs panelView, so reportType 2 requires an EndViewContract.View2
            // host. The user number and cookie come from that activity's preferences, and the
            // reason id comes from the entry at selectedIndex.
            if (reportType == 2) {
                // The request runs on the io scheduler and its reply is handled on the main
                // thread. bindToLifecycle drops the reply if the activity's lifecycle ends first.
                AntiqueApplication.getInstance(view.getContext())
                        .getServiceHelper()
                        .reportUser(panelView.getActivity3().mySharedPreferences.getString("userNo", ""),
                                gameNo,
                                reportAdapter.getReports().get(selectedIndex).getId(),
                                people.getUserNo(),
                                text,
                                panelView.getActivity3().mySharedPreferences.getString("cookie", ""),
                                serverType)
                        .compose(((BaseAcivity) view.getContext()).bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                handleResult((ReportResultBean) o);
                            }

                            public void handleResult(ReportResultBean readyVo) {
                                // Only error_code "1" counts as success here; any other code shows
                                // the server's error_msg. The popup closes in both cases but stays
                                // open on a network error, which only toasts.
                                if (readyVo.getError_code().equals("1")) {
                                    Toast.makeText(view.getContext().getApplicationContext(),
                                            view.getContext().getResources().getString(R.string.game_report_success),
                                            Toast.LENGTH_SHORT)
                                        .show();
                                } else {
                                    Toast.makeText(view.getContext().getApplicationContext(), readyVo.getError_msg(), Toast.LENGTH_SHORT).show();
                                }
                                stopAudio();
                            }
                        }, new Action1() {
                            @Override
                            public void call(Object o) {
                                handleError((Throwable) o);
                            }

                            public void handleError(Throwable throwable) {
                                Toast.makeText(view.getContext().getApplicationContext(),
                                        view.getContext().getResources().getString(R.string.net_content),
                                        Toast.LENGTH_SHORT)
                                    .show();
                            }
                        });
            } else if (reportType == 1) {
                // Socket message: #9997#<room no>#<json payload>
                StringBuffer s = new StringBuffer("#");
                // Builds the JSON payload from this player's index, socketInfo.getIndexA(), the
                // chosen reason id and the text. With room number 12 and reason id 3 the message
                // reads #9997#12#{"t":3,"tx":"abcd",...}. HashMap gives the keys no fixed order.
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("id", socketInfo.getMy().getIndex());
                paramMap.put("oi", socketInfo.getIndexA());
                paramMap.put("t", reportAdapter.getReports().get(selectedIndex).getId());
                paramMap.put("tx", text);
                s.append(9997).append("#").append(roomInfo.getNo()).append("#").append(gson.toJson(paramMap));
                // The popup closes and the success toast shows right after the send, without
                // waiting for a reply. This path needs socketInfo and roomInfo from
                // showSpeakingRoomRound, and speakingView for the toast context.
                AntiqueSocketService.getInstance().send(view.getContext(), s.toString());
                GameReportPopup.getInstance().dismiss();
                Toast.makeText(speakingView.getContext(), "举报成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(view.getContext(), "举报内容描述过短", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the header for a report and wires the commit button. Type 1 shows the round label and
     * the mboundView3/mboundView5 block and needs a PlayContract.View2 host. Any other type shows
     * mboundView2/mboundView4 with the head and index images hidden, and needs an
     * EndViewContract.View2 host. A null speakingPeople still sets reportType but leaves the views
     * and the button untouched.
     */
    public void showSpeakingRound(int type, People speakingPeople, String round, AntiqueSocketGetInfoBean socketInfoBean, String game_no) {
        reportType = type;
        if (speakingPeople != null) {
            if (type == 1) {
                // Wraps round in the fixed label, so round "3" reads 第3轮发言.
                binding.reportRoundText.setText("第" + round + "轮发言");
                binding.mboundView5.setPeople(speakingPeople);
                binding.reportNameText.setText(speakingPeople.getNickname());
                binding.mboundView3.setVisibility(View.VISIBLE);
                // Registers volumeListener so the popup moves with the soft keyboard.
                KeyboardUtils.addKeyboardListener(speakingView.getActivity(), volumeListener);
                ImageUtils.loadFrame(binding.mboundView5.frameImage, speakingPeople.getFrame(), "0");
            } else {
                binding.mboundView4.setPeople(speakingPeople);
                binding.reportNameOutText.setText(speakingPeople.getNickname());
                binding.mboundView4.headImage.setVisibility(View.GONE);
                binding.mboundView4.indexImage.setVisibility(View.GONE);
                binding.mboundView2.setVisibility(View.VISIBLE);
                KeyboardUtils.addKeyboardListener(panelView.getActivity3(), volumeListener);
                ImageUtils.loadFrame(binding.mboundView4.frameImage, speakingPeople.getFrame(), "0");
            }
            // A commit click submits a report for this person and game number; errors show a toast.
            RxView.clicks(binding.commitImage)
                    .compose(((BaseAcivity) view.getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void v) {
                            onClick(v);
                        }

                        public void onClick(Void aVoid) {
                            // A RuntimeException from submitReport is caught here and shown as the
                            // network-failure toast. If it escaped onNext, RxJava would end the
                            // click subscription and later taps would be lost.
                            try {
                                submitReport(speakingPeople, game_no);
                            } catch (RuntimeException e) {
                                showCommitError();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable th) {
                            onError(th);
                        }

                        // Reached only if the click stream itself fails, and shows the same toast.
                        public void onError(Throwable throwable) {
                            showCommitError();
                        }
                    });
        }
    }

    /**
     * Works like showSpeakingRound but also stores infoBean and rBean, which the type 1 socket
     * path needs. They are stored even when speakingPeople is null. The game number is read from
     * rBean at tap time and turned into text, so a value of 1024 is sent as "1024".
     */
    public void showSpeakingRoomRound(int type, People speakingPeople, String round, AntiqueSocketGetInfoBean infoBean, RBean rBean) {
        reportType = type;
        socketInfo = infoBean;
        roomInfo = rBean;
        if (speakingPeople != null) {
            if (type == 1) {
                binding.reportRoundText.setText("第" + round + "轮发言");
                binding.mboundView5.setPeople(speakingPeople);
                binding.reportNameText.setText(speakingPeople.getNickname());
                binding.mboundView3.setVisibility(View.VISIBLE);
                KeyboardUtils.addKeyboardListener(speakingView.getActivity(), volumeListener);
                ImageUtils.loadFrame(binding.mboundView5.frameImage, speakingPeople.getFrame(), "0");
            } else {
                binding.mboundView4.setPeople(speakingPeople);
                binding.reportNameOutText.setText(speakingPeople.getNickname());
                binding.mboundView4.headImage.setVisibility(View.GONE);
                binding.mboundView4.indexImage.setVisibility(View.GONE);
                binding.mboundView2.setVisibility(View.VISIBLE);
                KeyboardUtils.addKeyboardListener(panelView.getActivity3(), volumeListener);
                ImageUtils.loadFrame(binding.mboundView4.frameImage, speakingPeople.getFrame(), "0");
            }
            // Taps within 1000 ms of an accepted tap are dropped, and the subscription ends when
            // the activity is destroyed.
            RxView.clicks(binding.commitImage)
                    .compose(((BaseAcivity) view.getContext()).bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void v) {
                            onClick(v);
                        }

                        public void onClick(Void aVoid) {
                            try {
                                submitReport(speakingPeople, String.valueOf(rBean.getGame_no()));
                            } catch (RuntimeException e) {
                                showCommitError();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable th) {
                            onError(th);
                        }

                        public void onError(Throwable throwable) {
                            showCommitError();
                        }
                    });
        }
    }

    /**
     * Creates a fresh adapter, starts the reason fetch and records each position the adapter
     * reports as selected. Each call replaces reportAdapter, but selectedIndex keeps its old value
     * until the new list reports a selection.
     */
    public void setupReportList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        reportAdapter = new AntPopGameReportAdapter(view.getContext());
        recyclerView.setAdapter(reportAdapter);
        loadReports(reportAdapter);
        reportAdapter.setOnReportSelectListener(new AntPopGameReportAdapter.OnReportSelectListener() {
            @Override
            public void onSelect(int position) {
                selectedIndex = position;
            }
        });
    }

    /**
     * Fetches reasons on io and applies them on the main thread, but only when error_code is "0".
     * Any other code leaves the adapter as it was and shows no message, while a network error
     * shows the failure toast.
     */
    public void loadReports(AntPopGameReportAdapter reportAdapter) {
        AntiqueApplication.getInstance(view.getContext())
                .getServiceHelper()
                .getRealtimeReport()
                .compose(((BaseAcivity) view.getContext()).bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResult((ReportBean) o);
                    }

                    public void handleResult(ReportBean reportBean) {
                        if (reportBean.getError_code().equals("0")) {
                            reportAdapter.setReports(reportBean.getSuccess());
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        Toast.makeText(view.getContext().getApplicationContext(),
                                view.getContext().getResources().getString(R.string.net_content),
                                Toast.LENGTH_SHORT)
                            .show();
                    }
                });
    }

    /**
     * Clears the adapter's selection, the stored index and the typed text. It needs applyFonts to
     * have run and release not yet to have run.
     */
    public void resetReport() {
        reportAdapter.resetSelection();
        selectedIndex = 0;
        binding.contentEdit.setText("");
    }

    // Moves the report popup along with the soft keyboard height
    com.zalterix.antique.utils.KeyboardUtils.OnKeyboardHeightListener volumeListener     = new KeyboardUtils.OnKeyboardHeightListener() {
        @Override
        public void onHeightChanged(int heightDifference) {
            // A height difference of 0 sets y to 1. Any other value lifts the popup by the
            // difference minus 60, so 800 gives updateY(-740).
            if (heightDifference == 0) {
                GameReportPopup.getInstance().updateY(1);
            } else {
                GameReportPopup.getInstance().updateY(-heightDifference + 60);
            }
        }
    };

    /**
     * Drops every reference the model holds. All methods here dereference these fields, so this
     * must be the last call.
     */
    public void release() {
        socketInfo = null;
        roomInfo = null;
        reportAdapter = null;
        binding = null;
        view = null;
        panelView = null;
        speakingView = null;
    }

}
