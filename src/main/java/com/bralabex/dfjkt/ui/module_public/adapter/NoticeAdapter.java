/*
 * Shows a fixed list of three notice rows and draws each row from a single shared message
 * snapshot, where rows 0, 1 and 2 read the course, system and order entries. setMessage stores the
 * snapshot and redraws every row. onBindViewHolder picks each row's icon and preview text by
 * position, and uses the unread icon when that entry's is_new equals 1. Every row view carries its
 * holder as its tag, so the one shared click listener can recover the adapter position and pass it
 * on with a mapped type. Taps are ignored until both an item listener and a message are set.
 */
package com.bralabex.dfjkt.ui.module_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.utils.StringUtils;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewestNoticeBean;
import com.bralabex.dfjkt.ui.module_public.helper.NoticeHelper;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    /**
     * A single instance serves every row, and it is built in the constructor so that it reads
     * mMessage and onItemClickListener when the tap happens.
     */
    private final OnClickListener onClickListener;

    private final Context mContext;

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(mContext, R.layout.public_item_list_notice, null));
        // The holder must be stored as the tag, because OnClickListener.onClick casts the tag back
        // to a RecyclerView.ViewHolder to find the tapped row.
        viewHolder.itemView.setOnClickListener(onClickListener);
        viewHolder.itemView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title depends only on position, so it is filled even before any message has been
        // set.
        holder.noticeTitleTxt.setText(NoticeHelper.getNoticeTitle(mContext, position));
        // text stays null and imgId keeps the plain icon when mMessage or the entry for this row
        // is null.
        String text = null;
        int imgId = 0;
        switch (position) {
            case 0:
                imgId = R.drawable.public_course_notice;
                if (mMessage != null && mMessage.getCourse() != null) {
                    MessageBean course = mMessage.getCourse();
                    if (course.getIs_new() == 1) {
                        imgId = R.drawable.public_course_notice_unread;
                    }
                    text = course.getMessage_info();
                }
                break;

            case 1:
                imgId = R.drawable.public_platform_notice;
                if (mMessage != null && mMessage.getSystem() != null) {
                    MessageBean system = mMessage.getSystem();
                    if (system.getIs_new() == 1) {
                        imgId = R.drawable.public_platform_notice_unread;
                    }
                    text = system.getMessage_info();
                }
                break;

            case 2:
                imgId = R.drawable.public_order_notice;
                if (mMessage != null && mMessage.getOrder() != null) {
                    MessageBean order = mMessage.getOrder();
                    if (order.getIs_new() == 1) {
                        imgId = R.drawable.public_order_notice_unread;
                    }
                    text = order.getMessage_info();
                }
                break;
        }

        // With null or empty text the content view is not touched and keeps whatever it already
        // showed.
        if (!StringUtils.isEmpty(text)) {
            holder.noticeContentTxt.setText(text);
        }
        holder.noticeImg.setImageResource(imgId);
    }

    /**
     * Snapshot of the three entries, null until setMessage is called.
     */
    private NewestNoticeBean.Message mMessage;

    public void setMessage(NewestNoticeBean.Message message) {
        mMessage = message;
        // All three rows read the same snapshot, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public NoticeAdapter(Context mContext) {
        this.mContext = mContext;
        onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position, View view) {
                if (onItemClickListener != null && mMessage != null) {
                    // Position maps to type: 0 gives 2, 1 gives 1 and 2 gives 3, so a tap on the
                    // middle row sends type 1. Type stays 0 only for positions outside 0 to 2,
                    // which a count of 3 does not produce.
                    int type = 0;
                    switch (position) {
                        case 0:
                            type = 2;
                            break;

                        case 1:
                            type = 1;
                            break;

                        case 2:
                            type = 3;
                            break;
                    }

                    onItemClickListener.onItemClick(position, view, type);
                }
            }
        };
    }

    /**
     * Turns a plain view click into a position-based callback, using the holder that
     * onCreateViewHolder placed in the tag.
     */
    protected abstract static class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) view.getTag();
            int position = viewHolder.getAdapterPosition();
            // getAdapterPosition is negative while the holder has no bound position, and such taps
            // are dropped.
            if (position < 0) {
                return;
            }
            onClick(position, view);
        }

        public abstract void onClick(int position, View view);

    }

    public interface OnItemClickListener {
        void onItemClick(int position, android.view.View view, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on whether a message exists.
        return 3;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView noticeImg;
        TextView noticeTitleTxt;
        TextView noticeContentTxt;

        public ViewHolder(View view) {
            super(view);
            noticeImg = view.findViewById(R.id.notice_img);
            noticeTitleTxt = view.findViewById(R.id.notice_title_txt);
            noticeContentTxt = view.findViewById(R.id.notice_content_txt);
        }
    }
}
