/*
 * Contract for redeeming a learning card. The presenter's convertLearningCard takes only id and
 * recordid, while the model also needs aid, so an address must be known first. handleSelectAddress
 * supplies an address, and the view can show a chosen address or prompt for one to be set.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

import io.reactivex.Observable;

import www.baijiayun.module_common.address.bean.AddressBean;

/**
 * 学习卡兑换
 */
public interface LearningCardConvertContract {
    interface ILearningCardConvertModel extends BaseModel {
        /**
         * Returns a raw Result, so callers get no typed data back.
         */
        Observable<Result> convertLearningCard(String id, String recordid, String aid);
    }

    interface ILearningCardConvertView extends BaseView {


        void showAddressDialog(AddressBean addressBean);

        void showSetAddressDialog();

        void convertSuccess();


    }

    abstract class ILearningCardConvertPresenter extends IBasePresenter<ILearningCardConvertView, ILearningCardConvertModel> {


        public abstract void handleSelectAddress(AddressBean addressBean);

        public abstract void convertLearningCard(String id, String recordid);

        public abstract void cancelConvert();
    }
}
