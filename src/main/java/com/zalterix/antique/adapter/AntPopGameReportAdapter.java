package com.zalterix.antique.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.ReportBean;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.view.BaseAcivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：游戏中举报选项适配器
 */
public class AntPopGameReportAdapter extends RecyclerView.Adapter<AntPopGameReportAdapter.PackageHolder> {

    /**
     * Report reasons shown in the game. Exactly one is selected at a time, the first by default.
     */
    private List<ReportBean.ReportArrayBean> reports;
    private Context context;
    private OnReportSelectListener listener;
    private int selectedPosition = 0;

    /**
     * context must be a BaseAcivity, because the bind casts it to tie click subscriptions to
     * DESTROY.
     */
    public AntPopGameReportAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null until setReports has been called.
     */
    public List<ReportBean.ReportArrayBean> getReports() {
        return reports;
    }

    /**
     * The current selection index is kept. Call resetSelection to go back to the first item.
     */
    public void setReports(List<ReportBean.ReportArrayBean> reports) {
        this.reports = reports;
        notifyDataSetChanged();
    }


    public void setOnReportSelectListener(OnReportSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_report, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, final int position) {
        holder.contentView.setTypeface(AntiqueApplication.getApp().getFontTypeface());
        holder.contentView.setText(reports.get(position).getContent());
        // Each bind adds another subscription that ends with the activity. Repeat taps within one
        // second are dropped.
        RxView.clicks(holder.bgView)
                .compose(((BaseAcivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (listener != null) {
                            listener.onSelect(position);
                        }
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // Pressed and normal backgrounds are reloaded on every bind so recycled rows show the
        // right state.
        if (position == selectedPosition) {
            ImageUtils.loadImage(holder.bgView, R.drawable.game_report_select_press);
        } else {
            ImageUtils.loadImage(holder.bgView, R.drawable.game_report_select_normal);
        }
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    /**
     * Selects the first reason again and redraws all rows.
     */
    public void resetSelection() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public class PackageHolder extends RecyclerView.ViewHolder {

        ImageView bgView;
        TextView contentView;

        public PackageHolder(View view) {
            super(view);
            bgView = (ImageView) view.findViewById(R.id.game_report_bg);
            contentView = (TextView) view.findViewById(R.id.game_report_content);
        }
    }

    public interface OnReportSelectListener {
        void onSelect(int position);
    }
}
