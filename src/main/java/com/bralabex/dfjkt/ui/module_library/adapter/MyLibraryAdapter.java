/*
 * Lists the user's libraries with a cover image, shop name, author and a count of the files each
 * one holds.
 */
package com.bralabex.dfjkt.ui.module_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.bean.MyLibraryBean;

/**
 * 描述 我的文档
 */
public class MyLibraryAdapter extends CommonRecyclerAdapter<MyLibraryBean, MyLibraryAdapter.ViewHolder> {
    public MyLibraryAdapter(Context context) {
        super(context);
    }

    @Override
    protected MyLibraryAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.library_recycler_item_my_library,null));
    }


    @Override
    protected void onBindViewHolder(MyLibraryAdapter.ViewHolder holder, MyLibraryBean itemT, int position) {
        // common_default_book is passed to the image loader along with the image address.
        GlideManager.getInstance().setCommonPhoto(holder.libraryIv,R.drawable.common_default_book,mContext,itemT.getImg(),false);
        holder.nameTv.setText(itemT.getShop_name());
        holder.authorTv.setText(itemT.getAuthor());
        // A null file list counts as 0. For example, a bean with three files fills the size format
        // with 3.
        holder.sizeTv.setText(mContext.getString(R.string.library_size_format,itemT.getFiles()==null?0:itemT.getFiles().size()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView libraryIv;
        TextView nameTv;
        TextView authorTv;
        TextView sizeTv;
        public ViewHolder(View itemView) {
            super(itemView);
            libraryIv = itemView.findViewById(R.id.iv_library);
            nameTv = itemView.findViewById(R.id.tv_name);
            authorTv = itemView.findViewById(R.id.tv_author);
            sizeTv = itemView.findViewById(R.id.tv_size);
        }
    }
}
