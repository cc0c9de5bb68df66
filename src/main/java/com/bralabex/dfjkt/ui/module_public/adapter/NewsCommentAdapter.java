/*
 * RecyclerView adapter for comments, each row showing an avatar, name, time, text and like and
 * dislike buttons with counts. A tap on either button flips the item's status, moves its count by
 * one, sends OnDoCommentListener an action code and redraws the row. The row therefore shows the
 * change right away, based on the local item.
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
import com.bralabex.dfjkt.ui.module_public.bean.NewsCommentBean;

public class NewsCommentAdapter extends CommonRecyclerAdapter<NewsCommentBean, NewsCommentAdapter.ViewHolder> {


    /**
     * Optional; while it is null, taps on the like and dislike buttons do nothing, not even the
     * local update.
     */
    private OnDoCommentListener mDoCommentListener;

    public void setOnDoCommentListener(OnDoCommentListener onDoCommentListener) {
        this.mDoCommentListener = onDoCommentListener;
    }

    public NewsCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_item_list_comment, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NewsCommentBean data, final int position) {
        GlideManager.getInstance().setCommonPhoto(
                holder.userImg, R.drawable.common_default_head,
                mContext, data.getAvatar(), false);
        // created_at goes straight to the formatter with a full date and time pattern down to
        // seconds.
        holder.timeTxt.setText(TimeUtils.getDateToString(data.getCreated_at(),"yyyy-MM-dd HH:mm:ss"));
        holder.userNameTxt.setText(data.getUser_nickname());
        holder.contentTxt.setText(data.getContent());
        holder.topTxt.setText(String.valueOf(data.getSupport()));
        holder.stepTxt.setText(String.valueOf(data.getOppose()));
        // Listeners are set again on every bind because they capture this row's position.
        holder.topImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDoCommentListener != null && position >= 0) {
                    NewsCommentBean item = getItem(position);
                    // A like_status of 1 means liked, and any other value counts as not liked.
                    // Example: with support 5 and status 1, a tap gives status 2, support 4 and
                    // code 2; tapping again gives status 1, support 5 and code 1.
                    boolean isSupported = item.getLike_status() == 1;
                    item.setLike_status(isSupported ? 2 : 1);
                    item.setSupport(item.getSupport() + (isSupported ? -1 : 1));
                    mDoCommentListener.onDoComment(item.getId(), isSupported ? 2 : 1);
                    notifyItemChanged(position);
                }
            }
        });
        holder.stepImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDoCommentListener != null && position >= 0) {
                    NewsCommentBean item = getItem(position);
                    // Same toggle for dislikes: an oppose_status of 1 becomes 2, the count drops
                    // and code 4 is sent. Any other value becomes 1, the count rises and code 3 is
                    // sent.
                    boolean isOpposed = item.getOppose_status() == 1;
                    item.setOppose_status(isOpposed ? 2 : 1);
                    item.setOppose(item.getOppose() + (isOpposed ? -1 : 1));
                    mDoCommentListener.onDoComment(item.getId(), isOpposed ? 4 : 3);
                    notifyItemChanged(position);
                }
            }
        });
        // Icons come from the item's current statuses, so when notifyItemChanged rebinds the row
        // it redraws them from the updated item.
        holder.stepImg.setImageResource(data.getOppose_status() == 1 ? R.drawable.public_steponed : R.drawable.public_stepon);
        holder.topImg.setImageResource(data.getLike_status() == 1 ? R.drawable.public_toped : R.drawable.public_top);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userImg;
        TextView topTxt;
        TextView stepTxt;
        TextView userNameTxt;
        TextView timeTxt;
        TextView contentTxt;
        ImageView stepImg;
        ImageView topImg;

        public ViewHolder(View itemView) {
            super(itemView);
            userImg = itemView.findViewById(R.id.user_img);
            topTxt = itemView.findViewById(R.id.top_txt);
            stepTxt = itemView.findViewById(R.id.step_txt);
            userNameTxt = itemView.findViewById(R.id.user_name_txt);
            timeTxt = itemView.findViewById(R.id.tv_time);
            contentTxt = itemView.findViewById(R.id.content_txt);
            stepImg = itemView.findViewById(R.id.step_img);
            topImg = itemView.findViewById(R.id.top_img);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public interface OnDoCommentListener {
        /**
         * @param comment_id
         * @param type       1：点赞 2：取消点赞 3：点踩 4：取消点踩
         */
        void onDoComment(int comment_id, int type);
    }
}
