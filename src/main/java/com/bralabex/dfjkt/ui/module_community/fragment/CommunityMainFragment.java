/*
 * Shows a paged list of topics tied to a group id, built on MultiRefreshFragment. It fills in that
 * base class's hooks: the presenter, the adapter, the list style and the item click. The group id
 * travels in the fragment arguments and is handed to the presenter once the views are set up.
 * Tapping a topic opens its detail screen.
 */
package com.bralabex.dfjkt.ui.module_community.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_community.activity.TopicDetailActivity;
import com.bralabex.dfjkt.ui.module_community.adapter.TopicItemAdapter;
import com.bralabex.dfjkt.ui.module_community.bean.TopicHotBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.CommunityMainContract;
import com.bralabex.dfjkt.ui.module_community.presenter.CommunityMainPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class CommunityMainFragment extends MultiRefreshFragment<TopicInfoBean, CommunityMainContract.ICommunityMainPresenter> implements CommunityMainContract.ICommunityMainView {

    /**
     * Stores type and groupId in the arguments; build the fragment through this method so initView
     * can read groupId back.
     */
    public static CommunityMainFragment newInstance(int type,int groupId) {
        CommunityMainFragment fragment = new CommunityMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected CommunityMainContract.ICommunityMainPresenter onCreatePresenter() {
        return new CommunityMainPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to 0 when the arguments carry no groupId.
        mPresenter.setGroupId(getArguments().getInt("groupId",0));
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Vertical list with 10 dp dividers, the same style as the hot page.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL,false).setLineWidthDp(10));
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        // Creates a new TopicItemAdapter each time it is called.
        return new TopicItemAdapter(mActivity);
    }

    @Override
    protected void onPageItemClick(int position, TopicInfoBean data) {
        Intent intent = new Intent(mActivity, TopicDetailActivity.class);
        // Uses the topic's getId as extra_topic_id, the same key the hot page uses.
        intent.putExtra("extra_topic_id",data.getId());
        startActivity(intent);
    }

    @Override
    public void dataSuccess(TopicHotBean topicHotBean) {

    }
}
