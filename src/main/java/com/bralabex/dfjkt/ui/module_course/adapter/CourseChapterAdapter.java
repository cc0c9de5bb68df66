/*
 * Fills an expandable chapter list where each title row opens to show its lessons. Each lesson row
 * shows a type label, a live time range, a download icon and a study link. The lesson rows hide or
 * show these from each item's course type, play type and download flag, and from two settings that
 * apply to the whole adapter. setIsHomeWork controls the study link and setCourseType controls the
 * download icon, so both should be set before rows bind. Taps on the download icon go to the
 * listener from setOnDownloadClickListener. Taps on the study link open a web page for that
 * lesson's homework.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.basic.adapter.recyclerview.ParentViewHolder;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterInfo;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterItemInfo;
import com.bralabex.dfjkt.ui.module_course.config.CourseConstant;

import java.lang.ref.WeakReference;

import www.baijiayun.module_common.activity.CommonWebViewActivity;
import www.baijiayun.module_common.config.CommonConstant;

public class CourseChapterAdapter extends ExpandableRecyclerAdapter<CourseChapterItemInfo, CourseChapterInfo.ChapterWrapper, CourseChapterAdapter.TitleViewHolder,
        CourseChapterAdapter.ChapterViewHolder> {
    private OnDownloadClickListener mOnDownloadClickListener;
    /**
     * Set from setIsHomeWork; controls whether each lesson row shows tvStudy.
     */
    private boolean isHomeWork;

    public CourseChapterAdapter(Context context) {
        super(context);
    }

    /**
     * 设置是否有作业功能  1有 0无
     */
    public void setIsHomeWork(int isHomeWork) {
        // Only an exact 1 turns the study link on; 0, 2 or -1 all turn it off.
        this.isHomeWork = isHomeWork == 1;
    }

    @Override
    public CourseChapterAdapter.TitleViewHolder createParentViewHolder() {
        View view = mInflater.inflate(R.layout.course_recycler_item_chapter_title, null);
        return new CourseChapterAdapter.TitleViewHolder(view, mContext);
    }

    @Override
    public CourseChapterAdapter.ChapterViewHolder createChildViewHolder() {
        // Child holders are built with whatever listener is set at this moment, so
        // setOnDownloadClickListener must run before rows are created. Holders made earlier keep
        // the old listener.
        View view = mInflater.inflate(R.layout.course_recycler_item_chapter, null);
        return new CourseChapterAdapter.ChapterViewHolder(view, mContext, mOnDownloadClickListener);
    }

    @Override
    public void onBindParentViewHolder(CourseChapterInfo.ChapterWrapper parent, CourseChapterAdapter.TitleViewHolder viewHolder, boolean isExpended) {
        // Syncs the arrow and title color with the current state, because a recycled title holder
        // may still show another group's state.
        viewHolder.onExpansionToggled(isExpended);
        viewHolder.titleTv.setText(parent.getTitle());
    }

    @Override
    public void onBindChildViewHolder(CourseChapterItemInfo child, CourseChapterAdapter.ChapterViewHolder viewHolder) {

        // The icon's visibility is first set here. Later steps can hide it again: live play types 1–3
        // and a false showDownload both set it to GONE, so this step must stay first.
        if (child.getIs_download() == 1) { // 是否可下载
            viewHolder.downloadIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.downloadIv.setVisibility(View.GONE);
        }

        int course_type = child.getCourse_type();

        // Only live lessons show a time range and a play-state label. Recorded and audio lessons
        // hide the time and get a fixed, enabled label. Other course types change neither.
        if (course_type == CommonConstant.COURSE_TYPE_LIVE) {  // 直播

            viewHolder.timeTv.setVisibility(View.VISIBLE);
            // The start and end values are joined with a tilde, so a start A and end B show as
            // "A~B".
            viewHolder.timeTv.setText(child.getStart_play() + "~" + child.getEnd_play());

            int play_type = child.getPlay_type();
            // There is no default case, so a play type outside these four changes neither the
            // label nor the download icon.
            switch (play_type) {
                case CourseConstant.PLAY_TYPE_NOT_START:
                    viewHolder.typeTv.setEnabled(true);
                    viewHolder.typeTv.setText(R.string.course_play_not_start);
                    viewHolder.downloadIv.setVisibility(View.GONE);
                    break;
                case CourseConstant.PLAY_TYPE_PROCESSING:
                    viewHolder.typeTv.setEnabled(true);
                    viewHolder.typeTv.setText(R.string.course_play_processing);
                    viewHolder.downloadIv.setVisibility(View.GONE);
                    break;//直播中
                case CourseConstant.PLAY_TYPE_STOP:
                    viewHolder.typeTv.setEnabled(false);
                    viewHolder.typeTv.setText(R.string.course_play_stop);
                    viewHolder.downloadIv.setVisibility(View.GONE);
                    break;//直播结束
                // Unlike the three cases above, replay keeps the icon state that the download flag
                // set.
                case CourseConstant.PLAY_TYPE_REPLAY:
                    viewHolder.typeTv.setEnabled(false);
                    viewHolder.typeTv.setText(R.string.course_play_replay);
                    break;//回放
            }
        } else if (course_type == CommonConstant.COURSE_TYPE_RECORDING) { // 录播
            viewHolder.timeTv.setVisibility(View.GONE);
            viewHolder.typeTv.setEnabled(true);
            viewHolder.typeTv.setText(R.string.course_video);
        } else if (course_type == CommonConstant.COURSE_TYPE_AUDIO) { // 音频
            viewHolder.timeTv.setVisibility(View.GONE);
            viewHolder.typeTv.setText(R.string.course_audio);
            viewHolder.typeTv.setEnabled(true);
        }

        viewHolder.titleTv.setText(child.getPeriodsTitle());

        // Applied after the per-item steps, so a live course hides the icon on every row whatever
        // the item says.
        if (!showDownload) {
            viewHolder.downloadIv.setVisibility(View.GONE);
        }

        // The study link depends only on the adapter-wide homework flag, not on the item.
        viewHolder.tvStudy.setVisibility(isHomeWork ? View.VISIBLE : View.GONE);

    }

    //直播课程没有下载按钮
    private boolean showDownload;

    public void setCourseType(int courseType) {
        // A non-live course type sets it to true, and then each row's own download flag decides
        // the icon.
        showDownload = !CommonConstant.isLiveCourse(courseType);
    }

    /**
     * Kept non-static so the click handlers can reach the enclosing adapter's getListItem and
     * mContext.
     */
    public class ChapterViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView timeTv;
        TextView typeTv;

        TextView tvStudy;
        ImageView downloadIv;

        public ChapterViewHolder(View itemView, Context context, final OnDownloadClickListener downloadClickListener) {
            super(itemView);

            // The row is inflated without a parent, so it has no layout params of its own. These
            // params make it fill the list's width and wrap its height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.tv_time);
            typeTv = itemView.findViewById(R.id.tv_type);
            tvStudy = itemView.findViewById(R.id.tv_study);
            downloadIv = itemView.findViewById(R.id.iv_download);

            typeTv.setTextColor(ContextCompat.getColorStateList(context, R.color.course_chapter_bg_selector));
            downloadIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadClickListener != null) {
                        int pos = getAdapterPosition();
                        // Only positions above zero reach the listener. This excludes the -1 that
                        // getAdapterPosition returns while the holder is not bound to a position.
                        if (pos > 0) {
                            downloadClickListener.onDownloadClick((CourseChapterItemInfo) getListItem(pos));
                        }
                    }
                }
            });

            tvStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The position is not range-checked here, so the null check is the only guard
                    // before the URL is built.
                    CourseChapterItemInfo itemInfo = (CourseChapterItemInfo) getListItem(position);
                    if (itemInfo == null) {
                        return;
                    }
                    // Builds the homework page address from the H5 base URL, the lesson id and the
                    // current user's token and uid, marked as coming from an Android device.
                    String url = HttpManager.getInstance().getBaseH5Url() + "myJobList"
                            + "?id=" + itemInfo.getId() + "&token=" + AppUserInfoHelper.getInstance().getUserInfo().getUserToken()
                            + "&user_id=" + AppUserInfoHelper.getInstance().getUserInfo().getUid() + "&device_type=android";
                    Logger.i("jason_url ---> study url id : " + itemInfo.getId());
                    CommonWebViewActivity.startWebViewActivity(mContext, url, null, true, AppUserInfoHelper.getInstance().getUserInfo().getUserToken());
                }
            });
        }
    }

    public static class TitleViewHolder extends ParentViewHolder {

        TextView titleTv;
        ImageView toggleIv;
        private final WeakReference<Context> mContext;

        public TitleViewHolder(View view, Context context) {
            super(view);
            // Registers the holder itself as the listener for the whole title row, which requires
            // ParentViewHolder to implement View.OnClickListener.
            view.setOnClickListener(this);
            mContext = new WeakReference<>(context);
            titleTv = view.findViewById(R.id.tv_title);
            toggleIv = view.findViewById(R.id.iv_toggle);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            toggleIv.setImageResource(expanded ? R.drawable.common_arrow_up : R.drawable.common_arrow_down);
            // The context is held weakly, so if it has been collected the arrow still flips but
            // the title keeps its previous color.
            Context context = mContext.get();
            if (context != null) {
                titleTv.setTextColor(ContextCompat.getColor(context, expanded ? R.color.main_text_color_content : R.color.main_text_color_title));
            }
        }
    }

    /**
     * 设置Item下载按钮点击事件监听器
     */
    public void setOnDownloadClickListener(final OnDownloadClickListener listener) {
        this.mOnDownloadClickListener = listener;
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(CourseChapterItemInfo info);
    }
}
