/*
 * Shows a paged, pull-to-refresh list of course items for one category type passed in through
 * arguments. The presenter is asked for a page and answers through the view callbacks: SuccessData
 * fills the rows and isLoadData closes the load-more footer. The page field is shared by the
 * refresh listener, the load-more listener and SuccessData. Refresh resets it to 1, and each
 * successful load advances it, so load-more requests the page after the last one received.
 */
package com.bralabex.dfjkt.ui.module_course.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.adapter.CourseItemAdapter;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemListBean;
import com.bralabex.dfjkt.ui.module_course.config.CourseAppConfig;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseItemContranct;
import com.bralabex.dfjkt.ui.module_course.mvp.presenter.CourseItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseItemFragment extends MvpFragment<CourseItemPresenter> implements CourseItemContranct.CourseItemView {
    private MultipleStatusView multipleStatusView;

    private SmartRefreshLayout swipeRefreshLayout;

    private ListView mListView;

    private CourseItemAdapter mAdapter;

    private List<CourseItemListBean> courseItemListBeans;

    private String type;

    private int page = 1;

    /**
     * The type goes into the arguments Bundle under COURSEITEMTYPE, where onCreateViewLazy reads
     * it back. A fragment built without this factory has null arguments, so that read would fail.
     */
    public static CourseItemFragment newInstance(String type) {
        CourseItemFragment fragment = new CourseItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CourseAppConfig.COURSEITEMTYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CourseItemPresenter onCreatePresenter() {
        return new CourseItemPresenter(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.course_public_listview);
        type = getArguments().getString(CourseAppConfig.COURSEITEMTYPE);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.showContent();
        // Loading is the state left showing until a presenter callback switches it to content,
        // empty, error or no-network.
        multipleStatusView.showLoading();
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, swipeRefreshLayout);
        mListView = getViewById(R.id.p_lv);
        courseItemListBeans = new ArrayList<>();
        // The adapter is given courseItemListBeans, and SuccessData edits that same list and then
        // calls notifyDataSetChanged instead of building a new adapter.
        mAdapter = new CourseItemAdapter(courseItemListBeans, getActivity());
        mListView.setAdapter(mAdapter);
        // The first request uses page 1. Listeners are registered right after, so refresh and
        // load-more can only start once this request has been made.
        mPresenter.getItemData(type, page);
        registerListener();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showLoadV(String msg) {

    }

    @Override
    public void closeLoadV() {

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
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    /**
     * On page 1 the old rows are cleared, so a refresh replaces the rows instead of appending.
     * Later pages append. Example: after pages 1 and 2 load, page is 3; a pull-to-refresh sets it
     * to 1, and its success clears the list, fills it, and leaves page at 2. An empty data list
     * still advances page and switches the view to content.
     */
    @Override
    public void SuccessData(List<CourseItemListBean> data) {
        if (page == 1) {
            courseItemListBeans.clear();
        }
        courseItemListBeans.addAll(data);
        mAdapter.notifyDataSetChanged();
        multipleStatusView.showContent();
        page++;
    }

    @Override
    public void isLoadData(boolean hasMore) {
        // Called after a load; hasMore is handed to RefreshUtils.finishLoading together with the
        // refresh layout.
        RefreshUtils.getInstance().finishLoading(hasMore, swipeRefreshLayout);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request sends the reply into SuccessData's clearing
                // branch.
                page = 1;
                mPresenter.getItemData(type,page);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current page is sent unchanged because SuccessData already moved it past the
                // last page received. A failed request leaves page as it was, so the next
                // load-more asks for the same page again.
                mPresenter.getItemData(type,page);
            }
        });
    }


}
