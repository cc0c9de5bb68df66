/*
 * Lists the user's own community topics in one of two modes chosen by the base class's mType:
 * favorites (1) or participated (2). Each mode maps to its own pair of MyCommunityPresenter calls,
 * one for the first load and one for paging. Results come back through view callbacks that drive a
 * status view and a pull-to-refresh list. Pull gestures stay off until a paged list arrives. A
 * topic opens with startActivityForResult, and an OK result from the detail screen reloads the
 * current mode.
 */
package com.bralabex.dfjkt.ui.module_community.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.activity.TopicDetailActivity;
import com.bralabex.dfjkt.ui.module_community.adapter.TopicItemAdapter;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.MyCommunityContract;
import com.bralabex.dfjkt.ui.module_community.presenter.MyCommunityPresenter;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class MyCommunityFragment extends ViewPagerFragment<MyCommunityContract.IMyCommunityPresenter> implements MyCommunityContract.IMyCommunityView {

    /**
     * Request code for the topic detail screen, checked in onActivityResult.
     */
    private static final int REQ_MY_COMMUNITY = 0x17;
    /**
     * Values of mType; with any other value, initData and getList do nothing.
     */
    public static final int TYPE_FAVORITES = 1;
    public static final int TYPE_PARTICIPATE = 2;
    protected MultipleStatusView multipleStatusView;
    protected SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    protected TopicItemAdapter mAdapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Pull gestures start off so no paging call can be made before the first paged result;
        // dataSuccess(list, refresh) enables them.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);

        initRecyclerViewStyle(mRecyclerView);

        // One adapter instance serves both modes and keeps receiving results for the rest of the
        // fragment's life.
        mAdapter = new TopicItemAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected MyCommunityContract.IMyCommunityPresenter onCreatePresenter() {
        return new MyCommunityPresenter(this);
    }

    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL, false).setLineWidthDp(10));
    }

    @Override
    public void initData(int type) {
        // For example, mType 1 calls getFavoritesInfo() and mType 2 calls getParticipateInfo();
        // any other type sends no request, and the status view stays as it was.
        if (type == TYPE_FAVORITES) {
            mPresenter.getFavoritesInfo();
        } else if (type == TYPE_PARTICIPATE) {
            mPresenter.getParticipateInfo();
        }
    }

    /**
     * Paging counterpart of initData: with mType 2 and a pull-down, this calls
     * getParticipateInfo(false, true); the first argument is false on both paths.
     */
    private void getList(int type, boolean refresh) {
        if (type == TYPE_FAVORITES) {
            mPresenter.getFavoritesInfo(false, refresh);
        } else if (type == TYPE_PARTICIPATE) {
            mPresenter.getParticipateInfo(false, refresh);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Retry reloads through initData for the current mType.
        multipleStatusView.setOnRetryClickListener(v -> initData());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(mType, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(mType, true);
            }
        });
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean>() {
            @Override
            public void onEvent(int position, View view, TopicInfoBean model) {
                Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                // Sends getQuestion_id as extra_topic_id and starts the detail screen for a
                // result, so an OK result can trigger a reload.
                intent.putExtra("extra_topic_id", model.getQuestion_id());
                MyCommunityFragment.this.startActivityForResult(intent, REQ_MY_COMMUNITY);
            }
        });
    }

    public void initData() {
        initData(mType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this fragment's request code reloads; other codes or a cancel
        // leave the list unchanged.
        if (requestCode == REQ_MY_COMMUNITY && resultCode == Activity.RESULT_OK) {
            //刷新列表
            initData();
        }
    }

    @Override
    public void dataSuccess(List<TopicInfoBean> list) {
        // Passes only the list to the adapter, with no refresh flag, and leaves the pull gestures
        // untouched.
        mAdapter.addAll(list);

        multipleStatusView.showContent();
    }

    @Override
    public void dataSuccess(List<TopicInfoBean> list, boolean refresh) {

        multipleStatusView.showContent();
        // Forwards the refresh flag with the list, then turns both pull gestures on; nothing in
        // this fragment turns them off again.
        mAdapter.addAll(list, refresh);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void loadFinish(boolean refresh) {
        // Ends the refresh or load-more indicator chosen by the refresh flag.
        RefreshUtils.getInstance().finishLoading(refresh, mRefreshLayout);
    }

    @Override
    public void showNoMoreToast() {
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
    public boolean isLazyFragment() {
        // Tells the base class that this fragment is not lazy.
        return false;
    }

}
