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
        void isLoadData(boolean hasMore);
        /**
         * isRefresh tells the view whether the beans replace the list or are appended to it.
         */
        void dataSuccess(List<CourseFaceBean> beans, boolean isRefresh);
    }
    interface  ICourseFaceModule extends BaseModel {
        /**
         * Query parameters are passed as a string map.
         */
        Observable<ListItemResult<CourseFaceBean>> getFaceList(Map<String, String> map);
    }

    /**
     * Overloads accept a raw map, a classify id and free type, or only the refresh flag.
     */
    abstract class  AbstractCourseFacePresenter extends IBasePresenter<ICourseFaceView,ICourseFaceModule>{
       public abstract void getFaceList(Map<String,String> map,boolean isRefresh);
       public abstract void getFaceList(int classifyId,int freeType,boolean isRefresh);
       public abstract void getFaceList(boolean isRefresh);
       public abstract  void retry();
    }
}
