/*
 * Shows one page of books in a refreshable list. The MultiRefreshFragment base drives loading
 * through the BooksListPresenter created here and fills the BooksListAdapter. This class sets the
 * list styling and opens a book's detail screen when a row is tapped.
 */
package com.bralabex.dfjkt.ui.module_books.fragment;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.activity.BooksDetailActivity;
import com.bralabex.dfjkt.ui.module_books.adapter.BooksListAdapter;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.presenter.BooksListPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class BooksListFragment extends MultiRefreshFragment<BookInfoBean, BooksListPresenter> {

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Dividers are 1dp lines inset 120dp from the left, so each line starts past the left part
        // of its row instead of spanning the full width.
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, RecyclerView.VERTICAL).setLineWidthDp(1)
        .setLinePaddingDp(120,0,0,0).setLineColor(ContextCompat.getColor(mActivity,R.color.common_line_color)));
    }

    @Override
    protected void onPageItemClick(int position, BookInfoBean data) {
        Intent intent = new Intent(mActivity, BooksDetailActivity.class);
        // The detail screen gets only the book id, under the key extra_id, and must read that same
        // key to load the book.
        intent.putExtra("extra_id",data.getId());
        startActivity(intent);
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new BooksListAdapter(mActivity);
    }

    @Override
    protected BooksListPresenter onCreatePresenter() {
        // The presenter is given this fragment as its view.
        return new BooksListPresenter(this);
    }
}
