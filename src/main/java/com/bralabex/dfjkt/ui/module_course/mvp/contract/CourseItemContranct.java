/*
 * MVP contract for a paged course item list: the presenter asks the model by class id and page
 * index, and the view gets the items through SuccessData and whether more pages exist through
 * isLoadData.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemList;
import com.bralabex.dfjkt.ui.module_course.bean.CourseItemListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseItemContranct {
    interface CourseItemView extends MultiStateView {
        void isLoadData(boolean hasMore);
        void SuccessData(List<CourseItemListBean> list);

    }


    abstract class CourseItemPresenter extends
            IBasePresenter<CourseItemView, CourseItemModel> {
        public abstract void getItemData(String classId,int pageIndex);
    }

    interface CourseItemModel extends BaseModel {
        /**
         * Each call covers the single page given by pageIndex.
         */
        Observable<Result<CourseItemList>> getItemData(String classId,int pageIndex);

    }
}
