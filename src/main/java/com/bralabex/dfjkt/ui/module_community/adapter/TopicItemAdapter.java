/*
 * Shows topic posts as list rows. Each row has the author's avatar and nickname, post time, title,
 * text, group name, read, like and comment counts, and a strip of up to three attached images.
 * onBindViewHolder fills one holder from a TopicInfoBean. getListItem gives the bounds-checked
 * lookup used for the image slots. TopicHeaderAdapter builds on this adapter to draw its topic
 * rows.
 */
package com.bralabex.dfjkt.ui.module_community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;

import java.util.List;

public class TopicItemAdapter extends CommonRecyclerAdapter<TopicInfoBean, TopicItemAdapter.ViewHolder> {

    public TopicItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.community_recycler_item_topic, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TopicInfoBean bean, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.headIv, mContext, bean.getAvatar());
        holder.contentTv.setText(bean.getContent());
        holder.nameTv.setText(bean.getUser_nickname());
        // A time that contains a colon is taken as already formatted and shown as is; otherwise
        // TimeUtils converts it. getCreated_at must not be null here.
        if (bean.getCreated_at().contains(":")){
            holder.timeTv.setText(bean.getCreated_at());
        }else {
            holder.timeTv.setText(TimeUtils.getDateTimeSecond(bean.getCreated_at()));
        }

        List<String> list = bean.getContent_img();
        // A null or empty image list hides the whole strip, so it takes no space.
        if (list == null || list.size() == 0){
            holder.imageLinearLayout.setVisibility(View.GONE);
        }else{
            holder.imageLinearLayout.setVisibility(View.VISIBLE);
            // Only the first three images are shown, and the strip's first three children must be
            // ImageViews or the cast fails. With two URLs, slots 0 and 1 load images and slot 2 is
            // made invisible.
            for (int i = 0; i < 3; i++){
                String stringUrl = getListItem(list, i);
                ImageView itemIv = (ImageView) holder.imageLinearLayout.getChildAt(i);
                if (!StringUtils.isEmpty(stringUrl)){
                    itemIv.setVisibility(View.VISIBLE);
                    GlideManager.getInstance().setCommonPhoto(itemIv, mContext, stringUrl);
                }else {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so the shown images
                    // keep their positions and sizes in the strip.
                    itemIv.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Inserts the group name into the community_group_name_formant string resource.
        holder.groupNameTv.setText(mContext.getString(R.string.community_group_name_formant, bean.getGroup_name()));
        holder.seeCountTv.setText(String.valueOf(bean.getRead_count()));
        holder.topRateCountTv.setText(String.valueOf(bean.getLike_count()));
        holder.commentCountTv.setText(String.valueOf(bean.getComment_count()));
        holder.titleTv.setText(bean.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView headIv;
        TextView timeTv;
        TextView nameTv;
        TextView contentTv;
        LinearLayout imageLinearLayout;
        TextView groupNameTv;
        TextView seeCountTv;
        TextView topRateCountTv;
        TextView commentCountTv;
        TextView titleTv;

        public ViewHolder(View view) {
            super(view);
            // Rows are inflated without a parent, so the root has no layout params. These params
            // make each row fill the list's width and wrap its height.
            ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            nameTv = view.findViewById(R.id.tv_name);
            timeTv = view.findViewById(R.id.tv_time);
            contentTv = view.findViewById(R.id.tv_content);
            headIv = view.findViewById(R.id.iv_head);

            imageLinearLayout = view.findViewById(R.id.ll_image);

            groupNameTv = view.findViewById(R.id.tv_group_name);
            seeCountTv = view.findViewById(R.id.tv_see_count);
            topRateCountTv = view.findViewById(R.id.tv_top_rate_count);
            commentCountTv = view.findViewById(R.id.tv_comment_count);
            titleTv = view.findViewById(R.id.tv_title);
        }

    }

    /**
     * Returns the element at position, or null when the list is null or too short. For example, a
     * two-item list with position 2 gives null.
     */
    public <T> T getListItem(List<T> list, int position) {
        if (list != null && list.size() > position){
            return list.get(position);
        }
        return null;
    }
}
