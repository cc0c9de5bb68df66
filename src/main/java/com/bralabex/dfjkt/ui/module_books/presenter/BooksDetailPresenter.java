/*
 * Drives the book detail screen. getBooksDetail stores the id, loads the detail, caches it and
 * shows it. handleBuy and joinGroup read that cache to open order confirmation at the VIP or
 * regular price, and a finished purchase reloads the detail for the stored id. Both handleBuy and
 * joinGroup use mDetailBean, so they need a detail to have loaded successfully first.
 */
package com.bralabex.dfjkt.ui.module_books.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_books.bean.BookDetailBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;
import com.bralabex.dfjkt.ui.module_books.contact.BooksDetailContact;
import com.bralabex.dfjkt.ui.module_books.model.BooksDetailModel;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.config.CommonConstant;

public class BooksDetailPresenter extends BooksDetailContact.IBooksDetailPresenter {

    /**
     * Id of the last requested book, set before the request starts, so it changes even if that
     * load fails; it is returned as the shop id and passed to order confirmation.
     */
    private int mId;
    /**
     * Detail from the latest successful load; it stays null until the first success and keeps its
     * old value when a later load fails.
     */
    private BookDetailBean mDetailBean;

    public BooksDetailPresenter(BooksDetailContact.IBooksDetailView view){
        this.mView = view;
        this.mModel = new BooksDetailModel();
    }

    @Override
    protected int getShopId() {
        return mId;
    }

    @Override
    public void getBooksDetail(int id) {
        this.mId = id;
        // Login is checked on each request: non-null user info sends isBuy 1, otherwise 0.
        boolean isLogin = AppUserInfoHelper.getInstance().getUserInfo() != null;
        HttpManager.getInstance().commonRequest(mModel.getBooksDetail(id, isLogin ? 1 : 0),
                new BJYNetObserver<Result<BookDetailBean>>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadView();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to the presenter's addSubscribe so it is tracked
                        // with the presenter's other requests.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Result<BookDetailBean> o) {
                        // Cached before being shown, so later handleBuy or joinGroup calls price
                        // the same detail that is on screen.
                        mDetailBean = o.getData();
                        mView.showContent(mDetailBean, getShopType(1));
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // On failure the message is shown as a toast and the view switches to its
                        // error state, while any earlier cached detail is kept.
                        mView.showToastMsg(e.getMessage());
                        mView.showErrorData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void handleBuy() {
        BookInfoBean infoBean = mDetailBean.getInfo();
        // A VIP book confirms at vip_price, otherwise at price; for example, isVip true with price
        // 30 and vip_price 20 confirms at 20.
        mView.confirmOrder(mId, true,
                getShopType(2),
                infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice());
    }

    @Override
    public void joinGroup(int groupId) {
        // Needs a detail whose spell group is non-null, because its spell id is passed on with
        // groupId.
        BookInfoBean infoBean = mDetailBean.getInfo();
        mView.confirmOrder(mId,getShopType(2),true,
                infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice(),
        mDetailBean.getSpellGroup().getSpell_id(),groupId);
    }

    @Override
    public void handleBuySuccess(int shopType, int shopId) {
        // shopType and shopId are ignored; a purchase only reloads the detail for the stored id.
        getBooksDetail(mId);
    }

    @Override
    protected int getStarType() {
        // Constant 3 for this presenter, the same for every book.
        return 3;
    }

    @Override
    public int getShopType(int type) {
        // Returns the books shop type for every type, so the 1 and 2 passed elsewhere make no
        // difference.
        return CommonConstant.SHOP_TYPE_BOOKS;
    }

}
