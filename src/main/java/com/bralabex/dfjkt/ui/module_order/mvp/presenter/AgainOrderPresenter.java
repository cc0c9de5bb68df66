/*
 * Drives a checkout screen. It loads the product, optionally the default address, and the coupon
 * list, keeps the selected address and coupon, computes the price to pay and submits the order.
 * getPageInfo must run first, because its success stores mShopInfo, which the coupon request, the
 * price calculation and order submission all read. Loading opens when the product request starts
 * and closes only when the coupon request completes or either of those two requests fails, so the
 * two form one chain. Network callbacks return early when mView is null, and each subscription is
 * registered through addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.presenter;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.GsonUtils;
import com.baijiayun.basic.utils.PriceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.ShopInfoBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.AgainOrderContract;
import com.bralabex.dfjkt.ui.module_order.mvp.model.AgainOrderModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.config.CommonConstant;

public class AgainOrderPresenter extends AgainOrderContract.IAgainOrderPresenter {

    /**
     * Set by the default-address request or by handleSelectAddress. postOrder refuses to submit
     * while it is null and an address is required.
     */
    private AddressBean mSelectedAddress;
    //优惠券信息
    private CouponInfoBean mCouponInfo;
    //选中的优惠券
    private CouponInfoBean.CouponBean selectedCoupon;
    //开售价格
    private int showPrice;

    //商品信息
    private ShopInfoBean mShopInfo;

    /**
     * Binds the view and creates a model of its own. The network callbacks check mView for null
     * before they use it.
     */
    public AgainOrderPresenter(AgainOrderContract.IAgainOrderView view) {
        this.mView = view;
        this.mModel = new AgainOrderModel();
    }

    @Override
    public void getPageInfo(int shopId, boolean needAddress, int shopType, int spellId, int groupId) {
        // `|` evaluates both sides. An address is fetched when needAddress is true or shopType is
        // 3, and postOrder requires one under the same condition.
        if (needAddress | shopType == 3)
            getAddressInfo();
        Map<String, String> options = new HashMap<>();
        options.put("shop_id", String.valueOf(shopId));
        // shopType 7 is queried as type 1, so 7 sends "type"="1" while 3 sends "3". Coupon and
        // order types use their own mappings further down.
        int tempType = shopType == 7 ? 1 : shopType;
        options.put("type", String.valueOf(tempType));
        // -1 marks a purchase without a spell. spell_id and group_id are sent only when spellId is
        // real, so groupId is ignored when spellId is -1.
        if (spellId != -1) {
            options.put("spell_id", String.valueOf(spellId));
            options.put("group_id", String.valueOf(groupId));
        }
        HttpManager.getInstance().commonRequest(mModel.getShopInfo(options), new BJYNetObserver<InfoResult<ShopInfoBean>>() {
            @Override
            public void onPreRequest() {
                if (mView == null) return;
                mView.showLoadV();
            }

            @Override
            public void onSuccess(InfoResult<ShopInfoBean> result) {
                if (mView == null) return;
                // Stored first because getCouponList, getPayPrice and postOrder all read it.
                mShopInfo = result.getInfo();
                mView.showContent(mShopInfo);
                if (mShopInfo.isSpell()) mView.showGroupInfo(mShopInfo.getUserList(), mShopInfo.getUser_num());
                // Branches on the caller's shopType, not on the product. Types 4 and 3 request
                // coupons with that type; any other type passes the product's course type, which
                // getCouponShopType maps to 1 unless it is 3 or 4. Loading stays open here and is
                // closed by the coupon request.
                switch (shopType) {
                    case 4:
                        mView.showLibraryContent(mShopInfo);
                        getCouponList(shopType);
                        break;
                    case 3:
                        mView.showBooksContent(mShopInfo);
                        getCouponList(shopType);
                        break;
                    default:
                        mView.showCourseContent(mShopInfo);
                        getCouponList(mShopInfo.getCourse_type());
                        break;
                }
            }

            @Override
            public void onFail(ApiException e) {
                if (mView == null) return;
                // A failed product request ends the chain and no coupon request follows, so
                // loading is closed here.
                mView.showToastMsg(e.getMessage());
                mView.loadingFail();
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // Left empty because closing loading is handled by the coupon request that onSuccess
            // starts.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取访问地址信息
     */
    private void getAddressInfo() {
        // Starts alongside the product request and shows no loading of its own. A failure only
        // shows a toast and leaves mSelectedAddress unchanged.
        HttpManager.getInstance().commonRequest(mModel.getDefaultAddress(), new BJYNetObserver<Result<AddressBean>>() {
            @Override
            public void onSuccess(Result<AddressBean> result) {
                if (mView == null) return;
                AddressBean addressBean = result.getData();
                // null is stored as well, so an empty address list shows the empty state and also
                // makes postOrder stop when an address is required.
                mSelectedAddress = addressBean;
                if (addressBean == null)
                    mView.showEmptyAddress(true);
                else
                    mView.showAddress(addressBean);
            }

            @Override
            public void onFail(ApiException e) {
                if (mView == null) return;
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求优惠券列表
     */
    @Override
    public void getCouponList(int shopType) {
        // mShopInfo must be loaded, because its id is sent. The type is normalized by
        // getCouponShopType, so 7 becomes 1.
        HttpManager.getInstance().commonRequest(mModel.getCouponList(mShopInfo.getId(), getCouponShopType(shopType)), new BJYNetObserver<Result<CouponInfoBean>>() {
            @Override
            public void onSuccess(Result<CouponInfoBean> result) {
                if (mView == null) return;
                mCouponInfo = result.getData();
                // These are the counts of usable and unusable coupons, and a null list counts as
                // 0.
                mView.showCouponInfo(mCouponInfo.getIs_can__use() == null ? 0 : mCouponInfo.getIs_can__use().size(), mCouponInfo.getIs_notcan_use() == null ? 0 : mCouponInfo.getIs_notcan_use().size());
                //默认选中第一个
                selectedCoupon = null;
                // Because selectedCoupon was just reset, an order placed with no usable coupons
                // sends coupon_id "0". Otherwise the first usable coupon is selected through
                // handleSelectCoupon, which also refreshes the discount and the pay price.
                if (mCouponInfo.getIs_can__use() != null && mCouponInfo.getIs_can__use().size() > 0) {
                    handleSelectCoupon(mCouponInfo.getIs_can__use().get(0));
                }
            }

            @Override
            public void onFail(ApiException e) {
                if (mView == null) return;
                mView.showToastMsg(e.getMessage());
                mView.closeLoadV();
            }

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                // This is the end of the product-then-coupon chain, where loading is closed.
                if (mView == null) return;
                mView.closeLoadV();
            }
        });
    }

    @Override
    public void postOrder(int shopId, int shopType, boolean needAddress, int buyLength) {
        // Passes -1 for spellId and groupId, which postOrder treats as a signal to leave out
        // spell_id and group_id.
        postOrder(shopId, shopType, needAddress, -1, -1, buyLength);
    }

    @Override
    public void postOrder(final int shopId, final int shopType, boolean needAddress, int spellId, int groupId, int buyLength) {
        // An address is required under the same condition getPageInfo used to fetch one. Without
        // an address a toast is shown and nothing is sent.
        if (needAddress | shopType == 3)
            if (mSelectedAddress == null) {
                mView.showAddressEmptyToast();
                return;
            }
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        // The steps below read mShopInfo, so the product must already be loaded. buy_length is
        // sent only when the course type is not live. order_type comes from getOrderShopType, not
        // from the coupon mapping.
        params.put("tag_type", "2");

        //订单类型
        params.put("order_type", String.valueOf(getOrderShopType(shopType)));

        //购买时长
        if (!CommonConstant.isLiveCourse(mShopInfo.getCourse_type()))
            params.put("buy_length", String.valueOf(buyLength));

        //优惠券ID
        if (selectedCoupon != null) {
            params.put("coupon_id", String.valueOf(selectedCoupon.getCoupon_user_id()));
        } else {
            params.put("coupon_id", "0");
        }
        //地址id
        if (mSelectedAddress != null) {
            // address_id is sent whenever an address is selected, even when none is required.
            params.put("address_id", String.valueOf(mSelectedAddress.getId()));
        }
        //分组id
        if(groupId!=-1)
            params.put("group_id",String.valueOf(groupId));

        //拼团id
        if(spellId!=-1)
            params.put("spell_id",String.valueOf(spellId));
        HttpManager.getInstance().commonRequest(mModel.downOrder(params), new BJYNetObserver<Result<JsonElement>>() {
            @Override
            public void onPreRequest() {
                if (mView == null) return;
                mView.showLoadV();
            }

            @Override
            public void onSuccess(Result<JsonElement> result) {
                if (mView == null) return;
                mView.closeLoadV();
                JsonElement element = result.getData();
                DownOrderData data = null;
                // Order data arrives either as an object holding "order_data" or as an array whose
                // first element is used. Any other shape, an object without that key, or an array
                // that fails to parse leaves data null, and then nothing happens beyond closing
                // loading.
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    if (object.has("order_data")) {
                        String strData = object.get("order_data").toString();
                        data = GsonUtils.newInstance().parseJson(strData, DownOrderData.class);
                    }
                } else if (element.isJsonArray()) {
                    List<DownOrderData> dataList = null;
                    try {
                        dataList = GsonUtils.newInstance().readJsonArray(element.toString(), DownOrderData.class);
                    } catch (JSONException e) {
                        // A parse failure is only logged. dataList stays null, and the response is
                        // treated as carrying no order.
                        Logger.e(e.getMessage());
                    }
                    if (dataList != null && !dataList.isEmpty())
                        data = dataList.get(0);
                }
                if (data != null) {
                    // A zero-price order is already finished, so the pay screen is skipped.
                    // Otherwise the pay screen opens with the server's order number, price and
                    // shop type, and the page is refreshed.
                    if (data.isZeroBuy()) {
                        mView.payFinished(shopId, shopType);
                    } else {
                        mView.startPayActivity(data.getOrder_number(), data.getOrder_price(), data.getShop_type());
                        mView.refresh();
                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                if (mView == null) return;
                // Shows originMessage, whereas the other failure handlers here show getMessage.
                mView.showToastMsg(e.originMessage);
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void showPayPrice(String price) {
        // price must be an integer string, because Integer.parseInt throws otherwise. The parsed
        // value is kept in showPrice so that later coupon changes recompute from it, while the
        // product price line shows the raw string formatted by PriceUtil.
        showPrice = Integer.parseInt(price);
        mView.showPayPrice(String.valueOf(getPayPrice(selectedCoupon)));
        mView.showProductPrice(PriceUtil.getCommonPrice(price));
    }

    /**
     * 弹出优惠券Dialog
     */
    @Override
    public void showCouponDialog() {
        // Passes the full coupon info and the current selection so the dialog can mark the
        // selection. mCouponInfo stays null until the coupon request succeeds.
        mView.showCouponSelectDialog(mCouponInfo, selectedCoupon);
    }

    /**
     * 根据商品类型显示对应布局
     */
    @Override
    public void showShopLayout(int type) {
        // Types outside the five listed constants show no layout.
        switch (type) {
            case CommonConstant.SHOP_TYPE_LIBRARY:
                mView.showLibraryLayout();
                break;
            case CommonConstant.SHOP_TYPE_BOOKS:
                mView.showBooksLayout();
                break;
            case CommonConstant.SHOP_TYPE_COURSE:
            case CommonConstant.SHOP_TYPE_FACE:
            case CommonConstant.SHOP_TYPE_SYSTEM:
                mView.showCourseLayout();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleSelectAddress(AddressBean address) {
        // The chosen address replaces the default one and becomes the address_id that postOrder
        // sends.
        mSelectedAddress = address;
        mView.showAddress(address);
    }

    @Override
    public void handleSelectCoupon(CouponInfoBean.CouponBean bean) {
        // Passing null clears the coupon: the discount line is hidden and the pay price is
        // recomputed without a coupon.
        selectedCoupon = bean;
        if (selectedCoupon != null)
            mView.showCouponDiscount(selectedCoupon.getAccount());
        else
            mView.hideCouponDiscount();
        mView.showPayPrice(String.valueOf(getPayPrice(selectedCoupon)));
    }

    /**
     * Spell example: showPrice 10000, spell discount 2000, coupon 500 gives 7500. Otherwise the
     * VIP price replaces showPrice for VIP products. A coupon larger than the price gives 0.
     */
    private int getPayPrice(CouponInfoBean.CouponBean couponBean) {
        // A spell product never uses the VIP price. Until showPayPrice runs, showPrice is 0, so
        // the spell and non-VIP branches give 0.
        int couponPrice = 0;
        if (couponBean != null)
            couponPrice = couponBean.getAccount();
        if (mShopInfo.isSpell()) {
            return Math.max(0, showPrice - mShopInfo.getSpell_discout() - couponPrice);
        }
        int realPrice = mShopInfo.isVip() ? mShopInfo.getVip_price() : showPrice;
        return Math.max(0, realPrice - couponPrice);
    }

    /**
     * Coupon lookup uses only the types 3, 4 and 1: 3 and 4 pass through, and any other value,
     * such as 7, is requested as 1.
     */
    private int getCouponShopType(int shopType) {
        switch (shopType) {
            case 3:
            case 4:
                return shopType;
            default:
                return 1;
        }
    }

    /**
     * Books, library, face and system types pass through unchanged, and any other type is ordered
     * as SHOP_TYPE_COURSE.
     */
    private int getOrderShopType(int shopType) {
        switch (shopType) {
            case CommonConstant.SHOP_TYPE_BOOKS:
            case CommonConstant.SHOP_TYPE_LIBRARY:
            case CommonConstant.SHOP_TYPE_FACE:
            case CommonConstant.SHOP_TYPE_SYSTEM:
                return shopType;
            default:
                return CommonConstant.SHOP_TYPE_COURSE;
        }
    }

}
