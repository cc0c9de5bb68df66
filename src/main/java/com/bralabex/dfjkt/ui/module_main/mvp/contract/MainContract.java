/*
 * Declares the main screen's contract. The model returns the app config wrapped in Result and
 * notice info as a raw Gson JsonObject for a given notice type. The presenter's getNoticeInfo
 * takes no type, so the implementation must choose one, and the view adds nothing to BaseView.
 */
package com.bralabex.dfjkt.ui.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.AppConfigBean;

public interface MainContract {
    interface IMainView extends BaseView {

    }
    interface IMainModel extends BaseModel {
        Observable<Result<AppConfigBean>> getAppConfigInfo();

        Observable<JsonObject> getNoticeInfo(int noticeType);
    }
    abstract class  IMainPresenter extends IBasePresenter<IMainView,IMainModel> {
        public abstract void getAppConfigInfo();
         public abstract void getNoticeInfo();
    }
}
