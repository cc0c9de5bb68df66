/*
 * Contract for ordering a membership. The presenter receives a VipInfoBean through setVipInfo, a
 * choice through selectVip, and then handleBuy. The model's downOrder sends a parameter map and
 * returns a ListResult of DownOrderData. The view reports selection changes and starts payment.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

/**
 * 创建订单
 */
public interface MemberStoreContract {

    interface IMemberStoreModel extends BaseModel {
        Observable<ListResult<DownOrderData>> downOrder(Map<String, String> map);
    }

    interface IMemberStoreView extends BaseView {

        void handleSelectionChanged(int position, boolean isCheck);

        /**
         * Takes the order id, pay type, couseId and coupon id together in one call.
         */
        void startPayActivity(String orderId, int payType, String couseId, int couponId);

    }

    abstract class IMemberStorePresenter extends IBasePresenter<IMemberStoreView, IMemberStoreModel> {


        public abstract void setVipInfo(VipInfoBean vipInfoBean);

        public abstract void selectVip(int vip);

        public abstract void handleBuy();
    }
}
