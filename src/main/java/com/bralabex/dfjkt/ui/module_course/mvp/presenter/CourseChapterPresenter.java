/*
 * Drives the course chapter screen: it asks CourseChapterModel for the chapter data and for a
 * video token for one chapter item, runs each through HttpManager.commonRequest, and turns the
 * callbacks into view calls. Both requests show the loading view before starting and register
 * their Disposable with addSubscribe. Every callback checks mView for null before touching the
 * view.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterInfo;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterItemInfo;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseChapterContract;
import com.bralabex.dfjkt.ui.module_course.mvp.model.CourseChapterModel;

import io.reactivex.disposables.Disposable;

public class CourseChapterPresenter extends CourseChapterContract.AbstractCourseChapterPresenter {
    /**
     * Sets the inherited mView and mModel fields; the model is a new CourseChapterModel.
     */
    public CourseChapterPresenter(CourseChapterContract.ICourseChapterView mView) {
        this.mView = mView;
        this.mModel = new CourseChapterModel();
    }


    @Override
    public void getChapterInfo(String courseId, final boolean isRefresh) {
        HttpManager.getInstance().commonRequest(mModel.getChapterInfo(courseId), new BJYNetObserver<Result<CourseChapterInfo>>() {
            @Override
            public void onPreRequest() {
                if (mView != null){
                    mView.showLoadV();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<CourseChapterInfo> courseChapterInfoResult) {
                if (mView != null){
                    mView.dataSuccess(courseChapterInfoResult.getData(), isRefresh);

                }

            }

            // Error code 207 closes the screen through finish with no message; any other failure
            // shows the error message and hides the loading view.
            @Override
            public void onFail(ApiException e) {
                if (mView != null){
                    if (e.getErrorCode() == 207){
                        mView.finish();
                    }else {
                        mView.showToastMsg(e.getMessage());
                        mView.closeLoadV();
                    }

                }
            }

            // onSuccess leaves the loading view up; it is hidden here on completion.
            @Override
            public void onComplete() {
                if (mView != null){
                    mView.closeLoadV();

                }
            }
        });
    }

    @Override
    public void getBjyToken(final CourseChapterItemInfo info) {
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        // With no logged-in user no request is made and the view gets no loading view or message;
        // info must be non-null, since its period id is read at once.
        if (userInfo != null) {
            HttpManager.getInstance().commonRequest(mModel.getBjyToken(info.getPeriodsId(), userInfo.getUserPhone()), new BJYNetObserver<Result<BjyTokenBean>>() {
                @Override
                public void onPreRequest() {
                    if(mView != null){
                        mView.showLoadV();
                    }

                }

                @Override
                public void onSubscribe(Disposable d) {
                    addSubscribe(d);
                }

                @Override
                public void onSuccess(Result<BjyTokenBean> bjyTokenBeanResult) {
                    // Unlike getChapterInfo, this request hides the loading view in onSuccess,
                    // because its onComplete is empty; the view receives the token list together
                    // with the same item the token was requested for.
                    if (mView != null){
                          mView.closeLoadV();
                          mView.successBjyToken(bjyTokenBeanResult.getData().getList(), info);
                    }
                }

                @Override
                public void onFail(ApiException e) {
                    if (mView != null){
                        mView.showToastMsg(e.getMessage());
                        mView.closeLoadV();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
