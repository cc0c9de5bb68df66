/*
 * Loads course lists page by page and reports each result to the course view. The public
 * getItemData overloads only prepare the shared params map, either by setting classify_id or by
 * swapping in a whole map. They then pass through the private overload that writes the page number
 * and on to the one that calls the model and interprets the response. mPage counts pages received
 * since the last fresh load, so the page requested is always mPage + 1.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.bean.MainBannerBean;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.CourseContranct;
import com.bralabex.dfjkt.ui.module_main.mvp.module.CourseItemModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CoursePresenter extends CourseContranct.CourseItemPresenter {

    /**
     * Pages received since the last fresh load. The request sends mPage + 1 and onSuccess
     * increments it. For example, a fresh load sends page=1 and leaves mPage at 1, so the next
     * load-more sends page=2.
     */
    private int mPage = 1;
    private List<MainBannerBean> banners;
    private boolean isEmpty;
    private boolean initFinish = false;

    /**
     * Query parameters reused across requests. The page and classify_id entries are overwritten in
     * place on each call, while any other keys stay until the map is replaced through
     * getItemData(Map).
     */
    private Map<String, String> params = new HashMap<>();

    public CoursePresenter(CourseContranct.CourseView mView) {
        this.mView = mView;
        this.mModel = new CourseItemModel();
    }

    @Override
    public void getItemData(boolean refresh, boolean isRecommend) {
        getItemData(params, refresh, isRecommend);
    }

    @Override
    public void getItemData(int id) {

        params.put("classify_id", String.valueOf(id));
        getItemData(params, true, true);

    }

    @Override
    public void getItemData(Map<String, String> map) {
        // Keeps the caller's map object itself, so later page and classify_id writes land in that
        // same map.
        this.params = map;
        getItemData(params, true, true);
    }

    @Override
    public void retry() {
        // A retry always restarts from page 1 with the loading view shown.
        getItemData(true, true);
    }


    @Override
    public void getItemData(int id, boolean isFirst, boolean isPre) {
        params.put("classify_id", String.valueOf(id));
        getItemData(params, isFirst, isPre);
    }

    /**
     * 获取的数据
     *
     * @param map
     * @param isFirst
     */
    private void getItemData(Map<String, String> map, boolean isFirst, boolean isPre) {
        // A fresh load resets the counter so the page sent becomes 1. A load-more leaves it alone,
        // and since mPage only advances on success, a failed load-more asks for the same page
        // again.
        if (isFirst)
            mPage = 0;
        map.put("page", String.valueOf(mPage + 1));

        // isPre is passed on as the showLoading flag, so it decides whether the loading view is
        // shown, not whether paging restarts.
        getItemData(map, isPre);
    }

    private void getItemData(Map<String, String> map, boolean showLoading) {

        // Cleared before every request; only a first page with no items and no banners sets it
        // again.
        isEmpty = false;
        HttpManager.getInstance().commonRequest(((CourseContranct.CourseItemModel) mModel).getItemData(map), new BJYNetObserver<ListItemResult<CourseItem>>() {
            @Override
            public void onPreRequest() {
                if (showLoading)
                    mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onSuccess(ListItemResult<CourseItem> bjyBaseResponse) {
                // Incremented before the checks, so mPage == 1 below means this response answered
                // the first-page request.
                mPage++;
                if (bjyBaseResponse == null) {
                    if (mPage == 1)
                        mView.showErrorData();
                    else {
                        // A missing response on a later page keeps the current list and turns
                        // load-more off.
                        mView.showToastMsg(AppUtils.getContext().getResources().getString(R.string.common_network_error));
                        mView.isLoadData(false);
                    }

                } else {
                    List<CourseItem> data = bjyBaseResponse.getData().getList();
                    if (data == null || data.size() == 0) {
                        // On an empty first page the banners decide the outcome: with no banners
                        // the no-data view shows, otherwise the view still gets the result and
                        // load-more stays on.
                        if (mPage == 1) {
                            if (banners == null || banners.size() == 0) {
                                isEmpty = true;
                                mView.showNoData();
                            } else {
                                mView.SuccessData(data, mPage == 1);
                                mView.isLoadData(true);
                            }
                        } else {
                            // An empty later page marks the end of the list, so load-more is
                            // switched off.
                            mView.showToastMsg("已是最后数据！");
                            mView.isLoadData(false);
                        }

                    } else {
                        mView.SuccessData(data, mPage == 1);


                        Logger.e("获取的大小111"+data.size());
                        // A page with fewer than 10 items counts as the last one. For example, 7
                        // items disable load-more, while exactly 10 keep it on.
                        if(data.size()<10){
                            mView.isLoadData(false);
                        }else{
                            mView.isLoadData(true);
                        }

                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                // mPage is not yet advanced here, so 0 means the first page failed
                if (mPage == 0)
                    mView.showErrorData();
                else
                    mView.showToastMsg(AppUtils.getContext().getResources().getString(R.string.common_network_error));
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
