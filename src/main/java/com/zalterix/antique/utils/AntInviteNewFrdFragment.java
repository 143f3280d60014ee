/*
 * A full-screen dialog that lists the user's friends and sends room invitations to them.
 * loadFriends parses the server list from the arguments, builds both adapters with this fragment
 * as their listener, and fetches friends into friendMaps, moving recent invites with state "1" to
 * the front. setupListeners attaches the adapters and wires the search. A search splits friendMaps
 * into searchResults (matches) and filteredFriends (the rest). Each position callback turns a
 * clicked row into a friendMaps index for inviteAndRecord, which sends the invite, stores the
 * friend in the "recentList" preference and redraws the rows. setAppHolder and setCloseListener
 * must be called before the dialog is shown.
 */
package com.zalterix.antique.utils;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.zalterix.antique.contract.TeamContract;
import com.zalterix.antique.model.FriendBean;
import com.zalterix.antique.model.MsgBean;
import com.zalterix.antique.model.ServerInfoBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AntInviteNewFrdFragment extends DialogFragment implements PositionListener {

    /**
     * Log tag for the search and friend-request error handlers.
     */
    private static final String TAG = "AntInviteFrdFragment";
    private Bundle args;
    private String userNo;
    private String userName;
    private String roomNo;
    private String roomPsw;
    private String serverName;
    private EditText searchEdit;
    private ImageView searchButton;
    private ImageView titleImage;
    private RecyclerView friendList;
    private RecyclerView searchResultList;
    private ImageView backButton;
    private CompletionCallback closeListener;
    private TeamContract.View2 appHolder;
    /**
     * Full friend list, one string map per friend with keys such as userNo, nickName, state and
     * invited. It is null until a friend response arrives and again after onDetach, and every
     * index passed to inviteAndRecord refers to it.
     */
    private List<Map<String,String>> friendMaps;
    /**
     * friendMaps minus the current search matches, holding the same map objects. It is null when
     * no search is active, and the position callbacks use that to decide which list a row index
     * points into.
     */
    private List<Map<String,String>> filteredFriends;
    /**
     * Matches of the last search, which are shown by searchAdapter and indexed by
     * onSecondPosition.
     */
    private List<Map<String,String>> searchResults;
    private AntOnlineFrdAdapter onlineAdapter;
    private AntSearchFriendAdapter searchAdapter;
    private String serverListJson;
    private List<ServerInfoBean.ServerBean> serverList;
    private boolean hasMatch = false;
    private LinearLayout chooseLayout;
    private ImageView chooseLine;
    /**
     * Tasks cancelled in onDetach, which then sets this list to null.
     */
    private List<CountdownTask> countdownTasks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(true);
        // The fragment must be created with an arguments Bundle, because args is dereferenced
        // without a check; each missing key falls back to the string "none".
        this.args = getArguments();
        userNo = args.getString("userNo", "none");
        userName = args.getString("userName", "none");
        roomNo = args.getString("roomNo", "none");
        roomPsw = args.getString("roomPsw", "none");
        serverName = args.getString("serverName", "none");
        // JSON text that loadFriends parses into the ServerBean list given to both adapters.
        serverListJson = args.getString("serverList", "none");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content view is set, which
        // DialogFragment does after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.pop_ant_invit_friend, container, false);
        // Sizes the window to the whole display, so the transparent dialog covers the screen.
        WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Consumes the back key so it cannot dismiss the dialog, and lets other keys pass through;
        // backButton calls closeListener instead.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }else {
                    return false;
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
        // Order matters: loadFriends creates both adapters, and setupListeners attaches them to
        // the lists. appHolder must already be set, since both methods use
        // appHolder.getTeamActivity().
        loadFriends();
        setupListeners();
    }

    public void setCloseListener(CompletionCallback closeListener) {
        this.closeListener = closeListener;
    }

    public void setAppHolder(TeamContract.View2 appHolder) {
        this.appHolder = appHolder;
    }

    /**
     * Finds the layout's views and loads the title and search images through Glide into
     * SimpleTargets that set the drawables on those views.
     */
    private void bindViews(View view){
        searchEdit = (EditText)view.findViewById(R.id.pop_search_friend);
        searchButton = (ImageView)view.findViewById(R.id.pop_search_btn);
        friendList = (RecyclerView)view.findViewById(R.id.pop_friend_list);
        searchResultList = (RecyclerView)view.findViewById(R.id.room_invite_search_recycler);
        backButton = (ImageView)view.findViewById(R.id.pop_back);
        titleImage = (ImageView)view.findViewById(R.id.invite_title);
        chooseLayout = (LinearLayout)view.findViewById(R.id.pop_choose_item);
        chooseLine = (ImageView)view.findViewById(R.id.choose_ivLine);
        searchEdit.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        Glide.with(this).load(R.drawable.ant_invite_title).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                titleImage.setImageDrawable(glideDrawable);
            }
        });
        Glide.with(this).load(R.drawable.ant_find_friend).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                searchButton.setImageDrawable(glideDrawable);
            }
        });
    }

    private void setupListeners() {
        // closeListener must have been set, or this click throws a NullPointerException.
        backButton.setOnClickListener(view -> {
            AntInviteNewFrdFragment.this.closeListener.onComplete();
        });
        friendList.setAdapter(onlineAdapter);
        friendList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        searchResultList.setAdapter(searchAdapter);
        searchResultList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Clicks stop being delivered once the team activity is destroyed. Only the first click in
        // each 1000 ms window is handled, so a quick double tap runs one search.
        RxView.clicks(searchButton)
                .compose(appHolder.getTeamActivity().<Void>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        try {
                        if (friendMaps != null && friendMaps.size() > 0) {
                            // Each search starts fresh: filteredFriends begins as a copy of
                            // friendMaps that shares its map objects, and searchResults starts
                            // empty.
                            filteredFriends = new ArrayList<>();
                            searchResults = new ArrayList<>();
                            filteredFriends.clear();
                            filteredFriends.addAll(friendMaps);
                            String searchKey = searchEdit.getText().toString();
                            if (searchKey != null && !"".equals(searchKey) && searchKey.length() > 0) {
                                // A friend matches when userNo equals the key or nickName contains
                                // it. The second test skips exact userNo matches so that one
                                // friend is not added twice. Example: key "12" matches userNo
                                // "12", and matches userNo "123" only if that friend's nickName
                                // contains "12".
                                for (int i = 0; i < friendMaps.size(); i++) {
                                    if (searchKey.equals(friendMaps.get(i).get("userNo"))) {
                                        chooseLayout.setVisibility(View.VISIBLE);
                                        hasMatch = true;
                                        Glide.with(getActivity()).load(R.drawable.room_invite_line).into(chooseLine);
                                        searchResults.add(friendMaps.get(i));
                                    }
                                    if (friendMaps.get(i).get("nickName").contains(searchKey) && !searchKey.equals(friendMaps.get(i).get("userNo"))) {
                                        chooseLayout.setVisibility(View.VISIBLE);
                                        hasMatch = true;
                                        Glide.with(getActivity()).load(R.drawable.room_invite_line).into(new SimpleTarget<GlideDrawable>() {
                                            @Override
                                            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                                chooseLine.setImageDrawable(glideDrawable);
                                            }
                                        });
                                        searchResults.add(friendMaps.get(i));
                                    }
                                }
                                // Matches go to searchAdapter and are removed from filteredFriends
                                // by map equality, so the online list shows only the rest.
                                // Example: with friends [A, B, C] and B matching, the search list
                                // shows [B] and the online list shows [A, C].
                                if (searchResults != null && !searchResults.isEmpty()) {
                                    searchAdapter.setItems(searchResults);
                                    for (int i = 0; i < searchResults.size(); i++) {
                                        if (filteredFriends.contains(searchResults.get(i))) {
                                            filteredFriends.remove(searchResults.get(i));
                                        }
                                    }
                                    onlineAdapter.setFriends(filteredFriends);
                                } else {
                                    // Clearing the box fires afterTextChanged, which restores the
                                    // full list if an earlier search left the result area visible.
                                    searchEdit.getText().clear();
                                    Toast.makeText(getActivity(), "您的好友里还没有搜索到匹配玩家", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                searchEdit.getText().clear();
                                Toast.makeText(getActivity(), "您的好友里还没有搜索到匹配玩家", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            // This branch runs when friends have not loaded yet or the list is
                            // empty.
                            Toast.makeText(getActivity(), "您尚无好友", Toast.LENGTH_SHORT).show();
                        }
                        } catch (RuntimeException e) {
                            // Catching here keeps the click subscription alive, because an
                            // exception leaving the action would end the stream and later clicks
                            // would be ignored.
                            Log.e(TAG, "search failed", e);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box after a search restores the full list. filteredFriends becomes
                // null so the position callbacks index friendMaps again, and the result area is
                // hidden.
                if (s.length() == 0 && chooseLayout.getVisibility() == View.VISIBLE) {
                    searchResults.clear();
                    filteredFriends = null;
                    chooseLayout.setVisibility(View.GONE);
                    onlineAdapter.setFriends(friendMaps);
                }
            }
        });
    }

    /**
     * Builds both adapters from the server list, then fetches friends on the io scheduler and
     * fills the list on the main thread. A failed request is reported with a toast.
     */
    private void loadFriends() {
        Gson gson = new Gson();
        serverList = gson.fromJson(serverListJson, new TypeToken<List<ServerInfoBean.ServerBean>>(){}.getType());
        onlineAdapter = new AntOnlineFrdAdapter(getActivity(), serverList);
        onlineAdapter.setCallback(this);
        searchAdapter = new AntSearchFriendAdapter(getActivity(), serverList);
        searchAdapter.setClickListener(this);
        AntiqueApplication.getInstance(getActivity()).getServiceHelper().getFriends(userNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FriendBean>() {
            @Override
            public void call(FriendBean friendBean) {
                // friendMaps is replaced on every response, even when sign is not "1"; in that
                // case it stays empty and the adapter is left unchanged.
                friendMaps = new ArrayList<>();
                if ("1".equals(friendBean.getSign() + "")) {
                    int onLineNum = 0;
                    for (int i = 0; i < friendBean.getFriends().size(); i++) {
                        // Each friend becomes a string map: invited starts at "0", lv gets a "Lv."
                        // prefix, and ftype and fstate start at "-1".
                        Map<String,String> maps = new HashMap<String,String>();
                        maps.put("type","0");
                        maps.put("userNo",friendBean.getFriends().get(i).getNo());
                        maps.put("headIcon",friendBean.getFriends().get(i).getAvatar());
                        maps.put("nickName",friendBean.getFriends().get(i).getNickname());
                        maps.put("state",friendBean.getFriends().get(i).getGamestate());
                        maps.put("lv","Lv."+friendBean.getFriends().get(i).getLevel());
                        maps.put("area",friendBean.getFriends().get(i).getArea());
                        maps.put("room",friendBean.getFriends().get(i).getRoomNo());
                        maps.put("level",friendBean.getFriends().get(i).getLevel());
                        maps.put("ftype","-1");
                        maps.put("fstate","-1");
                        maps.put("invited","0");
                        friendMaps.add(maps);
                        if (!friendBean.getFriends().get(i).getGamestate().equals("0")) {
                            onLineNum++;
                        }
                    }
                    // Recent invites saved by handleInviteResult are read back. Each one with
                    // state "1" replaces the friend with the same userNo and moves to the front
                    // with invited reset to "0". Example: friends [A, B, C] and a recent C give
                    // [C, A, B], where C is the stored map.
                    String recentInviteList = appHolder.getTeamActivity().mySharedPreferences.getString("recentList", null);
                    List<Map<String,String>> recentMaps = new ArrayList<>();
                    if (recentInviteList != null && !"".equals(recentInviteList)) {
                        recentMaps = gson.fromJson(recentInviteList, List.class);
                        if (recentMaps != null && !recentMaps.isEmpty()) {
                            for (int i = 0; i < recentMaps.size(); i++) {
                                if ("1".equals(recentMaps.get(i).get("state"))) {
                                    for (int j = 0; j < friendMaps.size(); j++) {
                                        if (friendMaps.get(j).get("userNo").equals(recentMaps.get(i).get("userNo"))) {
                                            friendMaps.remove(j);
                                            recentMaps.get(i).put("invited","0");
                                            friendMaps.add(0, recentMaps.get(i));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    onlineAdapter.setFriends(friendMaps);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // getActivity is checked because the response can arrive after the fragment has
                // detached.
                Log.e(TAG, "getFriends failed", throwable);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.net_content), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * position indexes filteredFriends while a search is active and friendMaps otherwise. The
     * friend is looked up in friendMaps by userNo because inviteAndRecord takes a friendMaps
     * index. Example: friends [A, B, C] with B matched make row 1 of filteredFriends C, which is
     * index 2 in friendMaps.
     */
    @Override
    public void onFirstPosition(int position) {
        if (filteredFriends != null && filteredFriends.size() > 0) {
            // This map is shared with friendMaps through addAll, so the flag shows in both lists.
            filteredFriends.get(position).put("invited", "1");
            for (int j = 0; j < friendMaps.size(); j++) {
                if (filteredFriends.get(position).get("userNo").equals(friendMaps.get(j).get("userNo"))) {
                    inviteAndRecord(j);
                    break;
                }
            }
        } else {
            inviteAndRecord(position);
        }
    }

    /**
     * position indexes searchResults, and the friend's friendMaps index is found by userNo. A
     * friend with no userNo match in friendMaps is not invited.
     */
    @Override
    public void onSecondPosition(int position) {
        searchResults.get(position).put("invited", "1");
        for (int j = 0; j < friendMaps.size(); j++) {
            if (searchResults.get(position).get("userNo").equals(friendMaps.get(j).get("userNo"))) {
                inviteAndRecord(j);
                break;
            }
        }
    }

    /**
     * Marks the friendMaps entry at position as invited and redraws its online row and the search list
     * on the UI thread.
     */
    @Override
    public void onThirdPosition(int position) {
        if (friendMaps != null) {
            friendMaps.get(position).put("invited", "1");
            // During a search the online row is the friend's index in filteredFriends, found by
            // map equality. Otherwise it is position itself. -1 means the friend appears only in
            // the search results, so just that list is redrawn. Example: friends [A, B, C] with B
            // matched make position 2 row 1.
            final int row = (filteredFriends != null && filteredFriends.size() > 0) ? filteredFriends.indexOf(friendMaps.get(position)) : position;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (row >= 0) {
                        onlineAdapter.refreshItem(row);
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The invite is sent on the io scheduler, and the friend is recorded only when a reply
     * arrives. The rows are redrawn at once through onThirdPosition, without waiting for that
     * reply.
     */
    private void inviteAndRecord(final int position) {
        friendMaps.get(position).put("invited", "1");
        // The map is kept here so the reply handler records this friend even if friendMaps is
        // replaced before the reply arrives.
        final Map<String,String> invitedFriend = friendMaps.get(position);
        // Passes the sender's userNo and userName, the friend's nickName and userNo, and the room
        // number, password and server name.
        AntiqueApplication.getInstance(getActivity()).getServiceHelper().pushFriendOne(userNo, "27078", userName, friendMaps.get(position).get("nickName"), friendMaps.get(position).get("userNo"), roomNo, roomPsw, serverName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                Log.e("12345", "12345");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("123456", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(Object o) {
                handleInviteResult((MsgBean)o);
            }

            // Appends the friend unless an equal map is already stored, then writes the JSON back
            // with commit, which writes synchronously on the main thread. Equality compares every
            // key, so a stored copy that differs in any field, such as state, counts as a
            // different entry.
            public void handleInviteResult(MsgBean msgBean) {
                Gson gson = new Gson();
                String recordString = appHolder.getTeamActivity().mySharedPreferences.getString("recentList", null);
                List<Map<String,String>> recordList = new ArrayList<>();
                // A missing or empty preference starts a new list holding only this friend.
                if (recordString != null && !"".equals(recordString)) {
                    recordList = gson.fromJson(recordString, List.class);
                    if (recordList != null && !recordList.isEmpty()) {
                        if (recordList.contains(invitedFriend)) {
                            // PASS
                        } else {
                            // Caps the record list at 10. When it is full, the oldest entry is
                            // dropped before appending. Example: 10 entries lose index 0 and gain
                            // the new friend, leaving 10.
                            if (recordList.size() >= 10) {
                                recordList.remove(0);
                                recordList.add(invitedFriend);
                            } else {
                                recordList.add(invitedFriend);
                            }
                        }
                    }
                } else {
                    recordList.add(invitedFriend);
                }
                String result = gson.toJson(recordList);
                Log.e("12345", result);
                appHolder.getTeamActivity().editor.putString("recentList", result);
                appHolder.getTeamActivity().editor.commit();
                msgBean.getSign();
            }
        });
        onThirdPosition(position);
    }

    /**
     * Sleeps one second before each tick and publishes 4, 3, 2, 1, 0, so a run lasts about five
     * seconds.
     */
    public class CountdownTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected Integer doInBackground(Integer[] params) {
            runCountdown(params);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer[] values) {
            publishTick(values);
        }

        protected Integer runCountdown(Integer... params) {
            int time = 4;
            while (time >= 0) {
                // An interrupt is printed and the count simply moves on to the next step.
                try {
                    Thread.sleep(1000);
                    publishProgress(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                time --;
            }
            return null;
        }

        /**
         * Receives each tick on the main thread, and the last tick carries 0.
         */
        protected void publishTick(Integer... values) {
            super.onProgressUpdate(values);
            if (values[0] == 0) {
            }
        }
    }

    /**
     * Cancels any running countdown tasks, then drops the lists. Because countdownTasks becomes
     * null, no task may be added after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        for (int i = 0; i < countdownTasks.size(); i++){
            if (countdownTasks.get(i) != null && !countdownTasks.get(i).isCancelled()) {
                countdownTasks.get(i).cancel(true);
            }
        }
        friendMaps = null;
        filteredFriends = null;
        serverList = null;
        countdownTasks = null;
    }

}
