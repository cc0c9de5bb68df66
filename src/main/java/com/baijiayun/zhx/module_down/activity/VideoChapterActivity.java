/*
 * Lists the chapters found among the downloads of one folder, whose id arrives in EXTRA_FOLDER_ID.
 * processLogic subscribes to that folder's download records and hands every emission to the
 * adapter, which yields Chapter objects to the click listener. Tapping a chapter opens
 * VideoListActivity with the folder and chapter ids. The subscription is disposed in onDestroy.
 */
package com.baijiayun.zhx.module_down.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.BjyBaseActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.zhx.module_down.R;
import com.baijiayun.zhx.module_down.adapter.VideoChapterAdapter;
import com.nj.baijiayun.downloader.DownloadManager;
import com.nj.baijiayun.downloader.realmbean.Chapter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class VideoChapterActivity extends BjyBaseActivity {

    /**
     * Intent key for the folder id. MyVideoActivity fills it with the parent path its adapter
     * reports.
     */
    public static final String EXTRA_FOLDER_ID = "folder_id";

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private VideoChapterAdapter adapter;
    private Disposable disposable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.download_activity_video_chapter);
        topBarView = getViewById(R.id.top_tb);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.download_layout_video_list);
        recyclerView = getViewById(R.id.recyclerView);
        RecyclerView.ItemDecoration itemDecoration = new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(10);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new VideoChapterAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // Actions other than ACTION_LEFT_BUTTON are ignored.
                switch (action) {
                    case TopBarView.ACTION_LEFT_BUTTON:
                        onBackPressed();
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<Chapter>() {
            @Override
            public void onEvent(int position, View view, Chapter chapter) {
                Intent intent = new Intent(VideoChapterActivity.this, VideoListActivity.class);
                // The folder id comes from the tapped chapter's parent rather than from this
                // screen's own intent extra.
                intent.putExtra(VideoListActivity.EXTRA_FOLDER_ID, chapter.getParent().getParentId());
                intent.putExtra(VideoListActivity.EXTRA_CHAPTER_ID, chapter.getChapterId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Null if the extra is absent; it is passed to the query unchanged.
        String folderId = getIntent().getStringExtra(EXTRA_FOLDER_ID);
        showLoadView();
        disposable = DownloadManager.getAllDownloadInfo(this, folderId)
                .getAsFlow()
                .subscribe(new Consumer<List<DownloadItem>>() {
                    @Override
                    public void accept(List<DownloadItem> downloadItems) throws Exception {
                        // An emission with no items switches to the empty state even if chapters
                        // were shown before.
                        if (downloadItems.size() == 0) {
                            showNoData();
                        } else {
                            multipleStatusView.showContent();
                            // The adapter receives raw download items, not chapters, and is given
                            // the full list again on each emission.
                            adapter.addRawList(downloadItems, true);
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
        // Stops the record subscription so no callbacks reach the destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
