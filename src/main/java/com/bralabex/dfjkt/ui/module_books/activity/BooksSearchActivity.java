/*
 * Book search screen built on the shared SearchActivity template. It supplies the list styling,
 * BooksListAdapter rows and a BooksSearchPresenter bound to this activity, and opens a book's
 * detail screen when a result is tapped.
 */
package com.bralabex.dfjkt.ui.module_books.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.adapter.BooksListAdapter;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.presenter.BooksSearchPresenter;

import www.baijiayun.module_common.template.search.SearchActivity;
import www.baijiayun.module_common.template.search.SearchContract;

public class BooksSearchActivity extends SearchActivity<BookInfoBean> {

    @Override
    protected void initRecyclerStyle(RecyclerView recycle) {
        recycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recycle.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Each row is separated by a 1dp line in the common line color, inset 120px from the left
        // edge only, drawn over the white list background.
        recycle.addItemDecoration(
                new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                        .setLineWidthDp(1)
                        .setLinePaddingPx(120, 0, 0, 0)
                        .setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
    }

    @Override
    protected String getSPFileName() {
        // The template asks for this name; getSPName below returns the same value, so both hooks
        // share "book_search".
        return "book_search";
    }

    @Override
    protected CommonRecyclerAdapter getAdapter() {
        return new BooksListAdapter(this);
    }

    @Override
    protected SearchContract.SearchPresenter<BookInfoBean> onCreatePresenter() {
        return new BooksSearchPresenter(this);
    }

    @Override
    protected String getSPName() {
        // Delegates rather than repeating the literal, so changing getSPFileName changes both
        // names together.
        return getSPFileName();
    }

    @Override
    protected void onListItemClick(int id, BookInfoBean item) {
        Intent intent = new Intent(this, BooksDetailActivity.class);
        // Only the book id is passed to the detail screen, under the "extra_id" key.
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    }
}
