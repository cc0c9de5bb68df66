package com.baijiayun.basic.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link RecyclerView.Adapter} implementation that manages {@link ParentItem} and its children. This class
 * converts each {@link ParentItem} into a {@link ParentWrapper} which contains information about whether a parent
 * is expanded or collapsed. Every parent starts collapsed.
 *
 * @param <C>   The data type of child items managed by this adapter.
 * @param <P>   The data type of parent items managed by this adapter.
 * @param <PVH> The type of {@link ParentViewHolder} used by this adapter.
 * @param <CVH> The type of child view holder used by this adapter.
 */
public abstract class ExpandableRecyclerAdapter<C, P extends ExpandableRecyclerAdapter.ParentItem<C>, PVH extends ParentViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CHILD = 1;
    protected final Context mContext;
    protected List<ParentWrapper> mParentItems;
    /**
     * Flat list of rows: parent wrappers, each expanded parent followed directly by its children
     * in order.
     */
    protected List<Object> mItems;
    protected final LayoutInflater mInflater;
    private static final int TYPE_PARENT = 2;

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mItems = new ArrayList<>();
        mParentItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHILD) {
            CVH cvh = createChildViewHolder();
            // The tag lets childClickListener read the adapter position back from the clicked
            // view.
            cvh.itemView.setOnClickListener(childClickListener);
            cvh.itemView.setTag(cvh);
            return cvh;
        } else if (viewType == TYPE_PARENT) {
            PVH pvh = createParentViewHolder();
            // Only the expand/collapse callback is set here; the holder's own onClick is not
            // attached to its view in this method.
            pvh.setParentItemExpandCollapseListener(listener);
            return pvh;
        }

        // Any view type other than TYPE_CHILD or TYPE_PARENT ends up here.
        throw new IllegalStateException("Null View Type");
    }

    public abstract void onBindChildViewHolder(C item, CVH holder);

    private OnChildClickListener<C> onChildClickListener;

    public abstract void onBindParentViewHolder(P parentItem, PVH holder, boolean isExpanded);

    public abstract CVH createChildViewHolder();

    public abstract PVH createParentViewHolder();

    public void setOnChildClickListener(OnChildClickListener<C> onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    protected abstract static class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            if (holder != null) {
                int position = holder.getAdapterPosition();
                if (position >= 0) {
                    onClick(position, v);
                }
            }
        }

        public abstract void onClick(int position, View v);
    }

    /**
     * 实现和item的交互事件
     */
    public interface OnChildClickListener<C> {
        void onChildClick(int position, C childItem);
    }

    private OnClickListener childClickListener = new OnClickListener() {
        @Override
        public void onClick(int position, View v) {
            // Position 0 always holds a parent, since the flat list starts with parents and
            // children are inserted after them.
            if (onChildClickListener != null && position > 0) {
                // The listener is set only on child views, so the row is assumed to be a child
                // item.
                onChildClickListener.onChildClick(position, (C) getListItem(position));
            }
        }
    };

    private ParentViewHolder.ParentItemExpandCollapseListener listener = new ParentViewHolder.ParentItemExpandCollapseListener() {
        @Override
        public void onParentItemExpanded(int position) {
            // The instanceof check makes sure the row at this position is still a parent wrapper
            // before toggling.
            if (getListItem(position) instanceof ParentWrapper) {
                ParentWrapper parentWrapper = (ParentWrapper) getListItem(position);
                expandParentItem(parentWrapper, position);
            }
        }

        @Override
        public void onParentItemCollapsed(int position) {
            if (getListItem(position) instanceof ParentWrapper) {
                ParentWrapper parentWrapper = (ParentWrapper) getListItem(position);
                collapseParentItem(parentWrapper, position);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_PARENT) {
            PVH pvh = (PVH) holder;
            ParentWrapper parentWrapper = (ParentWrapper) getListItem(position);
            // Holders are recycled, so the holder's flag is reset from the wrapper on every bind.
            pvh.setExpanded(parentWrapper.isExpanded);
            onBindParentViewHolder((P) parentWrapper.getParentItem(), pvh, parentWrapper.isExpanded);
        } else if (viewType == TYPE_CHILD) {
            onBindChildViewHolder((C) getListItem(position), (CVH) holder);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * 取消父类的扩展
     */
    private void collapseParentItem(ParentWrapper parentWrapper, int parentPosition) {
        // Returning early when already collapsed keeps the children from being removed twice.
        if (parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(false);
        } else {
            return;
        }

        List<?> childItemList = parentWrapper.getParentItem().getChildList();

        if (childItemList != null) {
            int childListSize = childItemList.size();
            // Children are removed from the end so the indices of those still to be removed do not
            // shift. For parentPosition = 2 with 3 children, indices 5, 4 and 3 are removed and
            // positions 3 to 5 are notified.
            for (int i = childListSize - 1; i >= 0; i--) {
                mItems.remove(parentPosition + i + 1);
            }
            // The child list must have the same size as when the parent was expanded; otherwise
            // rows belonging to other parents are removed.
            notifyItemRangeRemoved(parentPosition + 1, childListSize);
        }
    }

    /**
     * 扩展父类
     */
    private void expandParentItem(ParentWrapper parentWrapper, int parentPosition) {
        if (!parentWrapper.isExpanded()) {
            parentWrapper.setExpanded(true);
        } else {
            return;
        }

        List<?> childItemList = parentWrapper.getParentItem().getChildList();

        if (childItemList != null) {
            int childListSize = childItemList.size();
            for (int i = 0; i < childListSize; i++) {
                // Children go directly below the parent: for parentPosition = 2 with 3 children
                // they land at 3, 4 and 5.
                mItems.add(parentPosition + i + 1, childItemList.get(i));
            }
            notifyItemRangeInserted(parentPosition + 1, childListSize);
        }
    }

    /**
     * Replaces the items in the adapter. Every parent starts collapsed.
     *
     * @param parentList {@link List} of parent items that contain children
     */
    public void addItems(List<P> parentList) {
        // All rows and expansion state are replaced; each parent gets a new collapsed wrapper.
        mParentItems.clear();
        mItems.clear();
        // parentList must not be null.
        for (P parent : parentList) {
            ParentWrapper parentWrapper = new ParentWrapper(parent);
            mParentItems.add(parentWrapper);
        }

        mItems.addAll(mParentItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null row throws, because it is neither a parent nor a child.
        Object item = getListItem(position);

        if (item instanceof ParentWrapper) {
            return TYPE_PARENT;
        } else if (item != null) {
            return TYPE_CHILD;
        } else {
            throw new IllegalStateException("Null object added");
        }
    }

    /**
     * Returns the {@link ParentWrapper} or child item that corresponds to the given flat position. Whether the
     * view type at that position can be determined by getItemViewType.
     *
     * @param position Position of the desired item
     * @return {@link ParentWrapper} or child item at the specified position
     */
    protected Object getListItem(int position) {
        // Positions outside the flat list throw IndexOutOfBoundsException.
        return mItems.get(position);
    }

    /**
     * Parent wrapper for a {@link ParentItem} that also contains information about whether or not it is
     * expanded.
     */
    public static class ParentWrapper {
        private boolean isExpanded;
        private ParentItem mParentItem;

        public ParentWrapper(ParentItem parentItem) {
            mParentItem = parentItem;
            isExpanded = false;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean isExpanded) {
            this.isExpanded = isExpanded;
        }

        public ParentItem getParentItem() {
            return mParentItem;
        }

        public void setParentItem(ParentItem parentItem) {
            mParentItem = parentItem;
        }
    }

    /**
     * A parent object with a {@link List} of child objects.
     * When this <code>Object</code> is added to the adapter, a {@link ParentWrapper} is created to contain it
     *
     * @param <C> The {@link Object} contained in the children {@link List}
     */
    public interface ParentItem<C> {

        /**
         * Returns a {@link List} of the children of this parent item.
         */
        List<C> getChildList();

    }
}
