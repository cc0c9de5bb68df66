/*
 * Lays out a grid of member avatars, five per centered row, padded with placeholder slots up to a
 * target count. setUserList copies the given users into an internal list and appends empty users
 * until the list reaches totalCount. It then rebuilds every child view from scratch, and no views
 * are reused between calls.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

public class GroupUserLayout extends LinearLayout {

    private List<GroupUserItem> mUserList;
    private int mCurrentItemCount;

    public GroupUserLayout(Context context) {
        this(context, null);
    }

    public GroupUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mUserList = new ArrayList<>();
    }

    public void setUserList(List<GroupUserItem> userList, int totalCount) {
        mUserList.clear();
        mUserList.addAll(userList);
        // Only pads: 3 users with totalCount 5 gets two empty slots, while more users than
        // totalCount adds none and drops none. A null userList throws from addAll.
        for (int i = mUserList.size(); i < totalCount; i++) {
            mUserList.add(GroupUserItem.makeEmptyUser());
        }
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        removeAllViews();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout itemLayout = null;
        for (int i = 0; i < mUserList.size(); i++) {
            UserItemViewHolder userItem = getUserItem(mUserList.get(i));
            // Indices 0, 5, 10 and so on start a new horizontal row, so 7 entries give a row of 5
            // and a row of 2.
            if (i % 5 == 0) {
                // 每5个元素换行
                itemLayout = new LinearLayout(getContext());
                itemLayout.setOrientation(HORIZONTAL);
                LayoutParams vlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                vlp.gravity = Gravity.CENTER_HORIZONTAL;
                addView(itemLayout, vlp);
            }
            itemLayout.addView(userItem.itemView, lp);
        }
        requestLayout();
    }

    private UserItemViewHolder getUserItem(GroupUserItem item) {
        // Inflated without a parent, so the item root's own layout params are dropped and the
        // WRAP_CONTENT params passed to addView apply instead.
        UserItemViewHolder holder = new UserItemViewHolder(inflate(getContext(), R.layout.common_layout_group_user_item, null));
        if (!item.isEmpty()) {
            GlideManager.getInstance().setCommonPhoto(holder.headIv, getContext(), item.getAvatar());
            holder.launcherTv.setVisibility(item.isOpenUser() ? VISIBLE : GONE);
        } else {
            // Empty slots show a placeholder image and leave the launcher label as it was
            // inflated.
            holder.headIv.setImageResource(R.drawable.common_group_user_empty);
        }
        return holder;
    }

    private static class UserItemViewHolder {

        TextView launcherTv;
        ImageView headIv;
        View itemView;

        public UserItemViewHolder(View itemView) {
            this.itemView = itemView;
            launcherTv = itemView.findViewById(R.id.tv_launcher);
            headIv = itemView.findViewById(R.id.iv_head);
        }
    }
}
