package com.zalterix.antique.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.b.a.c.f_2;
import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.b.b_2;
import com.zalterix.antique.R;
import com.zalterix.antique.contract.PlayContract;
import com.zalterix.antique.utils.AntiqueTools;

import java.util.concurrent.TimeUnit;

/**
 * Horizontal list of role icons shown inside a header row. A tap reports the role id, not the list
 * position.
 */
public class AntNoteBookRoleAdapter extends RecyclerView.a_2 {
    private PlayContract.View2 view;
    private int[] roles;
    private OnRoleSelectedListener listener;

    public interface OnRoleSelectedListener{
        void onRoleSelected(int role);
    }

    @Override
    public void a(RecyclerView.v holder, int position) {
        bindViewHolder((RoleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.v b(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public void setOnRoleSelectedListener(OnRoleSelectedListener listener){
        this.listener = listener;
    }

    public AntNoteBookRoleAdapter(PlayContract.View2 view,int mode){
        this.view = view;
        setupRoles(mode);
    }

    /**
     * The order of the ids is the display order, since position indexes roles directly. Mode 1
     * shows 4 roles and mode 2 shows 6. Mode 3 and any other mode show the same 8.
     */
    private void setupRoles(int mode) {
        switch (mode){
            case 1:{
                roles = new int[]{1,2,3,4};
            }break;
            case 2:{
                roles = new int[]{1,5,6,7,3,9};
            }break;
            case 3:{
                roles = new int[]{1,5,6,7,8,3,9,10};
            }break;
            default:{
                roles = new int[]{1,5,6,7,8,3,9,10};
            }break;
        }
    }

    public RoleViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.item_ant_notebook_role_view,parent,false);
        return new RoleViewHolder(itemView);
    }

    /**
     * The click handler reads roles[position] when it fires, so the roles array must not change
     * while items are on screen.
     */
    public void bindViewHolder(final RoleViewHolder holder, final int position) {
        holder.a(false);
        l.c(view.getContext()).a(AntiqueTools.getPlayerRoleRes(roles[position]))
                .b(new j<b_2>() {
                    @Override
                    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
                        holder.roleImage.setImageDrawable(resource);
                    }
                });
        f_2.d(holder.a)
                .a(view.getActivity().bindUntilEvent(com.trello.rxlifecycle.a.a_2.DESTROY))
                .n(1000, TimeUnit.MILLISECONDS)
                .a(f.a.b.a_2.a())
                .b(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onClicked((Void) o);
                    }

                    public void onClicked(Void aVoid) {
                        // setOnRoleSelectedListener must have been called before any item is
                        // clicked.
                        listener.onRoleSelected(roles[position]);
                    }
                }, new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onClickError((Throwable) o);
                    }

                    public void onClickError(Throwable throwable) {

                    }
                });
    }

    @Override
    public int a() {
        // Roles are always set by the constructor, so this is 4, 6 or 8 after construction.
        return roles == null ? 0:roles.length;
    }


    class RoleViewHolder extends RecyclerView.v{

        ImageView roleImage;

        public RoleViewHolder(View view) {
            super(view);
            roleImage = (ImageView) view.findViewById(R.id.item_notebook_role_img);
        }
    }
}
