/*
 * Drives a paged favorites list and the removal of single items from it, linking FavoritesModel
 * and CommonModel to the view. getFavoritesList(int) stores the category and starts a fresh load,
 * and later load-more calls reuse that category and the page counter, so that call must come
 * first. The counter moves forward only when a page comes back non-empty. The view learns whether
 * another page may follow from whether exactly ten items arrived. Every network subscription is
 * passed to addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_favorites.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesCommonContact;
import com.bralabex.dfjkt.ui.module_favorites.model.FavoritesModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.model.CommonModel;

public class FavoritesCommonPresenter extends FavoritesCommonContact.IFavoritesCommonPresenter {

    private final CommonModel mCommonModel;
    /**
     * Count of pages loaded so far; each request asks for mPage + 1, so the starting value 0 makes
     * the first request fetch page 1.
     */
    private int mPage = 0;
    /**
     * Category set by getFavoritesList(int), used both for loading and for choosing the collect
     * type in cancelCollect.
     */
    private int mType;

    public FavoritesCommonPresenter(FavoritesCommonContact.IFavoritesCommonView view) {
        mView = view;
        mModel = new FavoritesModel();
        mCommonModel = new CommonModel();
    }

    @Override
    public void getFavoritesList(int type) {
        this.mType = type;
        getFavoritesList(true, true);
    }

    @Override
    public void getFavoritesList(boolean isActive, boolean isRefresh) {
        // A refresh restarts from page 1, while a load-more keeps mPage so the request continues
        // after the last page loaded.
        if (isRefresh) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(mModel.getFavoriteList(mType, mPage + 1), new BJYNetObserver<ListItemResult<CourseInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSuccess(ListItemResult<CourseInfoBean> result) {
                List<CourseInfoBean> list = result.getList();
                // An empty page is handled by isActive: when true the view shows its empty state,
                // otherwise loading just stops with no more data to offer.
                if (list == null || list.size() == 0) {
                    if (isActive) {
                        mView.showNoData();
                    } else {
                        mView.loadFinish(false);
                    }
                } else {
                    // Example: after a refresh mPage is 0 and page 1 is requested; on success
                    // mPage becomes 1, so the next load-more asks for page 2. A page of 10 items
                    // reports that more may follow, while 7 items reports the end.
                    mPage++;
                    mView.dataSuccess(list, isRefresh);
                    mView.loadFinish(list.size() == 10);
                }

            }

            @Override
            public void onFail(ApiException e) {
                mView.loadFinish(false);
                mView.showErrorData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void cancelCollect(int position, CourseInfoBean bean) {
        // Books and library favorites map straight to their collect types; any other category
        // picks the face or regular course type from the item's own course type.
        int type = CommonConstant.COLLECT_TYPE_COURSE;
        if (mType ==FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_BOOKS){
            type = CommonConstant.COLLECT_TYPE_BOOKS;
        }else if (mType ==FavoritesCommonContact.IFavoritesCommonView.FAVORITE_TYPE_LIBRARY){
            type = CommonConstant.SCOLLECT_TYPE_LIBRARY;
        }else {
            type = bean.getCourse_type() == CommonConstant.COURSE_TYPE_FACE ? CommonConstant.COLLECT_TYPE_FACE : CommonConstant.COLLECT_TYPE_COURSE;
        }
        // The collect call gets the item id and the chosen type; the row is removed only when the
        // response has status 200 and is_collect is 0, meaning the item is no longer collected.
        HttpManager.getInstance().commonRequest(mCommonModel.collect(bean.getCourse_basis_id(), type), new BJYNetObserver<Result<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<JsonObject> result) {
                if (result.getStatus() == 200 && result.getData().get("is_collect").getAsInt() == 0) {
                    mView.removeCollect(position);
                }
            }

            @Override
            public void onFail(ApiException e) {
                // Both the failure and completion paths close the loading indicator opened in
                // onPreRequest.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }
        });
    }
}
