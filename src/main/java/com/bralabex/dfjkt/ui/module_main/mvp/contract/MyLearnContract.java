package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_main.bean.MyLearnItemBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Contract for the learning list.
 */
public interface MyLearnContract {



    interface MyLearnView extends MultiStateView {
        void dataSuccess(List<MyLearnItemBean> beans);
    }
    interface IMyLearnModel extends BaseModel {
        /**
         * The model takes a course type, which is sent in the request path.
         */
        Observable<ListItemResult<MyLearnItemBean>>  getCourseList (int type);
    }
    abstract class MyLearPresenter extends IBasePresenter<MyLearnView,IMyLearnModel> {
        /**
         * The presenter entry takes no type, so the type is chosen inside the presenter.
         */
        public  abstract  void getLearnList();
    }
}
