/*
 * Loads one page of course items for an id and tells the view whether more pages may follow. Page
 * 1 problems show full error or empty states, while later pages show toasts instead. A page with
 * fewer than 10 items is treated as the last, so the view's isLoadData flag steers paging.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BaseObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemList;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseItemContranct;
import com.bralabex.dfjkt.ui.module_course.mvp.model.CourseItemModel;

import io.reactivex.disposables.Disposable;

public class CourseItemPresenter extends CourseItemContranct.CourseItemPresenter {
    public CourseItemPresenter(CourseItemContranct.CourseItemView mView) {
        this.mView = mView;
        mModel = new CourseItemModel();
    }

    @Override
    public void getItemData(String id,int page) {
        // Each subscription is tracked through addSubscribe like the other presenters.
        HttpManager.getInstance().commonRequest(mModel.getItemData(id,page), new BaseObserver<Result<CourseItemList>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<CourseItemList> courseItemListResult) {
                // A null result is handled like a network error: the error screen on page 1,
                // otherwise a toast and no further loading.
                if (courseItemListResult==null){
                    if (page==1){
                        mView.showErrorData();
                    }
                    else {
                        mView.showToastMsg(AppUtils.getContext().getResources().getString(R.string.common_network_error));
                        mView.isLoadData(false);
                    }
                }
                else {
                    // A null or empty list means no data on page 1 and the end of the list on
                    // later pages.
                    if (courseItemListResult.getData().getList() == null || courseItemListResult.getData().getList().size() == 0) {
                        if (page==1){
                            mView.showNoData();
                        }
                        else {
                            mView.showToastMsg("已是最后数据！");
                            mView.isLoadData(false);
                        }
                    }
                    else {
                        mView.SuccessData(courseItemListResult.getData().getList());
                        Logger.e("获取的大小"+courseItemListResult.getData().getList().size());
                        // Fewer than 10 items ends paging, e.g. 7 items give isLoadData(false);
                        // exactly 10 keep it on, so a last page of exactly 10 leads to one more
                        // request that comes back empty.
                        if (courseItemListResult.getData().getList().size()<10){
                            mView.isLoadData(false);
                        }
                        else {
                            mView.isLoadData(true);
                        }
                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                // On failure page 1 shows the error screen; later pages only show the network
                // error toast.
                if (page==1)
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
