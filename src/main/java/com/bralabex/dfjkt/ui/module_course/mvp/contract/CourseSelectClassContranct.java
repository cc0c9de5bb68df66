/*
 * MVP contract for loading class choices with no arguments: the model emits a Result wrapping one
 * CourseSelectClassBean, while the view's SuccessData receives a List of CourseSelectClassData.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_course.bean.CourseSelectClassBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseSelectClassData;

import io.reactivex.Observable;

import java.util.List;

public interface CourseSelectClassContranct {
    interface CourseSelectClassView extends MultiStateView {
        void SuccessData(List<CourseSelectClassData> list);

    }


    abstract class CourseSelectClassPresenter extends
            IBasePresenter<CourseSelectClassView, CourseSelectClassModel> {
        public abstract void getCourseSelectClassData();
    }

    interface CourseSelectClassModel extends BaseModel {
        Observable<Result<CourseSelectClassBean>> getCourseSelectClassData();

    }
}
