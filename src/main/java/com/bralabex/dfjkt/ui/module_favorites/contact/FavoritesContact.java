/*
 * Declares the shared model contract. Its getFavoriteList takes type and page but no limit, unlike
 * the API service. The view and presenter types here declare no methods of their own.
 */
package com.bralabex.dfjkt.ui.module_favorites.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public interface FavoritesContact {

    interface IFavoritesView extends BaseView {
    }

    interface IFavoritesModel extends BaseModel {
        Observable<ListItemResult<CourseInfoBean>> getFavoriteList(int type, int page);
    }

    abstract class IFavoritesPresenter extends IBasePresenter<IFavoritesView, IFavoritesModel> {

    }
}
