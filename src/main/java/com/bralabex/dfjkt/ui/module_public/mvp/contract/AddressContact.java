/*
 * MVP contract for the address list. The presenter asks the model for the list, a delete or a
 * default change, and tells the view the result by row position. Each model call returns an RxJava
 * Observable of a server result. edit and submit take the form fields as a string map and reply
 * with a raw JSON object.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

public interface AddressContact {
    interface IAddressView extends MultiStateView{
        void dataSuccess(List<AddressBean> data);
        /**
         * position is the adapter row to update, not the server address id.
         */
        void setAddressDefault(int position);
        void deleteAddress(int position);
    }

    interface IAddressModel extends BaseModel{
        Observable<Result> setDefault(int addressId);
        Observable<Result> deleteAddress(int addressId);
        Observable<Result<JsonObject>> edit(Map<String, String> param);
        Observable<Result<JsonObject>> submit(Map<String, String> param);
        Observable<ListResult<AddressBean>> getAddressList();
    }

    abstract class IAddressPresenter extends IBasePresenter<IAddressView,IAddressModel>{
        public abstract void getAddressList();
        /**
         * Takes the row position so the view can update that row afterwards, and the server id for
         * the request.
         */
        public abstract void handleDelete(int position, int addressId);
        /**
         * Same pairing as handleDelete: the row position for the view and the address id for the
         * request.
         */
        public abstract void handleSetDefault(int position, int addressId);
    }
}
