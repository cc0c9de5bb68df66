/*
 * Shows a paged list of messages of one type, with the title and type read from the launching
 * intent. processLogic asks MessageNotifyPresenter for the first page. The presenter reports back
 * through setdata, the show* state callbacks and isLoadData, which drive the MultipleStatusView
 * and the refresh layout. The page counter is shared between the listeners and setdata: a refresh
 * resets it to 1, and each delivered page advances it.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.adapter.MessageAdapter;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.MessageNotifyController;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.MessageNotifyPresenter;

import java.util.List;

/**
 * Describe：消息推送
 */
public class MessageNotifyActivity extends MvpActivity<MessageNotifyPresenter> implements MessageNotifyController.MessageNotifyView {

    /**
     * 消息类型
     */
    private int type;

    /**
     * 接受的参数
     */
    public static final String INTENT_EXTRA_TITLE     = "title";
    /**
     * Read with a default of 0 when the extra is missing, and passed unchanged to every presenter
     * request.
     */
    public static final String INTENT_EXTRA_TYPE      = "type";

    /**
     * multiplestatusView
     */
    private MultipleStatusView  multipleStatusView;
    /**
     * actionbar
     */
    private TopBarView          topBarView;
    /**
     * 刷新控件
     */
    private SmartRefreshLayout  swipeRefreshLayout;
    /**
     * 消息adapter
     */
    private MessageAdapter      messageAdapter;
    /**
     * recyclerview
     */
    private RecyclerView        recyclerView;
    /**
     * 页码
     */
    private int                 page = 1;

    @Override
    protected MessageNotifyPresenter onCreatePresenter() {
        return new MessageNotifyPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_messagenotify);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view wraps the shared refresh layout, so the refresh layout and the list
        // inside it are looked up after this call.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        topBarView = getViewById(R.id.topbarview);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this, swipeRefreshLayout);
        // Both gestures are switched off after the default refresh setup, so the refresh and
        // load-more listeners below fire only once they are enabled again.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);
        topBarView.getRightTextView().setVisibility(View.GONE);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        messageAdapter = new MessageAdapter(this);
        recyclerView.setAdapter(messageAdapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // Only the top-bar back button closes the screen. Other actions are ignored.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        messageAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<MessageBean>() {
            @Override
            public void onEvent(int position, View v, MessageBean item) {
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh asks for page 1. setdata then replaces the list because the page is 1,
                // and moves the counter to 2.
                page = 1;
                mPresenter.getMessage(type, page, false);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current counter, which setdata has already advanced past
                // the last delivered page.
                mPresenter.getMessage(type, page, false);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
        type = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
        topBarView.getCenterTextView().setText(title);
        // Only this first request passes true as the last argument. The refresh and load-more
        // requests pass false.
        mPresenter.getMessage(type, page, true);
    }

    @Override
    public void showToastMsg(String msg) {
        showLongToast(msg);
    }

    @Override
    public void showLoadV(String msg) {
    }

    @Override
    public void closeLoadV() {
    }

    @Override
    public void setdata(List<MessageBean> list) {
        // The second argument is true only for the first page. The counter grows only when data is
        // delivered, so a failed request asks for the same page again next time.
        messageAdapter.addAll(list, page == 1);
        multipleStatusView.showContent();
        page += 1;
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
    public void isLoadData(boolean isDataLoad) {
        // The flag goes unchanged to RefreshUtils, which ends the refresh layout's loading state.
        RefreshUtils.getInstance().finishLoading(isDataLoad, swipeRefreshLayout);
    }
}
