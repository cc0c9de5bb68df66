/*
 * Feeds an ExpandableListView from CourseInfoBean.ListBean groups, whose getChild() lists become
 * the child rows. Group rows show a title and an arrow that follows the expanded state. Child rows
 * show the period title, a bracketed label for the course type or live play state, a free badge, a
 * time range when the type is 1, and optional download and study buttons. Both buttons send a user
 * who is not logged in to the login route; otherwise they pass the child bean to the
 * VideoStatusCall set through setmCall, with false for download and true for study. showDownload
 * is fixed at construction, while setIsHomeWork and setmCall affect only rows bound after the
 * call.
 */
package com.bralabex.dfjkt.ui.module_course.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.call.VideoStatusCall;
import com.bralabex.dfjkt.ui.module_course.config.CourseConstant;

import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;

public class OutLineAdapter  implements ExpandableListAdapter {
    private List<CourseInfoBean.ListBean> lists;
    private Context mContext;
    /**
     * When false, the download icon is hidden on every child row, whatever the course type or
     * download flag.
     */
    private final boolean showDownload;
    /**
     * Set only through setIsHomeWork; it decides whether each child row shows the study button.
     */
    private  boolean isHomeWork;//0普通 1作业题

    /**
     * Observers are not stored, so nothing registered here is called back by this adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    public void setmCall(VideoStatusCall mCall) {
        this.mCall = mCall;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    private VideoStatusCall mCall;
    public OutLineAdapter (List<CourseInfoBean.ListBean> list,boolean showDownload,Context context){
        this.lists = list;
        this.showDownload = showDownload;
        this.mContext = context;
    }

    /**
     * Only the value 1 turns the flag on; 0, 2 or any other value turns it off.
     */
    public void setIsHomeWork(int homeWork){
        isHomeWork = homeWork==1?true:false;
    }
    @Override
    public int getGroupCount() {


        return lists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any exception, such as a null child list, yields zero children, so the group still
        // renders as an empty group.
        try {
            return lists.get(groupPosition).getChild().size();
        }catch (Exception e){
            return 0;
        }

    }

    @Override
    public CourseInfoBean.ListBean getGroup(int groupPosition) {
        return lists.get(groupPosition);
    }

    @Override
    public CourseInfoBean.ListBean.ChildBean getChild(int groupPosition, int childPosition) {
        return lists.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_outgroup_item, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            groupViewHolder.arrowImg=convertView.findViewById(R.id.arrow_img);

            convertView.setTag(groupViewHolder);

        } else {
            groupViewHolder=(GroupViewHolder)convertView.getTag();
        }

        final CourseInfoBean.ListBean groupItem = getGroup(groupPosition);
        groupViewHolder.tv_group_name.setText(groupItem.getTitle());
        // The arrow is reset on each bind, because a recycled view may come from a group in the
        // other state.
        groupViewHolder.arrowImg.setImageResource(isExpanded? R.drawable.common_arrow_up:R.drawable.common_arrow_down);

        return convertView;
    }



    class GroupViewHolder{
        TextView tv_group_name;
        ImageView arrowImg;

    }



    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null){
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.course_outchild_item,null);
            holder.time = convertView.findViewById(R.id.time);
            holder.course_time = convertView.findViewById(R.id.course_time);
            holder.downVideo = convertView.findViewById(R.id.downVideo);
            holder.end_time_tv = convertView.findViewById(R.id.end_time_tv);
            holder.freeTv = convertView.findViewById(R.id.tv_free);
            holder.tvStudy = convertView.findViewById(R.id.tv_study);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final CourseInfoBean.ListBean.ChildBean bean = getChild(groupPosition, childPosition);
        holder.time.setText(bean.getPeriods_title());

        int play_type = bean.getPlay_type();

        // The icon is hidden first, so only the course-type branches below can show it, and
        // showDownload can still hide it afterwards.
        holder.downVideo.setVisibility(View.GONE);
        holder.freeTv.setVisibility(bean.getIs_free()==1?View.VISIBLE:View.GONE);
        // A course type outside the three cases, or a live play type outside the four constants,
        // leaves course_time with the text the recycled view last held.
        switch (bean.getCourse_type()) {
            case CommonConstant.COURSE_TYPE_LIVE://直播课
                boolean isReplay = play_type == CourseConstant.PLAY_TYPE_REPLAY;
                // Download shows only for a replay marked downloadable; for example,
                // PLAY_TYPE_REPLAY with is_download 1 shows it, while PLAY_TYPE_PROCESSING does
                // not. The & evaluates both sides but gives the same result as &&.
                if (isReplay&bean.getIs_download()==1){
                    holder.downVideo.setVisibility(View.VISIBLE);
                }
                switch (bean.getPlay_type()) {
                    case CourseConstant.PLAY_TYPE_NOT_START:holder.course_time.setText("[直播]");
                        break;
                    case CourseConstant.PLAY_TYPE_PROCESSING:holder.course_time.setText("[直播中]");
                        break;
                    case CourseConstant.PLAY_TYPE_STOP:holder.course_time.setText("[暂无回放]");
                        break;
                    case CourseConstant.PLAY_TYPE_REPLAY:holder.course_time.setText("[回放]");
                        break;
                }
                break;
            case CommonConstant.COURSE_TYPE_RECORDING:

                holder.course_time.setText("[录播]");
                if (bean.getIs_download() == 1) {
                    holder.downVideo.setVisibility(View.VISIBLE);
                }
                break;
            case CommonConstant.COURSE_TYPE_AUDIO:
                if (bean.getIs_download() == 1) {
                    holder.downVideo.setVisibility(View.VISIBLE);
                }
                holder.course_time.setText("[音频]");
                break;

        }
        // A new listener on each bind keeps the captured bean tied to the row's current position.
        holder.downVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no stored user info, the login route opens with isAgainLogin set and the
                // callback is skipped.
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
                    return;
                }
                if (mCall==null)return;
                    mCall.getVideoCall(bean,false);
                }

        });

        // Uses getType rather than getCourse_type; type 1 shows the start~end range, and any other
        // value uses INVISIBLE, which keeps the view's space in the layout.
        if (bean.getType() == 1) {//直播课
            holder.end_time_tv.setVisibility(View.VISIBLE);
            holder.end_time_tv.setText(bean.getStart_play()+"~"+bean.getEnd_play());
        }else{
            holder.end_time_tv.setVisibility(View.INVISIBLE);
        }
        // Runs after the type switch so that it overrides any branch that showed the icon.
        if(showDownload==false){
            holder.downVideo.setVisibility(View.GONE);
         }

        holder.tvStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
                    return;
                }
                if (mCall==null)return;
                 mCall.getVideoCall(bean,true);
            }
        });

        // Recomputed on each bind, so a change made through setIsHomeWork shows on rows as they
        // rebind.
        holder.tvStudy.setVisibility(isHomeWork?View.VISIBLE:View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    class ChildViewHolder{
        TextView course_time;
        TextView time;
        TextView end_time_tv;
        TextView freeTv;
        ImageView downVideo;
        ImageView img;
        TextView tvStudy;

    }
}
