/*
 * Supplies the presenter, adapter, grid layout and click handling that the shared multi-refresh
 * template asks for, showing library items in three columns on a white background. Tapping an item
 * opens its detail screen.
 */
package com.bralabex.dfjkt.ui.module_library.fragment;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.activity.LibraryDetailActivity;
import com.bralabex.dfjkt.ui.module_library.adapter.LibraryListAdapter;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryItemBean;
import com.bralabex.dfjkt.ui.module_library.presenter.LibraryListPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class LibraryListFragment extends MultiRefreshFragment<LibraryItemBean, LibraryListPresenter> {

  @Override
  protected void initRecyclerViewStyle(RecyclerView recyclerView) {
    recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
    recyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
  }

  @Override
  protected void onPageItemClick(int position, LibraryItemBean data) {
    Intent intent = new Intent(mActivity, LibraryDetailActivity.class);
    // The id travels under the key extra_library_id, so the detail screen must read that same key.
    intent.putExtra("extra_library_id", data.getId());
    startActivity(intent);
  }

  @Override
  protected LibraryListPresenter onCreatePresenter() {
    return new LibraryListPresenter(this);
  }

  @Override
  public CommonRecyclerAdapter getRecyclerAdapter() {
    // Creates a new adapter on every call rather than reusing one.
    return new LibraryListAdapter(mActivity);
  }
}
