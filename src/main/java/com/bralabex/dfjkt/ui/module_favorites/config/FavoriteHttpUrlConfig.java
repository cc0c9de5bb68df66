/*
 * Holds the relative path of the favorites list request.
 */
package com.bralabex.dfjkt.ui.module_favorites.config;

/**
 *描述：接口
 */
public interface FavoriteHttpUrlConfig {

    String FAVORITE_LIST = "api/app/collect";
}
