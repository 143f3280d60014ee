/*
 * Shows the user's addresses plus an add-address row, built from one list of mixed objects:
 * address beans become address rows and an Integer item becomes the add row. Rows are data-bound
 * layouts that receive this adapter as a variable, so they can reach its public methods for
 * selecting, editing, deleting, setting a default, adding and formatting. The selected row is held
 * in one ObservableInt bound into every address row, so changing it updates all of them. The first
 * address marked default that gets bound is selected automatically, once.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalterix.antique.BR;
import com.zalterix.antique.R;
import com.zalterix.antique.model.LuckyBoxAddressWrapBean;
import com.zalterix.antique.view.AntiqueLuckyBoxAddAddressActivity;

import java.util.List;

public class AntiqueLuckyBoxAddressAdapter extends RecyclerView.Adapter<AntiqueLuckyBoxAddressAdapter.AddressViewHolder> {
    public static final int TYPE_ADDRESS = 0;
    public static final int TYPE_ADD_ADDRESS = 1;
    private Context context;
    private LayoutInflater inflater;
    private List<Object> items;
    /**
     * Index of the selected row, -1 for none; the same instance is bound into every address row.
     */
    private ObservableInt selectedPosition = new ObservableInt(-1);
    /**
     * Cleared after the first default address selects itself, so later binds never move the
     * selection back.
     */
    private boolean autoSelectPending = true;
    /**
     * Set during binding to the most recently bound address marked default.
     */
    private LuckyBoxAddressWrapBean.AddressArrayBean selectedAddress;
    private AddressListener addressListener;

    public AntiqueLuckyBoxAddressAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Returns null for a view type other than the two constants; getItemViewType yields such a
     * type only for an item that is neither an address bean nor an Integer.
     */
    public AddressViewHolder createItemView(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADDRESS) {
            return new AddressViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_lucky_box_address, parent, false));
        } else if (viewType == TYPE_ADD_ADDRESS) {
            return new AddressViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_lucky_box_add_address, parent, false));
        }
        return null;
    }

    public void bindItem(AddressViewHolder holder, int position) {
        // the layout's generated binding variables
        holder.binding.setVariable(BR.adapter, this);
        int viewType = getItemViewType(position);
        Object value = items.get(position);
        switch (viewType) {
            case TYPE_ADDRESS:
                holder.binding.setVariable(BR.addressBean, value);
                holder.binding.setVariable(BR.position, position);
                // Binds the shared ObservableInt itself rather than its value, so each row can
                // compare its own position with the current selection.
                holder.binding.setVariable(BR.selectIndex, selectedPosition);
                LuckyBoxAddressWrapBean.AddressArrayBean bean = (LuckyBoxAddressWrapBean.AddressArrayBean) value;
                // A default flag of "1" marks the default address. For example, if rows 0 to 2 are
                // addresses and row 2 is the default, binding row 2 sets the selection to 2, but
                // only while autoSelectPending is still true.
                if ("1".equals(bean.getDefaultX())) {
                    selectedAddress = bean;
                    if (autoSelectPending) {
                        autoSelectPending = false;
                        selectedPosition.set(position);
                    }
                }
                break;
            case TYPE_ADD_ADDRESS:
                break;
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Address beans map to TYPE_ADDRESS and Integer items to TYPE_ADD_ADDRESS; anything else
        // falls back to the base type.
        Object item = items.get(position);
        if (item instanceof LuckyBoxAddressWrapBean.AddressArrayBean) {
            return TYPE_ADDRESS;
        } else if (item instanceof Integer) {
            return TYPE_ADD_ADDRESS;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public AddressViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Hands the address to the listener to make it the default; without a listener nothing
     * happens.
     */
    public void notifySetDefault(LuckyBoxAddressWrapBean.AddressArrayBean address) {
        //转接口，带回address
        if (addressListener != null) {
            addressListener.onAddressSetDefault(address);
        }
    }

    /**
     * Opens the add-address screen and passes the address as the KEY_ADDRESS extra.
     */
    public void openEditor(LuckyBoxAddressWrapBean.AddressArrayBean address) {
        Intent intent = new Intent(context, AntiqueLuckyBoxAddAddressActivity.class);
        intent.putExtra("KEY_ADDRESS", address);
        context.startActivity(intent);
    }

    public void notifyDelete(LuckyBoxAddressWrapBean.AddressArrayBean address) {
        // Without a listener the delete request is dropped.
        if (addressListener != null) {
            addressListener.onAddressDelete(address);
        }
    }

    /**
     * Setting the shared observable updates every address row bound to it.
     */
    public void selectPosition(LuckyBoxAddressWrapBean.AddressArrayBean address, int position) {
        selectedPosition.set(position);
    }

    public void openAddAddress() {
        // Opens the same screen as openEditor, with no address extra.
        Intent intent = new Intent(context, AntiqueLuckyBoxAddAddressActivity.class);
        context.startActivity(intent);
    }

    /**
     * Joins province, city, district and detail in that order, with no separator between them.
     */
    public String formatAddress(LuckyBoxAddressWrapBean.AddressArrayBean address) {
        return address.getBase_ProvincesName() + address.getBase_CitiesName() + address.getBase_DistrictsName() + address.getAddressdetail();
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    public interface AddressListener {
        public void onAddressDelete(LuckyBoxAddressWrapBean.AddressArrayBean address);

        public void onAddressSetDefault(LuckyBoxAddressWrapBean.AddressArrayBean address);
    }
}
