package com.bralabex.dfjkt.ui.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

public interface AddressEditContact {
    interface IAddressEditView extends BaseView {
        void showAddress(AddressBean data);

        void finishSave(AddressBean bean);
        void showFullAddress(String text);
        void showAddressPick(String pickName, String pickCode, String zipCode);
    }

    /**
     * Shares AddressContact's model, so one model type serves both listing and editing.
     */
    abstract class IAddressEditPresenter extends IBasePresenter<IAddressEditView, AddressContact.IAddressModel> {
        public abstract void handleExtra(AddressBean addressBean);
        public abstract void handleAddressPick();
        public abstract void handleAddressPicked(String provinceCode, String province, String parentName, String parentCode, String zipCode, String cityCode);
        /**
         * The id, the address and the default flag are all passed as Strings.
         */
        public abstract void handleSaveAddress(String id,String address, String isDefault);
    }
}
