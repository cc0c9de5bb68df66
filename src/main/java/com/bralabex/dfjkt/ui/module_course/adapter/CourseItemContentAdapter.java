/*
 * Binds a list of CourseItemListData rows into a row layout that shows the title, a cover image, a
 * watch-progress label and bar, and a formatted start-play date. getView inflates a row only when
 * no recycled view is passed in and caches its child views in a holder stored as the view's tag.
 * It then sets every field on each call, so a reused row shows only the current position's data.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemListData;
import com.bralabex.dfjkt.ui.module_course.utils.DateUtils;

import java.util.List;

public class CourseItemContentAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in; getCount and getItem index straight into it, so a null list
     * makes them throw.
     */
    private List<CourseItemListData> courseItemListData;

    private Context mContext;

    public CourseItemContentAdapter(List<CourseItemListData> data, Context context) {
        courseItemListData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return courseItemListData.size();
    }

    @Override
    public Object getItem(int position) {
        return courseItemListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order rather than the item
        // itself.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CourseItemListData data = (CourseItemListData) getItem(position);
        CourseItemConetentHoler holder;
        if (convertView == null) {
            holder = new CourseItemConetentHoler();
            // Inflated with a null parent, so any layout params on the root of the row layout are
            // not applied from a parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_item_adapter_courseritem_content_layout, null);

            holder.content_tv = convertView.findViewById(R.id.content_tv);
            holder.courselist_img = convertView.findViewById(R.id.courselist_img);
            holder.watchprogress = convertView.findViewById(R.id.watchprogress);
            holder.progress=convertView.findViewById(R.id.progress);
            holder.time_tv = convertView.findViewById(R.id.time_tv);

            // Storing the holder as the tag lets the else branch skip the findViewById lookups
            // when the list hands back a recycled row.
            convertView.setTag(holder);
        } else {
            holder = (CourseItemConetentHoler) convertView.getTag();
        }
        holder.content_tv.setText(data.getTitle());

        // Passes the default course drawable together with the cover URL; what the trailing true
        // flag does is decided inside GlideManager.
        GlideManager.getInstance().setCommonPhoto(holder.courselist_img,R.drawable.common_course_dufault,mContext,data.getCourse_cover(),true);

        holder.watchprogress.setText("观看进度"+12+"%");
        holder.time_tv.setText(DateUtils.timesTwo(data.getStart_play_date()));
        holder.progress.setProgress(12);
        return convertView;
    }


    class CourseItemConetentHoler{
        TextView content_tv;
        ImageView courselist_img;
        TextView watchprogress;
        ProgressBar progress;
        TextView time_tv;

    }

}
