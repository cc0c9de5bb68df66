/*
 * Shows the user's coupons of one type in a refreshable list inside a status view. newInstance
 * stores the type in the arguments; on view creation the views are built, listeners set and the
 * presenter asked for the list. Results come back through the view callbacks dataSuccess,
 * loadFinish and the show methods, and an RxBus message of type 1002 triggers a reload. Pull
 * refresh and load more start disabled and are turned on only after a refreshed result arrives.
 */
package com.bralabex.dfjkt.ui.module_user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.adapter.CouponAdapter;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.CouponContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.CouponPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CouponFragment extends MvpFragment<CouponContract.ICouponPresenter> implements CouponContract.ICouponView {
    private MultipleStatusView multipleStatusView;

    private RecyclerView mRecyclerView;

    private SmartRefreshLayout mRefreshLayout;

    /** 优惠券列表适配器 **/
    private CouponAdapter mAdapter;

    /**
     * Stores the type under the "type" key that initData reads; a fragment built without this
     * method has no arguments, and getArguments() in initData would then return null.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Must run before initView, which looks up its views inside this layout.
        setContentView(R.layout.common_multi_status_layout);
        initView();
        // Runs after initView because it uses mRefreshLayout and mAdapter, which are null until
        // then.
        registerListener();
        // Requested last so the listeners are in place before any result arrives.
        initData();
    }

    private void initData() {
        // getInt returns 0 if the key is missing, the same value as CouponBean.TYPE_NORMAL.
        int type = getArguments().getInt("type");
        mPresenter.getCouponList(type);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The refresh layout and list live in the content layout set here, so they are found
        // through multipleStatusView rather than the fragment root.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(), mRefreshLayout);
        // Both gestures stay off until dataSuccess gets a refreshed result, so neither can start
        // before the first load finishes.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        mAdapter = new CouponAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // 10 dp dividers plus 10 dp padding on every side give equal spacing around and between
        // coupon items.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayout.VERTICAL).setLineWidthPx(DensityUtil.dp2px(10f)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setPadding(DensityUtil.dp2px(10f),DensityUtil.dp2px(10f),DensityUtil.dp2px(10f),DensityUtil.dp2px(10f));
    }

    @Override
    protected void registerListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the two-boolean overload, which takes no type, unlike initData; the first
                // argument is false here and true on refresh.
                mPresenter.getCouponList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getCouponList(true, false);
            }
        });
        // Registered with this fragment as key, matching unSubscribe(this) in unregisterListener;
        // without that call the subscription would outlive the view.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {
            @Override
            public void accept(RxMessageBean rxMessageBean) throws Exception {
                // 优惠券变动后重新加载
                if (rxMessageBean.getMessageType() == 1002) {
                    // Reloads with the type from the arguments, the same as the first load.
                    initData();
                }
            }
        });
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<CouponBean>() {

            @Override
            public void onEvent(int position, View view, CouponBean data) {
                // Every tap, whatever the item, opens the main screen with tabPosition 1; the
                // clicked data is not read.
                ARouter.getInstance().build("/main/mainlayout").withInt("tabPosition", 1).navigation();
            }

        });
    }

    @Override
    protected CouponContract.ICouponPresenter onCreatePresenter() {
        return new CouponPresenter(this);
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
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Drops the RxBus subscription so a 1002 message after the view is gone cannot call
        // initData on views that no longer exist.
        unregisterListener();
    }

    private void unregisterListener() {
        RxBus.getInstanceBus().unSubscribe(this);
    }

    @Override
    public void dataSuccess(List<CouponBean> list, boolean isRefresh) {
        // Only a refreshed result turns the gestures on, so the first load enables them and an
        // appended page leaves them as they are.
        if (isRefresh) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableRefresh(true);
        }
        // Switches from the loading, empty or error state back to the list before it is filled.
        multipleStatusView.showContent();
        // Passes isRefresh on so the adapter knows whether the list is a fresh result or a further
        // page.
        mAdapter.addAll(list, isRefresh);
    }

    @Override
    public void loadFinish(boolean hasMore) {
        // hasMore decides whether load-more stays available or ends with no more data.
        RefreshUtils.getInstance().finishLoading(hasMore, mRefreshLayout);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
