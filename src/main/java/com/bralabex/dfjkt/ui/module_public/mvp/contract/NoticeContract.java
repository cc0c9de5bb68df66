/*
 * Contract for the notice screen. The presenter fetches the newest notice from the model as a
 * Result<NewestNoticeBean> and gives the view only the nested Message type.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_public.bean.NewestNoticeBean;

import io.reactivex.Observable;

public interface NoticeContract {
    interface INoticeView extends MultiStateView {

        /**
         * Takes the nested NewestNoticeBean.Message, not the whole bean the model returns.
         */
        void dataSuccess(NewestNoticeBean.Message data);
    }

    interface INoticeModel extends BaseModel {

        Observable<Result<NewestNoticeBean>> getNoticeInfo();
    }

    abstract class NoticePresenter extends IBasePresenter<INoticeView, INoticeModel> {

        public abstract void getNoticeInfo();
    }
}
