/*
 * Shows one group's details passed in the intent. The adapter renders the GroupDetailBean in a
 * six-column grid, and the top bar title shows the group's name. initView builds the adapter
 * before processLogic reads the extra, so the adapter exists when the data arrives.
 */
package com.bralabex.dfjkt.ui.module_community.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_community.R;
import com.bralabex.dfjkt.ui.module_community.adapter.GroupInfoAdapter;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;

public class GroupInfoActivity extends BaseActivity {

    /**
     * Key under which callers must put the Parcelable GroupDetailBean.
     */
    public static final String EXTRA_GROUP_INFO = "group_info";

    private TopBarView topBarView;
    private RecyclerView recyclerView;
    private GroupInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(savedInstanceState);
        processLogic(savedInstanceState);
        registerListener();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.community_activity_group_info);

        topBarView = getViewById(R.id.top_bar_view);

        recyclerView = getViewById(R.id.recyclerView);
        // Six columns per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GroupInfoAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Needs this extra and its group info to be present, because the title line reads the
        // group's name from them.
        GroupDetailBean groupDetailBean = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);
        adapter.setData(groupDetailBean);
        topBarView.getCenterTextView().setText(groupDetailBean.getGroup_info().getName());
    }
}
