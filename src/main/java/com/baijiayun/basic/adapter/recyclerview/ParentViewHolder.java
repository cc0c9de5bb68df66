package com.baijiayun.basic.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A class for managing and expanding a collapsing parent {@link View}.
 * Contains a listener for parent item expansion and collapse that is transmitted to containing list through a listener.
 */
public abstract class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ParentItemExpandCollapseListener expandCollapseListener;

    /**
     * Local copy of the expansion state; the adapter overwrites it from ParentWrapper on each
     * bind.
     */
    private boolean mExpanded = false;

    public ParentViewHolder(View parentItemView) {
        super(parentItemView);
    }

    @Override
    public void onClick(View v) {
        // Each click toggles: an expanded parent collapses and a collapsed one expands.
        if (mExpanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Expands the view and notifies the containing list.
     */
    private void expandView() {
        // The subclass hook runs before the flag flips and before the adapter inserts the child
        // rows.
        onExpansionToggled(true);
        setExpanded(true);

        //ExpandableRecyclerAdapter的监听器
        if (expandCollapseListener != null) {
            // The position is read at click time, so it accounts for rows inserted or removed
            // above this one.
            expandCollapseListener.onParentItemExpanded(getAdapterPosition());
        }
    }

    /**
     * Collapses the view and notifies the containing list.
     */
    private void collapseView() {
        // The subclass hook runs before the flag flips and before the adapter removes the child
        // rows.
        onExpansionToggled(false);
        setExpanded(false);

        //ExpandableRecyclerAdapter的监听器
        if (expandCollapseListener != null) {
            expandCollapseListener.onParentItemCollapsed(getAdapterPosition());
        }
    }

    /**
     * ExpandableRecyclerAdapter sets this when it creates the holder; without a listener, clicks
     * only change the local flag.
     */
    public void setParentItemExpandCollapseListener(ParentItemExpandCollapseListener listener) {
        expandCollapseListener = listener;
    }

    /**
     * Implement your expansion animations here if you want them.
     *
     * @param expanded Whether the viewholder is expanded or not.
     */
    public abstract void onExpansionToggled(boolean expanded);

    /**
     * An interface that can be called to invoke expansion or collapse on a {@link ParentViewHolder}.
     */
    public interface ParentItemExpandCollapseListener {
        /**
         * Called to tell the containing list a {@link ParentViewHolder} is being expanded.
         *
         * @param parentPosition The position of the associated parent item.
         */
        void onParentItemExpanded(int parentPosition);

        /**
         * Called to tell the containing list a {@link ParentViewHolder} is being collapsed.
         *
         * @param parentPosition The position of the associated parent item.
         */
        void onParentItemCollapsed(int parentPosition);
    }
}
