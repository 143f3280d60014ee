/*
 * Fills the prize screens' two lists from values built in code. loadExchangeShop gives the
 * exchange-shop adapter a list of ExchangeShopBean, and loadMinePrizes gives the mine-prize
 * adapter a mixed list of real and virtual prize beans. Neither method reads the view or makes a
 * request. Both adapters must be injected through their setters before the matching load method
 * runs.
 */
package com.zalterix.antique.viewmodel;

import com.zalterix.antique.adapter.AntiqueExchangeShopAdapter;
import com.zalterix.antique.adapter.AntiqueMinePrizeAdapter;
import com.zalterix.antique.contract.LuckyBoxContract;
import com.zalterix.antique.model.ExchangeShopBean;
import com.zalterix.antique.model.RealPrizeBean;
import com.zalterix.antique.model.VirtualPrizeBean;

import java.util.ArrayList;
import java.util.List;

public class PrizeViewModel implements LuckyBoxContract.Presenter{

    private LuckyBoxContract.View2 view;

    private AntiqueMinePrizeAdapter minePrizeAdapter;
    private AntiqueExchangeShopAdapter exchangeShopAdapter;

    public void setMinePrizeAdapter(AntiqueMinePrizeAdapter minePrizeAdapter) {
        this.minePrizeAdapter = minePrizeAdapter;
    }

    public void setExchangeShopAdapter(AntiqueExchangeShopAdapter exchangeShopAdapter) {
        this.exchangeShopAdapter = exchangeShopAdapter;
    }

    public PrizeViewModel(LuckyBoxContract.View2 v){
        view = v;
    }

    /**
     * Leaves view null; neither load method reads view.
     */
    public PrizeViewModel(){

    }

    @Override
    public void destory() {

    }

    /**
     * 加载兑换商店数据
     */
    public void loadExchangeShop(){
        // Five entries built from two objects: bean1 sits at positions 0, 2, 3 and 4 as the same
        // instance, so a change made through one of those entries shows in all four.
        List<ExchangeShopBean> beans = new ArrayList<>();

        ExchangeShopBean bean1 = new ExchangeShopBean();
        bean1.setJadeNum(1000);
        bean1.setName("奖励");
        bean1.setProperty("魅力+10");
        bean1.setDiamondNum(10000);
        bean1.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");

        ExchangeShopBean bean2 = new ExchangeShopBean();
        bean2.setJadeNum(10020);
        bean2.setName("奖励2");
        bean2.setProperty("魅力+120");
        bean2.setDiamondNum(10000);
        bean2.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");

        beans.add(bean1);
        beans.add(bean2);
        beans.add(bean1);
        beans.add(bean1);
        beans.add(bean1);
        // The items are handed over and the adapter is then told to redraw everything.
        exchangeShopAdapter.setItems(beans);
        exchangeShopAdapter.notifyDataSetChanged();
    }

    /**
     * 加载我的奖励数据
     */
    public void loadMinePrizes(){
        // Holds both RealPrizeBean and VirtualPrizeBean, three of each with the real ones first,
        // so the adapter must tell rows apart by class.
        List<Object> items = new ArrayList<>();

        RealPrizeBean bean1 = new RealPrizeBean();
        bean1.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");
        bean1.setTitle("物品奖励");
        bean1.setCode("121241242414124");
        bean1.setTime(111312313123L);
        // The three real prizes carry status 0, 1 and 2 in turn, one per status value.
        bean1.setStatus(0);

        RealPrizeBean bean2 = new RealPrizeBean();
        bean2.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");
        bean2.setTitle("物品奖励");
        bean2.setCode("121241242414124");
        bean2.setTime(111312313123L);
        bean2.setStatus(1);

        RealPrizeBean bean3 = new RealPrizeBean();
        bean3.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");
        bean3.setTitle("物品奖励");
        bean3.setCode("121241242414124");
        bean3.setTime(111312313123L);
        bean3.setStatus(2);

        items.add(bean1);
        items.add(bean2);
        items.add(bean3);

        VirtualPrizeBean vbean1 = new VirtualPrizeBean();
        vbean1.setDiamondNum(500);
        vbean1.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");
        vbean1.setTime(1131412566L);

        VirtualPrizeBean vbean2 = new VirtualPrizeBean();
        vbean2.setDiamondNum(122);
        vbean2.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");
        vbean2.setTime(1131412224566L);

        VirtualPrizeBean vbean3 = new VirtualPrizeBean();
        vbean3.setDiamondNum(333);
        vbean3.setImgUrl("http://img3.redocn.com/tupian/20160108/lvsehuahuizhizhangfanyexiaoguobeijingsucai_5728265.jpg");
        vbean3.setTime(113145353212566L);

        items.add(vbean1);
        items.add(vbean2);
        items.add(vbean3);
        minePrizeAdapter.setItems(items);

    }
}
