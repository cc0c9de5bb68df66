/*
 * Lists face-to-face courses and opens the course detail page for the one tapped. processLogic
 * asks the presenter for the list. The presenter reports loading, network, empty and error states
 * through the show* methods and delivers items to dataSuccess. A tap passes the course id to
 * CourseInfoActivity, which reads it back under the same extra key.
 */
package com.bralabex.dfjkt.ui.module_course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.adapter.CourseFaceAdapter;
import com.bralabex.dfjkt.ui.module_course.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseFaceContract;
import com.bralabex.dfjkt.ui.module_course.mvp.presenter.CourseFacePresenter;

import java.util.List;

@Route(path = "/course/facelist")
public class CourseFaceActivity extends MvpActivity<CourseFaceContract.AbstractCourseFacePresenter> implements CourseFaceContract.ICourseFaceView {


    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private CourseFaceAdapter mAdapter;


    @Override
    protected CourseFaceContract.AbstractCourseFacePresenter onCreatePresenter() {
        return new CourseFacePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_face);

        mTopBarView = getViewById(R.id.topbarview);
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view's content is the shared recycler layout, which holds the recyclerView
        // looked up next.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        // 10dp of top and bottom padding around the list.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mAdapter = new CourseFaceAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Items are split by a 1dp white line inset 10dp on the left and right.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL, true)
                .setLineColor(ContextCompat.getColor(this, R.color.white))
                .setLineWidthDp(1)
                .setLinePaddingDp(10, 0, 10, 0));
    }

    @Override
    protected void registerListener() {
        // Every top-bar action goes back.
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });

        // The numeric id is sent as a string under EXTRA_COURSE_ID, the key CourseInfoActivity
        // reads in processLogic.
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CourseFaceBean>() {
            @Override
            public void onEvent(int position, View view, CourseFaceBean bean) {
                Intent intent = new Intent(CourseFaceActivity.this, CourseInfoActivity.class);
                intent.putExtra(CourseInfoActivity.EXTRA_COURSE_ID, String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The result arrives in dataSuccess, or in one of the show* state methods.
        mPresenter.getFaceList();
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void dataSuccess(List<CourseFaceBean> data) {
        // The content state is shown before the items reach the adapter.
        mMultipleStatusView.showContent();
        mAdapter.addAll(data);
    }
}
