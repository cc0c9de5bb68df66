/*
 * Contract for the books home screen. The presenter's getBookHomeData asks the model for a Result
 * of BookHomeBean, and the view, which also has MultiStateView's state display, receives the bean
 * through showContent.
 */
package com.bralabex.dfjkt.ui.module_books.contact;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_books.bean.BookHomeBean;

import io.reactivex.Observable;

public interface BooksMainContact {

    abstract class IBooksMainPresenter extends IBasePresenter<IBooksMainView, IBooksMainModel>{
        abstract public void getBookHomeData();
    }

    interface IBooksMainModel extends BaseModel{
        Observable<Result<BookHomeBean>> getBookHomeData();
    }

    interface IBooksMainView extends MultiStateView{
        void showContent(BookHomeBean bookHomeBean);
    }

}
