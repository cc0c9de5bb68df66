/*
 * RecyclerView adapter for messages; each row's title is the formatted creation time and its body
 * is the message info.
 */
package com.bralabex.dfjkt.ui.module_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;

public class MessageAdapter extends CommonRecyclerAdapter<MessageBean, MessageAdapter.ViewHolder> {

    public MessageAdapter(Context context) {

        super(context);

    }

    @Override
    protected MessageAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mInflater.inflate(R.layout.public_item_messagelist, null));

    }

    @Override
    protected void onBindViewHolder(MessageAdapter.ViewHolder holder, MessageBean data, int position) {

        // created_at must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on null or on text that is not a number.
        holder.title.setText(TimeUtils.getChinaDateTime(Integer.parseInt(data.getCreated_at())));
        holder.content.setText(data.getMessage_info());
    }



    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView content;

        public ViewHolder(View itemView) {

            super(itemView);
            title = itemView.findViewById(R.id.message_tv_title);
            content = itemView.findViewById(R.id.message_tv_content);

        }
    }

    public void updateItem(ListView lv, int position){

        lv.getFirstVisiblePosition(); //第一个可见view的位置

    }

}
