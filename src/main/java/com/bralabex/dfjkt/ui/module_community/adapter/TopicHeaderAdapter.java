/*
 * Builds the hot-topics page as one RecyclerView. Row 0 is a header holding a horizontal strip of
 * hot groups and a "more" button; the rows after it are hot topics or, when the topic list is
 * null, an empty placeholder. Topic rows are created and bound by an inner TopicItemAdapter at
 * position minus one. setData must come first, because the view-type, create and count methods
 * read the stored TopicHotBean. The group and more-button listeners are kept in fields and wired
 * into the header when its holder is created.
 */
package com.bralabex.dfjkt.ui.module_community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicHotBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;

import java.util.List;

/**
 *
 * Title:社区 -话题页面
 */
public class TopicHeaderAdapter extends RecyclerView.Adapter {

    private View.OnClickListener moreClickListener;
    private CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> groupListener;
    /**
     * The hot-group strip adapter. It exists only after the header holder has been created, since
     * onCreateViewHolder builds it.
     */
    private GroupHeaderAdapter adapter;
    /**
     * Holds the topic items and does the actual creation and binding of topic rows. This adapter
     * only shifts positions past the header.
     */
    private TopicItemAdapter itemAdapter;

    private final Context mContext;
    private final LayoutInflater mInflater;

    /**
     * While null, getItemCount is 0, so no rows are created or bound. Once set, its hot-topic list
     * drives every row after the header.
     */
    private TopicHotBean detailBean;


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public TopicHeaderAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);

        // A TopicAdapter rather than a plain TopicItemAdapter, so its own click handling looks up
        // items one position back.
        itemAdapter = new TopicAdapter(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = mInflater.inflate(R.layout.community_layout_hot_top_group, null);

            // The wrapper reads moreClickListener at click time, so setOnMoreGroupClickListener
            // still works after the header exists.
            HeaderHolder headerHolder = new HeaderHolder(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreClickListener != null) {
                        moreClickListener.onClick(v);
                    }
                }
            });
            headerHolder.groupRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            CommonLineDividerDecoration decoration = new CommonLineDividerDecoration(mContext, RecyclerView.HORIZONTAL, false);
            decoration.setLineWidthDp(10);
            headerHolder.groupRecyclerView.addItemDecoration(decoration);
            adapter = new GroupHeaderAdapter(mContext);
            headerHolder.groupRecyclerView.setAdapter(adapter);
            // The group listener is copied in here, once. setOnGroupClickListener must therefore
            // be called before the header holder is created, or group taps are not reported.
            adapter.setOnItemClickListener(groupListener);
            return headerHolder;
        }else {
            // Uses the same empty test as getItemViewType, so TYPE_EMPTY rows get the placeholder
            // and TYPE_ITEM rows get a topic holder from the inner adapter.
            if (detailBean.getHotTopic() == null || detailBean.getHotTopic().size() == 0) {
                View view = mInflater.inflate(R.layout.custom_empty_view, null);
                return new EmptyViewHolder(view);
            }
            return itemAdapter.onCreateViewHolder(parent, viewType);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }else{
            // With a null hot-topic list getItemCount is 2, so position 1 becomes the placeholder
            // row.
            if (detailBean.getHotTopic() == null || detailBean.getHotTopic().size() == 0) {
                return TYPE_EMPTY;
            }
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0){
            List<GroupInfoBean> groupListBeans = detailBean.getHotGroup();
            if (groupListBeans == null || groupListBeans.size() == 0){
                ((HeaderHolder)holder).groupRecyclerView.setVisibility(View.GONE);
            }else {
                ((HeaderHolder)holder).groupRecyclerView.setVisibility(View.VISIBLE);
                // Groups are added only while the strip is empty. Rebinding the header therefore
                // does not append the same groups again, and later hot-group changes in the bean
                // are not copied in.
                if (adapter.getItemCount() == 0){
                    adapter.addAll(groupListBeans);
                }
            }
        }else if (detailBean.getHotTopic() != null && detailBean.getHotTopic().size() != 0){
            // Position 1 is topic index 0 in the inner adapter.
            itemAdapter.onBindViewHolder((TopicItemAdapter.ViewHolder) holder, position -1);
        }
    }

    @Override
    public int getItemCount() {
        // Header plus topics, with a null topic list counted as one placeholder row. Five topics
        // give 6, and a null list gives 2.
        return detailBean == null ? 0 : ((detailBean.getHotTopic() == null ? 1 : detailBean.getHotTopic().size()) + 1);
    }

    public void setOnGroupClickListener(CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> listener){
        groupListener = listener;
    }

    public void setOnTopicClickListener(CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> listener){
        itemAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean>() {
            @Override
            public void onEvent(int which, View view, TopicInfoBean bean) {
                if (listener != null){
                    // Passes which - 1 on, both as the reported position and as the index used to
                    // fetch the topic from the inner adapter.
                    listener.onEvent(which - 1, view, itemAdapter.getItem(which - 1));
                }
            }
        });
    }

    public void setOnMoreGroupClickListener(View.OnClickListener listener){
        moreClickListener = listener;
    }

    public void setData(TopicHotBean bean) {
        this.detailBean = bean;

        // Replaces the inner adapter's items with the new hot topics before the full redraw. The
        // bean must be non-null, since its list is read here.
        itemAdapter.addAll(bean.getHotTopic(), true);

        notifyDataSetChanged();
    }

    public void addAll(List<TopicInfoBean> list, boolean isClear) {
        // Read before any change, so the inserted range starts right after the previous last row.
        // For example, header plus five topics is 6; adding three gives 9, so rows 6 to 8 are
        // reported as inserted.
        int oldItemCount = getItemCount();
        if (isClear) {
            // Requires setData to have run with a non-null hot-topic list, since the bean's list
            // is changed in place.
            detailBean.getHotTopic().clear();
        }

        detailBean.getHotTopic().addAll(list);
        // Keeps the inner adapter in step with the bean's list, so delegated binding reads the
        // same topics.
        itemAdapter.addAll(list, isClear);
        if (isClear) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldItemCount, getItemCount() - oldItemCount);
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder{
        LinearLayout moreLayout;
        RecyclerView groupRecyclerView;

        public HeaderHolder(@NonNull View itemView, View.OnClickListener listener) {
            super(itemView);
            moreLayout = itemView.findViewById(R.id.ll_group_more);
            groupRecyclerView = itemView.findViewById(R.id.recyclerView);

            // The more button is the only view in the header given a click listener here.
            moreLayout.setOnClickListener(listener);
        }

    }

    /**
     * Adapter for the horizontal hot-group strip in the header. Each cell shows a group image and
     * name.
     */
    public static class GroupHeaderAdapter extends CommonRecyclerAdapter<GroupInfoBean, GroupViewHolder> {

        public GroupHeaderAdapter(Context context) {
            super(context);
        }

        @Override
        protected GroupViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.community_recycler_item_group_header, null);
            return new GroupViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(GroupViewHolder holder, GroupInfoBean bean, int position) {
            GlideManager.getInstance().setCommonPhoto(holder.groupIv, mContext, bean.getImg());
            holder.groupTv.setText(bean.getName());
        }
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder{

        ImageView groupIv;
        TextView groupTv;
        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupIv = itemView.findViewById(R.id.iv_group);
            groupTv = itemView.findViewById(R.id.tv_group);
        }
    }

    /**
     * Adds nothing to TopicItemAdapter.
     */
    public static class ItemAdapter extends TopicItemAdapter {

        public ItemAdapter(Context context) {
            super(context);
        }
    }

    /**
     * Replaces the inherited click handler, so the bean passed with a tap at row which is taken
     * from mItems at which - 1.
     */
    public static class TopicAdapter extends TopicItemAdapter{

        public TopicAdapter(Context context) {
            super(context);

            // positions are shifted by one because of the header row
            onClickListener = new OnClickListener() {
                @Override
                public void onClick(int which, View view) {
                    // Nothing is reported until a listener is set; setOnTopicClickListener
                    // installs one.
                    if (onItemClickListener != null){
                        onItemClickListener.onEvent(which, view, mItems.get(which - 1));
                    }
                }
            };
        }

    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            // A view inflated with no parent has no layout params. Full-size params let the
            // placeholder stretch over the space below the header.
            ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(params);
        }
    }
}
