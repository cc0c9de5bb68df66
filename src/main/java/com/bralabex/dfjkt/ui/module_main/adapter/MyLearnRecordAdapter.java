/*
 * Binds each MyLearnItemBean in the learning-record list to one row view.
 * onCreateDefaultViewHolder inflates the row layout, and the holder looks up its child views once.
 * onBindViewHolder then fills those cached views for every position shown, including holders
 * reused from rows that scrolled away. Each bind sets the text or visibility of every view it
 * touches, so values from an earlier item do not stay on a recycled row. The cover image is loaded
 * through GlideManager with the adapter's mContext.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.MyLearnItemBean;

import www.baijiayun.module_common.config.CommonConstant;

public class MyLearnRecordAdapter extends CommonRecyclerAdapter<MyLearnItemBean, MyLearnRecordAdapter.MyLearnRecordViewHolder> {

    private int mType;

    public MyLearnRecordAdapter(Context context) {super(context);}

    @Override
    protected MyLearnRecordViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout's root attributes are not resolved
        // against the RecyclerView.
        return new MyLearnRecordViewHolder(mInflater.inflate(R.layout.main_item_list_my_learn_record, null));
    }

    @Override
    protected void onBindViewHolder(MyLearnRecordViewHolder holder, final MyLearnItemBean itemBean, int position) {
        holder.recordTitleTxt.setText(itemBean.getTitle());
        GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, itemBean.getCourse_cover());
        // The teacher line is filled with the common_teacher_pre format string but hidden on the
        // next line, so it never shows.
        holder.recordTeacherTxt.setText(mContext.getString(R.string.common_teacher_pre, itemBean.getTeacher_name()));
        holder.recordTeacherTxt.setVisibility(View.GONE);
        // The type label shows only when CommonConstant.shouldShowType accepts the course type,
        // but its text is set either way.
        holder.courseTypeTxt.setVisibility(CommonConstant.shouldShowType(itemBean.getCourse_type()) ?
                View.VISIBLE : View.GONE);
        holder.courseTypeTxt.setText(CommonConstant.getCoureName(itemBean.getCourse_type()));
        // Public classes show no progress ring. Both branches set visibility so a recycled holder
        // never keeps the previous item's state.
        if (itemBean.getCourse_type() == CommonConstant.COURSE_TYPE_PUBLIC){
            holder.downloadCircleProgressView.setVisibility(View.GONE);
        }else {
            holder.downloadCircleProgressView.setVisibility(View.VISIBLE);
            // Progress is the share of chapters done, as a whole percent. The division runs in
            // float so the fraction survives until the cast truncates it: 3 of 12 chapters gives
            // 25, and 1 of 3 gives 33.
            holder.downloadCircleProgressView.setProgress((int) (itemBean.getFor_chapter_count() * 100.0F / itemBean.getChapter_count()));
        }
        // An overlay covers the row when the item is marked invalid.
        holder.invalidFl.setVisibility(itemBean.isInvalid() ? View.VISIBLE : View.GONE);
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    /**
     * Caches the row's child views so that binding does no view lookups.
     */
    public static class MyLearnRecordViewHolder extends RecyclerView.ViewHolder {

        TextView recordTitleTxt;
        TextView recordTeacherTxt;
        TextView recordLearnTimeTxt;
        ImageView courseIv;
        TextView courseTypeTxt;
        CircleProgressView downloadCircleProgressView;
        FrameLayout invalidFl;

        public MyLearnRecordViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.iv_course);
            downloadCircleProgressView = itemView.findViewById(R.id.download_circleprogressview);
            recordTitleTxt = itemView.findViewById(R.id.record_title_txt);
            recordTeacherTxt = itemView.findViewById(R.id.record_theacher_txt);
            recordLearnTimeTxt = itemView.findViewById(R.id.record_learn_time_txt);
            courseTypeTxt = itemView.findViewById(R.id.tv_course_type);
            invalidFl = itemView.findViewById(R.id.fl_invalid);
        }
    }
}
