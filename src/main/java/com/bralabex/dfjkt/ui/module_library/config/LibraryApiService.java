/*
 * Declares the Retrofit calls of the library module: a paged, form-posted list, the user's own
 * library, the category list and a detail lookup. Each call returns an RxJava Observable wrapped
 * in the shared result types.
 */
package com.bralabex.dfjkt.ui.module_library.config;

import com.baijiayun.basic.bean.Result;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryClassifyBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryDetailBean;
import com.bralabex.dfjkt.ui.module_library.bean.LibraryItemBean;
import com.bralabex.dfjkt.ui.module_library.bean.MyLibraryBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface LibraryApiService {

  /**
   * Sends classify_id, page, order_by and limit as form fields in the POST body, not in the query
   * string.
   */
  @FormUrlEncoded
  @POST(LibraryHttpUrlConfig.LIBRARY_LIST)
  Observable<ListItemResult<LibraryItemBean>> getLibraryList(@Field("classify_id") int classify_id, @Field("page") int page, @Field("order_by") String order_by, @Field("limit") int limit);

  @GET(LibraryHttpUrlConfig.MY_LIBRARY)
  Observable<ListResult<MyLibraryBean>> getMyLibrary();

  @GET(LibraryHttpUrlConfig.LIBRARY_CLASSIFY)
  Observable<ListResult<LibraryClassifyBean>> getLibraryClassify();

  /**
   * Both values fill placeholders inside the path itself, so library_id 12 and st "abc" request
   * api/app/libraryInfo/library_id=12/st=abc.
   */
  @GET(LibraryHttpUrlConfig.LIBRARY_DETAIL)
  Observable<Result<LibraryDetailBean>> getLibraryDetail(@Path("library_id") int library_id, @Path("st") String sessionToken);
}
