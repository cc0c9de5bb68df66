/*
 * Lists the groups the user has joined and lets them leave a group or open its topic screen.
 * processLogic loads the list through the presenter, which reports back through the status
 * callbacks or dataSuccess. Leaving is two-step: a row's join button goes to handleUnJoinGroup,
 * showUnJoinConfirm asks, then cancelJoin runs, and updateGroupItem drops the row. A community
 * event arriving on RxBus reloads the list, but only while this screen is not in front.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.rxbus.RxBus;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.adapter.GroupListAdapter;
import com.bralabex.dfjkt.ui.module_community.bean.CommunityMessageBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.MyGroupListContract;
import com.bralabex.dfjkt.ui.module_community.presenter.MyGroupListPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyGroupListActivity extends MvpActivity<MyGroupListContract.AMyGroupListPresenter> implements MyGroupListContract.IMyGroupListView {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    /**
     * Created in initView and used by registerListener, so initView must run first.
     */
    private GroupListAdapter adapter;

    @Override
    protected MyGroupListContract.AMyGroupListPresenter onCreatePresenter() {
        return new MyGroupListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_list);

        topBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view's content state shows the shared recycler layout. Loading, empty, error
        // and no-network states replace it.
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);

        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One-dp divider lines inset 10 dp on the left and right.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(1)
                .setLineColor(ContextCompat.getColor(this, R.color.common_line_color))
                .setLinePaddingDp(10, 0, 10, 0));

        adapter = new GroupListAdapter(this);
        adapter.setAllIn(true);
        recyclerView.setAdapter(adapter);// 设置adapter

        // The right text is cleared and the center title is set to the "my group" string.
        topBarView.getRightTextView().setText("");
        topBarView.getCenterTextView().setText(R.string.community_my_group);

    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean>() {

            @Override
            public void onEvent(int position, View view, GroupInfoBean item) {
                // Passes the row's bean under EXTRA_GROUP_INFO, which GroupTopicActivity requires
                // in order to resolve the group id.
                Intent intent = new Intent(MyGroupListActivity.this, GroupTopicActivity.class);
                intent.putExtra(GroupTopicActivity.EXTRA_GROUP_INFO, item);
                startActivity(intent);
            }
        });
        // The subscription is registered against this activity and listens for
        // CommunityMessageBean events.
        RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, new Consumer<CommunityMessageBean>() {
            @Override
            public void accept(CommunityMessageBean communityMessageBean) throws Exception {
                    // Reloads only when isFront() is false. An event that arrives while this
                    // screen is in front does not trigger a reload.
                    if (!isFront()){
                        mPresenter.getGroupList();
                    }
            }
        });

        adapter.setOnJoinListener(new GroupListAdapter.OnJoinListener() {
            @Override
            public void onJoinClick(int position, GroupInfoBean item) {
                // The row position travels with the bean, so the confirm dialog and cancelJoin
                // both receive it.
                mPresenter.handleUnJoinGroup(position, item);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Initial load. The same presenter call is reused for the RxBus-triggered refresh.
        mPresenter.getGroupList();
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
    public void dataSuccess(List<GroupInfoBean> data) {
        // Switches to the content state before filling the adapter, so the list is visible once
        // rows arrive.
        multipleStatusView.showContent();
        // Each successful load goes through this addAll call with true as its second argument.
        adapter.addAll(data, true);
    }

    @Override
    public void showUnJoinConfirm(final int position, final GroupInfoBean item) {
        final CommonMDDialog commonMDDialog = BJYDialogFactory.buildMDDialog(this)
                .setTitleTxt(R.string.common_tip)
                .setContentTxt(R.string.community_unjoin_tip)
                .setNegativeTxt(R.string.common_cancel)
                .setPositiveTxt(R.string.common_confirm);
        commonMDDialog.setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
            @Override
            public void positiveClick() {
                // The dialog closes first, then the presenter cancels membership for the same
                // position and bean the confirm was built with.
                commonMDDialog.dismiss();
                mPresenter.cancelJoin(position, item);
            }
        });
        commonMDDialog.show();
    }

    @Override
    public void updateGroupItem(GroupInfoBean groupInfoBean) {
        // Removes by bean rather than by position. When the last row goes, for example from 1 to 0
        // items, the empty state replaces the list.
        adapter.removeItem(groupInfoBean);
        if (adapter.getItemCount() == 0) {
            multipleStatusView.showEmpty();
        }
    }
}
