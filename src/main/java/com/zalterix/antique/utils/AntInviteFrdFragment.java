/*
 * Shows a full-screen dialog where the user picks friends to invite into a room. onCreate reads
 * the caller's arguments. onActivityCreated parses the server list, builds both adapters, fetches
 * the friend list into shared maps and then wires the listeners. A search splits the friends into
 * matchedFriends, shown in the search list, and shownFriends, the rest, shown in the online list;
 * emptying the input restores the full list. Taps reported through the PositionListener callbacks
 * mark the chosen friend's map as invited, push the invite through the service helper and refresh
 * the rows. setLifecycleProvider must be called before the activity is created, because
 * setupListeners calls getTeamActivity on the provider.
 */
package com.zalterix.antique.utils;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntOnlineFrdAdapter;
import com.zalterix.antique.adapter.AntSearchFriendAdapter;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.FriendBean;
import com.zalterix.antique.model.MsgBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述： 房间邀请好友弹窗
 */

public class AntInviteFrdFragment extends DialogFragment implements PositionListener {

    private EditText searchInput;
    private ImageView searchButton;
    private RecyclerView friendList;
    private RecyclerView searchList;
    private ImageView backButton;
    private AntOnlineFrdAdapter onlineAdapter;
    private AntSearchFriendAdapter searchAdapter;
    private ImageView titleImage;
    private LinearLayout chooseLayout;
    private ImageView chooseLine;
    /**
     * Called by the back button, so setListener must run before that button can be tapped.
     */
    private CompletionCallback listener;
    /**
     * Set true whenever a search finds at least one friend.
     */
    private boolean hasMatch = false;
    private Bundle arguments;
    private String userNo;
    private String userName;
    private String roomNo;
    private String roomPsw;
    private String serverName;
    /**
     * Parsed from serverList in loadFriends and passed to both adapters.
     */
    private List<ServerInfoBean.ServerBean> servers;
    /**
     * Any task still running here is cancelled in onDetach.
     */
    private List<CountdownTask> tasks = new ArrayList<>();
    private static final String TAG = "AntInviteFrdFragment";
    /**
     * JSON array of ServerInfoBean.ServerBean. It is "none" when the argument is absent.
     */
    private String serverList;
    private com.zalterix.antique.contract.TeamContract.View2 lifecycleProvider;
    /**
     * Every friend from the server as a string map, in server order. It stays null until the
     * response arrives, and becomes an empty list when the response sign isn't "1".
     */
    private List<Map<String, String>> friends;
    /**
     * Friends hit by the last search, in the order they appear in friends.
     */
    private List<Map<String, String>> matchedFriends;
    /**
     * Friends left in the online list during a search. It is null when no filter is active, and
     * onFirstPosition relies on that to choose how to read its position.
     */
    private List<Map<String, String>> shownFriends;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a full-screen theme with no title, so the dialog can be stretched to the display
        // size in onCreateView.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(true);
        // getArguments is dereferenced at once, so the fragment must be created with an arguments
        // Bundle. Any missing key falls back to "none".
        arguments = getArguments();
        userNo = arguments.getString("userNo", "none");
        userName = arguments.getString("userName", "none");
        roomNo = arguments.getString("roomNo", "none");
        roomPsw = arguments.getString("roomPsw", "none");
        serverName = arguments.getString("serverName", "none");
        serverList = arguments.getString("serverList", "none");
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.pop_ant_invit_friend, container, false);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Takes the display's pixel size so the window can be set to cover the whole screen.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Consuming the back key keeps the dialog from closing on back. Leaving it depends
                // on the back button, which calls listener.onComplete.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadFriends must run first, because it creates the adapters that setupListeners attaches
        // to the lists.
        loadFriends();
        setupListeners();
    }

    public void setListener(CompletionCallback listener) {
        this.listener = listener;
    }

    private void bindViews(View view) {
        searchInput = (EditText) view.findViewById(R.id.pop_search_friend);
        searchButton = (ImageView) view.findViewById(R.id.pop_search_btn);
        friendList = (RecyclerView) view.findViewById(R.id.pop_friend_list);
        searchList = (RecyclerView) view.findViewById(R.id.room_invite_search_recycler);
        backButton = (ImageView) view.findViewById(R.id.pop_back);
        titleImage = (ImageView) view.findViewById(R.id.invite_title);
        chooseLayout = (LinearLayout) view.findViewById(R.id.pop_choose_item);
        chooseLine = (ImageView) view.findViewById(R.id.choose_ivLine);

        //设置字体
        searchInput.setTypeface(AntiqueApplication.getApp().getFontTypeface());

        //加载标题和搜索按钮图片
        Glide.with(this).load(R.drawable.ant_invite_title).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                titleImage.setImageDrawable(resource);
            }
        });

        Glide.with(this).load(R.drawable.ant_find_friend).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                searchButton.setImageDrawable(resource);
            }
        });


    }

    private void setupListeners() {
        //返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComplete();
            }
        });

        //好友列表
        friendList.setAdapter(onlineAdapter);
        friendList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //搜索列表
        searchList.setAdapter(searchAdapter);
        searchList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        //搜索好友列表
        RxView.clicks(searchButton)
                .compose(lifecycleProvider.getTeamActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                        if (friends != null && friends.size() > 0) {
                            shownFriends = new ArrayList<Map<String, String>>();
                            matchedFriends = new ArrayList<Map<String, String>>();
                            shownFriends.clear();
                            // addAll copies references, so these maps are the same objects held in
                            // friends, and a change to one shows in both lists.
                            shownFriends.addAll(friends);
                            String name = searchInput.getText().toString();
                            if (name != null && !"".equals(name) && name.length() > 0) {
                                // A friend matches when the input equals its userNo exactly, or
                                // its nickName contains the input. The second test excludes an
                                // exact userNo match, so each friend is added at most once.
                                // Example with input "12": friend A (userNo "12", nick "Bob")
                                // matches by number, and friend B (userNo "99", nick "x12y")
                                // matches by name.
                                for (int i = 0; i < friends.size(); i++) {
                                    if (name.equals(friends.get(i).get("userNo"))) {
                                        chooseLayout.setVisibility(View.VISIBLE);
                                        hasMatch = true;
                                        Glide.with(getActivity()).load(R.drawable.room_invite_line).into(chooseLine);
                                        matchedFriends.add(friends.get(i));
                                    }
                                    // A friend whose nickName is null throws here, and the catch
                                    // below logs it.
                                    if (friends.get(i).get("nickName").contains(name) && !name.equals(friends.get(i).get("userNo"))) {
                                        chooseLayout.setVisibility(View.VISIBLE);
                                        hasMatch = true;
                                        Glide.with(getActivity()).load(R.drawable.room_invite_line).into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                chooseLine.setImageDrawable(resource);
                                            }
                                        });
                                        matchedFriends.add(friends.get(i));
                                    }
                                }
                                if (matchedFriends == null || matchedFriends.isEmpty()) {
                                    // Clearing the input also fires afterTextChanged with length
                                    // 0.
                                    searchInput.getText().clear();
                                    Toast.makeText(getActivity(), "您的好友里还没有搜索到匹配玩家", Toast.LENGTH_SHORT).show();
                                } else {
                                    searchAdapter.setItems(matchedFriends);
                                    // Matches are removed from shownFriends, so the online list
                                    // shows only friends not in the search list. From now on,
                                    // positions in the online list index shownFriends, not
                                    // friends.
                                    for (int i = 0; i < matchedFriends.size(); i++) {
                                        if (shownFriends.contains(matchedFriends.get(i))) {
                                            shownFriends.remove(matchedFriends.get(i));
                                        }
                                    }
                                    onlineAdapter.setFriends(shownFriends);
                                }
                            } else {
                                searchInput.getText().clear();
                                Toast.makeText(getActivity(), "您的好友里还没有搜索到匹配玩家", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "您尚无好友", Toast.LENGTH_SHORT).show();
                        }
                        } catch (RuntimeException e) {
                            Log.e(TAG, "search failed", e);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only when the input is emptied while the results panel is showing. It
                // clears the matches, sets shownFriends to null so onFirstPosition treats
                // positions as indexes into friends, hides the panel and restores the full list.
                if (editable.length() == 0) {
                    if (chooseLayout.getVisibility() == View.VISIBLE) {
                        if (matchedFriends != null) {
                            matchedFriends.clear();
                            shownFriends = null;
                            chooseLayout.setVisibility(View.GONE);
                            onlineAdapter.setFriends(friends);
                        }
                    }
                }
            }
        });
    }

    private void loadFriends() {
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build ServerBean objects.
        Type type = new TypeToken<List<ServerInfoBean.ServerBean>>() {
        }.getType();
        servers = gson.fromJson(serverList, type);
        onlineAdapter = new AntOnlineFrdAdapter(getActivity(), servers);
        onlineAdapter.setCallback(this);
        searchAdapter = new AntSearchFriendAdapter(getActivity(), servers);
        searchAdapter.setClickListener(this);
        // The search adapter gets the lifecycle provider as well, so it must already be set when
        // this runs.
        searchAdapter.setCallback(lifecycleProvider);
        // The friend list is fetched on the io scheduler, and the result is handled on the main
        // thread, where the adapters are touched.
        AntiqueApplication.getInstance(getActivity()).getServiceHelper().getFriends(userNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendBean>() {
                    @Override
                    public void call(FriendBean friendBean) {
                        friends = new ArrayList<>();
                        // The sign is turned into a string, so the test works whether getSign
                        // returns a number or a string. Any other sign leaves friends as an empty
                        // list.
                        if ("1".equals("" + friendBean.getSign())) {
                            int friendCount = friendBean.getFriends().size();
                            int onlineCount = 0;
                            for (int i = 0; i < friendBean.getFriends().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                // Each friend begins with "invited" set to "0", and "ftype" and
                                // "fstate" set to "-1".
                                map.put("type", "0");
                                map.put("userNo", friendBean.getFriends().get(i).getNo());
                                map.put("headIcon", friendBean.getFriends().get(i).getAvatar());
                                map.put("nickName", friendBean.getFriends().get(i).getNickname());
                                map.put("frame", friendBean.getFriends().get(i).getFrame());
                                map.put("state", friendBean.getFriends().get(i).getGamestate());
                                // "lv" holds the display form and "level" the raw value. For
                                // example, level "7" gives "Lv.7" and "7".
                                map.put("lv", "Lv." + friendBean.getFriends().get(i).getLevel());
                                map.put("area", friendBean.getFriends().get(i).getArea());
                                map.put("room", friendBean.getFriends().get(i).getRoomNo());
                                map.put("level", friendBean.getFriends().get(i).getLevel());
                                map.put("ftype", "-1");
                                map.put("fstate", "-1");
                                map.put("invited", "0");
                                friends.add(map);
                                // Counts friends whose gamestate isn't "0".
                                if(!friendBean.getFriends().get(i).getGamestate().equals("0")){
                                    onlineCount++;
                                }
                            }

                            onlineAdapter.setFriends(friends);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "getFriends failed", throwable);
                        // The fragment may already be detached when the error arrives, so the
                        // toast is shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onFirstPosition(int position) {
        // When a search filter is active, the position indexes shownFriends. The map is marked
        // invited, then the same friend is found in friends by userNo. Example: friends [A,B,C],
        // search matched B, so shownFriends is [A,C]; tapping position 1 picks C, found at index
        // 2, which gives sendInvite(2, "changed").
        if (shownFriends != null && shownFriends.size() > 0) {
            shownFriends.get(position).put("invited", "1");
            for (int i = 0; i < friends.size(); i++) {
                if (shownFriends.get(position).get("userNo").equals(friends.get(i).get("userNo"))) {
                    // "changed" tells sendInvite not to mark the map again, since the shared map
                    // was just marked above.
                    sendInvite(i, "changed");
                    onThirdPosition(position);
                    break;
                }
            }
        } else {
            // With no filter active, the position indexes friends directly, and sendInvite marks
            // the map itself.
            sendInvite(position, "normal");
            onThirdPosition(position);
        }
    }

    @Override
    public void onSecondPosition(int position) {
        // The position comes from the search list, so it indexes matchedFriends. The friend is
        // found in friends by userNo, and the invite goes to that index.
        matchedFriends.get(position).put("invited", "1");
        for (int i = 0; i < friends.size(); i++) {
            if (matchedFriends.get(position).get("userNo").equals(friends.get(i).get("userNo"))) {
                sendInvite(i, "normal");
                onThirdPosition(position);
                break;
            }
        }
    }

    @Override
    public void onThirdPosition(final int position) {
        if (friends != null) {
            // The adapters are updated on the UI thread, because this can be reached from adapter
            // callbacks. The guard skips the update once onDetach has set friends to null.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onlineAdapter.refreshItem(position);
                    searchAdapter.notifyDataSetChanged();//更新匹配的好友列表item
                }
            });
        }
    }

    private void sendInvite(int position, String type) {
        // Only a "changed" call skips marking, because its caller has already set "invited" on the
        // same map.
        if (!"changed".equals(type)) {
            friends.get(position).put("invited", "1");
        }
        // The friend's nickname and userNo are sent together with the sender's userNo and name,
        // the room number and password, and the server name. The MsgBean result is ignored, and
        // completion and errors are only logged.
        AntiqueApplication.getInstance(getActivity()).getServiceHelper().pushFriendOne(userNo, "27078", userName, friends.get(position).get("nickName"),
                friends.get(position).get("userNo"), roomNo, roomPsw, serverName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e("12345", "12345");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("123456", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(MsgBean msgBean) {

                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels each countdown still running, with interruption, before dropping the references.
        // After this, onThirdPosition does nothing, because friends is null.
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i) != null && !tasks.get(i).isCancelled()) {
                tasks.get(i).cancel(true);
            }
        }
        friends = null;
        shownFriends = null;
        servers = null;
        tasks = null;
    }

    //倒计时异步任务
    public class CountdownTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected Integer doInBackground(Integer... params) {
            return countdown(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            onCountdownUpdate(values);
        }

        protected Integer countdown(Integer... numbers) {
            Integer number = 5;
            // The start value is fixed at 5, and any execute arguments are ignored. An interrupt
            // from cancel(true) is caught, and the loop goes on to the next tick.
            for (int i = number - 1; i >= 0; i--) {
                try {
                    Thread.sleep(1000);
                    publishProgress(i);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        protected void onCountdownUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (values[0]== 0) {

            }

        }
    }

    /**
     * This must be called before onActivityCreated, because both loadFriends and setupListeners
     * use the provider.
     */
    public void setLifecycleProvider(com.zalterix.antique.contract.TeamContract.View2 view) {
        lifecycleProvider = view;
    }
}
