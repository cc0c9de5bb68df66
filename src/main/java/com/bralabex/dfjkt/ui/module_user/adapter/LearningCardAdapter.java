/*
 * Lists learning cards, one row per card, showing its name and its number formatted through a
 * string resource.
 */
package com.bralabex.dfjkt.ui.module_user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.LearningCardBean;

/**
 * 学习卡适配器
 */
public class LearningCardAdapter extends CommonRecyclerAdapter<LearningCardBean, LearningCardAdapter.ViewHolder> {

    public LearningCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the root's layout params are not resolved against the
        // list.
        return new ViewHolder(mInflater.inflate(R.layout.user_item_list_learning_card, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LearningCardBean item, int position) {
        holder.nameTxt.setText(item.getName());
        // The card number is inserted as a format argument of user_learning_card_number rather
        // than shown raw.
        holder.infoTxt.setText(mContext.getString(R.string.user_learning_card_number, item.getNumber()));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTxt, infoTxt;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.name_txt);
            lineView = itemView.findViewById(R.id.line_view);
            infoTxt = itemView.findViewById(R.id.info_txt);
            // Forces software rendering on the divider view only, leaving the rest of the row on
            // the default layer type.
            lineView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
