/*
 * MVP contract for a coupon list. The model fetches coupons from a parameter map and returns a
 * ListItemResult. The view receives each batch of coupons and whether more pages remain.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * 我的优惠券契约类
 */
public interface CouponContract {


    interface ICouponModel extends BaseModel {

        Observable<ListItemResult<CouponBean>> getCoupon(Map<String, String> map);

    }

    interface ICouponView extends MultiStateView {

        /**
         * hasMore tells the view whether another page can still be requested.
         */
        void loadFinish(boolean hasMore);

        /**
         * isRefresh is passed back with the data so the view can tell a refresh from a next-page
         * result.
         */
        void dataSuccess(List<CouponBean> couponBeans, boolean isRefresh);

    }

    abstract class ICouponPresenter extends IBasePresenter<ICouponView, ICouponModel> {
        /**
         * Overloaded: this form takes refresh and loading-view flags, and the next takes an int
         * status. The contract fixes no order between them.
         */
        public abstract void getCouponList(boolean refresh, boolean showLoadingView);

        public abstract void getCouponList(int status);

    }
}
