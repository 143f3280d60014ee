/*
 * Wraps one People entry for binding, exposing a display name and a ready flag. setPeople swaps
 * the entry and notifyChange refreshes every bound property, and destory drops the context and
 * entry.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.zalterix.antique.contract.TeamContract;
import com.zalterix.antique.model.People;

public class PeopleViewModel extends BaseObservable
        implements TeamContract.Presenter {

    private Context context;
    private People people;
    public String label;
    public boolean selected;

    public String getDisplayName() {
        // An empty nickname yields the waiting text, so "" shows "等待中..." while "abc" stays "abc".
        return people.getNickname().length() <= 0 ? "等待中..." : people.getNickname();
    }
    public boolean isPeopleReady(){
        return people.isReady();
    }

    public PeopleViewModel(People people, Context context) {
        this.people = people;
        this.context = context;
    }

    @Override
    public void destory() {
        // After this, getDisplayName and isPeopleReady would dereference a null people, so they
        // must not be called.
        context = null;
        people = null;
    }

    public void setPeople(People people) {
        this.people = people;
        notifyChange();
    }
}
