/*
 * Lists VIP membership types at route "/user/memberlist". The list is read from the intent extra
 * "memberlist" and added to the adapter; the presenter is not asked to load anything here. Tapping
 * an entry opens MemberStoreActivity with that VipInfoBean as the "member" extra. An RxBus
 * subscription watches for order messages, and on a matching one it opens the member center and
 * closes this list.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.adapter.MemberListAdapter;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberListContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.MemberListPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

@Route(path = "/user/memberlist")
public class MemberListActivity extends MvpActivity<MemberListContract.IMemberListPresenter> implements MemberListContract.IMemberListView {

    private RecyclerView mRecyclerView;
    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStatusView;
    private MemberListAdapter mAdapter;

    @Override
    protected MemberListContract.IMemberListPresenter onCreatePresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_list);
        mMultipleStatusView = findViewById(R.id.multiplestatusview);
        // The status view's content layout is set first, and the RecyclerView is looked up only
        // after this call.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTopBarView = findViewById(R.id.topbarview);
        mAdapter = new MemberListAdapter(this);
        // A 3 dp divider separates the vertical items, and 10 dp of top and bottom padding keeps
        // the first and last cards away from the edges.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(3));
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the left button closes the screen; other top bar actions are ignored.
                if (action == TopBarView.ACTION_LEFT_BUTTON) finish();
            }
        });

        mAdapter.setVipClickListener(new MemberListAdapter.OnVipClickListener() {
            @Override
            public void onVipClick(VipInfoBean bean, int position) {
                Intent intent = new Intent(MemberListActivity.this, MemberStoreActivity.class);
                intent.putExtra("member", bean);
                startActivity(intent);
            }
        });

        // The subscription is registered with this activity as its owner. Only a message with
        // action type 333 and shop type 5 reacts: it opens MemberCenterActivity and finishes this
        // screen, so pressing back from the member center does not return to the list.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) throws Exception {
                if (rxOrderMessage.getActionType() == 333 && rxOrderMessage.getShopType() == 5) {  //支付返回
                    startActivity(new Intent(MemberListActivity.this, MemberCenterActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        ArrayList<VipInfoBean> memberList = getIntent().getParcelableArrayListExtra("memberlist");
        // All entries from the extra are added at once; nothing here re-reads the list later.
        mAdapter.addAll(memberList);
    }

}
