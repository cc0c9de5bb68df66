/*
 * One page of the face course list. It shows a refreshable, pageable list of CourseFaceBean items
 * for one classify id, with loading, empty, error and no-network states. The parent creates it
 * through newInstance, which stores the classify id in the arguments, and when the fragment starts
 * it asks the presenter for the list for that id. Refresh, load-more and retry are forwarded to
 * the presenter, which reports back through dataSuccess, isLoadData and the show methods. A filter
 * from the parent replaces requestParams and starts a fresh load, and tapping an item opens the
 * course info route with its id.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.CourseFaceItemAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean;
import com.bralabex.dfjkt.ui.module_main.config.CourseAppConfig;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseFaceContract;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.CourseFaceItemPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程列表的子页面
 * CourseFaceContract - 面授
 *
 */
public class CourseFaceItemFragment extends MvpFragment<CourseFaceContract.AbstractCourseFacePresenter> implements CourseFaceContract.ICourseFaceView {

    /**
     * onFragmentStartLazy adds a classifyId key to this initial map. setFilterResult swaps in the
     * parent's map instead, which carries classify_id rather than classifyId.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout swipeRefreshLayout;
    private CourseFaceItemAdapter mAdapter;

    public static CourseFaceItemFragment newInstance(int classifyId) {
        CourseFaceItemFragment fragment = new CourseFaceItemFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onFragmentStartLazy.
        args.putInt("classifyId", classifyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CourseFaceItemPresenter onCreatePresenter() {
        return new CourseFaceItemPresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_course_fragment_layout);
        initView();
        registerListener();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();

        // A fragment created without newInstance has no arguments, so getArguments returns null
        // and this line throws.
        int classifyId = getArguments().getInt("classifyId");
        requestParams.put("classifyId", String.valueOf(classifyId));
        // Passes classifyId directly with 0 and refresh true. requestParams is not used here, so
        // any filter applied earlier is not part of this request.
        mPresenter.getFaceList(classifyId,0,true);
    }

    @Override
    public void initView() {
        super.initView();

        multipleStatusView = getViewById(R.id.mFilterContentView);
        multipleStatusView.setContentViewResId(R.layout.main_layout_course_fragment);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);

        RefreshUtils.getInstance().defaultRefreSh(mActivity, swipeRefreshLayout);

        RecyclerView recyclerView = getViewById(R.id.recyclerView);
        // Adds 10dp, converted to pixels, of padding above and below the list.
        recyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mAdapter = new CourseFaceItemAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(getContext(), LinearLayoutManager.VERTICAL, true)
                .setLineColor(ContextCompat.getColor(getContext(), R.color.white))
                .setLineWidthDp(1)
                .setLinePaddingDp(10, 0, 10, 0));

        // The listeners need the refresh layout, adapter and status view found above, so they are
        // registered only after those exist.
        registerListener();
    }

    @Override
    protected void registerListener() {

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false marks a load-more request, and true marks the refresh below.
                mPresenter.getFaceList(false);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getFaceList(true);
            }
        });

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CourseFaceBean>() {
            @Override
            public void onEvent(int action, View v, CourseFaceBean data) {

                // Opens the course info route with the item id, as a string, under COURSEINFO_ID.
                ARouter.getInstance()
                        .build("/course/info")
                        .withString(CourseAppConfig.COURSEINFO_ID,String.valueOf(data.getId()))
                        .navigation();
            }
        });

        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.retry();
            }
        });
    }

    public void setFilterResult(Map<String, String> requestParams) {
        // The parent's map replaces the stored one and is passed straight to the presenter with
        // refresh true.
        this.requestParams = requestParams;
        mPresenter.getFaceList(requestParams, true);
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
    public void dataSuccess(List<CourseFaceBean> list, boolean isRefresh) {

        // Only a refresh needs finishRefresh; a load-more is closed separately through isLoadData.
        if(isRefresh){
            swipeRefreshLayout.finishRefresh();
        }

        multipleStatusView.showContent();
        // Refresh is enabled again after every successful load.
        swipeRefreshLayout.setEnableRefresh(true);

        // isRefresh tells the adapter whether this list is a first page or more items for the
        // existing list.
        mAdapter.addAll(list, isRefresh);
    }

    @Override
    public void isLoadData(boolean haveMore) {
        // Hands haveMore and the layout to the shared helper, which ends the current load-more.
        RefreshUtils.getInstance().finishLoading(haveMore,swipeRefreshLayout);
    }
}
