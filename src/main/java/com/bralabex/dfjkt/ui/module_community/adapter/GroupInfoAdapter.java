/*
 * Shows a group's detail page as a RecyclerView list: row 0 is a header with the group's image,
 * name, member count, topic count and introduction, and each later row is one member's avatar and
 * name. setData stores a GroupDetailBean and redraws everything. getItemCount, getItemViewType and
 * onBindViewHolder all read that one bean, with member rows offset by one for the header. When the
 * list uses a grid, onAttachedToRecyclerView makes the header wider than the member cells.
 */
package com.bralabex.dfjkt.ui.module_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupUserBean;

public class GroupInfoAdapter extends RecyclerView.Adapter{

    private final Context mContext;
    private final LayoutInflater mInflater;

    /**
     * Null until setData is called, and while null the list is empty. Once it is set, its user
     * list must be non-null, because getItemCount and onBindViewHolder both read it.
     */
    private GroupDetailBean mDetailBean;

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_USER = 2;

    public GroupInfoAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the view type decides the holder, and getItemViewType maps only position 0 to
        // TYPE_HEADER.
        if (viewType == TYPE_HEADER){
            View view = mInflater.inflate(R.layout.community_layout_group_top, null);

            return new HeaderHolder(view);
        }
        View view = mInflater.inflate(R.layout.community_recycler_item_group_user, null);
        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tests the position rather than the view type. This matches getItemViewType, which gives
        // position 0 the header holder, so the cast below holds.
        if (position == 0){
            GroupInfoBean infoBean = mDetailBean.getGroup_info();

            HeaderHolder headerHolder = (HeaderHolder) holder;
            GlideManager.getInstance().setCommonPhoto(headerHolder.groupIv, mContext, infoBean.getImg());
            headerHolder.nameTv.setText(infoBean.getName());
            headerHolder.peopleCountTv.setText(String.valueOf(infoBean.getUser_count()));
            headerHolder.commentTopicTv.setText(String.valueOf(infoBean.getQuestion_count()));
            headerHolder.descTv.setText(infoBean.getIntroduce());

        }else {
            // Shifts by one for the header. With four users the list has five rows, and row 3
            // shows user index 2.
            GroupUserBean bean = mDetailBean.getUser_list().get(position -1);
            UserHolder userHolder = (UserHolder) holder;
            GlideManager.getInstance().setCommonPhoto(userHolder.headIv, mContext, bean.getAvatar());
            userHolder.nameTv.setText(bean.getUser_name());
        }
    }

    @Override
    public int getItemCount() {
        // Header plus members: a bean with four users gives 5, and a null bean gives 0.
        return mDetailBean == null ? 0 : mDetailBean.getUser_list().size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once, when the adapter is attached. It must be set on the
        // RecyclerView before this adapter is, or no span lookup is installed.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header asks for six spans and each member for one. Under a six-span grid
                    // the header fills a whole row, and six members share each row after it.
                    return getItemViewType(position) == TYPE_HEADER ? 6 : 1;
                }
            });
        }
    }

    public void setData(GroupDetailBean detailBean){
        mDetailBean = detailBean;
        // Redraws every row, including the header, since any part of the bean may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_USER;
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {

        ImageView groupIv;
        TextView nameTv;
        TextView peopleCountTv;
        TextView commentTopicTv;
        TextView descTv;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            groupIv = itemView.findViewById(R.id.iv_group);
            nameTv = itemView.findViewById(R.id.tv_name);
            peopleCountTv = itemView.findViewById(R.id.tv_people_count);
            commentTopicTv = itemView.findViewById(R.id.tv_topic_count);
            descTv = itemView.findViewById(R.id.tv_desc);
        }
    }

    public static class UserHolder extends RecyclerView.ViewHolder{
        ImageView headIv;
        TextView nameTv;
        public UserHolder(@NonNull View itemView) {
            super(itemView);
            headIv = itemView.findViewById(R.id.iv_head);
            nameTv = itemView.findViewById(R.id.tv_name);
        }
    }
}
