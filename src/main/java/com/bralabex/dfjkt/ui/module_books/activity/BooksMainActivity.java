/*
 * Shows the books home inside a status view: the presenter's load drives the loading, empty, error
 * and no-network states, and its BookHomeBean goes whole to BooksHomeAdapter, which lays banner,
 * categories, recommended groups and liked books into a six-span grid. Span sizes come from the
 * adapter's view types, so the adapter is created before the layout manager is set up. Clicks from
 * the top bar, the retry button and the adapter's listeners each start another book screen. Home
 * data is requested first in processLogic and again on each retry.
 */
package com.bralabex.dfjkt.ui.module_books.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_books.R;
import com.bralabex.dfjkt.ui.module_books.adapter.BooksHomeAdapter;
import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookHomeBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.contact.BooksMainContact;
import com.bralabex.dfjkt.ui.module_books.presenter.BooksMainPresenter;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;

/**
 * Books home: banner, categories, recommended groups and the "as you like" list in one grid of 6
 * spans. A category opens the books list on its tab, a book its detail, the top bar's button the
 * book search.
 */
@Route(path = "/books/main")
public class BooksMainActivity extends MvpActivity<BooksMainContact.IBooksMainPresenter> implements BooksMainContact.IBooksMainView {

    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStatusView;
    private RecyclerView mRecyclerView;
    /**
     * Owns the home's rows; its view types decide how wide each row is in the grid set up in
     * initView.
     */
    private BooksHomeAdapter mAdapter;

    @Override
    protected BooksMainContact.IBooksMainPresenter onCreatePresenter() {
        return new BooksMainPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.books_activity_main);
        mTopBarView = getViewById(R.id.topbarview);
        mMultipleStatusView = getViewById(R.id.multiplestatusview);
        // The status view shows basic_recycler_layout as its content, and recyclerView is looked
        // up on the next line, after that layout is set.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mAdapter = new BooksHomeAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        // getSpanSize reads mAdapter each time the grid lays out, so it depends on mAdapter being
        // assigned first; any view type other than 3 and 4 falls through to the full width of 6.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Recommended books (type 3) go 3 a row, "as you like" books (type 4) 2 a row;
                // banner, categories and tips take the whole row.
                switch (mAdapter.getItemViewType(position)) {
                    case 3:
                        return 2;
                    case 4:
                        return 3;
                    default:
                        return 6;
                }
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the right button opens the search; every other action the bar reports, the
                // left button included, leaves the screen.
                if (action == TopBarView.ACTION_RIGHT_BUTTON) {
                    startActivity(new Intent(BooksMainActivity.this, BooksSearchActivity.class));
                } else {
                    onBackPressed();
                }
            }
        });
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the same home request; the presenter then calls the show methods
                // below to switch the status view.
                mPresenter.getBookHomeData();
            }
        });
        mAdapter.setBookClickListener(new BooksHomeAdapter.OnBookClickListener() {
            @Override
            public void OnBookClick(BookInfoBean book) {
                Intent intent = new Intent(BooksMainActivity.this, BooksDetailActivity.class);
                // Only the book's id is passed to the detail screen.
                intent.putExtra(BooksDetailActivity.EXTRA_ID, book.getId());
                startActivity(intent);
            }
        });
        mAdapter.setClassifyClickListener(new BooksHomeAdapter.OnClassifyClickListener() {
            @Override
            public void OnClassifyClick(int id, int position, List<BookClassifyBean> beans) {
                Intent intent = new Intent(BooksMainActivity.this, BooksListActivity.class);
                // Without categories the list screen asks for them itself.
                if (beans != null && beans.size() > 0) {
                    // The list is copied into an ArrayList because putParcelableArrayListExtra
                    // takes only an ArrayList, and BookClassifyBean is Parcelable so it can travel
                    // in the Intent.
                    intent.putParcelableArrayListExtra(ViewPagerActivity.EXTRA_CLASSIFY, new ArrayList<>(beans));
                }
                // The tab position is sent even when no categories are attached.
                intent.putExtra(BooksListActivity.EXTRA_POSITION, position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The first home request; after this, requests come only from the retry button.
        mPresenter.getBookHomeData();
    }

    @Override
    public void showContent(BookHomeBean bookHomeBean) {
        mMultipleStatusView.showContent();
        mAdapter.setData(bookHomeBean);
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
