/*
 * Manages unfinished downloads. processLogic subscribes to items with statuses 3, 4, 2 and 5, and
 * replaces the adapter content on each emission. Tapping an item resumes or pauses it depending on
 * its status. The two bottom buttons restart or pause every file through DownloadManager. The top
 * bar's right text toggles the adapter's edit mode and relabels itself to match. The subscription
 * is disposed in onDestroy.
 */
package com.baijiayun.zhx.module_down.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.BjyBaseActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.zhx.module_down.R;
import com.baijiayun.zhx.module_down.adapter.VideoDownloadingAdapter;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class VideoDownloadingActivity extends BjyBaseActivity {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private VideoDownloadingAdapter adapter;
    private Disposable disposable;
    /**
     * Bottom button that restarts all files; looked up from the activity layout in initView.
     */
    private TextView restartTv;
    /**
     * Bottom button that pauses all files.
     */
    private TextView pauseTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.download_activity_video_download);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.download_layout_downloading);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoDownloadingAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // Initial "Edit" label. registerListener swaps it with "Done" as the adapter's edit state
        // changes.
        topBarView.getRightTextView().setText("编辑");
        restartTv = findViewById(R.id.tv_restart);
        pauseTv = findViewById(R.id.tv_pause);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    // The edit state is flipped first, and the label is then chosen from the new
                    // state, so label and adapter stay in step.
                    adapter.setInEdit(!adapter.isInEdit());
                    if (adapter.isInEdit()) {
                        topBarView.getRightTextView().setText("完成");
                    } else {
                        topBarView.getRightTextView().setText("编辑");
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<DownloadItem>() {
            @Override
            public void onEvent(int position, View view, DownloadItem downloadItem) {
                // Status 3 or 4 resumes the item. Any other status pauses it, so a status-2 item,
                // for example, is paused.
                if (downloadItem.getDownloadStatus() == 4
                        || downloadItem.getDownloadStatus() == 3) {
                    DownloadManager.resumeDownload(downloadItem);
                } else {
                    DownloadManager.pauseDownload(downloadItem);
                }
            }
        });

        restartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts through DownloadManager on all files at once, not on the rows shown here.
                DownloadManager.restartAllFile();
            }
        });

        pauseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager.pauseAllFile();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        showLoadView();
        //status[] 3,4,2,5
        disposable = DownloadManager.getAllDownloadInfo(this, new Integer[]{3, 4, 2, 5})
                .getAsFlow()
                .subscribe(new Consumer<List<DownloadItem>>() {
                    @Override
                    public void accept(List<DownloadItem> downloadItems) throws Exception {
                        if (downloadItems.size() == 0) {
                            showNoData();
                        } else {
                            multipleStatusView.showContent();
                            // Each emission replaces the adapter content with the full current
                            // list.
                            adapter.setContent(downloadItems);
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
    protected void onDestroy() {
        super.onDestroy();
        // Ends the record subscription when the screen is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
