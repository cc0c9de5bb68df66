/*
 * Contract for the book list pages. The model extends the view-pager model typed on
 * BookClassifyBean and adds a paged book query filtered by category id.
 */
package com.bralabex.dfjkt.ui.module_books.contact;

import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ViewPagerContact;

public interface BooksListContact {
    interface IBooksListModel extends ViewPagerContact.IViewPagerModel<BookClassifyBean, ListResult<BookClassifyBean>> {
        Observable<ListItemResult<BookInfoBean>> getBookList(int page, int classifyId);
    }
}
