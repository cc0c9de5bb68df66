/*
 * Shows attribute names as a row of plain text labels built in code with no layout file. Each
 * label has white, centered 16sp text, 8dp padding on three sides and 6dp at the bottom.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;

import www.baijiayun.module_common.bean.BaseAttributes;

public class MainTopClassifyAdapter extends CommonRecyclerAdapter<BaseAttributes, RecyclerView.ViewHolder> {
    public MainTopClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        TextView itemView = new TextView(mContext);
        itemView.setTextColor(Color.WHITE);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int dp8 = DensityUtil.dp2px(8);
        itemView.setPadding(dp8, dp8, dp8, DensityUtil.dp2px(6));
        itemView.setGravity(Gravity.CENTER);
        // The width wraps the text, while the height fills the parent RecyclerView.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        // Binding casts itemView back to TextView to set the name.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, BaseAttributes baseAttributes, int position) {
        ((TextView) holder.itemView).setText(baseAttributes.getName());
    }
}
