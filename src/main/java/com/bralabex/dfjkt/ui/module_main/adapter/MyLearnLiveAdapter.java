/*
 * Lists live chapters with a name, a public-class tag and a start-to-end time range. Each bind
 * sets the name, the tag's visibility and the range, so a recycled row never keeps a tag from an
 * earlier chapter.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.LiveCourseBean;

public class MyLearnLiveAdapter extends CommonRecyclerAdapter<LiveCourseBean.ListBean, MyLearnLiveAdapter.MyLearnViewHolder> {
    public MyLearnLiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected MyLearnViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyLearnViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_live, null));
    }

    @Override
    protected void onBindViewHolder(MyLearnViewHolder holder, LiveCourseBean.ListBean data, int position) {
        holder.chapterNameTxt.setText(data.getName());
        // The tag is shown only when isPublicClass is true, and is removed from the layout
        // otherwise.
        holder.publicClassTxt.setVisibility(data.isPublicClass() ? View.VISIBLE : View.GONE);
        // Both the start and end times go through TimeUtils.getTime and are joined by the
        // common_date_period format.
        holder.chapterTimeTxt.setText(mContext.getString(R.string.common_date_period, TimeUtils.getTime(data.getStart_play()), TimeUtils.getTime(data.getEnd_play())));
    }

    /**
     * Caches the views of main_item_list_my_learn_live, looked up when the holder is created.
     */
    public static class MyLearnViewHolder extends RecyclerView.ViewHolder {
        TextView chapterNameTxt;
        TextView chapterTimeTxt;
        TextView publicClassTxt;
        TextView chapterTxt;

        public MyLearnViewHolder(View itemView) {
            super(itemView);

            chapterNameTxt = itemView.findViewById(R.id.chapter_name_txt);
            chapterTimeTxt = itemView.findViewById(R.id.chapter_time_txt);
            publicClassTxt = itemView.findViewById(R.id.public_class_txt);
            chapterTxt = itemView.findViewById(R.id.chapter_txt);
        }
    }
}
