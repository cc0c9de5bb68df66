/*
 * Shows one course's chapter list with the cover, last-learned lesson and a progress ring, and
 * lets the user play or download lessons. initView builds the views and adapter, which
 * registerListener then needs. processLogic reads the course id and type from the intent and asks
 * the presenter for chapter info. The presenter answers through the show* methods and dataSuccess,
 * which keeps the result in the data field. Download-all and every per-item download read that
 * field. Live courses first fetch a token through the presenter and play in successBjyToken; other
 * courses play or download directly through play().
 */
package com.bralabex.dfjkt.ui.module_course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.ExpandableRecyclerAdapter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.adapter.CourseChapterAdapter;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenData;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterInfo;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterItemInfo;
import com.bralabex.dfjkt.ui.module_course.config.CourseConstant;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;
import com.bralabex.dfjkt.ui.module_course.helper.VideoPlayHelper;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseChapterContract;
import com.bralabex.dfjkt.ui.module_course.mvp.presenter.CourseChapterPresenter;

import www.baijiayun.module_common.config.CommonConstant;

@Route(path = "/course/chapter")
public class CourseChapterActivity extends MvpActivity<CourseChapterContract.AbstractCourseChapterPresenter> implements CourseChapterContract.ICourseChapterView {

    /**
     * Read from the "course_id" intent extra; it is sent to the presenter and copied onto each
     * received CourseChapterInfo.
     */
    private String courseId;
    private MultipleStatusView multipleStatusView;
    private CourseChapterAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private CircleProgressView circleProgressView;
    private TopBarView topBarView;
    private ImageView courseIv;
    private TextView chapterTipTv;
    private TextView titleTv;
    private String chapterId;
    /**
     * Read from the "course_type" extra, defaulting to 0; it picks the live path on child clicks
     * and hides download-all for live courses.
     */
    private int courseType;
    /**
     * Latest chapter info from dataSuccess; it is null until then, and download-all does nothing
     * while it is null.
     */
    private CourseChapterInfo data;
    private LinearLayout mDownloadAllLl;

    @Override
    protected CourseChapterContract.AbstractCourseChapterPresenter onCreatePresenter() {
        return new CourseChapterPresenter(this);
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.course_activity_course_chapter);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.course_layout_course_chapter);
        circleProgressView = getViewById(R.id.circle_progress_view);
        courseIv = getViewById(R.id.iv_course);
        topBarView = getViewById(R.id.topbarview);
        chapterTipTv = getViewById(R.id.tv_chapter_tip);
        titleTv = getViewById(R.id.tv_title);
        mRecyclerView = getViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CourseChapterAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mDownloadAllLl = findViewById(R.id.ll_download_all);
    }

    @Override
    protected void registerListener() {
        // Every top-bar action goes back; action and extra are ignored.
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
        courseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Live courses need a token before playing: the presenter fetches it and hands the item
        // back through successBjyToken. Every other course type plays at once.
        mAdapter.setOnChildClickListener(new ExpandableRecyclerAdapter.OnChildClickListener<CourseChapterItemInfo>() {
            @Override
            public void onChildClick(int groupPosition, CourseChapterItemInfo itemEntity) {
                if (CommonConstant.isLiveCourse(courseType)) {
                    mPresenter.getBjyToken(itemEntity);
                } else {
                    play(itemEntity, false);
                }

            }
        });

        // Per-item download goes through play with download set, so the login and live-state
        // checks apply before anything is queued.
        mAdapter.setOnDownloadClickListener(new CourseChapterAdapter.OnDownloadClickListener() {
            @Override
            public void onDownloadClick(CourseChapterItemInfo item) {
                play(item, true);
            }
        });

        // Queues every lesson of every chapter, skipping chapters whose child list is null. It
        // calls downloadItem directly, so play's login and live-state checks are not applied here.
        mDownloadAllLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data == null || data.getDetail() == null) {
                    return;
                }

                for (CourseChapterInfo.ChapterWrapper wrapper : data.getDetail()) {
                    if (wrapper.getChild() != null) {
                        for (CourseChapterItemInfo itemInfo : wrapper.getChild()) {
                            downloadItem(itemInfo);
                        }
                    }
                }

                // The toast is shown once after the loops, even when no lesson was queued.
                showToastMsg("开始下载，下载进度请到“个人-我的下载”中查看");
            }
        });
    }

    /**
     * Checks run in order and each can stop the call: no logged-in user opens the login route with
     * isAgainLogin true; a live lesson whose play type is PLAY_TYPE_STOP has no replay; a live
     * lesson with PLAY_TYPE_NOT_START has not begun. Only then does it download or play. For
     * example, a live lesson not yet started only shows the "not started" toast.
     */
    private void play(CourseChapterItemInfo item, boolean download) {

        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            ARouter.getInstance()
                    .build("/public/LoginActivity")
                    .withBoolean("isAgainLogin", true)
                    .navigation();
            return;
        }

        if (item.getCourse_type() == CommonConstant.COURSE_TYPE_LIVE && item.getPlay_type() == CourseConstant.PLAY_TYPE_STOP) {
            showToastMsg("该课程不支持回放");
            return;
        }

        if (item.getCourse_type() == CommonConstant.COURSE_TYPE_LIVE && item.getPlay_type() == CourseConstant.PLAY_TYPE_NOT_START) {
            showToastMsg("直播尚未开始");
            return;
        }

        if (download) {
            downloadItem(item);
            showToastMsg("开始下载...");
        } else {
            VideoPlayHelper.play(item.getVideoUrl(), item.getPeriodsTitle());
        }

    }

    /**
     * The whole chapter info is passed with the item so the helper has course context, including
     * the course id set in dataSuccess.
     */
    private void downloadItem(CourseChapterItemInfo item) {
        VideoPlayHelper.download(CourseChapterActivity.this, item, data);
    }


    @Override
    protected void processLogic(Bundle bundle) {
        courseId = getIntent().getStringExtra("course_id");
        courseType = getIntent().getIntExtra("course_type",0);
        // loadMore is false, so dataSuccess fills the adapter with the chapter groups.
        mPresenter.getChapterInfo(courseId,false);
        mAdapter.setCourseType(courseType);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    /**
     * A fresh invalid-course view is inflated on each call.
     */
    @Override
    public void showInvalidView() {
        multipleStatusView.showCustomView(View.inflate(this, R.layout.common_invalid_layout,null));
    }

    @Override
    public void successBjyToken(BjyTokenData data, VideoInfo itemEntity) {
        // The periods id comes from the same item that was passed to getBjyToken in the
        // child-click handler.
        VideoPlayHelper.playLive(data,itemEntity.getPeriodsId());
    }

    @Override
    public void dataSuccess(CourseChapterInfo data, boolean loadMore) {
        // Stored first so download-all and downloadItem see the newest data.
        this.data = data;
        data.setCourseId(courseId);
        // Download-all is offered only for non-live courses, the same split the child-click
        // handler uses.
        mDownloadAllLl.setVisibility(CommonConstant.isLiveCourse(courseType) ? View.GONE : View.VISIBLE);
        // last_learn must be present; its cover, chapter id and title fill the header.
        CourseChapterInfo.LastLearn lastLearn = data.getLast_learn();
        GlideManager.getInstance().setCommonPhoto(courseIv, CourseChapterActivity.this, lastLearn.getCourse_cover());
        chapterId = lastLearn.getChapter_id();

        titleTv.setText(data.getBasis_title());
        mAdapter.setIsHomeWork(data.getIsHomeWork());
        chapterTipTv.setText(getString(R.string.course_last_learn_format, lastLearn.getTitle()));
        // Percentage of finished chapters, truncated by the int cast: 3 of 8 gives 300/8 = 37.5,
        // shown as 37. A chapter count of zero gives a float Infinity, which casts to
        // Integer.MAX_VALUE, or NaN (0 of 0), which casts to 0.
        circleProgressView.setProgress((int) (data.getFor_chapter_count() * 100f / data.getChapter_count()));
        // On a load-more result the header is refreshed but no groups are added.
        if (!loadMore) {
            mAdapter.addItems(data.getDetail());
        }
        multipleStatusView.showContent();
    }
}
