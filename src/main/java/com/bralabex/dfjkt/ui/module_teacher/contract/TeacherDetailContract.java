/*
 * MVP contract for the teacher detail screen, tying its view, presenter and model together. The
 * presenter fetches the detail by id and then course pages. Its getTeacherCourse takes no
 * arguments, yet the model call needs an id and a page, so an implementation has to keep both
 * between calls.
 */
package com.bralabex.dfjkt.ui.module_teacher.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherCourseBean;
import com.bralabex.dfjkt.ui.module_teacher.bean.TeacherDetailBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

public interface TeacherDetailContract {

    interface ITeacherDetailView extends MultiStateView{

        /**
         * isHasMore tells the view whether further course pages can be requested.
         */
        void loadFinish(boolean isHasMore);

        void loadMoreCourse(List<TeacherCourseBean> list);


        void dataSuccess(TeacherDetailBean bean);
    }

    abstract class ITeacherDetailPresenter extends IBasePresenter<ITeacherDetailView,ITeacherDetailModel>{

        public abstract void getTeacherDetail(String id);
        public abstract void getTeacherCourse();


    }

    interface ITeacherDetailModel extends BaseModel{
        Observable<Result<TeacherDetailBean>> getTeacherDetail(String id);

        /**
         * Takes no limit, although the service call sends one, so the model implementation chooses
         * the page size.
         */
        Observable<ListResult<TeacherCourseBean>> getTeacherCourse(String id,int page);


    }
}
