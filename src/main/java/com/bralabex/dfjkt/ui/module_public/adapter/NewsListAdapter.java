/*
 * RecyclerView adapter for the news list; each row shows a rounded picture, the title, the
 * abstract, the click and comment counts, and the formatted update time.
 */
package com.bralabex.dfjkt.ui.module_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;

public class NewsListAdapter extends CommonRecyclerAdapter<NewsListItemBean, NewsListAdapter.ViewHolder> {

    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater does not apply the layout parameters of the
        // row's root element.
        return new ViewHolder(mInflater.inflate(R.layout.public_item_news_list_layout, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NewsListItemBean data, int position) {
        // The picture is loaded with rounded corners through the shared Glide helper.
        GlideManager.getInstance().setRoundPhoto(
                holder.newsImg, mContext,
                data.getPicture(),3);
        holder.newsTitleTxt.setText(data.getInformation_title());
        holder.newsSummaryTxt.setText(data.getAbstract());
        // Counts are wrapped with String.valueOf, because passing an int straight to setText would
        // be read as a string resource id.
        holder.browserCountTxt.setText(String.valueOf(data.getClick_rate()));
        holder.commentCountTxt.setText(String.valueOf(data.getComment_count()));
        // updated_at is a numeric string parsed with Integer.parseInt, which throws
        // NumberFormatException on text that is not a decimal integer. The result is shown as
        // year.month.day hour:minute.
        holder.timeTv.setText(TimeUtils.getDateToString(Integer.parseInt(data.getUpdated_at()),"yyyy.MM.dd HH:mm") );
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImg;
        TextView newsTitleTxt;
        TextView newsSummaryTxt;
        TextView timeTv;
        TextView browserCountTxt;
        TextView commentCountTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            newsImg = itemView.findViewById(R.id.news_img);
            newsTitleTxt = itemView.findViewById(R.id.news_title_txt);
            newsSummaryTxt = itemView.findViewById(R.id.news_summary_txt);
            timeTv = itemView.findViewById(R.id.tv_time);
            browserCountTxt = itemView.findViewById(R.id.browser_count_txt);
            commentCountTxt = itemView.findViewById(R.id.comment_count_txt);
        }
    }

}
