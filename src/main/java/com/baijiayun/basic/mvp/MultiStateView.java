package com.baijiayun.basic.mvp;

/**
 * A screen that shows loading, empty, error and no-network states; each implementer draws them.
 */
public interface MultiStateView extends BaseView {
    void showLoadView();

    void showNoData();

    void showErrorData();

    void showNoNetWork();
}
