/*
 * Shows selectable roles, each row with the role picture, its price beside a diamond icon, and a
 * lock overlay when the role's state is 0. selectedIndex is shared by all rows and allows a single
 * pick. The first tap on an unlocked role, while selectedIndex is 0, draws the selected overlay,
 * sets selectedIndex to 1 and reports the role through callback.updateSize(role, 0). After that,
 * taps are ignored until setSelectedIndex puts it back to 0.
 */
package com.zalterix.antique.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalterix.antique.R;
import com.zalterix.antique.applica.AntiqueApplication;
import com.zalterix.antique.contract.SizeContract;
import com.zalterix.antique.databinding.ItemAntiqueRoleBinding;
import com.zalterix.antique.model.SelectRoleBean;
import com.zalterix.antique.viewmodel.CountLabelViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AntiqueSelectRoleAdapter extends RecyclerView.Adapter<AntiqueSelectRoleAdapter.SelectRoleViewHolder> {

    /**
     * Receives the chosen role id through updateSize.
     */
    SizeContract.Presenter callback;
    /**
     * Null until setRoles; getItemCount reports 0 until then.
     */
    List<SelectRoleBean> roles;

    // 是否已经选择了角色，0表示未选择，1表示已选择
    int selectedIndex = 0;

    public class SelectRoleViewHolder extends RecyclerView.ViewHolder {

        ItemAntiqueRoleBinding binding;

        public SelectRoleViewHolder(ItemAntiqueRoleBinding itemView) {
            super(itemView.rootView);
            binding = itemView;
        }
        /**
         * An existing view model is updated in place rather than replaced, so the binding keeps
         * the same view model object.
         */
        void bind(final SelectRoleBean role) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new CountLabelViewModel(role.getRole(),role.getState(),String.valueOf(role.getPrice())));
            } else {
                binding.getViewModel().update(role.getRole(), role.getState(), String.valueOf(role.getPrice()));
            }
            binding.roleText.setTypeface(AntiqueApplication.getApp().getTitleTypeface(), Typeface.BOLD);
            // Glide is given the application context, so these loads are not tied to the hosting
            // activity's lifecycle.
            Glide.with(binding.getRoot().getContext().getApplicationContext())
                .load(R.drawable.antique_diamonds)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.diamondImg);
            // Role ids 1 to 10 each map to a drawable; any other id leaves image at 0.
            int image = 0;
            switch (role.getRole()) {
                case 1:
                    image = R.drawable.antique_role_xy;
                    break;
                case 2:
                    image = R.drawable.antique_role_wmcr;
                    break;
                case 3:
                    image = R.drawable.antique_role_lcf;
                    break;
                case 4:
                    image = R.drawable.antique_role_zjzt;
                    break;
                case 5:
                    image = R.drawable.antique_role_fz;
                    break;
                case 6:
                    image = R.drawable.antique_role_hyy;
                    break;
                case 7:
                    image = R.drawable.antique_role_mhjn;
                    break;
                case 8:
                    image = R.drawable.antique_role_jyf;
                    break;
                case 9:
                    image = R.drawable.antique_role_ybr;
                    break;
                case 10:
                    image = R.drawable.antique_role_zgq;
                    break;
            }
            Glide.with(binding.getRoot().getContext().getApplicationContext())
                .load(image)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(binding.roleImg);

            // State 0 means locked and shows the lock image in roleState. Other states hide
            // roleState; the selected image later reuses the same view.
            if (role.getState() == 0) {
                Glide.with(binding.getRoot().getContext().getApplicationContext())
                        .load(R.drawable.antique_select_role_lock)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(binding.roleState);
                binding.roleState.setVisibility(View.VISIBLE);
            } else {
                binding.roleState.setVisibility(View.GONE);
            }
            // Taps are throttled to one per second and handled on the main thread, because the
            // handler changes views.
            RxView.clicks(binding.rootView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>()
                    {
                        @Override
                        public void call(Void aVoid)
                        {
                            // Taps on locked roles do nothing. Once any row has set selectedIndex
                            // to 1, taps on every row are ignored.
                            if (selectedIndex == 0) {
                                if (role.getState() == 0) {

                                } else {
                                    Glide.with(binding.getRoot().getContext().getApplicationContext())
                                            .load(R.drawable.antique_select_role_selected)
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .into(binding.roleState);
                                    binding.roleState.setVisibility(View.VISIBLE);
                                    // Set before the callback, so a tap that arrives during
                                    // updateSize is already rejected.
                                    selectedIndex = 1;
                                    callback.updateSize(role.getRole(), 0);
                                }
                            }
                        }
                    }, new Action1<Throwable>()
                    {
                        @Override
                        public void call(Throwable throwable)
                        {

                        }
                    });
        }
    }

    public AntiqueSelectRoleAdapter(SizeContract.Presenter callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return roles == null ? 0 : roles.size();
    }

    @Override
    public SelectRoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAntiqueRoleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_antique_role, parent, false);
        SelectRoleViewHolder holder = new SelectRoleViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectRoleViewHolder holder, int position) {
        holder.bind(roles.get(position));
    }

    public void setRoles(List<SelectRoleBean> roles) {
        this.roles = roles;
        notifyDataSetChanged();
    }

    /**
     * Lets the host change the shared flag; setting it back to 0 allows another role to be picked.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
