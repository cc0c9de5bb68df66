/*
 * Declares the Retrofit endpoint that fetches one page of favorites as an RxJava Observable.
 */
package com.bralabex.dfjkt.ui.module_favorites.config;

import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.ListItemResult;

public interface FavoriteApiService {

    /**
     * Sends type, page and limit as query parameters on the relative path, for example type=6,
     * page=1, limit=10.
     */
    @GET(FavoriteHttpUrlConfig.FAVORITE_LIST)
    Observable<ListItemResult<CourseInfoBean>> getFavoriteList(@Query("type")int type, @Query("page")int page,
                                                               @Query("limit")int limit);
}
