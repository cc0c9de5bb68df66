/*
 * Contract for the address edit screen. The presenter takes an existing address passed in as an
 * extra, drives a three-level region picker, and saves the form. It shares
 * AddressContact.IAddressModel with the address list screen instead of declaring a model of its
 * own.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

public interface AddressEditContact {
    interface IAddressEditView extends BaseView {
        void showAddress(AddressBean data);

        void finishSave(AddressBean bean);
        void showFullAddress(String text);
        /**
         * The view gets the three region levels by name only.
         */
        void showAddressPick(String lv1Name, String lv2Name, String lv3Name);
    }

    abstract class IAddressEditPresenter extends IBasePresenter<IAddressEditView, AddressContact.IAddressModel> {
        public abstract void handleExtra(AddressBean addressBean);
        public abstract void handleAddressPick();
        /**
         * Each picked level arrives as a name and id pair, in the order province, city, district.
         */
        public abstract void handleAddressPicked(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId);
        /**
         * The name, the phone and the detail line are all passed as Strings.
         */
        public abstract void handleSaveAddress(String name, String phone, String detail);
    }
}
