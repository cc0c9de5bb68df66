/*
 * Shows the signed-in user's learning list as a pull-to-refresh list inside a multi-state view, or
 * a login prompt when no user info is stored. initView builds the list and then calls
 * initLoginView, which chooses between the prompt and the list and starts the first load when
 * signed in. registerListener must run after initView because it attaches to the top bar, adapter
 * and refresh layout made there. Loads go through MyLearnPresenter.getLearnList, and the view
 * callbacks here switch the status view or fill the adapter. RxBus events re-run the login check
 * or reload the list, and taps open the calendar, a course screen or the login flow.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.adapter.MyLearnRecordAdapter;
import com.bralabex.dfjkt.ui.module_main.bean.MyLearnItemBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.MyLearnContract;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.MyLearnPresenter;
import com.bralabex.dfjkt.ui.module_main.ui.LearnCalendarActivity;
import com.bralabex.dfjkt.ui.module_main.ui.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import www.baijiayun.module_common.config.CommonConstant;

public class MyLearnFragment extends MvpFragment<MyLearnPresenter> implements MyLearnContract.MyLearnView {

    /**
     * Request code 0x15 (21) that the chapter screen is opened with from a list item, so its
     * result can be told apart from other requests.
     */
    public static final int REQ_CHAPTER = 0x15;

    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    private MyLearnRecordAdapter mAdapter;
    private TopBarView mTopBarView;
    private TextView emptyTv;
    private SmartRefreshLayout refreshLayout;

    private LinearLayout mNoLoginLayout;
    private TextView mLoginTxt;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout is set before initView because initView looks up views in it, and
        // registerListener comes last because it uses mTopBarView, mAdapter, mLoginTxt and
        // refreshLayout, which stay null until initView has run.
        setContentView(R.layout.main_mylearn_layout);
        initView();
        registerListener();
    }

    @Override
    public void initView() {
        super.initView();
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        mNoLoginLayout = getViewById(R.id.no_login_layout);
        mLoginTxt = getViewById(R.id.login_txt);
        mTopBarView = getViewById(R.id.top_bar_view);
        // The status view gets its content layout here, before refreshLayout and mRecyclerView are
        // looked up.
        mMultipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        refreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(), refreshLayout);
        mRecyclerView = getViewById(R.id.recyclerView);
        // These are set after the shared refresh defaults, so this list supports pull-down refresh
        // and no load-more.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Each row gets a 1dp white divider inset 10dp on the left and right.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL, true)
                .setLineWidthDp(1).setLineColor(ContextCompat.getColor(mActivity, R.color.white)).setLinePaddingDp(10, 0, 10, 0));
        // Adds 10dp of top and bottom padding, converted to pixels by DensityUtil.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mAdapter = new MyLearnRecordAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // This runs last because it toggles mNoLoginLayout and mMultipleStatusView, both found
        // above.
        initLoginView();
    }

    /**
     * A non-null stored user info counts as signed in. This runs at setup and again from the bus
     * handlers, so each call must set both layouts' visibility. When signed in it also reloads the
     * list; when signed out it makes no request and leaves the list hidden.
     */
    private void initLoginView() {
        if (AppUserInfoHelper.getInstance().getUserInfo() != null) {
            //已登录
            mNoLoginLayout.setVisibility(View.GONE);
            mMultipleStatusView.setVisibility(View.VISIBLE);
            mPresenter.getLearnList();

        } else {
            //未登录
            mNoLoginLayout.setVisibility(View.VISIBLE);
            mMultipleStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the right text is handled. The calendar opens only after checkLogin passes.
                if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    if (checkLogin()) {
                        startActivity(new Intent(mActivity, LearnCalendarActivity.class));
                    }
                }
            }
        });

        // A message of type 1002 re-runs the login check, which either reloads the list or shows
        // the login prompt.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {
            @Override
            public void accept(RxMessageBean bean) throws Exception {
                if (bean.getMessageType() == 1002) {
                    initLoginView();
                }
            }
        });

        // Action type 333 reloads the list directly, without the login check that initLoginView
        // makes.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) {
                if (rxOrderMessage.getActionType() == 333) {
                    mPresenter.getLearnList();
                }
            }
        });

        // Login types 99 and 1002 both re-run the login check; other types are ignored.
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new Consumer<RxLoginBean>() {
            @Override
            public void accept(RxLoginBean rxLoginBean) throws Exception {
                int loginType = rxLoginBean.getLoginType();
                if (loginType == 99 || loginType == 1002) {
                    initLoginView();
                }
            }
        });

        mLoginTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToLogin();
            }
        });

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<MyLearnItemBean>() {
            @Override
            public void onEvent(int position, View view, MyLearnItemBean bean) {
                // Items flagged invalid ignore taps, so no screen is opened for them.
                if (bean.isInvalid()) {
                    return;
                }
                int type = bean.getCourse_type();
                // Live, audio and recorded courses open the chapter screen and expect a result
                // under REQ_CHAPTER. Every other type opens the info page without a result. The id
                // is always passed as a string.
                if (type == CommonConstant.COURSE_TYPE_LIVE || type == CommonConstant.COURSE_TYPE_AUDIO || type == CommonConstant.COURSE_TYPE_RECORDING) {
                    ARouter.getInstance().build("/course/chapter")
                            .withString("course_id", String.valueOf(bean.getId()))
                            .withInt("course_type", type)
                            .navigation(mActivity, REQ_CHAPTER);
                } else {
                    ARouter.getInstance().build("/course/info")
                            .withString("course_id", String.valueOf(bean.getId()))
                            .navigation();
                }
            }
        });

        // A pull-down reloads the list; the refresh indicator is stopped in dataSuccess.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getLearnList();
            }
        });

    }

    @Override
    protected MyLearnPresenter onCreatePresenter() {
        return new MyLearnPresenter(this);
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
        // The empty view is looked up and its listener is set again on every call. The cast throws
        // ClassCastException if the host is not MainActivity. A tap switches the host to the course
        // tab.
        emptyTv = mMultipleStatusView.findViewById(R.id.tv_empty);
        emptyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) mActivity).switchFragment(MainActivity.POSITION_COURSE, null);
            }
        });
    }

    @Override
    public void showErrorData() {
         mMultipleStatusView.showError();
    }

    @Override
    public void dataSuccess(List<MyLearnItemBean> myLearnItemBeanList) {
        // Shows the content state, stops the pull-to-refresh indicator and hands the new list to
        // the adapter with its flag set to true.
        mMultipleStatusView.showContent();
        refreshLayout.finishRefresh();
        mAdapter.addAll(myLearnItemBeanList, true);
    }

    /**
     * Public entry for reloading the list. It calls the presenter without the login check that
     * initLoginView makes.
     */
    public void refresh() {
        mPresenter.getLearnList();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }
}
