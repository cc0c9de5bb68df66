/*
 * Loads one page of notification messages of a given type and decides how the view shows it. An
 * empty or failed first page gets a full-screen state, later pages get toasts, and the page size
 * decides whether more can be loaded. The caller supplies the page number and the first flag; this
 * presenter keeps no paging state.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.MessageNotifyController;
import com.bralabex.dfjkt.ui.module_public.mvp.model.MessageNotifyModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class MessageNotifyPresenter extends MessageNotifyController.MessageNotifyPresenter {


    public MessageNotifyPresenter(MessageNotifyController.MessageNotifyView mView) {
        this.mView = mView;
        mModel = new MessageNotifyModel();
    }

    @Override
    public void getMessage(int messageType, int page, boolean first) {


        HttpManager.getInstance().commonRequest(((MessageNotifyController.MessageNotifyModel) mModel).getMessage(messageType, page),
                new BJYNetObserver<ListItemResult<MessageBean>>() {
                    @Override
                    public void onPreRequest() {
                        if(first){
                            mView.showLoadView();
                        }
                    }

                    @Override
                    public void onSuccess(ListItemResult<MessageBean> data) {
                        List<MessageBean> messageBeanList=data.getData().getList();
                        // Event 3302 is posted on every success, whether the list is empty or not,
                        // before the list is examined.
                        RxBus.getInstanceBus().post(new RxMessageBean(3302, null, null));
                        if(messageBeanList==null||messageBeanList.size()==0){
                            if(page==1){
                                mView.showNoData();
                            }else{
                                mView.showToastMsg("已是最后数据！");
                                mView.isLoadData(false);
                            }
                        }else {
                            mView.setdata(messageBeanList);
                            // A page with fewer than 10 items is taken as the last one: 7 items
                            // stop further loading, while exactly 10 keep it on. A final page of
                            // exactly 10 therefore needs one more request, which comes back empty
                            // and toasts.
                            if(messageBeanList.size()<10){
                                mView.isLoadData(false);
                            }else{
                                mView.isLoadData(true);
                            }
                        }


                    }

                    @Override
                    public void onFail(ApiException e) {
                        // A failure on page 1 replaces the screen with the error state. Later
                        // pages keep the shown data and only toast the network error string.
                        if(page==1){
                            mView.showErrorData();
                        }else {
                            mView.showToastMsg(AppUtils.getContext().getResources().getString(R.string.common_network_error));
                        }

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


}
