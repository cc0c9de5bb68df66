/*
 * Contract for a paged message list filtered by an int type. The presenter's getMessage takes the
 * same type and page as the model, plus an isLoad flag. The view has a matching
 * isLoadData(boolean) callback next to setdata for the items.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface MessageNotifyController {
    interface MessageNotifyModel extends BaseModel {
        /**
         * Type comes before page, the same order as the presenter's getMessage.
         */
        Observable<ListItemResult<MessageBean>> getMessage(int type, int page);

    }

    interface MessageNotifyView extends MultiStateView {
        void setdata(List<MessageBean> data);

        void isLoadData(boolean isLoad);
    }

    abstract class MessageNotifyPresenter extends IBasePresenter<MessageNotifyView, MessageNotifyModel> {
        public abstract void getMessage(int type, int page, boolean isLoad);
    }
}
