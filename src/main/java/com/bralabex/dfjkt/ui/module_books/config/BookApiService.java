/*
 * Declares the Retrofit endpoints for books: home data, paged lists, categories and one book's
 * detail. Each call returns an RxJava Observable of a wrapped result.
 */
package com.bralabex.dfjkt.ui.module_books.config;

import com.baijiayun.basic.bean.Result;
import com.bralabex.dfjkt.ui.module_books.bean.BookClassifyBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookDetailBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookHomeBean;
import com.bralabex.dfjkt.ui.module_books.bean.BookInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface BookApiService {

    @GET(BookHttpUrlConfig.BOOK_INDEX)
    Observable<Result<BookHomeBean>> getBookHomeData();

    /**
     * This overload sends classify_id to filter by category. The overload below posts to the same
     * URL with name in its place, to filter by name.
     */
    @FormUrlEncoded
    @POST(BookHttpUrlConfig.BOOK_LIST)
    Observable<ListItemResult<BookInfoBean>> getBookList(@Field("order_by") int orderBy,@Field("page") int page,@Field("classify_id") int classify_id,@Field("limit") int limit);

    @FormUrlEncoded
    @POST(BookHttpUrlConfig.BOOK_LIST)
    Observable<ListItemResult<BookInfoBean>> getBookList(@Field("order_by") int orderBy,@Field("page") int page,@Field("name") String name,@Field("limit") int limit);


    @GET(BookHttpUrlConfig.BOOK_CLASSIFY)
    Observable<ListResult<BookClassifyBean>> getBooksClassify();

    /**
     * Retrofit substitutes these values into {book_id} and {st} in the path, so book 12 with st 0
     * requests api/app/bookInfo/book_id=12/st=0.
     */
    @GET(BookHttpUrlConfig.BOOK_DETAIL)
    Observable<Result<BookDetailBean>> getBooksDetail(@Path("book_id") int book_id, @Path("st") int st);
}
