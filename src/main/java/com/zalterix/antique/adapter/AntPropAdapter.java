package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ItemAntPropBinding;
import com.zalterix.antique.contract.PropsListContract;
import com.zalterix.antique.model.PropsBean;

import rx.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AntPropAdapter extends RecyclerView.Adapter<AntPropAdapter.VH> {
    private List<PropsBean.PropsInfoBean> props;
    private PropsListContract.View2 callback;

    public AntPropAdapter(PropsListContract.View2 callback) {
        this.callback = callback;
    }

    /**
     * The first list, or one of another size, triggers a full refresh. Later lists only announce
     * changes for the first props.size() rows with payload "1".
     */
    public void setProps(List<PropsBean.PropsInfoBean> props) {
        if (this.props == null || props == null || this.props.size() != props.size()) {
            this.props = props;
            notifyDataSetChanged();
        } else {
            this.props = props;
            notifyItemRangeChanged(0, props.size(), "1");
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAntPropBinding binding = (ItemAntPropBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ant_prop, parent, false);
        return new VH(binding);
    }


    /**
     * super forwards to the two-argument bind, so every call rebinds fully, once.
     */
    @Override
    public void onBindViewHolder(final VH holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The item is captured here, so a click reports the props number of the item bound at that
        // time.
        final PropsBean.PropsInfoBean prop = props.get(position);
        holder.binding.setPropsInfo(prop);

        // This subscription is not tied to any lifecycle. Clicks within one second of an accepted
        // click are dropped.
        RxView.clicks(holder.binding.propLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        callback.onPropClick(prop.getPropsNo());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return props == null ? 0 : props.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        ItemAntPropBinding binding;

        public VH(ItemAntPropBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
