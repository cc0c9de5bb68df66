/*
 * Binds course entries to a list card with a cover image, a title and two counts. Each bind fills
 * all four views from the data, so no state carries over between recycled rows.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.IndexDetonationData;

class MainDetonationAdapter extends CommonRecyclerAdapter<IndexDetonationData, MainDetonationAdapter.ViewHolder> {
    public MainDetonationAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.main_item_list_detonation_item, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, IndexDetonationData data, int position) {
        // The sales count is formatted into the main_learning_num string.
        holder.detonationCountTxt.setText(mContext.getString(R.string.main_learning_num, data.getSales_num()));
        // The cover is loaded with corners rounded by 3dp, converted to pixels for the screen
        // density.
        GlideManager.getInstance().setRoundPhoto(holder.detonationImg, mContext, data.getCourse_cover(), DensityUtil.dp2px(3));
        holder.detonationTitleTxt.setText(data.getTitle());
        // The main_comment_grade string is filled with the browse count from getBrowseNum.
        holder.detonationFractionTxt.setText(mContext.getString(R.string.main_comment_grade,data.getBrowseNum()));
    }

    /**
     * Looks up the four views of main_item_list_detonation_item once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView detonationImg;
        TextView detonationTitleTxt;
        TextView detonationCountTxt;
        TextView detonationFractionTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            detonationImg = itemView.findViewById(R.id.detonation_img);
            detonationTitleTxt = itemView.findViewById(R.id.detonation_title_txt);
            detonationCountTxt = itemView.findViewById(R.id.detonation_count_txt);
            detonationFractionTxt = itemView.findViewById(R.id.detonation_fraction_txt);
        }
    }
}
