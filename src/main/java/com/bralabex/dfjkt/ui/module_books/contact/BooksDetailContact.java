/*
 * Defines the detail screen's MVP contract. The presenter loads a book by id through the model,
 * which fetches it with a book id and an st value. The presenter then hands the resulting
 * BookDetailBean to the view together with a detail type.
 */
package com.bralabex.dfjkt.ui.module_books.contact;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_books.bean.BookDetailBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.template.shopdetail.DetailPresenter;
import www.baijiayun.module_common.template.shopdetail.IDetailView;

public interface BooksDetailContact {

    abstract class IBooksDetailPresenter extends DetailPresenter<IBooksDetailView, IBooksDetailModel>{
        abstract public void getBooksDetail(int id);

        public abstract void handleBuy();

        /**
         * Receives the shop type and id of the item that was bought.
         */
        public abstract void handleBuySuccess(int shopType, int shopId);

        public abstract void joinGroup(int group_id);
    }

    interface IBooksDetailModel extends BaseModel{
        Observable<Result<BookDetailBean>> getBooksDetail(int book_id, int st);
    }

    interface IBooksDetailView extends IDetailView{
        void showContent(BookDetailBean mDetailBean, int detailType);
    }

}
