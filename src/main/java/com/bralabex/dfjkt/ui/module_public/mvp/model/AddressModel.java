/*
 * Builds each address-book request by getting the HttpApiService proxy from the HttpManager
 * singleton and returning that call's Observable without subscribing. The presenters in this
 * document subscribe to it through commonRequest. Listing, creating, editing, setting the default
 * and deleting each map to one service call, and the model keeps no state.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.config.HttpApiService;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.AddressContact;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

public class AddressModel implements AddressContact.IAddressModel{
    @Override
    public Observable<ListResult<AddressBean>> getAddressList() {
        return HttpManager.getInstance().getService(HttpApiService.class).getAddressList();
    }

    @Override
    public Observable<Result<JsonObject>> submit(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).submit(params);
    }

    @Override
    public Observable<Result<JsonObject>> edit(Map<String, String> params) {
        // edit reads the record id out of the same map, so callers must put an "id" entry, and the
        // whole map, id included, is also passed as the second argument. A missing key gives null
        // for the id argument.
        return HttpManager.getInstance().getService(HttpApiService.class).edit(params.get("id"),params);
    }

    @Override
    public Observable<Result> setDefault(int addressId) {
        // setDefault and deleteAddress take only the numeric id and return an untyped Result; the
        // presenters here read only its status and message.
        return HttpManager.getInstance().getService(HttpApiService.class).setDefault(addressId);
    }

    @Override
    public Observable<Result> deleteAddress(int addressId) {
        return HttpManager.getInstance().getService(HttpApiService.class).deleteAddress(addressId);
    }
}
