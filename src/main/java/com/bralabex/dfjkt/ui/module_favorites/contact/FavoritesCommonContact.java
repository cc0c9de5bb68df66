/*
 * Sets the contract between a favorites list screen and its presenter. The presenter loads pages
 * and cancels favorites, and the view receives pages, load completion and removals. The presenter
 * reuses the model interface from FavoritesContact.
 */
package com.bralabex.dfjkt.ui.module_favorites.contact;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.bralabex.dfjkt.ui.module_favorites.bean.CourseInfoBean;

import java.util.List;

/**
 *描述：公用收藏
 */
public interface FavoritesCommonContact {

    interface IFavoritesCommonView extends MultiStateView{

        /**
         * These codes are matched against CourseInfoBean.getType for tap routing, and they are
         * passed in as the list type.
         */
        int FAVORITE_TYPE_LIBRARY = 2;
        int FAVORITE_TYPE_BOOKS = 3;
        int FAVORITE_TYPE_COURSE = 6;

        /**
         * isRefresh is passed straight to the adapter's addAll together with the page.
         */
        void dataSuccess(List<CourseInfoBean> courseInfoList, boolean isRefresh);

        void loadFinish(boolean isSuccess);

        /**
         * Receives the same position that the fragment passed to cancelCollect, and removes the
         * adapter item at that index.
         */
        void removeCollect(int position);

    }

    abstract class IFavoritesCommonPresenter extends IBasePresenter<IFavoritesCommonView, FavoritesContact.IFavoritesModel>{

        /**
         * 获取列表
         * @param first 是否首次加载
         * @param refresh 是否刷新
         */
        public abstract void getFavoritesList(boolean first, boolean refresh);

        /**
         * 刷新
         * @param type 收藏类型
         */
        public abstract void getFavoritesList(int type);

        /**
         * 取消收藏
         * @param position position
         * @param item item
         */
        public abstract void cancelCollect(int position, CourseInfoBean item);


    }
}
