// Stand-in for the unserved com.nj.baijiayun.refresh library: one listener for both refresh and
// load-more.
package com.nj.baijiayun.refresh.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
