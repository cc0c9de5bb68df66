/*
 * Lists comments on a topic, each with the author's avatar, nickname, time and text. When a
 * comment replies to another, the parent comment is shown beneath it in its own block with the
 * same four fields. Otherwise that block is hidden.
 */
package com.bralabex.dfjkt.ui.module_community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.TopicCommentBean;

public class TopicCommentAdapter extends CommonRecyclerAdapter<TopicCommentBean, TopicCommentAdapter.ViewHolder> {

    public TopicCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.community_recycler_item_topic_comment, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TopicCommentBean bean, int position) {
        holder.nameTv.setText(bean.getUser_nickname());
        GlideManager.getInstance().setCommonPhoto(holder.headIv, mContext, bean.getAvatar());
        // TimeUtils formats the created time with a month-day hour:minute pattern, so no year or
        // seconds appear.
        holder.timeTv.setText(TimeUtils.getDateToString(bean.getCreated_at(), "MM-dd HH:mm"));
        holder.commentTv.setText(bean.getContent());

        TopicCommentBean parentComment = bean.getParent();
        // Both branches set visibility because holders are recycled. A row that showed a quoted
        // parent may be reused for a comment that has none.
        if (parentComment == null){
            holder.parentLayout.setVisibility(View.GONE);
        }else {
            holder.parentLayout.setVisibility(View.VISIBLE);
            holder.nameParentTv.setText(parentComment.getUser_nickname());
            holder.timeParentTv.setText(TimeUtils.getDateToString(parentComment.getCreated_at(), "MM-dd HH:mm"));
            holder.commentParentTv.setText(parentComment.getContent());
            GlideManager.getInstance().setCommonPhoto(holder.headParentIv,mContext, parentComment.getAvatar());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView headIv;
        TextView timeTv;
        TextView nameTv;
        TextView commentTv;
        TextView timeParentTv;
        TextView nameParentTv;
        TextView commentParentTv;
        ImageView headParentIv;
        /**
         * Container for the parent-comment fields. It is shown or hidden as a whole, so none of
         * them appear for a top-level comment.
         */
        RelativeLayout parentLayout;

        public ViewHolder(View view) {
            super(view);
            headIv = view.findViewById(R.id.iv_head);
            headParentIv = view.findViewById(R.id.iv_parent_head);
            nameTv = view.findViewById(R.id.tv_name);
            nameParentTv = view.findViewById(R.id.tv_parent_name);
            timeTv = view.findViewById(R.id.tv_time);
            timeParentTv = view.findViewById(R.id.tv_parent_time);
            commentTv = view.findViewById(R.id.tv_comment);
            commentParentTv = view.findViewById(R.id.tv_parent_comment);
            parentLayout = view.findViewById(R.id.rl_parent);
        }
    }
}
