/*
 * Shows the top-level downloads screen, with unfinished downloads and finished videos grouped by
 * parent. processLogic subscribes to every stored download record. On each emission it deletes
 * items whose stored expiry has passed, puts unfinished items in one list and groups finished
 * items by parent, then hands the resulting bean to the adapter. registerListener opens
 * VideoDownloadingActivity for the unfinished entry and VideoChapterActivity for a parent folder.
 * It relies on the adapter and top bar built in initView. The subscription is kept in a field so
 * onDestroy can end it.
 */
package com.baijiayun.zhx.module_down.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.BjyBaseActivity;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.zhx.module_down.R;
import com.baijiayun.zhx.module_down.adapter.VideoDownloadAdapter;
import com.baijiayun.zhx.module_down.bean.VideoWrapperBean;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.realmbean.DownloadParent;
import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path without
 * referencing the class.
 */
@Route(path = "/down/downmager")
public class MyVideoActivity extends BjyBaseActivity {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private VideoDownloadAdapter adapter;
    /**
     * Live subscription to the download records; held so onDestroy can stop further emissions.
     */
    private Disposable disposable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.download_activity_video_download);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new VideoDownloadAdapter(this);
        recyclerView.setAdapter(adapter);
        // With no item animator, rows are not animated each time the list is refreshed from the
        // download stream.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void registerListener() {
        adapter.setDownloadingFolderClickListener(new VideoDownloadAdapter.DownloadingFolderClickListener() {
            @Override
            public void downloadingFolderClick() {
                startActivity(new Intent(MyVideoActivity.this, VideoDownloadingActivity.class));
            }
        });
        adapter.setVideoFolderClickListener(new VideoDownloadAdapter.VideoFolderClickListener() {
            @Override
            public void videoFolderClick(String parentPath) {
                // The parent path reported by the adapter becomes the folder id that
                // VideoChapterActivity queries by.
                Intent intent = new Intent(MyVideoActivity.this, VideoChapterActivity.class);
                intent.putExtra(VideoChapterActivity.EXTRA_FOLDER_ID, parentPath);
                startActivity(intent);
            }
        });
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        showLoadView();
        // The flow emits the full item list again after each change to the records, so the map
        // step below rebuilds the whole view model every time.
        disposable = DownloadManager.getAllDownloadInfo(this).getAsFlow()
                .map(new Function<List<DownloadItem>, VideoWrapperBean>() {
                    @Override
                    public VideoWrapperBean apply(List<DownloadItem> downloadItems) throws Exception {
                        Logger.d("RealmResults downloadItems changed ");
                        VideoWrapperBean bean = new VideoWrapperBean();
                        List<DownloadItem> downloadingItems = new ArrayList<>();
                        bean.setDownloadingItems(downloadingItems);
                        Map<DownloadParent, List<DownloadItem>> downloadedItems = new HashMap<>();
                        Iterator<DownloadItem> iterator = downloadItems.iterator();
                        // Expired items are collected here and deleted in one call after the loop.
                        ArrayList<DownloadItem> overTimeList = new ArrayList<>();
                        while (iterator.hasNext()) {
                            DownloadItem item = iterator.next();

                            // extra info holds an expiry time in seconds; expired items are deleted
                            String info = item.getExtraInfo();
                            // Zero means "no expiry", so items with null extra info are never
                            // removed. A non-numeric value makes parseLong throw, and the stream
                            // ends in the error consumer below.
                            long expirationTime = 0;
                            if (info != null) {
                                expirationTime = Long.parseLong(info);
                            }
                            // Divided by 1000 so that it is in seconds, the same unit as the
                            // stored expiry.
                            long currentTime = System.currentTimeMillis() / 1000;

                            // The comparison is inclusive: with an expiry of 1700000000 and a
                            // current time of 1700000000, the item is already expired and skipped.
                            if (expirationTime != 0 && expirationTime <= currentTime) {
                                overTimeList.add(item);
                                continue;
                            }
                            // Only status 1 counts as finished. Every other status, whatever its
                            // value, lands in the downloading list.
                            if (item.getDownloadStatus() != 1) {
                                downloadingItems.add(item);
                                continue;
                            }
                            // Grouping uses DownloadParent as a HashMap key, so items share a list
                            // only when their parents are equal by equals and hashCode.
                            List<DownloadItem> childs = downloadedItems.get(item.getParent());
                            if (childs == null) {
                                childs = new ArrayList<>();
                                downloadedItems.put(item.getParent(), childs);
                            }
                            childs.add(item);
                        }
                        bean.setDownloadedItems(downloadedItems);
                        // Deletion happens after the bean is built, so expired items are already
                        // absent from what this emission shows.
                        DownloadManager.delete(overTimeList);
                        return bean;
                    }
                })
                .subscribe(new Consumer<VideoWrapperBean>() {
                    @Override
                    public void accept(VideoWrapperBean videoWrapperBean) throws Exception {
                        // When the bean is empty, the empty state is shown and the adapter keeps
                        // whatever content it had.
                        if (videoWrapperBean.isEmpty()) {
                            showNoData();
                        } else {
                            adapter.setContent(videoWrapperBean);
                            multipleStatusView.showContent();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged. The status view keeps its current state, which
                        // is the loading view if the first emission failed.
                        Logger.e(throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before processLogic assigned the subscription.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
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
}
