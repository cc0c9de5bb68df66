/*
 * MVP contract for paying an order by its order number through one of two channels. The presenter
 * calls the matching model method, and the view gets a success callback with that channel's pay
 * data.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.contranct;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_order.bean.WxPayBean;
import com.bralabex.dfjkt.ui.module_order.bean.WxPayWrapper;
import com.bralabex.dfjkt.ui.module_order.bean.ZfbPayBean;

import io.reactivex.Observable;

public interface PayOrderContranct {

    interface PayOrderView extends BaseView {
        /**
         * The WeChat success callback gets a WxPayBean, while the model returns a WxPayWrapper, so
         * the presenter has to take the bean from the wrapper.
         */
        void SuccessWx(WxPayBean wxPayData);

        void SuccessZfb(ZfbPayBean zfbPayData);
    }

    abstract class PayOrderPresenter extends IBasePresenter<PayOrderView, PayOrderModel>{

        public abstract void payWx(String orderNo);

        public abstract void payZfb(String orderNo);
    }


    interface PayOrderModel extends BaseModel {
        Observable<Result<WxPayWrapper>> payWx(String orderNo);
        /**
         * The Alipay call returns ZfbPayBean directly, the same type SuccessZfb receives.
         */
        Observable<Result<ZfbPayBean>> payZfb(String orderNo);
    }
}
