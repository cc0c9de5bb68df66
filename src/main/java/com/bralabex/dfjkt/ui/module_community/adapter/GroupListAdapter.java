/*
 * Lists groups with their image, name, member count and topic count, plus a join label whose text
 * and style show whether the user is already in the group. A tap on the join label goes through
 * the holder's click listener. That listener looks up the bean at the tapped position and passes
 * both to the OnJoinListener set by the caller. setAllIn forces every row to the joined look.
 */
package com.bralabex.dfjkt.ui.module_community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;

public class GroupListAdapter extends CommonRecyclerAdapter<GroupInfoBean, GroupListAdapter.ViewHolder> {

    private OnJoinListener onJoinListener;
    /**
     * When true, every row shows the joined look whatever the group's own is_group flag says.
     */
    private boolean isAllIn;

    public GroupListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.community_recycler_item_group, null);
        return new ViewHolder(view, new ViewHolder.HolderClickListener() {
            @Override
            public void onClick(int position, View v) {
                // The listener is read at click time, so it can be set after holders exist. With
                // none set, taps do nothing.
                if (onJoinListener != null){
                    onJoinListener.onJoinClick(position, getItem(position));
                }
            }
        });
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GroupInfoBean bean, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.groupIv, mContext, bean.getImg());
        holder.nameTv.setText(bean.getName());
        holder.peopleCountTv.setText(String.valueOf(bean.getUser_count()));
        holder.commentTopicTv.setText(String.valueOf(bean.getQuestion_count()));
        // Both branches set text, colour and background because holders are reused. A row last
        // bound as joined must be reset fully when it shows a group not yet joined.
        if (bean.getIs_group() == 1 || isAllIn){
            holder.joinTv.setText(R.string.community_in_group);
            holder.joinTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_content));
            holder.joinTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_shape_button_rect3_empty));
        }else {
            holder.joinTv.setText(R.string.community_join_group);
            holder.joinTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.joinTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.common_shape_button_rect3_blue));
        }
    }

    public void setAllIn(boolean allIn) {
        // Does not notify the adapter. Rows already on screen change only when they are next
        // bound, so the caller must refresh the list.
        isAllIn = allIn;
    }

    public void setOnJoinListener(OnJoinListener onJoinListener) {
        this.onJoinListener = onJoinListener;
    }

    public static class ViewHolder extends CommonRecyclerAdapter.ViewHolder{

        ImageView groupIv;
        TextView nameTv;
        TextView peopleCountTv;
        TextView commentTopicTv;
        TextView joinTv;

        public ViewHolder(View itemView, ViewHolder.HolderClickListener listener) {
            super(itemView, listener);
            groupIv = itemView.findViewById(R.id.iv_group);
            nameTv = itemView.findViewById(R.id.tv_name);
            peopleCountTv = itemView.findViewById(R.id.tv_people_count);
            commentTopicTv = itemView.findViewById(R.id.tv_topic_count);
            joinTv = itemView.findViewById(R.id.tv_join);
            // Also registers the holder listener on the join label, so taps there reach
            // onJoinClick with that row's position.
            joinTv.setOnClickListener(listener);
        }
    }

    public interface OnJoinListener{
        void onJoinClick(int position, GroupInfoBean bean);
    }
}
