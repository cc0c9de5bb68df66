/*
 * Paged-list fragment whose loading is driven by a MultiRefreshPresenter rather than by subclass
 * hooks. initView builds the status view, refresh layout and RecyclerView. initData(int) asks the
 * presenter for the first page of a type, and the refresh and load-more gestures call the
 * presenter's getList(boolean), which reuses the type it stored. The presenter reports back
 * through dataSuccess, loadFinish and the show methods, so subclasses supply only the adapter,
 * list styling and item-click handling.
 */
package www.baijiayun.module_common.template.multirefresh;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public abstract class MultiRefreshFragment<T, P extends MultiRefreshPresenter> extends ViewPagerFragment<P> implements IMultiRefreshView<T> {

    protected CommonRecyclerAdapter mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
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
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Gestures stay disabled until dataSuccess, so refresh and load-more cannot run before a
        // getList(int) call has stored the page type in the presenter.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        initRecyclerViewStyle(mRecyclerView);
        mAdapter = getRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    protected abstract void initRecyclerViewStyle(RecyclerView mRecyclerView);

    public abstract CommonRecyclerAdapter getRecyclerAdapter();

    @Override
    public void initData(int type) {
        // Starts a first load: the presenter records type, resets to page 1 and shows the loading
        // view.
        mPresenter.getList(type);
    }

    @Override
    protected void registerListener() {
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
                // false appends the next page, and true below resets to page 1 and replaces the
                // list; both use the type stored by the last getList(int).
                mPresenter.getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getList(true);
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

    /**
     * Used by retry to reload the current mType from page 1.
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

    /**
     * Left empty, so the presenter's call after an empty first page has no visible effect unless a
     * subclass overrides it.
     */
    @Override
    public void showNoMoreToast() {

    }
}
