/*
 * Fetches the newest notice and passes its message text to the view, showing a loading view while
 * the request runs. Failures are toasted.
 */
package com.bralabex.dfjkt.ui.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_public.bean.NewestNoticeBean;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.NoticeContract;
import com.bralabex.dfjkt.ui.module_public.mvp.model.NoticeModel;

import io.reactivex.disposables.Disposable;

public class NoticePresenter extends NoticeContract.NoticePresenter {

    public NoticePresenter(NoticeContract.INoticeView mView) {
        this.mView = mView;
        mModel = new NoticeModel();
    }

    @Override
    public void getNoticeInfo() {
        HttpManager.getInstance().commonRequest(((NoticeContract.INoticeModel) mModel).getNoticeInfo(),
                new BJYNetObserver<Result<NewestNoticeBean>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadV();
                    }

                    @Override
                    public void onSuccess(Result<NewestNoticeBean> result) {
                        // Only the message field of the returned NewestNoticeBean reaches the
                        // view.
                        mView.dataSuccess(result.getData().getMessage());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        mView.showToastMsg(e.getMessage());
                        // Closes the loading view here as well as in onComplete, so it is
                        // dismissed on failure too.
                        mView.closeLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request's Disposable through addSubscribe, like the other
                        // presenters here.
                        addSubscribe(d);
                    }

                    @Override
                    public void onComplete() {
                        mView.closeLoadV();
                    }
                }
        );
    }
}
