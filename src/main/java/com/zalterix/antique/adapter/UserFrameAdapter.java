package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayerInfoContract;
import com.zalterix.antique.model.UserFrameBean;
import com.zalterix.antique.utils.FramePopupManager;
import com.zalterix.antique.utils.ui.ImageUtils;

/**
 * Frame grid of the frame popup. Cell 0 is the default frame (no frame bought); the others are the
 * player's frames. A tap marks the cell and hands the choice to FramePopupManager, which the
 * confirm button then applies: setFrame(image url, frame id) for a frame, resetFrame for the
 * default.
 */
public class UserFrameAdapter extends RecyclerView.Adapter<UserFrameAdapter.FrameHolder> {
    private PlayerInfoContract.View2 host;
    private UserFrameBean.FrameBean[] frames;
    /**
     * The marked cell; -1 when nothing is chosen.
     */
    private int selectedIndex = -1;

    public UserFrameAdapter(PlayerInfoContract.View2 host) {
        this.host = host;
    }

    public void setData(UserFrameBean.FrameBean[] frames) {
        this.frames = frames;
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Clears the mark, as the popup opens with no choice made.
     */
    public void reset() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(host.getContext()).inflate(R.layout.item_user_frame, parent, false);
        return new FrameHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, final int position) {
        if (position == 0) {
            ImageUtils.loadImage(holder.frameView, R.drawable.antique_default_frame);
        } else {
            ImageUtils.loadImage(holder.frameView, frames[position - 1].getFrame_imageurl());
        }
        holder.selectView.setImageResource(R.drawable.antique_user_frame_select);
        holder.selectView.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previous = selectedIndex;
                selectedIndex = position;
                if (position == 0) {
                    FramePopupManager.getInstance().resetFrame("default");
                } else {
                    UserFrameBean.FrameBean frame = frames[position - 1];
                    FramePopupManager.getInstance().setFrame(frame.getFrame_imageurl(), String.valueOf(frame.getFrame_id()));
                }
                if (previous >= 0) {
                    notifyItemChanged(previous);
                }
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The default cell plus one per frame.
        return frames == null ? 1 : frames.length + 1;
    }

    class FrameHolder extends RecyclerView.ViewHolder {
        private ImageView frameView;
        private ImageView selectView;

        FrameHolder(View itemView) {
            super(itemView);
            frameView = (ImageView) itemView.findViewById(R.id.user_frame_image);
            selectView = (ImageView) itemView.findViewById(R.id.user_frame_select);
        }
    }
}
