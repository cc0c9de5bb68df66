/*
 * Shows the community's hot page as a status view wrapping a pull-to-refresh list backed by a
 * TopicHeaderAdapter. The adapter takes a TopicHotBean through setData and topic lists through
 * addAll. Loading starts in initData(type), which asks CommunityMainPresenter for the page info.
 * The presenter answers through the view callbacks, which switch the status view between loading,
 * empty, error, no-network and content. Refresh and load-more stay disabled until a list arrives;
 * after that, pulls call getList on the presenter. Taps on a topic, a group or the more-groups
 * entry open the matching activity.
 */
package com.bralabex.dfjkt.ui.module_community.fragment;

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
import com.bralabex.dfjkt.ui.module_community.activity.GroupListActivity;
import com.bralabex.dfjkt.ui.module_community.activity.GroupTopicActivity;
import com.bralabex.dfjkt.ui.module_community.activity.TopicDetailActivity;
import com.bralabex.dfjkt.ui.module_community.adapter.TopicHeaderAdapter;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicHotBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.CommunityMainContract;
import com.bralabex.dfjkt.ui.module_community.presenter.CommunityMainPresenter;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class CommunityHotFragment extends ViewPagerFragment<CommunityMainContract.ICommunityMainPresenter> implements CommunityMainContract.ICommunityMainView {

    /**
     * Switches between the loading, empty, error, no-network and content states; the refresh
     * layout and the list are found inside its content layout.
     */
    protected MultipleStatusView multipleStatusView;
    protected SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    protected TopicHeaderAdapter mAdapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // Sets the layout before delegating to the base class, and initView later looks up the
        // status view from this layout.
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content layout is set before the two findViewById calls below, because both views
        // are looked up inside the status view.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Both pull gestures start disabled, so no paging request can be made before the first
        // list arrives; dataSuccess with a list turns them on.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);

        // Runs before the adapter is attached, and is protected so a subclass can change the
        // layout manager or dividers.
        initRecyclerViewStyle(mRecyclerView);

        mAdapter = new TopicHeaderAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected CommunityMainContract.ICommunityMainPresenter onCreatePresenter() {
        return new CommunityMainPresenter(this);
    }

    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Vertical list with a divider 10 dp wide between rows.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL, false).setLineWidthDp(10));
    }

    @Override
    public void initData(int type) {
        // The type goes straight to the presenter; the no-argument initData forwards the base
        // class's mType here.
        mPresenter.getPageInfo(type);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Retry reloads the whole page for the current mType, not just the list.
        multipleStatusView.setOnRetryClickListener(v -> initData());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag tells the presenter whether this is a refresh (true) or a next-page
                // load (false).
                mPresenter.getList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getList(true);
            }
        });
        mAdapter.setOnTopicClickListener(new CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean>() {
            @Override
            public void onEvent(int position, View view, TopicInfoBean model) {
                Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                // The topic detail screen receives the topic id under the key extra_topic_id.
                intent.putExtra("extra_topic_id", model.getId());
                CommunityHotFragment.this.startActivity(intent);
            }
        });
        mAdapter.setOnGroupClickListener(new CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean>() {
            @Override
            public void onEvent(int position, View view, GroupInfoBean model) {
                Intent intent = new Intent(mActivity, GroupTopicActivity.class);
                // Passes the whole GroupInfoBean, so the bean must be Serializable or Parcelable
                // for putExtra to accept it.
                intent.putExtra("group_info",model);
                CommunityHotFragment.this.startActivity(intent);
            }
        });
        mAdapter.setOnMoreGroupClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the full group list needs a logged-in user; when checkLogin returns
                // false, nothing is started here.
                if (checkLogin()) {
                    Intent intent = new Intent(mActivity, GroupListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads with the type held by the base class; the retry button calls this.
     */
    public void initData() {
        initData(mType);
    }

    @Override
    public void dataSuccess(List<TopicInfoBean> list, boolean refresh) {

        multipleStatusView.showContent();
        // Passes the refresh flag to the adapter along with the list, then enables both pull
        // gestures, which nothing in this fragment disables again.
        mAdapter.addAll(list, refresh);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
    }

    @Override
    public void dataSuccess(TopicHotBean topicHotBean) {
        // Hands the whole TopicHotBean to the adapter; unlike the list callback, this leaves the
        // pull gestures as they are.
        mAdapter.setData(topicHotBean);
        multipleStatusView.showContent();
    }

    @Override
    public void loadFinish(boolean refresh) {
        // Ends the refresh or load-more indicator that matches the refresh flag.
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
