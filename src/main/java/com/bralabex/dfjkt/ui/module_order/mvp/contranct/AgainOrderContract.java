/*
 * MVP contract for the order-confirmation page, where IAgainOrderPresenter is bound to
 * IAgainOrderView and IAgainOrderModel through IBasePresenter's type parameters. The presenter
 * takes user actions such as loading the page, choosing a coupon or address, and submitting the
 * order. It calls model methods that return RxJava observables and pushes results back through the
 * view's show methods. The page has separate show calls for address, coupon counts, product price,
 * coupon discount, pay price and group members, and a layout call and a content call for each
 * product kind.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.contranct;

import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonElement;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.ShopInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

public interface AgainOrderContract {
    interface IAgainOrderView extends BaseView {


        void loadingFail();

        void refresh();

        void showEmptyAddress(boolean isEmpty);

        /**
         * Takes both counts, so the view can show how many coupons apply and how many do not.
         */
        void showCouponInfo(int usableCount, int unusableCount);

        void showProductPrice(String price);

        /**
         * The discount is an int, while product price and pay price arrive as strings.
         */
        void showCouponDiscount(int discount);

        void hideCouponDiscount();

        void showPayPrice(String price);

        void showAddress(AddressBean addressBean);

        void showCouponSelectDialog(CouponInfoBean couponInfo, CouponInfoBean.CouponBean couponBean);

        /**
         * Takes the order number, an int price and the shop type as a String, unlike the int shop
         * type used by payFinished and the presenter.
         */
        void startPayActivity(String orderNumber, int price, String shopType);

        void payFinished(int shopId, int shopType);

        void showAddressEmptyToast();

        /**
         * Receives the group's user list with a separate count, which need not equal the list
         * size.
         */
        void showGroupInfo(List<GroupUserItem> users, int userNum);

        /**
         * Books, library and course each have a layout method and a content method taking the same
         * ShopInfoBean, while showContent takes the bean without naming a kind.
         */
        void showBooksLayout();
        void showBooksContent(ShopInfoBean shopInfo);

        void showLibraryLayout();
        void showLibraryContent(ShopInfoBean shopInfo);

        void showCourseLayout();
        void showCourseContent(ShopInfoBean shopInfo);

        void showContent(ShopInfoBean shopInfo);
    }

    abstract class IAgainOrderPresenter extends IBasePresenter<IAgainOrderView, IAgainOrderModel> {
        /**
         * Takes the shop id, shop type and address flag that postOrder also needs, plus spellId
         * and groupId.
         */
        public abstract void getPageInfo(int shopId, boolean needAddress, int shopType, int spellId, int groupId);

        /**
         * The chosen coupon is a CouponBean, the same type showCouponSelectDialog receives as its
         * second argument.
         */
        public abstract void handleSelectCoupon(CouponInfoBean.CouponBean couponInfo);

        public abstract void getCouponList(int shopType);

        public abstract void showCouponDialog();

        public abstract void showPayPrice(String price);

        /**
         * The shorter overload has no spellId or groupId. The longer one takes both.
         */
        public abstract void postOrder(int shopId, int shopType, boolean needAddress, int buyLength);

        public abstract void handleSelectAddress(AddressBean addressBean);

        public abstract void postOrder(int shopId, int shopType, boolean needAddress, int spellId, int groupId, int buyLength);

        public abstract void showShopLayout(int shopType);

    }

    interface IAgainOrderModel extends BaseModel {

        /**
         * The query goes in as a string map, and the reply is wrapped in InfoResult rather than
         * the Result type the other model calls use.
         */
        Observable<InfoResult<ShopInfoBean>> getShopInfo(Map<String, String> data);

        /**
         * shopType goes out as the dis_type query; the presenter maps it to 1, 3 or 4 first.
         */
        Observable<Result<CouponInfoBean>> getCouponList(int shopId, int shopType);

        /**
         * The body is left as an unparsed JsonElement; PriceFreeInterceptor reads only its status
         * to decide whether the order succeeded.
         */
        Observable<Result<JsonElement>> downOrder(Map<String, String> data);

        Observable<Result<AddressBean>> getDefaultAddress();
    }
}
