/*
 * Shows teachers as rows in a RecyclerView through the base CommonRecyclerAdapter. Each row binds
 * a TeacherInfoBean's name, its teacher_info text, and its avatar, which GlideManager loads into
 * the image view.
 */
package com.bralabex.dfjkt.ui.module_teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_teacher.R;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherInfoBean;

public class TeacherListAdapter extends CommonRecyclerAdapter<TeacherInfoBean,TeacherListAdapter.ViewHolder> {
    public TeacherListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        // Inflates with a null parent, so LayoutInflater ignores the row root's layout_
        // attributes.
        return new ViewHolder(mInflater.inflate(R.layout.teacher_list_item_teacher,null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TeacherInfoBean item, int position) {
        holder.nameTv.setText(item.getName());
        holder.descTv.setText(item.getTeacher_info());
        GlideManager.getInstance().setCommonPhoto(holder.teacherIv,mContext,item.getAvatar());
    }

    /**
     * Looks up the three child views once for each row, so binding does not call findViewById
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView teacherIv;
        private TextView nameTv,descTv;
        public ViewHolder(View itemView) {
            super(itemView);
            teacherIv = itemView.findViewById(R.id.iv_teacher);
            nameTv = itemView.findViewById(R.id.tv_name);
            descTv = itemView.findViewById(R.id.tv_desc);
        }
    }
}
