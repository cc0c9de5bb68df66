/*
 * Lists the finished videos of one chapter, taken from the downloads of one folder. Both ids come
 * from the intent. Each emission is filtered by chapter id into chapterItems and given to the
 * adapter. Outside edit mode, a tap plays the video through ARouter's fullscreen player. Inside
 * edit mode, a tap toggles selection. A long press enters edit mode and selects the row.
 * changeEditMode keeps the adapter, the top-bar label and the bottom select/delete bar in step,
 * and back exits edit mode before leaving the screen.
 */
package com.baijiayun.zhx.module_down.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.BjyBaseActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.zhx.module_down.R;
import com.baijiayun.zhx.module_down.adapter.VideoListAdapter;
import com.baijiayun.zhx.module_down.bean.CheckableWrapper;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListActivity extends BjyBaseActivity {

    public static final String EXTRA_FOLDER_ID = "folder_id";
    /**
     * Intent key for the chapter id used to filter the folder's items.
     */
    public static final String EXTRA_CHAPTER_ID = "chapter_id";
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private TopBarView topBarView;
    private VideoListAdapter adapter;
    private Disposable disposable;
    private LinearLayout bottomLl;
    private TextView selectAllTv;
    private TextView deleteTv;
    /**
     * Reused buffer that is cleared and refilled on each emission before being passed to the
     * adapter.
     */
    private List<DownloadItem> chapterItems;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.download_activity_video_download);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.download_layout_video_list);
        bottomLl = findViewById(R.id.ll_bottom);
        selectAllTv = findViewById(R.id.tv_select_all);
        deleteTv = findViewById(R.id.tv_delete);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new VideoListAdapter(this);
        recyclerView.setAdapter(adapter);
        topBarView.getRightTextView().setText(R.string.common_edit);
        chapterItems = new ArrayList<>();
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    if (adapter != null) {
                        // The toggled value is computed from the adapter, so the adapter remains
                        // the single source of the edit state.
                        boolean inEdit = !adapter.isInEdit();
                        changeEditMode(inEdit);
                    }
                }
            }
        });

        selectAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectedAllVideo();
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected items are read and deleted from storage before removeAllSelected drops
                // them from the adapter. A true result is treated as the list becoming empty.
                DownloadManager.delete(adapter.getSelectedItems());
                if (adapter.removeAllSelected()) {
                    showNoData();
                }
            }
        });

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CheckableWrapper<DownloadItem>>() {
            @Override
            public void onEvent(int position, View view, CheckableWrapper<DownloadItem> item) {
                if (adapter.isInEdit()) {
                    // In edit mode, a tap only toggles selection and never starts playback.
                    adapter.changePositionSelection(position);
                } else {
                    playVideo(item);
                }
            }
        });

        adapter.setOnItemLongClickListener(new VideoListAdapter.OnItemLongClickListener<CheckableWrapper<DownloadItem>>() {
            @Override
            public boolean onLongClick(int position, View view, CheckableWrapper<DownloadItem> item) {
                // A long press enters edit mode and selects the pressed row in one step. Returning
                // false in edit mode leaves the press unconsumed.
                if (!adapter.isInEdit()) {
                    changeEditMode(true);
                    adapter.changePositionSelection(position);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Single place that sets the edit state; the label shows "cancel" while editing and "edit"
     * otherwise, and the bottom bar shows only while editing.
     */
    private void changeEditMode(boolean inEdit) {
        adapter.setInEditMode(inEdit);
        topBarView.getRightTextView().setText(inEdit ? R.string.common_cancel : R.string.common_edit);
        bottomLl.setVisibility(inEdit ? View.VISIBLE : View.GONE);
    }

    private void playVideo(CheckableWrapper<DownloadItem> item) {
        DownloadItem downloadItem = item.getItem();
        String videoPath = downloadItem.getFilePath();
        Logger.d("downloaded video play ,the video path is " + videoPath);

        // Only file type 6 is handled. Items of any other type do nothing when tapped.
        switch (downloadItem.getFileType()) {
            // video file
            case 6:
                // Playback is attempted only when external storage is mounted. Otherwise a toast
                // asks the user to check for an SD card.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File video = new File(videoPath);
                    if (video.exists()) {
                        // The path is passed to the player route under the "videoPath" key.
                        ARouter.getInstance().build("/player/fullscreen")
                                .withString("videoPath", videoPath)
                                .navigation();
                    } else {
                        // A record whose file is gone is deleted from the downloads, and a toast
                        // says the video no longer exists.
                        DownloadManager.delete(Arrays.asList(downloadItem));
                        Toast.makeText(this, "下载视频不存在或已删除！", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "请检查是否存在sd卡！", Toast.LENGTH_LONG).show();
                }

                break;

        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String folderId = getIntent().getStringExtra(EXTRA_FOLDER_ID);
        // Either extra can be null. A null chapter id matches no item, so the empty state is
        // shown.
        String chapterId = getIntent().getStringExtra(EXTRA_CHAPTER_ID);
        showLoadView();
        disposable = DownloadManager.getAllDownloadInfo(this, folderId)
                .getAsFlow()
                .subscribe(new Consumer<List<DownloadItem>>() {
                    @Override
                    public void accept(List<DownloadItem> downloadItems) throws Exception {
                        chapterItems.clear();
                        for (DownloadItem item : downloadItems) {
                            // Items without a chapter are skipped. With chapter id "c1" and items
                            // in chapters c1, c2 and none, only the c1 item is kept.
                            if (item.getChapter() != null && item.getChapter().getChapterId().equals(chapterId)) {
                                chapterItems.add(item);
                            }
                        }
                        // An emission that leaves no matching items shows the empty state.
                        if (chapterItems.size() == 0) {
                            showNoData();
                        } else {
                            multipleStatusView.showContent();
                            adapter.addRawList(chapterItems, true);
                        }
                    }
                });

    }

    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void onBackPressed() {
        // When editing, back leaves edit mode instead of closing the screen.
        if (adapter != null && adapter.isInEdit()) {
            changeEditMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the record subscription on destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
