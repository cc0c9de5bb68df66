/*
 * Builds the personal-info list. The first words.length rows are fixed fields labelled by the
 * string ids in words. Any further rows show the user's custom attributes from getAllAttrs(). The
 * head-icon row loads the avatar and the phone row shows plain text without an arrow. Each row
 * click hands its position and the shown value text to the OnItemClickListener.
 */
package com.bralabex.dfjkt.ui.module_user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.helper.PersonalInfoHelper;

/**
 * @desc: 个人中心列表适配器
 */
public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.ViewHolder> {

    private final Context mContext;
    private int[] words;
    private UserBean userLoginInfo;
    private Intent data;
    private int code;
    private OnItemClickListener onItemClickListener;

    public PersonalAdapter(Context context, int[] texts, UserBean userLoginInfo, OnItemClickListener listener) {
        mContext = context;
        words = texts;
        this.userLoginInfo = userLoginInfo;
        onItemClickListener = listener;
        // init() runs only on the bean given here; setUserData does not call it for a replacement
        // bean.
        userLoginInfo.init();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_item_personal, null);
        // Holders take the listener at creation, so setOnItemClickListener reaches only holders
        // created after it is called.
        return new ViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == PersonalInfoHelper.POSITION_HEAD_ICON) {
            holder.header.setText(words[position]);
            holder.icon.setVisibility(View.VISIBLE);
            holder.word.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
            GlideManager.getInstance().setGlideRoundTransImage(holder.icon, R.drawable.common_default_head, AppUtils.getContext(), userLoginInfo.getAvatar());
        } else if (position == PersonalInfoHelper.POSITION_PHONE) {
            holder.header.setText(words[position]);
            holder.icon.setVisibility(View.GONE);
            holder.word.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.word.setText(PersonalInfoHelper.getByPosition(userLoginInfo, position));
        } else {
            holder.icon.setVisibility(View.GONE);
            holder.word.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);
            if (position < words.length) {
                holder.header.setText(words[position]);
                // The last fixed row swaps its label for the user's grade name, while its value
                // still comes from PersonalInfoHelper.
                if (position == words.length - 1) {
                    holder.header.setText(userLoginInfo.getGrade().getName());
                }
                holder.word.setText(PersonalInfoHelper.getByPosition(userLoginInfo, position));
            } else {
                // Rows past the fixed ones map to attribute index position - words.length: with 6
                // labels, position 7 is attribute 1. The label comes from getAllAttrs, the value
                // from getValidAttr, and a null result shows the default text.
                UserBean.MyAttr attribute = getValidAttr(position);
                holder.header.setText(userLoginInfo.getAllAttrs().get(position - words.length).getName());
                if (attribute == null) {
                    holder.word.setText(R.string.user_info_default);
                } else {
                    holder.word.setText(attribute.getAttrValue());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null attribute list adds no rows, leaving only the fixed ones.
        return words.length + (userLoginInfo.getAllAttrs() == null ? 0 : userLoginInfo.getAllAttrs().size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView header;
        TextView word;
        ImageView icon, arrow;

        public ViewHolder(View itemView, final OnItemClickListener mClickListner) {
            super(itemView);
            // Registering the listener before the lookups below works because word is read only
            // when a click happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    // The listener receives whatever the row shows at click time, trimmed, not the
                    // value from the bean.
                    String text = word.getText().toString().trim();
                    if (mClickListner != null && index >= 0) {
                        mClickListner.onItemClick(index, text);
                    }
                }
            });
            word = itemView.findViewById(R.id.tv_personal_word);
            icon = itemView.findViewById(R.id.iv_personal_icon);
            header = itemView.findViewById(R.id.tv_personal_header);
            arrow = itemView.findViewById(R.id.iv_personal_arrows);
        }
    }

    public void setData(Intent data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setUserData(UserBean UserLoginRequest) {
        this.userLoginInfo = UserLoginRequest;
        notifyDataSetChanged();
    }

    public UserBean getUserData() {
        return userLoginInfo;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String info);
    }

    /**
     * Converts a list position to an attribute index by subtracting the fixed-row count, the same
     * offset onBindViewHolder uses for labels.
     */
    public UserBean.MyAttr getValidAttr(int position) {
        return userLoginInfo.getValidAttr(position-words.length);
    }
}
