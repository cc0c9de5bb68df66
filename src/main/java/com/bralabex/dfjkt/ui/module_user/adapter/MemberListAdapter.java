/*
 * Lists VIP membership options, loading each logo through GlideManager and showing the classify
 * name and remark. A tap on the join text goes from the holder's view listener to the
 * position-based listener built in onCreateDefaultViewHolder. That listener passes it to the
 * OnVipClickListener set through setVipClickListener, which receives the bean and its position.
 * Only the join text has a click handler here.
 */
package com.bralabex.dfjkt.ui.module_user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;

/**
 * @desc: 会员列表适配器
 */

public class MemberListAdapter extends CommonRecyclerAdapter<VipInfoBean, MemberListAdapter.ViewHolder> {

    /**
     * Optional; while it is unset, join taps are ignored.
     */
    private OnVipClickListener mVipClickListener;

    public MemberListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.user_item_list_member_list, null), new OnClickListener() {
            @Override
            public void onClick(int position, View view) {
                // getAdapterPosition is negative while the holder has no valid adapter position,
                // such as during removal. Such taps are dropped before getItem is reached.
                if (mVipClickListener != null && position >= 0) {
                    mVipClickListener.onVipClick(getItem(position), position);
                }
            }
        });
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, VipInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.vipImg, mContext, item.getVip_logo());
        holder.vipNameTxt.setText(item.getClassify_name());
        holder.vipDescTxt.setText(item.getRemark());
    }

    /**
     * Declared as an inner class, unlike the static holders elsewhere, so each holder keeps a
     * reference to its adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vipImg;
        TextView vipNameTxt, vipDescTxt, joinVipTxt;

        public ViewHolder(View view, final OnClickListener onClickListener) {
            super(view);
            vipImg = view.findViewById(R.id.vip_img);
            vipNameTxt = view.findViewById(R.id.vip_name_txt);
            vipDescTxt = view.findViewById(R.id.vip_desc_txt);
            joinVipTxt = view.findViewById(R.id.join_vip_txt);
            joinVipTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after items are inserted or removed.
                    int index = getAdapterPosition();
                    if (onClickListener != null) {
                        onClickListener.onClick(index, v);
                    }
                }
            });
        }
    }

    public interface OnVipClickListener {
        void onVipClick(VipInfoBean vipInfoBean, int position);
    }

    public void setVipClickListener(OnVipClickListener vipClickListener) {
        mVipClickListener = vipClickListener;
    }
}
