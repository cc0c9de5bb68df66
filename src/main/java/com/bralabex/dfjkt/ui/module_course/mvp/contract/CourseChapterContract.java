/*
 * MVP contract for a course's chapter list: the presenter loads chapter info by class id for the
 * view's dataSuccess and fetches a video token for a chosen item, which the view gets back
 * together with a VideoInfo. The view can also show an invalid state or finish.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenData;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterInfo;
import com.bralabex.dfjkt.ui.module_course.bean.CourseChapterItemInfo;
import com.bralabex.dfjkt.ui.module_course.helper.VideoInfo;

import io.reactivex.Observable;

public interface CourseChapterContract {
    interface ICourseChapterView extends MultiStateView {
        void showInvalidView();
        void dataSuccess(CourseChapterInfo chapterInfo,boolean islLoadMore);
        void successBjyToken(BjyTokenData bjyTokenData, VideoInfo videoInfo);
        void finish();

    }


    abstract class AbstractCourseChapterPresenter extends
            IBasePresenter<ICourseChapterView, ICourseChapterModule> {
        public abstract void getBjyToken(CourseChapterItemInfo itemInfo);
        public abstract void getChapterInfo(String classId,boolean islLoadMore);
    }

    interface ICourseChapterModule extends BaseModel {
        /**
         * The model takes a periods id and the user's phone, while the presenter takes a whole
         * item.
         */
        Observable<Result<BjyTokenBean>> getBjyToken(String periodsId, String userPhone);
        /**
         * Takes only the class id; the load-more flag exists only on the presenter and view
         * methods.
         */
        Observable<Result<CourseChapterInfo>> getChapterInfo(String classId);

    }
}
