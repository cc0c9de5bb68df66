/*
 * Turns a VideoWrapperBean into a list of folder rows. When there are unfinished items, position 0
 * is the downloading folder and the course folders follow, shifted by one. parents and counts are
 * parallel lists filled together in setContent, so index i of each refers to the same course. Taps
 * go to one of two listeners by the row's type, and a course row hands on the course's parent id.
 */
package com.baijiayun.zhx.module_down.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.glide.GlideManager;
import com.baijiayun.zhx.module_down.R;
import com.baijiayun.zhx.module_down.bean.VideoWrapperBean;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.realmbean.DownloadParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The downloads screen's folders: one "downloading" folder while anything is unfinished, then one
 * folder per course with finished videos.
 */
public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.ViewHolder> {
    private static final int TYPE_DOWNLOADING = 1;
    private static final int TYPE_COURSE = 2;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<DownloadItem> downloadingItems = new ArrayList<>();
    private final List<DownloadParent> parents = new ArrayList<>();
    /**
     * This holds the number of finished videos of each course, used as the row's count text.
     */
    private final List<Integer> counts = new ArrayList<>();
    private DownloadingFolderClickListener downloadingFolderClickListener;
    private VideoFolderClickListener videoFolderClickListener;

    public VideoDownloadAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Both lists are cleared and refilled, so repeated calls replace rather than add. The bean and
     * both of its collections must be non-null, and course order follows the map's iteration
     * order.
     */
    public void setContent(VideoWrapperBean bean) {
        downloadingItems.clear();
        downloadingItems.addAll(bean.getDownloadingItems());
        parents.clear();
        counts.clear();
        for (Map.Entry<DownloadParent, List<DownloadItem>> entry : bean.getDownloadedItems().entrySet()) {
            parents.add(entry.getKey());
            counts.add(entry.getValue().size());
        }
        notifyDataSetChanged();
    }

    /**
     * This is 1 when the downloading folder is shown, else 0, and every course position is shifted
     * by it.
     */
    private int folderOffset() {
        return downloadingItems.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < folderOffset() ? TYPE_DOWNLOADING : TYPE_COURSE;
    }

    @Override
    public int getItemCount() {
        // For example, 2 unfinished items and 3 courses give 4 rows, with position 2 showing
        // parents.get(1).
        return folderOffset() + parents.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types use one layout; only the bound texts and image differ.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.download_recycler_item_folder, parent, false));
        // The listener is set once per holder, so the position is read at tap time instead of
        // being captured when the holder is bound.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // The position is negative when the holder is no longer in the adapter, e.g. during a
            // change, and the tap is then dropped.
            if (position < 0) {
                return;
            }
            if (getItemViewType(position) == TYPE_DOWNLOADING) {
                if (downloadingFolderClickListener != null) {
                    downloadingFolderClickListener.downloadingFolderClick();
                }
            } else if (videoFolderClickListener != null) {
                // The course id is what the chapter screen queries the downloader with.
                videoFolderClickListener.videoFolderClick(parents.get(position - folderOffset()).getParentId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_DOWNLOADING) {
            holder.nameTv.setText(R.string.download_folder_downloading);
            // The count is the number of unfinished items, all shown under this one folder.
            holder.descTv.setText(mContext.getString(R.string.download_folder_count_format, downloadingItems.size()));
            holder.courseIv.setImageResource(R.drawable.download_folder);
        } else {
            DownloadParent parent = parents.get(position - folderOffset());
            holder.nameTv.setText(parent.getParentName());
            holder.descTv.setText(mContext.getString(R.string.download_folder_count_format, counts.get(position - folderOffset())));
            // Loads the course cover into the row's image.
            GlideManager.getInstance().setCommonPhoto(holder.courseIv, mContext, parent.getParentCover());
        }
    }

    public void setDownloadingFolderClickListener(DownloadingFolderClickListener listener) {
        this.downloadingFolderClickListener = listener;
    }

    public void setVideoFolderClickListener(VideoFolderClickListener listener) {
        this.videoFolderClickListener = listener;
    }

    public interface DownloadingFolderClickListener {
        void downloadingFolderClick();
    }

    public interface VideoFolderClickListener {
        void videoFolderClick(String parentPath);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView courseIv;
        TextView nameTv;
        TextView descTv;

        ViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.iv_course);
            nameTv = itemView.findViewById(R.id.tv_course_name);
            descTv = itemView.findViewById(R.id.tv_course_desc);
        }
    }
}
