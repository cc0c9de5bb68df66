/*
 * MVP contract for a single order's detail page. OrderInfoPresenter loads the order by id and then
 * acts on it: pay, cancel, confirm receipt, comment, share or open the bought item, reporting each
 * outcome to OrderInfoView. The model's calls need ids and the order number, which the presenter
 * keeps from the loaded OrderInfoBean.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.contranct;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

public interface OrderInfoContract {
    interface OrderInfoView extends MultiStateView {

        /**
         * Receives the whole loaded order, which is the data later presenter actions use.
         */
        void SuccessOrderData(OrderInfoBean orderInfoBean);

        void userComment();

        void payOrder(int orderPrice, String orderNumber, int shopType, int shopId);

        void showReceiveDialog();

        void share(ShareInfo shareInfo);

        /**
         * Takes the current time next to the end time, so the view can work out the time left
         * along with the remaining slots.
         */
        void updateGroupDesc(long currentTimeMillis, long endTime, int remainingSlots);

        /**
         * Each product kind has its own jump method; handleShopClick takes no arguments, so it
         * relies on the loaded order.
         */
        void jumpToLibrary(int shopId);

        void jumpToBooks(int shopId);

        void jumpToCourse(int shopId);

        void successPostComment();
    }

    abstract class OrderInfoPresenter extends IBasePresenter<OrderInfoView, OrderInfoModel>{


        public abstract void getOrderInfo(int orderId);

        public abstract void handlePayClick();

        public abstract void cancelOrder();

        public abstract void handleShopClick();

        /**
         * Takes only content and star. The model call also needs the order number, shop id and
         * shop type, which the presenter takes from the loaded order.
         */
        public abstract void postComment(String content, int star);

        public abstract void updateGroupBuy();
    }

    interface OrderInfoModel extends BaseModel {
        Observable<Result<OrderInfoBean>> getOrderInfo(int orderId);

        /**
         * Both ids are strings here, while getOrderInfo and receiveOrder take an int order id.
         */
        Observable<ListResult> cancelOrder(String orderId, String userId);

        /**
         * The rating goes out as a String, while the presenter's postComment receives an int star.
         */
        Observable<Result> postComment(String orderNumber, String shopId, int shopType, String content, String rate);

        /**
         * Takes an int order id with a String user id, unlike cancelOrder, which takes both as
         * strings.
         */
        Observable<Result> receiveOrder(int orderId, String userId);
    }
}
