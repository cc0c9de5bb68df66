/*
 * Redeems a learning card and manages the optional delivery address used for it. The presenter
 * keeps the address last chosen via handleSelectAddress and sends its id with each conversion, and
 * cancelConvert drops it. When the request fails with code 210 the view is asked to show its
 * set-address dialog instead of a toast.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.LearningCardConvertContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.LearningCardConvertModel;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.address.bean.AddressBean;

public class LearningCardConvertPresenter extends LearningCardConvertContract.ILearningCardConvertPresenter {

    /**
     * Address picked for this conversion; null until one is selected and again after
     * cancelConvert, in which case no address id is sent.
     */
    private AddressBean selectedAddress;

    public LearningCardConvertPresenter(LearningCardConvertContract.ILearningCardConvertView mView) {
        this.mView = mView;
        this.mModel = new LearningCardConvertModel();
    }

    @Override
    public void convertLearningCard(String cardNumber, String cardPsw) {
        // Turns the numeric id into text for the request map; a null address yields a null id,
        // which the model leaves out.
        String addressId = selectedAddress == null ? null : String.valueOf(selectedAddress.getId());
        HttpManager.getInstance().commonRequest(mModel.convertLearningCard(cardNumber, cardPsw, addressId),
                new BJYNetObserver<Result>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadV();
                    }

                    @Override
                    public void onSuccess(Result result) {
                        mView.convertSuccess();
                    }


                    @Override
                    public void onFail(ApiException e) {
                        // 210: the user has no delivery address yet
                        if (e.getErrorCode() == 210) {
                            mView.showSetAddressDialog();
                        }else {
                            mView.showToastMsg(e.getMessage());
                        }
                        // The failure path closes the loading view itself; the success path relies
                        // on onComplete for that.
                        mView.closeLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        mView.closeLoadV();
                    }
                });
    }

    @Override
    public void handleSelectAddress(AddressBean bean) {
        // Stores the choice before asking the view to show it, so the next convertLearningCard
        // call sends this address.
        this.selectedAddress = bean;
        mView.showAddressDialog(bean);
    }

    @Override
    public void cancelConvert() {
        selectedAddress = null;
    }
}
