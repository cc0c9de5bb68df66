/*
 * Base fragment that shows a paged list inside a status view wrapping a pull-to-refresh layout and
 * a RecyclerView. initView builds the views and asks the subclass for the adapter and list
 * styling. registerListener then wires retry, refresh, load-more and item clicks to abstract hooks
 * that receive the page type mType. Loading itself is left to subclasses through initData(int),
 * onPageRefresh and onPageLoadMore. Results come back through dataSuccess and loadFinish, and the
 * show methods switch the status view between loading, empty, error, no-network and content.
 */
package www.baijiayun.module_common.template.multirecycler;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public abstract class MultiRecyclerFragment<T, P extends IBasePresenter> extends ViewPagerFragment<P> implements IMultiRecyclerView<T> {

    protected CommonRecyclerAdapter mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected MultipleStatusView multipleStatusView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);

    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The refresh layout and RecyclerView below are looked up inside multipleStatusView after
        // its content layout is set.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Pull-to-refresh and load-more stay off until dataSuccess delivers a page, so no gesture
        // can start a request while the first load, empty or error state is showing.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mAdapter = getRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        initRecyclerViewStyle(mRecyclerView);
    }

    protected abstract void initRecyclerViewStyle(RecyclerView mRecyclerView);

    public abstract CommonRecyclerAdapter getRecyclerAdapter();

    @Override
    protected void registerListener() {
        // Needs initView to have run first: the listeners below dereference multipleStatusView,
        // mRefreshLayout and mAdapter, which initView assigns.
        super.registerListener();
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onPageLoadMore(mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onPageRefresh(mType);
            }
        });
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<T>() {
            @Override
            public void onEvent(int position, View view, T object) {
                onPageItemClick(position, object);
            }
        });
    }

    protected abstract void onPageItemClick(int position, T object);

    @Override
    public abstract void initData(int type);

    protected abstract void onPageLoadMore(int type);

    protected abstract void onPageRefresh(int type);

    /**
     * Used by the retry listener; it forwards the stored page type to the subclass's
     * initData(int).
     */
    public void initData() {
        initData(mType);
    }

    @Override
    public void dataSuccess(List<T> dataList, boolean isRefresh) {
        multipleStatusView.showContent();
        mAdapter.addAll(dataList, isRefresh);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void loadFinish(boolean isLoadMore) {
        RefreshUtils.getInstance().finishLoading(isLoadMore, mRefreshLayout);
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
}
