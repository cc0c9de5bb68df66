/*
 * Drives the address edit screen for both new and existing addresses. handleExtra must run first:
 * it either adopts the passed AddressBean and shows it, or creates an empty one and marks the
 * session as new. Region picks are written into that bean, and handleSaveAddress sends the form
 * fields plus the stored region ids as a submit or an edit request. On success it updates the bean
 * and hands it back to the view. Loading and errors go to the view, and each subscription is
 * registered through addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.config.ConstantConfig;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.AddressContact;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.AddressEditContact;
import com.bralabex.dfjkt.ui.module_public.mvp.model.AddressModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AddressEditPresenter extends AddressEditContact.IAddressEditPresenter {

    /**
     * Working copy of the address being edited; null until handleExtra runs, after which both
     * branches leave it non-null.
     */
    private AddressBean mAddress;
    /**
     * True only when handleExtra got no address; it selects submit over edit at save time and is
     * false by default.
     */
    private boolean isNew;

    /**
     * mModel is typed by the base class, which is why later calls cast it to
     * AddressContact.IAddressModel.
     */
    public AddressEditPresenter(AddressEditContact.IAddressEditView mView) {
        this.mView = mView;
        mModel = new AddressModel();
    }

    @Override
    public void handleExtra(AddressBean address) {
        if (address != null) {
            this.mAddress = address;
            mView.showAddress(this.mAddress);
        } else {
            this.mAddress = new AddressBean();
            isNew = true;
        }
    }

    @Override
    public void handleAddressPick() {
        // The null case covers a call before handleExtra; the picker then gets no preselected
        // regions.
        if (mAddress != null) {
            mView.showAddressPick(mAddress.getRegion_lv1(), mAddress.getRegion_lv2(), mAddress.getRegion_lv3());
        } else {
            mView.showAddressPick(null, null, null);
        }
    }

    @Override
    public void handleAddressPicked(String lv1name, String lv1id, String lv2name, String lv2id, String lv3name, String lv3id) {
        // Names and ids are stored separately: the bean keeps the names, while handleSaveAddress
        // sends only the ids. Calling this before handleExtra throws, since mAddress is still
        // null.
        mAddress.setRegion_lv1(lv1name);
        mAddress.setRegion_lv2(lv2name);
        mAddress.setRegion_lv3(lv3name);
        mAddress.setRegion_lv1_id(lv1id);
        mAddress.setRegion_lv2_id(lv2id);
        mAddress.setRegion_lv3_id(lv3id);

        mView.showFullAddress(mAddress.getFullAddress());
    }

    @Override
    public void handleSaveAddress(final String name, final String phone, final String detail) {
        HashMap<String, String> params = new HashMap<>();

        params.put("user_name", name);
        params.put("mobile", phone);
        params.put("consignee", detail);

        // Region ids come from the last pick or from the loaded address; for a new address with no
        // pick, whatever the empty bean holds is sent as is.
        params.put("region_lv1", mAddress.getRegion_lv1_id());
        params.put("region_lv2", mAddress.getRegion_lv2_id());
        params.put("region_lv3", mAddress.getRegion_lv3_id());

        Observable<Result<JsonObject>> observable;
        if (isNew) {
            observable = ((AddressContact.IAddressModel) mModel).submit(params);
        } else {
            // Edits add the existing id, which AddressModel.edit also reads back out of the map as
            // a separate argument.
            params.put("id", String.valueOf(mAddress.getId()));
            observable = ((AddressContact.IAddressModel) mModel).edit(params);
        }

        HttpManager.getInstance().commonRequest(observable, new BJYNetObserver<Result<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSuccess(Result<JsonObject> result) {
                //status 为200位成功
                if (result.getStatus() == ConstantConfig.SUCCEEDCODE) {
                    mAddress.setUser_name(name);
                    mAddress.setMobile(phone);
                    mAddress.setConsignee(detail);
                    // The bean is changed only after a successful status, so a failed save leaves
                    // it as it was. A success reply must carry an "id" field in its data, which is
                    // read as an int.
                    mAddress.setId(result.getData().get("id").getAsInt());
                    mView.finishSave(mAddress);
                }else{
                    // A non-success status is routed through onFail, so the loader closes and the
                    // server message is shown the same way as for a network error.
                    onFail(new ApiException(result.getStatus(),result.getMsg()));
                }
            }

            @Override
            public void onFail(ApiException e) {
                // Closing the loader here does not depend on onComplete being reached after an
                // error.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }
        });
    }


}
