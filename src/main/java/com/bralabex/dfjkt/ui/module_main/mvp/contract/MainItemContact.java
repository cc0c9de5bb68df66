/*
 * Declares the home page contract. The presenter's getHomePageData reads the model's IndexBean
 * result, and the view receives it through SuccessIndexData, while MultiStateView supplies the
 * loading and error states.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_main.bean.IndexBean;

import io.reactivex.Observable;

public interface MainItemContact {

    interface IMainItemView  extends MultiStateView {
        void SuccessIndexData(IndexBean cources);
    }
    interface IMainItemModel extends BaseModel {
        Observable<Result<IndexBean>> getHomePageData();
    }
    abstract class IMainItemPresenter extends IBasePresenter<IMainItemView,IMainItemModel> {
        public abstract void getHomePageData();
    }
}
