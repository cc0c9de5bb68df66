/*
 * Feeds a list of GroupItemBean into a RecyclerView, one GroupItemView built in code per row. On
 * bind a row shows its bean, computes its countdown once from the current clock, and gets the
 * adapter's join listener, so later ticks need a rebind or a direct updateTime call on the row.
 */
package www.baijiayun.module_common.groupbuy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;
import www.baijiayun.module_common.groupbuy.widget.GroupItemView;

public class GroupAdapter extends CommonRecyclerAdapter<GroupItemBean, GroupAdapter.ViewHolder> {

    /**
     * Handed to each row at bind time; rows already bound keep their old listener until they are
     * bound again.
     */
    private GroupItemView.OnJoinGroupListener joinGroupListener = null;

    public GroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new GroupItemView(mContext));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GroupItemBean item, int position) {
        GroupItemView itemView = (GroupItemView) holder.itemView;
        itemView.showContent(item);
        itemView.updateTime(System.currentTimeMillis());
        itemView.setOnJoinGroupListener(joinGroupListener);
    }

    public void setJoinGroupListener(GroupItemView.OnJoinGroupListener listener) {
        this.joinGroupListener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Rows built in code have no layout params, so the width is set to fill the list and
            // the height wraps the content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
