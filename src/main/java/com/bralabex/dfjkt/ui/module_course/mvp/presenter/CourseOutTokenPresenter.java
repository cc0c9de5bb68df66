/*
 * Fetches a play token for a VideoInfo's periods id using the logged-in user's phone and hands it
 * back to the view together with the item. Nothing is requested when the view is null or no user
 * is logged in. Each callback checks mView again before using it, and the loading view shown
 * before the request is closed on success and on failure.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseOutContranct;
import com.bralabex.dfjkt.ui.module_course.mvp.model.CourseOutTokenModel;

import io.reactivex.disposables.Disposable;

public class CourseOutTokenPresenter extends CourseOutContranct.CourseOutTokenPresenter {

    public CourseOutTokenPresenter(CourseOutContranct.CourseOutTokenView view) {
        this.mView = view;
        mModel = new CourseOutTokenModel();
    }

    @Override
    public void getBjyToken(VideoInfo item) {
        // A null view stops the call before any request is made.
        if (mView == null)return;
        UserLoginBean userLoginBean = AppUserInfoHelper.getInstance().getUserInfo();
        // Without a logged-in user the call does nothing, with no loading view or message.
        if (userLoginBean != null) {
            HttpManager.getInstance().commonRequest(mModel.getBjyToken(item.getPeriodsId(), userLoginBean.getUserPhone()), new BJYNetObserver<Result<BjyTokenBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addSubscribe(d);
                }

                @Override
                public void onPreRequest() {
                    if (mView == null)return;
                    mView.showLoadV();
                }

                @Override
                public void onSuccess(Result<BjyTokenBean> bjyTokenBeanResult) {
                    if (mView == null)return;
                    mView.closeLoadV();
                    // The original item is passed back with the token list so the view can pair
                    // the token with that video.
                    mView.successBjyToken(bjyTokenBeanResult.getData().getList(), item);
                }

                @Override
                public void onFail(ApiException e) {
                    if (mView == null)return;
                    // The message is shown only for a non-null exception, but the loading view is
                    // closed either way.
                    if (e!=null)
                        mView.showToastMsg(e.getMessage());
                    mView.closeLoadV();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
