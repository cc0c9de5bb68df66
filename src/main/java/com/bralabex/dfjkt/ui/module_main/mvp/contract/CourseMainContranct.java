/*
 * Declares the view, model and presenter roles for the main course screen. The model supplies the
 * classify list, course options, a page of course items queried by a string map, custom attributes
 * and teachers. The view builds its tabs from a classify list plus a selected index and can later
 * move to a tab by index alone. The presenter accepts a page change by position, a request for
 * filter info, and initClassify, which takes both a parent and a child classify id.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_main.bean.CourseClassify;
import com.bralabex.dfjkt.ui.module_main.bean.CourseItem;
import com.bralabex.dfjkt.ui.module_main.bean.CourseOptBean;
import com.bralabex.dfjkt.ui.module_main.bean.TeacherBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface CourseMainContranct {
    interface ICourseMainView extends BaseView{
        void initTabAndSelection(List<CourseClassify> classifyList,int selectedIndex);

        void changeTab(int selectedIndex);
    }

    interface ICourseMainModel extends BaseModel{

        Observable<Result<List<CourseClassify>>> getCourseClassify();

        Observable<Result<CourseOptBean>> getCourseOpt();

        Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map);

        Observable<ListResult<CustomAttributes>> getCourseAttr();

         Observable<Result<List<TeacherBean>>> getTeacherList();
    }


    abstract class ACourseMainPresenter extends IBasePresenter<ICourseMainView,ICourseMainModel>{
        public abstract void changePage(int position);

        public abstract void getFilterInfo();
        /**
         * Takes both a classify id and a child classify id.
         */
        public  abstract  void initClassify(int classifyId,int childClassifyId);
    }
}
