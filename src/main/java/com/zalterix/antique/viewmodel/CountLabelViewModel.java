/*
 * Holds a count, a total and a label for data binding, each read through a @Bindable getter and
 * set together by update, which also sends property-change notifications.
 */
package com.zalterix.antique.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zalterix.antique.contract.BaseContract;

public class CountLabelViewModel extends BaseObservable
        implements BaseContract.Presenter {
    public Integer count;
    public Integer total;
    public String label;

    @Bindable
    public Integer getCount() {
        return count;
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    @Bindable
    public Integer getTotal() {
        return total;
    }

    public CountLabelViewModel() {
    }

    /**
     * Delegates to update, so notifications fire during construction, before any listener can be
     * registered.
     */
    public CountLabelViewModel(Integer count, Integer total, String label) {
        update(count, total, label);
    }

    public void update(Integer count, Integer total, String label) {
        this.count = count;
        this.total = total;
        // data binding property ids of count and label
        notifyPropertyChanged(59);
        this.label = label;
        notifyPropertyChanged(58);
    }

    @Override
    public void destory() {

    }
}
