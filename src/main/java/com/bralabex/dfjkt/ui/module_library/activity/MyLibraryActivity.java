/*
 * Lists the library items the user owns in a vertical RecyclerView inside a status view that
 * switches among loading, empty, error, no-network and content states. processLogic asks the
 * presenter for the list once, and the presenter reports back through the view callbacks below.
 * Tapping an item opens MyLibraryFileActivity with the item's name and file list in the intent.
 */
package com.bralabex.dfjkt.ui.module_library.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.adapter.MyLibraryAdapter;
import com.bralabex.dfjkt.ui.module_library.bean.MyLibraryBean;
import com.bralabex.dfjkt.ui.module_library.contact.MyLibraryContact;
import com.bralabex.dfjkt.ui.module_library.presenter.MyLibraryPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/library/mylibrary")
public class MyLibraryActivity extends MvpActivity<MyLibraryContact.IMyLibraryPresenter> implements MyLibraryContact.IMyLibraryView {

    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStateView;
    private RecyclerView mRecyclerView;
    private MyLibraryAdapter mAdapter;

    @Override
    protected MyLibraryContact.IMyLibraryPresenter onCreatePresenter() {
        return new MyLibraryPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.library_activity_my_library);
        mTopBarView = getViewById(R.id.topbarview);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        // The status view's content is the shared recycler layout; the RecyclerView is then found
        // by its id.
        mMultipleStateView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        mAdapter = new MyLibraryAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Dividers are 1 dp thick and inset 120 px on the left, so the start of each row stays
        // undivided.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, RecyclerView.VERTICAL)
                .setLineWidthDp(1)
                .setLinePaddingPx(120, 0, 0, 0)
                .setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Any top bar action goes back, whatever its action code.
                onBackPressed();
            }
        });
        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<MyLibraryBean>() {
            @Override
            public void onEvent(int position, View view, MyLibraryBean bean) {
                Intent intent = new Intent(MyLibraryActivity.this, MyLibraryFileActivity.class);
                // These keys match EXTRA_NAME and EXTRA_FILES in MyLibraryFileActivity. The cast
                // needs getFiles to return an ArrayList of Parcelable items; otherwise a
                // ClassCastException is thrown when the row is tapped.
                intent.putExtra("name", bean.getShop_name());
                intent.putExtra("files", (ArrayList<? extends Parcelable>) bean.getFiles());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getMyLibrary();
    }

    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        mMultipleStateView.showEmpty();
    }

    @Override
    public void showErrorData() {
        mMultipleStateView.showError();
    }

    @Override
    public void dataSuccess(List<MyLibraryBean> list) {
        mMultipleStateView.showContent();
        // Items are appended to whatever the adapter already holds.
        mAdapter.addAll(list);
    }
}
