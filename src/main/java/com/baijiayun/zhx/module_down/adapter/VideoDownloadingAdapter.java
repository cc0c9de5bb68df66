/*
 * Shows in-progress downloads. setContent loads the given items through addAll with clear set to
 * true. Each bind shows the file name and the parent's cover, a status text chosen by download
 * status, a progress bar fed by the download rate, and a current/total size line. The only shared
 * state is the edit flag. setInEdit sets it and rebinds every row, and updateItem reads it to show
 * or hide a per-row delete button that calls DownloadManager.delete on that row's item.
 */
package com.baijiayun.zhx.module_down.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.zhx.module_down.R;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.utils.VideoDownloadUtils;

import java.util.Arrays;
import java.util.List;

public class VideoDownloadingAdapter extends CommonRecyclerAdapter<DownloadItem, VideoDownloadingAdapter.ViewHolder> {
    /**
     * False until setInEdit is called; read by updateItem on each bind.
     */
    private boolean isInEdit;

    public VideoDownloadingAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.download_recycler_item_downloading_item, null));
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DownloadItem item, int position) {
        holder.courseNameTv.setText(item.getFileName());
        // getParent is dereferenced directly, so every item shown needs a parent.
        GlideManager.getInstance().setCommonPhoto(holder.courseIv,mContext,item.getParent().getParentCover());
        updateItem(holder, item);
    }

    public void setInEdit(boolean inEdit) {
        isInEdit = inEdit;
        // The flag affects every visible row, so the whole data set is rebound rather than one
        // position.
        notifyDataSetChanged();
    }

    public boolean isInEdit() {
        return isInEdit;
    }

    private void updateItem(ViewHolder holder, DownloadItem item) {
        // Visibility is reset on every bind, so a recycled row always matches the current mode.
        holder.deleteTv.setVisibility(isInEdit ? View.VISIBLE : View.GONE);
        // 2: downloading, 3: waiting, 4: paused, 5: failed
        switch (item.getDownloadStatus()) {
            case 2:
                // The speed is formatted with VideoDownloadUtils, while the sizes below use
                // FileUtils.
                holder.downloadStatusTv.setText(mContext.getString(R.string.download_speed_format, VideoDownloadUtils.getFormatSize(item.getDownloadSpeed())));
                break;
            case 4:
                holder.downloadStatusTv.setText(R.string.download_pause);
                break;
            case 5:
                holder.downloadStatusTv.setText(R.string.download_error);
                break;
            case 3:
                holder.downloadStatusTv.setText(R.string.download_waiting);
                break;
        }

        // The rate goes straight into the bar. With ProgressBar's default maximum of 100, a rate
        // of 40 fills 40%, unless the layout sets another maximum.
        int rate=item.getDownloadRate();
        holder.downloadPb.setProgress(rate);
        // Both sizes are formatted and placed into download_size_format, giving a "current /
        // total" style line.
        holder.downloadSizeTv.setText(mContext.getString(R.string.download_size_format, FileUtils.getFormatSize(item.getCurrentSize()), FileUtils.getFormatSize(item.getFileSize())));
        // The click listener is set again on every bind, so a recycled row deletes the item it now
        // shows. Arrays.asList wraps the single item because delete takes a list.
        holder.deleteTv.setOnClickListener(v -> DownloadManager.delete(Arrays.asList(item)));
    }

    public void setContent(List<DownloadItem> localVideoInfos) {
        // Passes true for addAll's clear flag, whereas the chapter and list adapters let their
        // callers choose.
        addAll(localVideoInfos, true);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView courseIv;
        TextView courseNameTv;
        TextView downloadSizeTv;
        TextView downloadStatusTv;
        ProgressBar downloadPb;
        private TextView deleteTv;

        public ViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            downloadSizeTv = itemView.findViewById(R.id.tv_download_size);
            downloadStatusTv = itemView.findViewById(R.id.tv_download_status);
            downloadPb = itemView.findViewById(R.id.pb_download);
            deleteTv = itemView.findViewById(R.id.tv_delete);
        }
    }
}
