package com.zalterix.antique.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.ShowVideoEffectContract;
import com.zalterix.antique.contract.PlayContract;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Subscription;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Horizontal gift-type tabs. The selected tab is drawn yellow and the others white.
 */
public class AntPopGameGiftTypeAdapter extends RecyclerView.Adapter<AntPopGameGiftTypeAdapter.PackageHolder> {

    private List<String> types;
    private Context context;
    private OnTypeSelectListener listener;
    private int selectedPosition = 0;

    private PlayContract.Presenter giftHost;

    private ShowVideoEffectContract.View2 typeHost;

    /**
     * Exactly one host is ever set. The bind uses typeHost when present and giftHost otherwise.
     */
    public AntPopGameGiftTypeAdapter(ShowVideoEffectContract.View2 typeHost) {
        this.typeHost = typeHost;
        this.context = typeHost.getContext();
    }

    public AntPopGameGiftTypeAdapter(PlayContract.Presenter giftHost) {
        this.giftHost = giftHost;
        this.context = giftHost.getContext();
    }

    public void setTypes(List<String> types) {
        this.types = types;
        // A new type list always starts with the first tab selected.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public List<String> getTypes() {
        return types == null ? new ArrayList<String>() : types;
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_gift_type, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, final int position) {
        holder.nameView.setText(types.get(position));
        holder.nameView.setTypeface(AntiqueApplication.getApp().getFontTypeface());

        // The two branches differ only in which host supplies the activity for lifecycle binding
        // and the context for colours.
        if (holder.clickSubscription != null) {
            holder.clickSubscription.unsubscribe();
        }
        if (typeHost != null)  {
            holder.clickSubscription = RxView.clicks(holder.nameView)
                    .compose(typeHost.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The listener is optional and is told before the selection moves. The
                            // full refresh that follows redraws both the old and the new
                            // highlight.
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
            // The colour is set on every bind because recycled rows keep whatever colour they had
            // last.
            if (position == selectedPosition) {
                holder.nameView.setTextColor(typeHost.getContext().getResources().getColor(R.color.faceunityYellow));
            } else {
                holder.nameView.setTextColor(typeHost.getContext().getResources().getColor(R.color.white));
            }
        } else {
            holder.clickSubscription = RxView.clicks(holder.nameView)
                    .compose(giftHost.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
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
            if (position == selectedPosition) {
                holder.nameView.setTextColor(giftHost.getContext().getResources().getColor(R.color.faceunityYellow));
            } else {
                holder.nameView.setTextColor(giftHost.getContext().getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public class PackageHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        Subscription clickSubscription;

        public PackageHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.game_gift_type);
        }
    }

    public interface OnTypeSelectListener {
        void onSelect(int position);
    }
}
