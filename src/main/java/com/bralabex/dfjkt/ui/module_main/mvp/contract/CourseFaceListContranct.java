/*
 * Declares the view, model and presenter roles for a filtered course list screen. The model
 * exposes five observables: course options, a page of course items queried by a string map, custom
 * attributes, the classify list and the teacher list. The presenter's getFilterInfo produces a
 * CourseFilterSource, which the view takes through initTabAndSelection. Both presenter and view
 * declare showFilterDialog, and the view also takes a selected classify through changeClassify.
 * Its nested ICourseMainView and ICourseMainModel share names with those in CourseMainContranct,
 * so a file using both must qualify them.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFilterSource;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.bean.CourseOptBean;
import com.bralabex.dfjkt.ui.module_main.bean.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface CourseFaceListContranct {
    interface ICourseMainView extends BaseView {

        void initTabAndSelection(CourseFilterSource filterSource);

        void showFilterDialog();

        void changeClassify(BaseAttributes attributes);
    }

    interface ICourseMainModel extends BaseModel {

        Observable<Result<CourseOptBean>> getCourseOpt();

        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map);

        Observable<ListResult<CustomAttributes>> getCourseAttr();

        Observable<Result<List<CourseClassify>>> getCourseFaceClassify();

        Observable<Result<List<TeacherBean>>> getTeacherList();
    }


    abstract class ACourseFacePresenter extends IBasePresenter<ICourseMainView, ICourseMainModel> {
        public abstract void getFilterInfo();

        public abstract void changePage(int position);

        public abstract void showFilterDialog();
    }
}
