/*
 * Wraps one PlayMessageBean for binding, exposing its time and message strings. setMessage swaps
 * the bean and refreshes all bindings. label and note are plain fields.
 */
package com.zalterix.antique.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.zalterix.antique.model.PlayMessageBean;

public class PlayMessageViewModel extends BaseObservable {
    public String label;
    private PlayMessageBean message;
    public String note;
    private Context context;

    public PlayMessageViewModel(PlayMessageBean message, Context context){
        this.message = message;
        this.context = context;
    }

    public String getTimeText(){
        return message.getTimeStr();
    }


    public String getMessageText(){
        return message.getMessageStr();
    }

    /**
     * notifyChange refreshes every bound property, since both the time text and the message text
     * come from the message.
     */
    public void setMessage(PlayMessageBean message){
        this.message = message;
        this.notifyChange();
    }

    /**
     * Plain assignments: changes to label and note send no notification.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
