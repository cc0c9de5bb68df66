/*
 * MVP contract for the face course list: getFaceList takes no arguments, the model emits a
 * ListItemResult of CourseFaceBean, and the view's dataSuccess receives a plain List of the same
 * beans.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_course.bean.CourseFaceBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface CourseFaceContract {
    interface ICourseFaceView extends MultiStateView {
        void dataSuccess(List<CourseFaceBean> list);

    }


    abstract class AbstractCourseFacePresenter extends
            IBasePresenter<ICourseFaceView, ICourseFaceModule> {
        public abstract void getFaceList();
    }

    interface ICourseFaceModule extends BaseModel {
        Observable<ListItemResult<CourseFaceBean>> getFaceList();

    }
}
