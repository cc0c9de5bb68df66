/*
 * Shows the file list of one library item and opens a file when the user taps a row or its
 * download button. The files and a purchase flag arrive through the fragment arguments set by
 * newInstance, and are read back when the view is built. Both click paths apply the same gate: a
 * signed-out user goes to login, and an unpurchased item shows a buy prompt. Only after both
 * checks pass is the file path handed to an external viewer.
 */
package com.bralabex.dfjkt.ui.module_library.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.bralabex.dfjkt.ui.module_library.R;
import com.bralabex.dfjkt.ui.module_library.activity.LibraryDetailActivity;
import com.bralabex.dfjkt.ui.module_library.adapter.LibraryInfoAdapter;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryFileBean;
import com.bralabex.dfjkt.ui.module_library.manager.LibraryManager;

import java.util.ArrayList;
import java.util.List;

public class LibraryInfoFragment extends LazyFragment {

  private RecyclerView mRecyclerView;

  private LibraryInfoAdapter mAdapter;

  public static Fragment newInstance(List<LibraryFileBean> fileBeans, boolean isBuy) {
    LibraryInfoFragment fragment = new LibraryInfoFragment();
    Bundle bundle = new Bundle();
    // The cast needs an ArrayList of Parcelable items; passing any other List type throws
    // ClassCastException here.
    bundle.putParcelableArrayList("files", (ArrayList<? extends Parcelable>) fileBeans);
    bundle.putBoolean("isBuy", isBuy);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public boolean isLazyFragment() {
    return false;
  }

  @Override
  protected void onCreateViewLazy(Bundle savedInstanceState) {
    super.onCreateViewLazy(savedInstanceState);

    setContentView(R.layout.basic_recycler_layout);

    initView();
  }

  @Override
  public void initView() {
    super.initView();

    mRecyclerView = getViewById(R.id.recyclerView);

    mAdapter = new LibraryInfoAdapter(mActivity);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

    // Reads the list stored under "files", so the fragment must be built through newInstance or
    // getArguments() has nothing to supply.
    mAdapter.addAllItems(getArguments().getParcelableArrayList("files"));
    mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<LibraryInfoAdapter.LibraryWrapperBean>() {
      @Override
      public void onEvent(int position, View view, LibraryInfoAdapter.LibraryWrapperBean wrapperBean) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
          jumpToLogin();
          return;
        }
        // Access is granted by either the stored flag or the host activity's live checkBuy result,
        // so the second can allow a tap even when the flag is false. The cast requires the host to
        // be a LibraryDetailActivity.
        if (!getArguments().getBoolean("isBuy", false) && !((LibraryDetailActivity) mActivity).checkBuy()) {
          showToastMsg(R.string.common_buy_tip);
          return;
        }
        openFile(wrapperBean.getFileBean().getFile_path());
      }
    });
    mAdapter.setDownloadClickListener(new LibraryInfoAdapter.OnDownloadClickListener() {
      @Override
      public void onDownloadListener(int position, LibraryFileBean fileBean) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
          jumpToLogin();
          return;
        }
        if (!getArguments().getBoolean("isBuy", false) && !((LibraryDetailActivity) mActivity).checkBuy()) {
          showToastMsg(R.string.common_buy_tip);
          return;
        }
        // The download button goes through the same view intent as a row tap rather than saving
        // the file.
        openFile(fileBean.getFile_path());
      }
    });
  }

  /**
   * Hands the path to any app handling ACTION_VIEW. Nothing opens if no app can handle the URI.
   */
  private void openFile(String filePath) {
    // Uri.parse does no validation, so a plain path and a web URL both become the intent's data as
    // given.
    Uri webPage = Uri.parse(filePath);
    Intent webIntent = new Intent(Intent.ACTION_VIEW, webPage);
    try {
      startActivity(webIntent);
    } catch (ActivityNotFoundException e) {
      // No app can view this file.
    }
  }

  @Override
  protected void onDestroyViewLazy() {
    super.onDestroyViewLazy();
    LibraryManager.unregisterCallback(this);
  }
}
