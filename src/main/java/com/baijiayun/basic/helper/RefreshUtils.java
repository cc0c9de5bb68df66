package com.baijiayun.basic.helper;

import android.content.Context;

import com.nj.baijiayun.refresh.SmartRefreshLayout;

/**
 * The app's one way to set up and to end pull-to-refresh and load-more on its lists.
 */
public class RefreshUtils {
    private static RefreshUtils instance;

    public static RefreshUtils getInstance() {
        if (instance == null) {
            instance = new RefreshUtils();
        }
        return instance;
    }

    /**
     * Both refresh and load-more on, until a page says there is no more.
     */
    public void defaultRefreSh(Context context, SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Ends a refresh or a load-more, whichever runs; without more data load-more stops.
     */
    public void finishLoading(boolean hasMore, SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        if (hasMore) {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
