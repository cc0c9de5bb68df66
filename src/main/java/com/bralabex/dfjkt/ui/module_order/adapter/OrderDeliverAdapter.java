/*
 * Binds a list of DeliveryInfo records to rows of two text views, showing each record's order
 * action as the description and its created_at value as the time. The ViewHolder looks up both
 * views once per created row, so binding only sets their text.
 */
package com.bralabex.dfjkt.ui.module_order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.DeliveryInfo;

public class OrderDeliverAdapter extends CommonRecyclerAdapter<DeliveryInfo, OrderDeliverAdapter.ViewHolder> {

    public OrderDeliverAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params declared on the XML root are not
        // applied.
        return new ViewHolder(mInflater.inflate(R.layout.order_recycler_item_deliver, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DeliveryInfo deliveryInfo, int position) {
        holder.descTv.setText(deliveryInfo.getOrder_action());
        holder.timeTv.setText(deliveryInfo.getCreated_at());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView descTv;
        TextView timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            descTv = itemView.findViewById(R.id.tv_desc);
            timeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
