package com.bralabex.dfjkt.ui.module_order.mvp.contranct;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_order.bean.OrderInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

/**
 * Contract for the single-order detail screen. Its view extends MultiStateView for the page
 * states.
 */
public interface OrderInfoContract {
    interface OrderInfoView extends MultiStateView {

        void SuccessOrderData(OrderInfoBean orderInfoBean);

        void userComment();

        /**
         * orderNo is an int here, while the model's cancel, comment and receive calls take a
         * String order number.
         */
        void payOrder(int orderNo, String goodsTitle, int shopType, int price);

        void showReceiveDialog();

        void share(ShareInfo shareInfo);

        void updateGroupDesc(long startAt, long timeOut, int status);

        void jumpToLibrary(int courseId);

        void jumpToBooks(int usedId);

        void jumpToCourse(int classId);

        void successPostComment();
    }

    abstract class OrderInfoPresenter extends IBasePresenter<OrderInfoView, OrderInfoModel>{


        public abstract void getOrderInfo(int orderId);

        public abstract void handlePayClick();

        public abstract void cancelOrder();

        public abstract void handleShopClick();

        /**
         * Takes only content and star. The model call also needs orderNo, picUrl and
         * basedCommentId, which the presenter must supply.
         */
        public abstract void postComment(String content, int star);

        public abstract void updateGroupBuy();
    }

    interface OrderInfoModel extends BaseModel {
        /**
         * Only getOrderInfo returns a typed result. Comment and receive return a bare Result.
         */
        Observable<Result<OrderInfoBean>> getOrderInfo(int orderId);

        Observable<ListResult> cancelOrder(String orderNo, String str);

        Observable<Result> postComment(String orderNo, String content, int star, String picUrl, String basedCommentId);

        Observable<Result> receiveOrder(int useType, String orderNo);
    }
}
