/*
 * Supplies the network calls behind placing a repeat order: product info, coupon list, order
 * submission and the user's default address. Each method fetches the order API service from the
 * HttpManager singleton and returns its Observable without subscribing, so nothing is sent until a
 * caller subscribes. Only the address call reshapes the response, narrowing a list result to one
 * address.
 */
package com.bralabex.dfjkt.ui.module_order.mvp.model;

import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonElement;
import com.bralabex.dfjkt.ui.module_order.api.OrderApiService;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.ShopInfoBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.AgainOrderContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

public class AgainOrderModel implements AgainOrderContract.IAgainOrderModel {

    @Override
    public Observable<InfoResult<ShopInfoBean>> getShopInfo(Map<String, String> params) {
        return HttpManager.getInstance().getService(OrderApiService.class)
                .getShopInfo(params);
    }

    @Override
    public Observable<Result<CouponInfoBean>> getCouponList(int shopId, int shopType) {
        return HttpManager.getInstance().getService(OrderApiService.class)
                .getCouponList(shopId, shopType);
    }

    @Override
    public Observable<Result<JsonElement>> downOrder(Map<String, String> params) {
        return HttpManager.getInstance().getService(OrderApiService.class)
                .downOrder(params);
    }

    @Override
    public Observable<Result<AddressBean>> getDefaultAddress() {
        // Message and status are copied across unchanged, and the list is replaced by the single
        // address the private helper picks, so subscribers get a Result whose data may be null.
        return HttpManager.getInstance().getService(OrderApiService.class)
                .getDefaultAddress()
                .map(new Function<ListResult<AddressBean>, Result<AddressBean>>() {
                    @Override
                    public Result<AddressBean> apply(ListResult<AddressBean> addressBeanListResult) throws Exception {
                        Result<AddressBean> result = new Result<>();
                        result.setMsg(addressBeanListResult.getMsg());
                        result.setStatus(addressBeanListResult.getStatus());
                        result.setData(getDefaultAddress(addressBeanListResult.getData()));
                        return result;
                    }
                });
    }

    /**
     * 遍历地址返回默认地址
     */
    private AddressBean getDefaultAddress(List<AddressBean> datas) {
        // A null or empty list gives null, which the presenter shows as the empty-address state.
        // Otherwise the first address flagged default wins, and if none is flagged the first entry
        // is used: [A, B(default)] gives B, and [A, B] gives A.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        for (AddressBean item : datas) {
            if (item.isDefault()) return item;
        }
        return datas.get(0);
    }
}
