/*
 * Shows a list of past game records, one row per record, from the list given to setRecords. For
 * each row, bindItem loads a shared background, a role image chosen through AntiqueTools from the
 * record's role number, a board image picked by game type and a result icon picked from the draw,
 * escape and win fields, then sets the start time text. Each image load goes through a Glide
 * SimpleTarget that writes the drawable into the holder's view once it is ready. Taps on rows that
 * are not draws pass the game number to the listener from setClickListener. Those taps are gated
 * by setClickEnabled and by a one-second lock shared by all rows.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.model.NewUserInfoBean;
import com.zalterix.antique.utils.AntiqueTools;

import rx.Subscription;

import java.util.List;

public class AntiqueGameRecordAdapter extends RecyclerView.Adapter<AntiqueGameRecordAdapter.GameRecordViewHolder> {
    private Context context;
    private List<NewUserInfoBean.ArrBean.RecordBean> records;
    private GameRecordClickListener clickListener;
    private Subscription recordListener;
    /**
     * Set on a tap and cleared by a background thread about one second later; while it is set,
     * taps on any row are ignored.
     */
    private boolean clickLocked = false;
    /**
     * Toggled by setClickEnabled; while false, every row tap returns at once.
     */
    private boolean clickEnabled = true;

    public AntiqueGameRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GameRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GameRecordViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public GameRecordViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to parent, so RecyclerView can add it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_antique_game_record_view, parent, false);
        return new GameRecordViewHolder(itemView);
    }

    /**
     * Fills one row from the record at position. records is non-null here because getItemCount
     * reports 0 rows until setRecords supplies a list.
     */
    public void bindItem(final GameRecordViewHolder holder, final int position) {
        // Keeps this holder out of the recycle pool, so a SimpleTarget callback that finishes late
        // writes into the row it was started for and not into a holder rebound to another
        // position.
        holder.setIsRecyclable(false);
        Glide.with(context).load(R.drawable.antique_game_record_item_bg).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                holder.bgView.setImageDrawable(resource);
            }
        });
        // The role image resource is looked up by AntiqueTools from the record's role number.
        Glide.with(context).load(AntiqueTools.getGameRecordRoleRes(records.get(position).getRoleNo())).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                holder.roleView.setImageDrawable(resource);
            }
        });
        // Game types 1 and 2 use the two board6 images and type 3 uses board8; any other value
        // loads no board image and leaves the view as it was.
        switch (records.get(position).getGameType()) {
            case 1:
                Glide.with(context).load(R.drawable.antique_game_record_board6_2).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.boardView.setImageDrawable(resource);
                    }
                });
                break;
            case 2:
                Glide.with(context).load(R.drawable.antique_game_record_board6_1).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.boardView.setImageDrawable(resource);
                    }
                });
                break;
            case 3:
                Glide.with(context).load(R.drawable.antique_game_record_board8).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.boardView.setImageDrawable(resource);
                    }
                });
                break;
        }

        //游戏結果提示
        if (records.get(position).getWin() == 0) {
            //和局
            Glide.with(context).load(R.drawable.antique_endview_equal_icon).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.resultView.setImageDrawable(resource);
                }
            });
        } else {
            //            游戏结果 1胜利 2失败 0和局
            if (1 == records.get(position).getEscape()) {
                //逃跑
                Glide.with(context).load(R.drawable.antique_record_escape_img).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.resultView.setImageDrawable(resource);
                    }
                });
            } else if (1 == records.get(position).getWin()) {
                //我方胜利
                Glide.with(context).load(R.drawable.antique_endview_success_icon).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.resultView.setImageDrawable(resource);
                    }
                });
            } else if (2 == records.get(position).getWin()) {
                //我方败
                Glide.with(context).load(R.drawable.antique_endview_failed_icon).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.resultView.setImageDrawable(resource);
                    }
                });
            }

            // Only rows whose win value is not 0 get a click listener, so a draw row has no tap
            // handler. In this branch escape is checked before win, so an escaped game shows the
            // escape icon whatever its win value. A win value other than 1 or 2 loads no result
            // icon.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early while a previous tap is still inside its one-second lock, or
                    // when clicks are disabled.
                    if (clickLocked || !clickEnabled) {
                        return;
                    }
                    //防止重复点击
                    clickLocked = true;
                    // The lock is released from a plain background thread after sleeping. For
                    // example, a tap at 0 ms makes taps on every row do nothing until about 1000
                    // ms.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(1000);
                            clickLocked = false;
                        }
                    }).start();
                    // The game number is turned into a String by concatenation. clickListener has
                    // to be set before the first tap, because it is called without a null check.
                    clickListener.onGameRecordClick("" + records.get(position).getGameNo());
                }
            });
        }
        // The start time is written for every row, draws included.
        holder.timeView.setText(records.get(position).getStarttime());
    }

    @Override
    public int getItemCount() {
        // Zero rows until setRecords supplies a list, which also keeps bindItem from reading a
        // null list.
        return records == null ? 0 : records.size();
    }

    /**
     * Stores the given list reference and redraws every row; later edits to that list show only
     * after another notify.
     */
    public void setRecords(List<NewUserInfoBean.ArrBean.RecordBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * Holds a row's five views, looked up once per inflated row; the time text uses the
     * application's title typeface.
     */
    class GameRecordViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgView;
        private ImageView roleView;
        private ImageView boardView;
        private ImageView resultView;
        private TextView timeView;

        public GameRecordViewHolder(View itemView) {
            super(itemView);
            bgView = (ImageView) itemView.findViewById(R.id.item_antique_game_record_bg);
            roleView = (ImageView) itemView.findViewById(R.id.item_antique_game_record_role);
            boardView = (ImageView) itemView.findViewById(R.id.item_antique_game_record_board);
            resultView = (ImageView) itemView.findViewById(R.id.item_antique_game_record_result);
            timeView = (TextView) itemView.findViewById(R.id.item_antique_game_record_time);
            timeView.setTypeface(AntiqueApplication.getApp().getTitleTypeface());
        }
    }

    public void setClickListener(GameRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickEnabled(boolean clickEnabled) {
        // onClick reads this field on each tap, so a change applies from the next tap on.
        this.clickEnabled = clickEnabled;
    }

    /**
     * Receives the tapped record's game number as text.
     */
    public interface GameRecordClickListener {
        void onGameRecordClick(String gameNo);
    }
}
