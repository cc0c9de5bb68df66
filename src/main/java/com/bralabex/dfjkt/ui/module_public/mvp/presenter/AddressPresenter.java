/*
 * Backs the address list screen: it loads the user's addresses, deletes one, or marks one as
 * default, each through AddressModel and HttpManager.commonRequest. The view is told which list
 * position changed, so the view holds the list and the presenter keeps no copy; position and
 * addressId must refer to the same row. Each request shows the loader first, registers its
 * Disposable with addSubscribe, and closes the loader in both onComplete and onFail.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_public.config.ConstantConfig;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.AddressContact;
import com.bralabex.dfjkt.ui.module_public.mvp.model.AddressModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

public class AddressPresenter extends AddressContact.IAddressPresenter {

    public AddressPresenter(AddressContact.IAddressView mView) {
        this.mView = mView;
        mModel = new AddressModel();
    }

    @Override
    public void getAddressList() {
        HttpManager.getInstance().commonRequest(((AddressContact.IAddressModel)mModel).getAddressList(), new BJYNetObserver<ListResult<AddressBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSuccess(ListResult<AddressBean> result) {
                List<AddressBean> list = result.getData();
                // A null or empty list shows the no-data state instead of passing an empty list to
                // dataSuccess.
                if (list == null || list.size() == 0) {
                    mView.showNoData();
                } else {
                    mView.dataSuccess(list);
                }
            }

            @Override
            public void onFail(ApiException e) {
                // A failed load both shows the message and switches the view to its error state,
                // unlike delete and set-default, which only show the message.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
                mView.showErrorData();
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }
        });
    }

    @Override
    public void handleDelete(final int position, final int addressId) {
        HttpManager.getInstance().commonRequest(((AddressContact.IAddressModel) mModel).deleteAddress(addressId), new BJYNetObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                // On success the view removes the row at position, so the caller must pass the
                // index of that row as currently shown.
                if (result.getStatus() == ConstantConfig.SUCCEEDCODE) {
                    mView.deleteAddress(position);
                }else{
                    // A non-success status only shows the message and does not go through onFail,
                    // unlike handleSetDefault, so this branch does not call closeLoadV itself.
                    mView.showToastMsg(result.getMsg());
                }
            }

            @Override
            public void onFail(ApiException e) {
                // The loader is closed and the error message is shown.
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }
        });
    }

    @Override
    public void handleSetDefault(final int position, int addressId) {
        HttpManager.getInstance().commonRequest(((AddressContact.IAddressModel) mModel).setDefault(addressId), new BJYNetObserver<Result>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == ConstantConfig.SUCCEEDCODE) {
                    // Only the new row's position is passed, so any change to the row that was
                    // default before is up to the view.
                    mView.setAddressDefault(position);
                }else{
                    // A non-success status is wrapped in an ApiException and passed to onFail,
                    // which closes the loader and shows the message.
                    onFail(new ApiException(result.getStatus(),result.getMsg()));
                }
            }

            @Override
            public void onFail(ApiException e) {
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
