/*
 * Loads the books home page. getBookHomeData runs the model's request through
 * HttpManager.commonRequest: it shows loading first, then shows the BookHomeBean on success or the
 * error state on failure. Each call starts a new request and registers its subscription with
 * addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_books.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_books.bean.BookHomeBean;
import com.bralabex.dfjkt.ui.module_books.contact.BooksMainContact;
import com.bralabex.dfjkt.ui.module_books.model.BooksMainModel;

import io.reactivex.disposables.Disposable;

public class BooksMainPresenter extends BooksMainContact.IBooksMainPresenter {

    public BooksMainPresenter(BooksMainContact.IBooksMainView view){
        this.mView = view;
        this.mModel = new BooksMainModel();
    }

    @Override
    public void getBookHomeData() {
        HttpManager.getInstance().commonRequest(mModel.getBookHomeData(),
                new BJYNetObserver<Result<BookHomeBean>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadView();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracks the subscription with the presenter's other requests.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Result<BookHomeBean> o) {
                        mView.showContent(o.getData());
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Unlike the detail screen, no toast is shown here; the exception message
                        // is dropped and only the error view appears.
                        mView.showErrorData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
