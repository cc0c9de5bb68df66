/*
 * Lists finished downloads grouped by chapter. addRawList keeps only the items whose status is 1,
 * reduces them to their distinct chapters and passes that list to the base adapter's addAll.
 * onBindViewHolder then shows each chapter's name and its parent's cover. It reuses the video row
 * layout but hides the delete checkbox, because this list has no edit mode.
 */
package com.baijiayun.zhx.module_down.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.zhx.module_down.R;
import com.nj.baijiayun.downloader.realmbean.Chapter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.util.ArrayList;
import java.util.List;

public class VideoChapterAdapter extends CommonRecyclerAdapter<Chapter, VideoChapterAdapter.ViewHolder> {

    public VideoChapterAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, Chapter item, int position) {
        holder.courseNameTv.setText(item.getChapterName());
        // The cover comes from the chapter's parent, so a chapter whose getParent returns null
        // throws a NullPointerException here.
        GlideManager.getInstance().setCommonPhoto(holder.courseIv,mContext,item.getParent().getParentCover());
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.download_recycler_item_video_item, null));
    }

    public void addRawList(List<DownloadItem> data,boolean clear){
        List<Chapter> chapters=new ArrayList<>();
        for(DownloadItem videoItem:data){
            // status 1: download finished
            if(videoItem.getDownloadStatus()== 1){
                Chapter chapter=videoItem.getChapter();
                // contains relies on Chapter's equals. If finished items A and B share chapter X,
                // X is added once, at the point where A was seen, so there are never more rows
                // than finished items.
                if(!chapters.contains(chapter)){
                    chapters.add(chapter);
                }
            }
        }
        // clear is passed straight to addAll unchanged, so the caller decides whether these
        // chapters replace or follow the current ones.
        addAll(chapters,clear);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox deleteCb;
        ImageView courseIv;
        TextView courseNameTv;
        TextView courseDescTv;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteCb = itemView.findViewById(R.id.cb_delete);
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            courseDescTv = itemView.findViewById(R.id.tv_course_desc);
            // The tag points back at the holder, matching the list adapter's convention, though no
            // checked listener is attached here.
            deleteCb.setTag(this);
            // The checkbox comes with the shared layout; nothing in this adapter makes it visible
            // again.
            deleteCb.setVisibility(View.GONE);
        }
    }
}
