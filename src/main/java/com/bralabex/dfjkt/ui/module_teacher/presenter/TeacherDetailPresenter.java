/*
 * Drives the teacher detail screen: it loads the profile together with the first page of courses,
 * then pages through further courses on demand. getTeacherDetail must run first, because it stores
 * the teacher id that getTeacherCourse reuses. Both methods share the page counter, which records
 * how many course pages have loaded. Each request asks for page + 1 and advances the counter only
 * after a non-empty or non-null result arrives. Subscriptions are handed to addSubscribe so the
 * base presenter can track them.
 */
package com.bralabex.dfjkt.ui.module_teacher.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherCourseBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherDetailBean;
import com.bralabex.dfjkt.ui.module_teacher.contract.TeacherDetailContract;
import com.bralabex.dfjkt.ui.module_teacher.model.TeacherDetailModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

public class TeacherDetailPresenter extends TeacherDetailContract.ITeacherDetailPresenter {

    /**
     * Set by getTeacherDetail and read by getTeacherCourse to request further pages for the same
     * teacher.
     */
    private String mTeacherId;
    /**
     * Counts the course pages loaded so far; 0 means none, so the first request asks for page 1.
     */
    private int page = 0;

    public TeacherDetailPresenter(TeacherDetailContract.ITeacherDetailView view) {
        super();
        mView = view;
        mModel = new TeacherDetailModel();
    }

    @Override
    public void getTeacherDetail(String teacherId) {
        mTeacherId = teacherId;
        Observable<Result<TeacherDetailBean>> detailBeanObservable = mModel.getTeacherDetail(teacherId);
        Observable<ListResult<TeacherCourseBean>> courseBeanObservable = mModel.getTeacherCourse(teacherId, page + 1);
        // The zip sends the profile and course requests together and merges the course list and
        // total count into the profile's data. The view then receives both in one dataSuccess
        // call.
        HttpManager.getInstance().commonRequest(Observable.zip(detailBeanObservable, courseBeanObservable,
                new BiFunction<Result<TeacherDetailBean>, ListResult<TeacherCourseBean>, Result<TeacherDetailBean>>() {
                    @Override
                    public Result<TeacherDetailBean> apply(Result<TeacherDetailBean> result, ListResult<TeacherCourseBean> listResult) throws Exception {
                        result.getData().setTeacherCourses(listResult.getData());
                        result.getData().setTotalCount(listResult.getTotal_count());
                        return result;
                    }
                }), new BJYNetObserver<Result<TeacherDetailBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<TeacherDetailBean> result) {
                TeacherDetailBean detailBean = result.getData();
                mView.dataSuccess(detailBean);
                // The page advances only when the merged result carried a course list. A full page
                // of exactly 10 signals that more may exist. For example, 10 courses gives
                // loadFinish(true), while 7 courses gives loadFinish(false).
                if (detailBean.getTeacherCourses() != null) {
                    page++;
                    mView.loadFinish(detailBean.getTeacherCourses().size() == 10);
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getTeacherCourse() {
        // Requests the page after the last one loaded. After the initial detail load sets page to
        // 1, this first asks for page 2.
        HttpManager.getInstance().commonRequest(mModel.getTeacherCourse(mTeacherId, page + 1), new BJYNetObserver<ListResult<TeacherCourseBean>>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ListResult<TeacherCourseBean> result) {
                List<TeacherCourseBean> list = result.getData();
                // An empty or null page ends paging without advancing the counter, so a later call
                // asks for the same page number again.
                if (list == null || list.size() == 0) {
                    mView.loadFinish(false);
                } else {
                    page++;
                    mView.loadMoreCourse(list);
                    mView.loadFinish(list.size() == 10);
                }
            }

            // Paging is closed before the error state shows, so the view stops offering more loads
            // after a failed page.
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
}
