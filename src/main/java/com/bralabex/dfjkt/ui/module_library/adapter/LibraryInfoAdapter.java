/*
 * Binds library files to rows that show name, type icon, size and a download icon, wrapping each
 * file in a holder that records its download state. addAllItems wraps incoming files and marks
 * each one finished when LibraryManager reports that the file already exists locally. A tap on a
 * row's download icon reaches the adapter's inner click listener, which passes the position and
 * file bean to the registered OnDownloadClickListener. Callers report a completed download through
 * downloadFinish, which sets the flag and redraws that row.
 */
package com.bralabex.dfjkt.ui.module_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryFileBean;
import com.bralabex.dfjkt.ui.module_library.helper.LibraryDrawableHelper;
import com.bralabex.dfjkt.ui.module_library.manager.LibraryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 文档列表
 */
public class LibraryInfoAdapter extends CommonRecyclerAdapter<LibraryInfoAdapter.LibraryWrapperBean,LibraryInfoAdapter.ViewHolder> {

    public LibraryInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected LibraryInfoAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The adapter's click listener is a field set when the adapter is constructed, so it
        // already exists when view holders are created here.
        return new ViewHolder(mInflater.inflate(R.layout.library_item_list_library_file,null),onClickListener);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(int position, View view) {
            // Clicks are dropped while no download listener is registered, or when the holder
            // reports a negative position because it is no longer bound to a row.
            if (downloadClickListener != null && position >= 0) {
                downloadClickListener.onDownloadListener(position,getItem(position).getFileBean());
            }
        }
    };

    @Override
    protected void onBindViewHolder(LibraryInfoAdapter.ViewHolder holder, LibraryInfoAdapter.LibraryWrapperBean itemT, int position) {
        LibraryFileBean fileBean = itemT.getFileBean();
        // A finished file shows library_download_icon; any other state shows common_download.
        holder.downloadIv.setImageResource(itemT.isDownloadFinish() ? R.drawable.library_download_icon : R.drawable.common_download);
        holder.nameTv.setText(fileBean.getFile_name());
        // The type icon is looked up from the file type through LibraryDrawableHelper.
        holder.typeIv.setImageResource(LibraryDrawableHelper.getDrawable(fileBean.getFile_type()));
        holder.sizeTv.setText(fileBean.getFile_size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameTv;
        ImageView typeIv;
        TextView sizeTv;
        ImageView downloadIv;
        public ViewHolder(View itemView, OnClickListener mOnRecyclerListener) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            typeIv = itemView.findViewById(R.id.iv_type);
            sizeTv = itemView.findViewById(R.id.tv_size);
            downloadIv = itemView.findViewById(R.id.iv_download);
            // The position is read when the click happens rather than when the holder is built, so
            // a recycled holder reports the row it currently shows.
            downloadIv.setOnClickListener((view)->{mOnRecyclerListener.onClick(getAdapterPosition(),view);});
        }
    }

    public void beginDownload(){

    }

    public void downloadUpdate(int position){

    }

    /**
     * The position must be a valid index. notifyItemChanged rebinds the row, which swaps the icon
     * to the finished one.
     */
    public void downloadFinish(int position){
        getItem(position).setDownloadFinish(true);
        notifyItemChanged(position);
    }

    /**
     * Stays null until setDownloadClickListener is called, and download taps are ignored while it
     * is null.
     */
    private OnDownloadClickListener downloadClickListener;

    public void setDownloadClickListener(OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    /**
     * 下载点击
     */
    public interface OnDownloadClickListener{
        void onDownloadListener(int position,LibraryFileBean fileBean);
    }

    /**
     * Each file's finished flag comes from a local existence check by library id and file name.
     * The wrapped list is appended after any existing items, and an empty list adds nothing.
     */
    public void addAllItems(List<LibraryFileBean> items){
        ArrayList<LibraryWrapperBean> list = new ArrayList<>();
        for (LibraryFileBean bean:items){
            LibraryWrapperBean wrapperBean = new LibraryWrapperBean(bean);
            wrapperBean.setDownloadFinish(LibraryManager.getInstance().isFileExists(bean.getLibrary_id(),bean.getFile_name()));
            list.add(wrapperBean);
        }
        super.addAll(list);
    }

    /**
     * Pairs a file bean with download state that starts as zero progress, not downloading and not
     * finished.
     */
    public static class LibraryWrapperBean{

        private int progress = 0;
        private boolean isDownloading = false;
        private LibraryFileBean fileBean;
        private boolean isDownloadFinish = false;

        public LibraryWrapperBean(LibraryFileBean fileBean) {
            this.fileBean = fileBean;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public boolean isDownloading() {
            return isDownloading;
        }

        public void setDownloading(boolean downloading) {
            isDownloading = downloading;
        }

        public LibraryFileBean getFileBean() {
            return fileBean;
        }

        public void setFileBean(LibraryFileBean fileBean) {
            this.fileBean = fileBean;
        }

        public void setDownloadFinish(boolean downloadFinish) {
            isDownloadFinish = downloadFinish;
        }

        public boolean isDownloadFinish() {
            return isDownloadFinish;
        }
    }
}
