/*
 * Shows one teacher's detail screen: a header with the teacher's profile, followed by that
 * teacher's courses, all in a single list driven by HeaderRecyclerAdapter. The teacher id arrives
 * as an intent extra and is handed to the presenter, which reports back through the view
 * callbacks. showLoadView, showNoNetWork, showNoData and showErrorData switch the status view's
 * panel, while dataSuccess reveals the content and fills the adapter. More courses can be appended
 * through loadMoreCourse, and tapping a course routes to the course info screen with its id.
 */
package com.bralabex.dfjkt.ui.module_teacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.bralabex.dfjkt.ui.module_teacher.R;
import com.bralabex.dfjkt.ui.module_teacher.adapter.HeaderRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherCourseBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherDetailBean;
import com.bralabex.dfjkt.ui.module_teacher.contract.TeacherDetailContract;
import com.bralabex.dfjkt.ui.module_teacher.presenter.TeacherDetailPresenter;

import java.util.List;

public class TeacherDetailActivity extends MvpActivity<TeacherDetailContract.ITeacherDetailPresenter> implements TeacherDetailContract.ITeacherDetailView {
    /**
     * Intent extra key for the teacher id. TeacherListActivity writes it and processLogic reads
     * it, so both sides must use this constant.
     */
    public static final String EXTRA_TEACHER_ID = "teacher_id";

    private MultipleStatusView mMultipleStateView;
    private SmartRefreshLayout mRefreshLayout;
    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private HeaderRecyclerAdapter mAdapter;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.teacher_activity_teacher_detail);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        // The refresh layout is looked up inside the status view, after this content layout has
        // been set on it.
        mMultipleStateView.setContentViewResId(R.layout.teacher_layout_teacher_detail);
        mRefreshLayout = mMultipleStateView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this, this.mRefreshLayout);
        // Both pull-to-refresh and load-more are switched off after the shared defaults are
        // applied, so the refresh layout here starts with neither gesture active.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mTopBarView = getViewById(R.id.topbarview);
        mRecyclerView = findViewById(R.id.recycler_view);

        mAdapter = new HeaderRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected TeacherDetailContract.ITeacherDetailPresenter onCreatePresenter() {
        return new TeacherDetailPresenter(this);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getTeacherCourse();
            }
        });
        mAdapter.setOnCourseClickListener(new CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean>() {
            @Override
            public void onEvent(int position, View view, TeacherCourseBean course) {
                // Opens the course info route, passing the tapped course's id under "course_id".
                ARouter.getInstance().build("/course/info").withString("course_id", course.getId()).navigation();
            }
        });
    }

    @Override
    protected void processLogic(@Nullable Bundle savedInstanceState) {
        // Passes the extra as given; getStringExtra returns null when the intent carries no such
        // key.
        mPresenter.getTeacherDetail(getIntent().getStringExtra(EXTRA_TEACHER_ID));
    }


    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        mMultipleStateView.showEmpty();
    }

    @Override
    public void showErrorData() {
        mMultipleStateView.showError();
    }

    @Override
    public void dataSuccess(TeacherDetailBean info) {
        // The content panel is shown before the adapter gets the bean, which resets the course
        // rows and redraws the header.
        mMultipleStateView.showContent();
        mAdapter.setData(info);
    }

    @Override
    public void loadFinish(boolean success) {
        // Ends the refresh layout's loading state through the shared helper, passing the success
        // flag.
        RefreshUtils.getInstance().finishLoading(success, mRefreshLayout);
    }

    @Override
    public void loadMoreCourse(List<TeacherCourseBean> list) {
        // Appends the courses below the rows already shown.
        mAdapter.addCourse(list);
    }
}
