package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Contract for a paged list of CourseFaceBean items.
 */
public interface CourseFaceContract {

    interface ICourseFaceView extends MultiStateView {
        void isLoadData(boolean isLoadMore);
        /**
         * canLoadMore tells the view whether another page can be requested.
         */
        void dataSuccess(List<CourseFaceBean> beans, boolean canLoadMore);
    }
    interface  ICourseFaceModule extends BaseModel {
        /**
         * Query parameters are passed as a string map.
         */
        Observable<ListItemResult<CourseFaceBean>> getFaceList(Map<String, String> map);
    }

    /**
     * Overloads accept a raw map, a page and size, or only the load-more flag.
     */
    abstract class  AbstractCourseFacePresenter extends IBasePresenter<ICourseFaceView,ICourseFaceModule>{
       public abstract void getFaceList(Map<String,String> map,boolean isLoadMore);
       public abstract void getFaceList(int page,int size,boolean isLoadMore);
       public abstract void getFaceList(boolean isLoadMore);
       public abstract  void retry();
    }
}
