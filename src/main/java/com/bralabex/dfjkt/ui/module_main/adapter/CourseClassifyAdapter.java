/*
 * Shows classify entries as a single-selection list, where each row is one text label whose
 * background and text color switch between a selected look and a normal look. A click runs the
 * event interceptor, which moves the selection index and refreshes only the rows whose look
 * changed. Binding then reads that index to pick each row's look.
 */
package com.bralabex.dfjkt.ui.module_main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;

public class CourseClassifyAdapter extends CommonRecyclerAdapter<CourseClassify.ChildBean, CourseClassifyAdapter.ViewHolder> {

    public CourseClassifyAdapter(Context context) {
        super(context);
        // The interceptor returns true when the clicked position is already selected, and
        // refreshes nothing in that case. It returns false after moving to a new selection.
        eventInterceptor = new EventInterceptor<CourseClassify.ChildBean>() {
            @Override
            public boolean onEvent(int position, View v, CourseClassify.ChildBean item) {
                int oldSelected = currentSelected;
                currentSelected = position;

                if (oldSelected == currentSelected) {
                    //click current one , do nothing
                    return true;
                }

                notifyItemChanged(currentSelected);

                // The old row is refreshed only if one was selected, since -1 means no selection,
                // as at start.
                if (oldSelected != -1) {
                    notifyItemChanged(oldSelected);
                }

                return false;
            }
        };
    }

    /**
     * The selection is kept as a position, not as an item, so it stays on the same index if the
     * list behind it is replaced.
     */
    private int currentSelected = -1;
    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.main_recycler_item_classify,null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CourseClassify.ChildBean childBean,int position) {
        holder.mClassifyTv.setText(childBean.getName());

        // Example: after a click on position 2, only position 2 gets the selected background and
        // white text, and every other row gets the normal look.
        boolean isSelected = position == currentSelected;
        holder.mClassifyTv.setBackgroundResource(isSelected?R.drawable.main_classify_bg_selected:R.drawable.main_classify_bg_normal);
        holder.mClassifyTv.setTextColor(ContextCompat.getColor(mContext,isSelected?R.color.white:R.color.main_bg));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mClassifyTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mClassifyTv = itemView.findViewById(R.id.tv_classify);
        }
    }
}
