/*
 * Lists community groups. processLogic asks GroupListPresenter for the list, and the presenter
 * answers through this class's view methods, which switch the MultipleStatusView between loading,
 * no-network, empty, error and content. Tapping a group opens its topics, while the join button is
 * handed to the presenter. Confirming the unjoin dialog calls the presenter's join, and
 * updateGroupItem redraws a single row. From the first pause onward, community messages on RxBus
 * reload the list while the screen is not in front.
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
import com.bralabex.dfjkt.ui.module_community.contract.GroupListContract;
import com.bralabex.dfjkt.ui.module_community.presenter.GroupListPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class GroupListActivity extends MvpActivity<GroupListContract.AGroupListPresenter> implements GroupListContract.IGroupListView {

    private TopBarView topBarView;
    private MultipleStatusView multipleStatusView;
    private RecyclerView recyclerView;
    private GroupListAdapter adapter;

    @Override
    protected GroupListContract.AGroupListPresenter onCreatePresenter() {
        return new GroupListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_list);

        topBarView = getViewById(R.id.top_bar_view);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content layout is set before recyclerView is looked up below.
        multipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Draws a 1dp divider in the common line color, inset 10dp on the left and right.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, RecyclerView.VERTICAL).
                setLineWidthDp(1).
                setLineColor(ContextCompat.getColor(this, R.color.common_line_color)).
                setLinePaddingDp(10, 0, 10, 0));
        adapter = new GroupListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button goes back and the right text opens the user's own groups; any
                // other action does nothing.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    startActivity(new Intent(GroupListActivity.this, MyGroupListActivity.class));
                }
            }
        });

        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean>() {
            @Override
            public void onEvent(int position, View view, GroupInfoBean item) {
                Intent intent = new Intent(GroupListActivity.this, GroupTopicActivity.class);
                // Opens the group's topic screen with the tapped item under the key "group_info".
                intent.putExtra("group_info", item);
                startActivity(intent);
            }
        });

        adapter.setOnJoinListener(new GroupListAdapter.OnJoinListener() {
            @Override
            public void onJoinClick(int position, GroupInfoBean item) {
                // Forwards both position and item, matching the position and item arguments of
                // showUnJoinConfirm and updateGroupItem.
                mPresenter.handleJoinGroup(position, item);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 页面不在前台时收到圈子消息则刷新列表
        RxBus.getInstanceBus().registerRxBus(this, CommunityMessageBean.class, new Consumer<CommunityMessageBean>() {
            @Override
            public void accept(CommunityMessageBean msg) throws Exception {
                // A message that arrives while the screen is in front is dropped, and nothing here
                // replays it later.
                if (!isFront()) {
                    mPresenter.getGroupList();
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // This is the initial load; within this activity, later reloads come only from RxBus
        // messages received while the screen is not in front.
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
        // Switches to the content state first, then gives the whole returned list to the adapter.
        multipleStatusView.showContent();
        adapter.addAll(data, true);
    }

    /**
     * 不再关注圈子提示
     */
    @Override
    public void showUnJoinConfirm(final int position, final GroupInfoBean item) {
        // A confirm dialog with the common tip title, the unjoin text, and cancel and confirm
        // buttons.
        final CommonMDDialog dialog =
                BJYDialogFactory.buildMDDialog(this)
                        .setTitleTxt(R.string.common_tip)
                        .setContentTxt(R.string.community_unjoin_tip)
                        .setNegativeTxt(R.string.common_cancel)
                        .setPositiveTxt(R.string.common_confirm);
        dialog.setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
            @Override
            public void positiveClick() {
                // Confirming dismisses the dialog and then calls join with the same position and
                // item; no listener is set on the cancel button here.
                dialog.dismiss();
                mPresenter.join(position, item);
            }
        });
        dialog.show();
    }

    /**
     * 圈子列表数据更新
     */
    @Override
    public void updateGroupItem(int position, GroupInfoBean item) {
        // Only that row is redrawn and item is not used, so the adapter's own list must already
        // hold the changed data.
        adapter.notifyItemChanged(position);
    }
}
