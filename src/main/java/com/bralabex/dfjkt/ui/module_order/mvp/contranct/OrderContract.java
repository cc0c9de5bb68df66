/*
 * MVP contract for a paged order list built on the multi-refresh template. OrderModel fetches one
 * page of orders for a pay state, and OrderPresenter handles item actions, receipt confirmation
 * and comments. Row positions are passed through so the view can update the affected item in
 * place.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.contranct;

import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_order.bean.OrderData;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.DataListResult;
import www.baijiayun.module_common.template.multirefresh.IMultiRefreshView;
import www.baijiayun.module_common.template.multirefresh.MultiRefreshPresenter;

public interface OrderContract {


    interface OrderView extends IMultiRefreshView<OrderData> {


        /**
         * Carries everything the pay screen needs for one order taken from the list.
         */
        void payOrder(int orderPrice, int shopId, String orderNumber, int shopType);

        void refreshItemCommented(int position);

        void share(ShareInfo shareInfo);

        /**
         * The order id and row position travel together so the later receiveOrder call can update
         * the same row.
         */
        void showReceiveOrder(int orderId, int position);

        void showCommentDialog(String orderNo, int shopId, int shopType, int position);

    }
    abstract class OrderPresenter extends MultiRefreshPresenter<OrderData, DataListResult<OrderData>, OrderView, OrderModel>{

        /**
         * The view is handed in at construction and passed on to MultiRefreshPresenter.
         */
        public OrderPresenter(OrderView iMultiRefreshView) {
            super(iMultiRefreshView);
        }

        /**
         * action is an int code chosen by the list item; the presenter uses it with the row data
         * and position to decide what follows.
         */
        public abstract void handleOrderAction(int action, OrderData data, int position);

        public abstract void receiveOrder(int orderId, int position);

        public abstract void postComment(String orderNo, String content, int starCount, int shopId, int shopType, int position);
    }


    interface OrderModel extends BaseModel {
        /**
         * Loads one page for the given payState, so each tab of the list can share this single
         * call.
         */
        Observable<DataListResult<OrderData>> getOrderList(int payState, int page);
    }
}
