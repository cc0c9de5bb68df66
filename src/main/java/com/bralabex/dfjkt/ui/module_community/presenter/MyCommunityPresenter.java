/*
 * Loads two paged lists of topics, one from mModel.getFavoritesInfo and one from
 * mModel.getParticipateInfo, and pushes each result to the view. The no-argument methods start a
 * first load that shows the loading view, while the two-flag forms also serve refresh and
 * load-more. Both lists share the one mPage counter. It is reset on refresh and advanced only when
 * a non-empty page arrives, so the next request asks for the page after the last one received.
 */
package com.bralabex.dfjkt.ui.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;
import com.bralabex.dfjkt.ui.module_community.contract.MyCommunityContract;
import com.bralabex.dfjkt.ui.module_community.model.MyCommunityModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyCommunityPresenter extends MyCommunityContract.IMyCommunityPresenter {

    /**
     * Count of pages received so far; a request asks for mPage + 1, so after a refresh (0) page 1
     * is fetched, and a following load-more asks for page 2.
     */
    protected int mPage = 0;

    public MyCommunityPresenter(MyCommunityContract.IMyCommunityView mView) {
        this.mView = mView;
        mModel = new MyCommunityModel();
    }

    @Override
    public void getFavoritesInfo() {
        getFavoritesInfo(true, true);
    }

    @Override
    public void getFavoritesInfo(final boolean isInit, final boolean isRefresh) {
        // Refresh restarts from the first page; without it the request continues after the last
        // page loaded by either method, because the counter is shared.
        if (isRefresh) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(mModel.getFavoritesInfo(mPage + 1), new BJYNetObserver<ListItemResult<TopicInfoBean>>() {
            @Override
            public void onPreRequest() {
                if (isInit) {
                    mView.showLoadView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ListItemResult<TopicInfoBean> result) {
                List<TopicInfoBean> list = result.getList();
                // A null or empty list leaves mPage unchanged, so the same page is asked for again
                // next time.
                if (list != null && list.size() != 0) {
                    ++mPage;
                    mView.dataSuccess(list, isRefresh);
                    // Exactly 10 items is taken to mean more pages may follow; a page of 7 items,
                    // for example, ends paging.
                    mView.loadFinish(list.size() == 10 ? true : false);
                } else {
                    //没有数据
                    if (isInit) {
                        mView.showNoData();
                        mView.showNoMoreToast();
                    } else {
                        // On a refresh or load-more that comes back empty, dataSuccess is not
                        // called and only paging is stopped.
                        mView.loadFinish(false);
                    }
                }
            }

            @Override
            public void onFail(ApiException exception) {
                // mPage is not touched on failure, so a retry requests the same page.
                mView.showErrorData();
                mView.showToastMsg(exception.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getParticipateInfo() {
        getParticipateInfo(true, true);
    }

    @Override
    public void getParticipateInfo(final boolean isInit, final boolean isRefresh) {
        if (isRefresh) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(mModel.getParticipateInfo(mPage + 1), new BJYNetObserver<ListItemResult<TopicInfoBean>>() {
            @Override
            public void onPreRequest() {
                if (isInit) {
                    mView.showLoadView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ListItemResult<TopicInfoBean> result) {
                List<TopicInfoBean> list = result.getList();
                if (list != null && list.size() != 0) {
                    ++mPage;
                    mView.dataSuccess(list, isRefresh);
                    mView.loadFinish(list.size() == 10 ? true : false);
                } else {
                    //没有数据
                    if (isInit) {
                        mView.showNoData();
                        mView.showNoMoreToast();
                    } else {
                        mView.loadFinish(false);
                    }
                }
            }

            @Override
            public void onFail(ApiException exception) {
                mView.showErrorData();
                mView.showToastMsg(exception.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
