// Stand-in for the unserved com.nj.baijiayun.refresh library: called when the content reaches
// its end and more should be loaded.
package com.nj.baijiayun.refresh.listener;

import androidx.annotation.NonNull;

import com.nj.baijiayun.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
