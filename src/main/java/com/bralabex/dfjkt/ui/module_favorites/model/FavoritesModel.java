/*
 * Fetches one page of the user's favorites of a given type through the favorites HTTP service and
 * returns the response as an Observable for presenters to subscribe to.
 */
package com.bralabex.dfjkt.ui.module_favorites.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_favorites.config.FavoriteApiService;
import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class FavoritesModel implements FavoritesContact.IFavoritesModel {

    @Override
    public Observable<ListItemResult<CourseInfoBean>> getFavoriteList(int type, int page) {
        // Page size is fixed at 10, and FavoritesCommonPresenter compares each result's size with
        // 10 to decide whether more pages may follow.
        return HttpManager.getInstance().getService(FavoriteApiService.class)
                .getFavoriteList(type, page, 10);
    }

}
