/*
 * Lists the user's learning cards and refreshes the list after a card is converted. The presenter
 * loads data in processLogic and reports back through the view methods at the end. Those methods
 * switch mMultipleStatusView between the loading, content, empty, error and no-network states. The
 * right title text opens LearningCardConvertActivity for a result. A successful return with
 * request code 1 triggers a fresh getLearningCardInfo call.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.adapter.LearningCardAdapter;
import com.bralabex.dfjkt.ui.module_user.bean.LearningCardBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.LearningCardContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.LearningCardPresenter;

import java.util.List;

@Route(path = "/user/learningcard")
public class LearningCardActivity extends MvpActivity<LearningCardContract.ILearningCardPresenter> implements LearningCardContract.ILearningCardView {
    private RecyclerView mRecyclerView;
    private LearningCardAdapter mAdapter;
    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStatusView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LearningCardContract.ILearningCardPresenter onCreatePresenter() {
        return new LearningCardPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content layout for the status view is set before the RecyclerView lookup, because
        // the recyclerView id is expected to come from that layout.
        setContentView(R.layout.user_activity_learning_card);
        mMultipleStatusView = findViewById(R.id.multiplestatusview);
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTopBarView = findViewById(R.id.topbarview);
        mAdapter = new LearningCardAdapter(this);
        // The list gets 10dp of padding on every side and a 10dp vertical divider between cards.
        mRecyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call for the conversion screen. A
        // cancelled or failed conversion leaves the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.getLearningCardInfo();
        }
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    // right text: open the card conversion screen
                    case TopBarView.ACTION_RIGHT_TEXT:
                        startActivityForResult(new Intent(LearningCardActivity.this, LearningCardConvertActivity.class), 1);
                        break;
                    // back button
                    case TopBarView.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The initial load. The same presenter call is repeated after a successful conversion.
        mPresenter.getLearningCardInfo();
    }

    /**
     * The content state is shown before the adapter is filled. The flag passed to addAll is the
     * same on the first load and on reloads.
     */
    @Override
    public void dataSuccess(List<LearningCardBean> cardBeans) {
        mMultipleStatusView.showContent();
        mAdapter.addAll(cardBeans, true);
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
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }
}
