/*
 * Shows the course items of one subject in a vertical list and opens a course page when one is
 * tapped. The presenter from onCreatePresenter fetches the items for the subject ID in the
 * launching intent. It then reports back through the view callbacks below, which switch the
 * MultipleStatusView between loading, no-network, empty, error and content states.
 * registerListener and processLogic use the views and adapter that initView creates, so they rely
 * on it having run first.
 */
package com.bralabex.dfjkt.ui.module_course.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.adapter.SubjectItemAdapter;
import com.bralabex.dfjkt.ui.module_course.bean.SubjectItemBean;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.SubjectListContract;
import com.bralabex.dfjkt.ui.module_course.mvp.presenter.SubjectListPresenter;

import java.util.List;

@Route(path = "/course/subjectlist")
public class SubjectListActivity extends MvpActivity<SubjectListContract.SubjectListPresenter>
        implements SubjectListContract.ISubjectListView {

    /**
     * processLogic starts a request only when the intent's "type" extra equals this value.
     */
    private static final int TYPE_SUBJECT = 1;
    private TopBarView mTopBarView;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private SubjectItemAdapter mAdapter;

    @Override
    protected SubjectListContract.SubjectListPresenter onCreatePresenter() {
        return new SubjectListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_list);
        mTopBarView = getViewById(R.id.topbarview);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The refresh layout and the list live in the content layout given here, so they are
        // looked up through multipleStatusView only after this call.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);

        RefreshUtils.getInstance().defaultRefreSh(this, mRefreshLayout);
        // Both pull-to-refresh and load-more are switched off. This class asks for data only once,
        // in processLogic.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        // Draws a 1dp divider in the common line color between rows, inset 10dp on the left and
        // right.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(DensityUtil.dp2px(1))
                .setLinePaddingPx(DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10), 0));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SubjectItemAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<SubjectItemBean>() {
            @Override
            public void onEvent(int position, View view, SubjectItemBean subjectItemBean) {

                // Opens the course page for the tapped item, passing its numeric id as a string
                // extra named course_id.
                ARouter.getInstance().build("/course/info")
                        .withString("course_id", String.valueOf(subjectItemBean.getId()))
                        .navigation();
            }
        });

        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // Every top bar click goes back, whatever the action or tag, because neither
                // parameter is checked.
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // A missing "type" extra reads as 0, which matches no branch, so no request is made.
        int type = getIntent().getIntExtra("type", 0);

        if (type == TYPE_SUBJECT) { // 专业课

            // A missing extra gives null, and that null is passed to the presenter as it is.
            String subjectId = getIntent().getStringExtra("subject_id");

            String subjectName = getIntent().getStringExtra("subject_name");
            mTopBarView.getCenterTextView().setText(subjectName);

            mPresenter.getSubjectInfo(subjectId);
        }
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

    @Override
    public void dataSuccess(List<SubjectItemBean> data) {
        // The content state is shown before the rows are handed to the adapter, so the list is
        // visible as soon as they bind.
        multipleStatusView.showContent();
        mAdapter.addAll(data);
    }
}
