/*
 * Lists the names of the servers in a ServerInfoBean, one row each, and reports a tapped server to
 * a ServerSelectListener. setServerInfo supplies the data and redraws. Until then there are no
 * rows. A listener must be set through setListener before any tap.
 */
package com.zalterix.antique.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.model.ServerInfoBean;

public class AntiqueServerAdapter extends RecyclerView.Adapter<AntiqueServerAdapter.ServerViewHolder> {

    private Context context;
    private ServerInfoBean serverInfo;
    private ServerSelectListener listener;

    public AntiqueServerAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ServerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_antique_select_server_view, parent, false);
        ServerViewHolder holder = new ServerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, final int position) {
        // Row position indexes straight into serverInfo.getServer().
        holder.nameView.setText(serverInfo.getServer().get(position).getName());
        holder.nameView.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The listener is called with no null check, so setListener must have run
                        // before the first tap.
                        listener.onServerSelected(serverInfo.getServer().get(position));
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null serverInfo gives no rows; once it is set, its server list must not be null.
        return serverInfo == null ? 0 : serverInfo.getServer().size();
    }

    public interface ServerSelectListener {
        void onServerSelected(ServerInfoBean.ServerBean server);
    }

    class ServerViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public ServerViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_antique_server_name);
        }
    }

    public void setServerInfo(ServerInfoBean serverInfo) {
        this.serverInfo = serverInfo;
        notifyDataSetChanged();
    }

}
