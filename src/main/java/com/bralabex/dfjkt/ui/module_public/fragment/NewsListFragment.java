/*
 * Shows a paged list of news items on top of the shared multi-refresh template. The template is
 * given three things here: NewsListAdapter to render rows, a NewsListFragmentPresenter that
 * supplies pages, and a callback for item taps. A tap starts NewsDetailActivity and passes the
 * tapped item's id. The recycler view gets a white background, 10dp padding on every side, a 1dp
 * divider inset 10dp left and right, and a vertical linear layout.
 */
package com.bralabex.dfjkt.ui.module_public.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.activity.NewsDetailActivity;
import com.bralabex.dfjkt.ui.module_public.adapter.NewsListAdapter;
import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NewsListFragmentContact;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class NewsListFragment extends MultiRefreshFragment<NewsListItemBean, NewsListFragmentPresenter> implements NewsListFragmentContact.INewsListFragmentView {
    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new NewsListAdapter(mActivity);
    }

    @Override
    protected void onPageItemClick(int position, NewsListItemBean itemInfo) {
        Intent intent = new Intent(mActivity, NewsDetailActivity.class);
        // The id goes under the extra key news_id, so the detail screen must read that same key.
        intent.putExtra("news_id", itemInfo.getId());
        startActivity(intent);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        // setPadding takes pixels, so each 10dp is converted with dp2px for the current screen
        // density.
        recyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        recyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL).setLineWidthDp(1).setLinePaddingDp(10, 0, 10, 0).setLineColor(getResources().getColor(R.color.common_line_color3)));
        // Vertical and not reversed, so the first item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected NewsListFragmentPresenter onCreatePresenter() {
        return new NewsListFragmentPresenter(this);
    }
}
