/*
 * Lists finished downloads and lets the user select several of them for deletion. addRawList wraps
 * each item with status 1 in an unchecked CheckableWrapper, and the wrappers' checked flags hold
 * the selection. The row checkbox, changePositionSelection and selectedAllVideo set those flags;
 * getSelectedItems and removeAllSelected read them. setInEditMode shows or hides the checkboxes
 * and clears every selection. Long presses pass the position and wrapper to an optional
 * OnItemLongClickListener.
 */
package com.baijiayun.zhx.module_down.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.zhx.module_down.R;
import com.baijiayun.zhx.module_down.bean.CheckableWrapper;
import com.nj.baijiayun.downloader.listener.DownloadListener;
import com.nj.baijiayun.downloader.listener.SimpleDownloadListener;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoListAdapter extends CommonRecyclerAdapter<CheckableWrapper<DownloadItem>, VideoListAdapter.ViewHolder> {
    /**
     * Controls checkbox visibility in onBindViewHolder; changing it through setInEditMode also
     * unchecks every wrapper.
     */
    private boolean isInEdit;
    private OnItemLongClickListener<CheckableWrapper<DownloadItem>> itemLongClickListener;

    public VideoListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // One checked listener per holder finds its row through the holder stored in the
        // checkbox's tag. This keeps it correct after the holder is recycled to another position.
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.download_recycler_item_video_item, null), (buttonView, isChecked) -> {
            int adapterPosition = ((ViewHolder) buttonView.getTag()).getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or is not
            // yet laid out; the write is skipped then.
            if (adapterPosition >= 0) {
                getItem(adapterPosition).setChecked(isChecked);
            }
        });
        viewHolder.itemView.setOnLongClickListener(v -> {
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition >= 0) {
                if (itemLongClickListener != null) {
                    return itemLongClickListener.onLongClick(adapterPosition, v, getItem(adapterPosition));
                }
            }

            // Returns true even when there is no listener or no position, so the long press still
            // counts as handled.
            return true;
        });
        return viewHolder;
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, CheckableWrapper<DownloadItem> item, int position) {
        if (isInEdit) {
            holder.deleteCb.setVisibility(View.VISIBLE);
            // The checkbox is restored from the wrapper so a recycled row does not show another
            // item's tick.
            holder.deleteCb.setChecked(item.isChecked());
        } else {
            holder.deleteCb.setVisibility(View.GONE);
        }
        DownloadItem videoInfo = item.getItem();
        holder.courseNameTv.setText(videoInfo.getFileName());
        GlideManager.getInstance().setCommonPhoto(holder.courseIv,mContext,videoInfo.getParent().getParentCover());
        holder.courseDescTv.setText(mContext.getString(R.string.download_video_desc_format, FileUtils.getFormatSize(videoInfo.getFileSize())));
    }

    public void setInEditMode(boolean isInEdit) {
        this.isInEdit = isInEdit;
        // Clearing before the rebind means rows enter or leave edit mode with nothing selected.
        clearEditInfo();
        notifyDataSetChanged();
    }

    private void clearEditInfo() {
        for (CheckableWrapper<DownloadItem> data : getItems()) {
            data.setChecked(false);
        }
    }

    public void addRawList(List<DownloadItem> data, boolean clear) {
        List<CheckableWrapper<DownloadItem>> wrapperData = new ArrayList<>();
        for (DownloadItem videoItem : data) {
            // status 1: download finished
            if (videoItem.getDownloadStatus() == 1) {
                wrapperData.add(wrapperVideoItem(videoItem));
            }
        }
        addAll(wrapperData, clear);
    }


    public boolean isInEdit() {
        return isInEdit;
    }

    /**
     * Works for any type; each new wrapper starts unchecked.
     */
    private <T> CheckableWrapper<T> wrapperVideoItem(T localVideoInfo) {
        CheckableWrapper<T> checkableWrapper = new CheckableWrapper<>();
        checkableWrapper.setChecked(false);
        checkableWrapper.setItem(localVideoInfo);
        return checkableWrapper;
    }


    /**
     * Keeps list order and returns an empty list when nothing is checked.
     */
    public List<DownloadItem> getSelectedItems() {
        List<DownloadItem> result = new ArrayList<>();
        for (CheckableWrapper<DownloadItem> item : getItems()) {
            if (item.isChecked()) {
                result.add(item.getItem());
            }
        }
        return result;
    }

    public boolean removeAllSelected() {
        // Removing through the iterator lets the loop delete while it walks the list. Removing
        // inside a for-each loop would throw ConcurrentModificationException.
        Iterator<CheckableWrapper<DownloadItem>> it = getItems().iterator();
        while (it.hasNext()) {
            CheckableWrapper<DownloadItem> item = it.next();
            if (item.isChecked()) {
                it.remove();
            }
        }
        notifyDataSetChanged();
        // With 3 rows all checked the result is true; with 2 of the 3 checked, one row remains and
        // the result is false.
        return getItems().isEmpty();
    }


    /**
     * Every wrapper is marked, but the ticks are visible only while edit mode shows the
     * checkboxes.
     */
    public void selectedAllVideo() {
        for (CheckableWrapper<DownloadItem> item : getItems()) {
            item.setChecked(true);
        }
        notifyDataSetChanged();
    }

    public void changePositionSelection(int position) {
        CheckableWrapper<DownloadItem> item = getItem(position);
        // Flips one flag, for example unchecked to checked, and rebinds only that row.
        item.setChecked(!item.isChecked());
        notifyItemChanged(position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<CheckableWrapper<DownloadItem>> listener) {
        this.itemLongClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox deleteCb;
        ImageView courseIv;
        TextView courseNameTv;
        TextView courseDescTv;

        public ViewHolder(View itemView, CompoundButton.OnCheckedChangeListener listener) {
            super(itemView);
            deleteCb = itemView.findViewById(R.id.cb_delete);
            courseIv = itemView.findViewById(R.id.iv_course);
            courseNameTv = itemView.findViewById(R.id.tv_course_name);
            courseDescTv = itemView.findViewById(R.id.tv_course_desc);
            // The tag lets the shared listener recover this holder, and from it the current
            // adapter position.
            deleteCb.setTag(this);
            deleteCb.setOnCheckedChangeListener(listener);
        }
    }

    private DownloadListener listener = new SimpleDownloadListener() {
        @Override
        public void onComplete(DownloadItem info) {
            getItems().add(wrapperVideoItem(info));
            notifyItemChanged(getItemCount());
        }
    };

    /**
     * The returned value becomes the long-click result, so false lets the view treat the press as
     * unhandled.
     */
    public interface OnItemLongClickListener<I> {
        boolean onLongClick(int position, View view, I bean);
    }
}
