/*
 * Lists notice categories in a vertical RecyclerView backed by NoticeAdapter. Each time the screen
 * resumes, NoticePresenter is asked for notice info, and its dataSuccess callback hands the
 * returned Message to the adapter. Tapping a row with a non-zero type opens MessageNotifyActivity
 * for that type. The load, empty, network and error callbacks do nothing.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.adapter.NoticeAdapter;
import com.bralabex.dfjkt.ui.module_public.bean.NewestNoticeBean;
import com.bralabex.dfjkt.ui.module_public.helper.NoticeHelper;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NoticeContract;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.NoticePresenter;

@Route(path = "/public/notice")
public class NoticeActivity extends MvpActivity<NoticeContract.NoticePresenter> implements NoticeContract.INoticeView {

    private NoticeAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TopBarView mTopBarView;

    @Override
    protected NoticeContract.NoticePresenter onCreatePresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_notice);

        mTopBarView = getViewById(R.id.topbarview);
        mTopBarView.getCenterTextView().setText(R.string.common_notice);

        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        mAdapter = new NoticeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Divider lines are inset 15dp on the left and right and drawn 1dp thick.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1)
                .setLineColor(getResources().getColor(R.color.common_line_color3))
                .setLinePaddingDp(15, 0, 15, 0)
                .setLineWidthDp(1));
    }

    @Override
    protected void registerListener() {

        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {

            @Override
            public void onClicked(View v, int action, String extra) {
                // Every top bar action, not only the left button, goes back.
                onBackPressed();
            }

        });


        mAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, int type) {
                // Rows reporting type 0 are not opened. For the others, the title comes from
                // NoticeHelper by row position, and the type is passed on under the "type" extra.
                if (type != 0) {
                    Intent intent = new Intent(NoticeActivity.this, MessageNotifyActivity.class);
                    intent.putExtra("title",NoticeHelper.getNoticeTitle(NoticeActivity.this,position));
                    intent.putExtra("type", type);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than processLogic requests the data on the first show and
        // again whenever the screen returns to the foreground, for example after
        // MessageNotifyActivity closes.
        mPresenter.getNoticeInfo();

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void showNoNetWork() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showErrorData() {

    }

    @Override
    public void dataSuccess(NewestNoticeBean.Message message) {
        // The adapter receives the whole Message object from the presenter.
        mAdapter.setMessage(message);
    }
}
