/*
 * Shows a ranking screen. onCreate builds the RankPresenter with the binding, attaches one adapter
 * to a vertical rank list and one to a horizontal role list, and then asks the presenter to load.
 * The presenter answers through the View2 callbacks: showRanks fills the vertical list,
 * appendRanks fills the three podium slots and reports their players back through setPlayerNos,
 * and appendMoreRanks fills the role list. setTab turns a tab index into one of ten presenter
 * refresh calls. The loaded flag lets showEmpty reset the role list only once, until
 * setLoaded(false) clears the flag.
 */
package com.zalterix.antique.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalterix.antique.R;
import com.zalterix.antique.adapter.AntRankAdapter;
import com.zalterix.antique.adapter.AntRankRoleAdapter;
import com.zalterix.antique.contract.RankContract;
import com.zalterix.antique.databinding.AntRankBinding;
import com.zalterix.antique.utils.AntiqueTools;
import com.zalterix.antique.utils.LiveLayoutManager;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.viewmodel.RankPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Ranking screen: the first three entries fill dedicated podium views, the full list and a
 * horizontal role list go to two adapters, and the presenter drives it all through
 * RankContract.View2.
 */
public class AntRankActivity extends BaseAcivity implements RankContract.View2{
    /**
     * Set in onCreate and set to null in onDestroy; every view lookup in this class goes through
     * it.
     */
    private AntRankBinding binding;
    /**
     * Presenter built with this activity and the binding; it calls back into the View2 methods
     * below and is released through destory() in onDestroy.
     */
    private RankPresenter viewModel;
    private AntRankAdapter rankAdapter;
    private AntRankRoleAdapter roleAdapter;
    /**
     * Guards showEmpty: while false, the next showEmpty resets the role selection and scrolls to
     * the start, then turns this true until setLoaded(false) is called.
     */
    private boolean loaded=false;

    /**
     * Lets outside code re-arm or suppress the one-time reset done in showEmpty.
     */
    public void setLoaded(boolean loaded){
        this.loaded=loaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content in one step; the presenter and both adapters
        // below are wired to this binding, so it must exist first.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_ant_rank);
        viewModel=new RankPresenter(this,binding);
        // Both adapters are attached before loadRankLists at the end of onCreate, so any data the
        // presenter delivers finds them in place.
        rankAdapter=new AntRankAdapter(this);
        roleAdapter=new AntRankRoleAdapter(this);
        binding.rankRecycler.setAdapter(rankAdapter);
        binding.roleRecycler.setAdapter(roleAdapter);
        binding.rankRecycler.setLayoutManager(new LiveLayoutManager(this));
        // The role list scrolls sideways, so it gets its own horizontal LinearLayoutManager rather
        // than the layout manager used for the rank list.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.roleRecycler.setLayoutManager(linearLayoutManager);
        // The role strip starts fully removed from layout (GONE, not INVISIBLE); no code in this
        // class makes it visible again.
        binding.roleLayout.setVisibility(View.GONE);
        // Starts the load last, once both lists have their adapters and layout managers.
        viewModel.loadRankLists();
    }

    @Override
    public Context getContext() {
        // Returns the base context rather than the activity; callers that need the activity use
        // getActivity.
        return this.getBaseContext();
    }

    @Override
    public void showRanks(List<Map<String, String>> rankBeanList) {
        // The whole list goes to the vertical adapter unchanged; the podium is filled separately
        // by appendRanks.
        rankAdapter.setRankList(rankBeanList);
    }
    /**
     * Fills the podium from the list in its given order, so index 0 is first place and anything
     * past index 2 is ignored. Each entry is read by the keys nickname, datashow, headicon, frame
     * and userNo. A null list (not loaded yet) counts as empty.
     */
    @Override
    public void appendRanks(List<Map<String, String>> rankBeanList) {
        if(rankBeanList==null){
            rankBeanList=new ArrayList<>();
        }
        // Three or more entries: all three slots and their name, score and avatar views are shown.
        // For example, a list of five fills the podium from indexes 0 to 2, and entries 3 and 4
        // are not read here.
        if(rankBeanList.size()>=3){
            binding.rankMsgLayout.setVisibility(View.VISIBLE);
            binding.noRankIcon.setVisibility(View.GONE);
            binding.firstName.setVisibility(View.VISIBLE);
            binding.firstShow.setVisibility(View.VISIBLE);
            binding.firstHead.setVisibility(View.VISIBLE);
            binding.secondName.setVisibility(View.VISIBLE);
            binding.secondShow.setVisibility(View.VISIBLE);
            binding.secondHead.setVisibility(View.VISIBLE);
            binding.thirdName.setVisibility(View.VISIBLE);
            binding.thirdShow.setVisibility(View.VISIBLE);
            binding.thirdHead.setVisibility(View.VISIBLE);
            String firstName = rankBeanList.get(0).get("nickname");
            String firstShow = rankBeanList.get(0).get("datashow");
            String firstHead = rankBeanList.get(0).get("headicon");
            String firstFrame = rankBeanList.get(0).get("frame");
            ImageUtils.loadAvatar(binding.firstHead, firstHead);
            // A frame is fetched as a URL only when it is non-empty and longer than one character.
            // A null value, an empty string or a one-character value such as "3" falls back to the
            // bundled default frame; the same rule applies to every slot below.
            if(!TextUtils.isEmpty(firstFrame)&&firstFrame.length()!=1){
                ImageUtils.loadImage(binding.firstFrame,AntiqueTools.echoFrameUrl(firstFrame));
            }else{
                ImageUtils.loadImage(binding.firstFrame, R.drawable.antique_default_frame);
            }
            binding.firstName.setText(firstName);
            binding.firstShow.setText(firstShow);

            String secondName = rankBeanList.get(1).get("nickname");
            String secondShow = rankBeanList.get(1).get("datashow");
            String secondHead = rankBeanList.get(1).get("headicon");
            String secondFrame = rankBeanList.get(1).get("frame");
            ImageUtils.loadAvatar(binding.secondHead, secondHead);
            if(!TextUtils.isEmpty(secondFrame)&&secondFrame.length()!=1){
                ImageUtils.loadImage(binding.secondFrame,AntiqueTools.echoFrameUrl(secondFrame));
            }else{
                ImageUtils.loadImage(binding.secondFrame, R.drawable.antique_default_frame);
            }
            binding.secondName.setText(secondName);
            binding.secondShow.setText(secondShow);

            String thirdName = rankBeanList.get(2).get("nickname");
            String thirdShow = rankBeanList.get(2).get("datashow");
            String thirdHead = rankBeanList.get(2).get("headicon");
            String thirdFrame = rankBeanList.get(2).get("frame");
            ImageUtils.loadAvatar(binding.thirdHead, thirdHead);
            if(!TextUtils.isEmpty(thirdFrame)&&thirdFrame.length()!=1){
                ImageUtils.loadImage(binding.thirdFrame,AntiqueTools.echoFrameUrl(thirdFrame));
            }else{
                ImageUtils.loadImage(binding.thirdFrame, R.drawable.antique_default_frame);
            }
            binding.thirdName.setText(thirdName);
            binding.thirdShow.setText(thirdShow);
            // Names are coloured only in this branch: the entry whose userNo matches the stored
            // one is drawn dark orange, and the rest are drawn white.
            setNameColor( binding.firstName,rankBeanList.get(0));
            setNameColor( binding.secondName,rankBeanList.get(1));
            setNameColor( binding.thirdName,rankBeanList.get(2));
            // Passes the podium user numbers to the presenter in place order; the shorter branches
            // below pass empty strings for the places they lack.
            viewModel.setPlayerNos(rankBeanList.get(0).get("userNo"),rankBeanList.get(1).get("userNo"),rankBeanList.get(2).get("userNo"));
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
        }else if(rankBeanList.size()==2){
            binding.rankMsgLayout.setVisibility(View.VISIBLE);
            binding.noRankIcon.setVisibility(View.GONE);
            String firstName = rankBeanList.get(0).get("nickname");
            String firstShow = rankBeanList.get(0).get("datashow");
            String firstHead = rankBeanList.get(0).get("headicon");
            String firstFrame = rankBeanList.get(0).get("frame");
            ImageUtils.loadAvatar(binding.firstHead, firstHead);
            if(!TextUtils.isEmpty(firstFrame)&&firstFrame.length()!=1){
                ImageUtils.loadImage(binding.firstFrame,AntiqueTools.echoFrameUrl(firstFrame));
            }else{
                ImageUtils.loadImage(binding.firstFrame, R.drawable.antique_default_frame);
            }
            binding.firstName.setText(firstName);
            binding.firstShow.setText(firstShow);

            String secondName = rankBeanList.get(1).get("nickname");
            String secondShow = rankBeanList.get(1).get("datashow");
            String secondHead = rankBeanList.get(1).get("headicon");
            String secondFrame = rankBeanList.get(1).get("frame");
            ImageUtils.loadAvatar(binding.secondHead, secondHead);
            if(!TextUtils.isEmpty(secondFrame)&&secondFrame.length()!=1){
                ImageUtils.loadImage(binding.secondFrame,AntiqueTools.echoFrameUrl(secondFrame));
            }else{
                ImageUtils.loadImage(binding.secondFrame, R.drawable.antique_default_frame);
            }
            binding.secondName.setText(secondName);
            binding.secondShow.setText(secondShow);

            binding.secondName.setVisibility(View.VISIBLE);
            binding.secondShow.setVisibility(View.VISIBLE);
            binding.secondHead.setVisibility(View.VISIBLE);
            binding.firstName.setVisibility(View.VISIBLE);
            binding.firstShow.setVisibility(View.VISIBLE);
            binding.firstHead.setVisibility(View.VISIBLE);

            binding.thirdName.setVisibility(View.INVISIBLE);
            binding.thirdShow.setVisibility(View.INVISIBLE);
            binding.thirdHead.setVisibility(View.INVISIBLE);
            viewModel.setPlayerNos(rankBeanList.get(0).get("userNo"),rankBeanList.get(1).get("userNo"),"");
            binding.secondLayout.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.INVISIBLE);
        }else if(rankBeanList.size()==1){
            binding.rankMsgLayout.setVisibility(View.VISIBLE);
            binding.noRankIcon.setVisibility(View.GONE);
            String firstName = rankBeanList.get(0).get("nickname");
            String firstShow = rankBeanList.get(0).get("datashow");
            String firstHead = rankBeanList.get(0).get("headicon");
            String firstFrame = rankBeanList.get(0).get("frame");
            ImageUtils.loadAvatar(binding.firstHead, firstHead);
            if(!TextUtils.isEmpty(firstFrame)&&firstFrame.length()!=1){
                ImageUtils.loadImage(binding.firstFrame,AntiqueTools.echoFrameUrl(firstFrame));
            }else{
                ImageUtils.loadImage(binding.firstFrame, R.drawable.antique_default_frame);
            }

            binding.secondLayout.setVisibility(View.INVISIBLE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.INVISIBLE);

            binding.firstName.setText(firstName);
            binding.firstShow.setText(firstShow);

            binding.firstName.setVisibility(View.VISIBLE);
            binding.firstShow.setVisibility(View.VISIBLE);
            binding.firstHead.setVisibility(View.VISIBLE);

            binding.secondName.setVisibility(View.INVISIBLE);
            binding.secondShow.setVisibility(View.INVISIBLE);
            binding.secondHead.setVisibility(View.INVISIBLE);

            binding.thirdName.setVisibility(View.INVISIBLE);
            binding.thirdShow.setVisibility(View.INVISIBLE);
            binding.thirdHead.setVisibility(View.INVISIBLE);
            viewModel.setPlayerNos(rankBeanList.get(0).get("userNo"),"","");
        }else{
            binding.rankMsgLayout.setVisibility(View.INVISIBLE);
            binding.noRankIcon.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Colours a podium name by comparing the entry's userNo with the one stored in preferences,
     * which reads as "none" when absent. The entry must carry a userNo key, because equals is
     * called on its value.
     */
    public void setNameColor(TextView textView,Map<String,String> rankBean){
        if(rankBean.get("userNo").equals(mySharedPreferences.getString("userNo","none"))){
            textView.setTextColor(getResources().getColor(R.color.darkorange));
        }else{
            textView.setTextColor(getResources().getColor(R.color.white));
        }
    }
    @Override
    public void appendMoreRanks(List<Map<String, String>> rankBeanList) {
        // The role list gets its data here, apart from the vertical list filled by showRanks.
        roleAdapter.setRankList(rankBeanList);
    }

    @Override
    public void setTab(int tab) {
        // Tab indexes are zero-based and map one higher: tab 0 refreshes list 1, tab 3 refreshes
        // list 4 and tab 9 refreshes list 10. Any other value, negatives included, does nothing.
        if(tab==0){
            viewModel.refreshProList1();
        }else if(tab==1){
            viewModel.refreshProList2();
        }else if(tab==2){
            viewModel.refreshProList3();
        }else if(tab==3){
            viewModel.refreshProList4();
        }else if(tab==4){
            viewModel.refreshProList5();
        }else if(tab==5){
            viewModel.refreshProList6();
        }else if(tab==6){
            viewModel.refreshProList7();
        }else if(tab==7){
            viewModel.refreshProList8();
        }else if(tab==8){
            viewModel.refreshProList9();
        }else if(tab==9){
            viewModel.refreshProList10();
        }
    }
    @Override
    public void showMessage(String message) {
        // Reads the logged-in user number, which is "none" when absent. A missing number shows a
        // long error toast, but in both cases the presenter is asked to open the player info with
        // the stored number and the message.
        String playerNo=mySharedPreferences.getString("userNo","none");
        if(playerNo.equals("none")){
            Toast.makeText(getApplicationContext(),"\u7528\u6237\u4fe1\u606f\u9519\u8bef",Toast.LENGTH_LONG).show();
        }
        viewModel.openPlayerInfo(playerNo,message);
    }
    @Override
    public AntRankActivity getActivity() {
        // Returns the activity itself, unlike getContext, which returns the base context.
        return this;
    }
    @Override
    public void showEmpty() {
        // Runs once per arming of loaded: it clears the role adapter's selection, jumps the role
        // list to its first item and sets loaded, so later calls leave the list's position as it
        // is.
        if(!loaded){
            roleAdapter.resetSelection();
            binding.roleRecycler.scrollToPosition(0);
            loaded=true;
        }
    }
    @Override
    protected void onDestroy() {
        // Both references are dropped after super.onDestroy. The presenter is told through
        // destory() before its reference is cleared, and the null check stops a second pass from
        // touching it.
        super.onDestroy();
        binding=null;
        if(viewModel!=null){
            viewModel.destory();
            viewModel=null;
        }
    }
}
