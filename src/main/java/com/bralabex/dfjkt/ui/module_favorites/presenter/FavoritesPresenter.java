/*
 * Binds the favorites screen view to a new FavoritesModel and adds no methods of its own.
 */
package com.bralabex.dfjkt.ui.module_favorites.presenter;

import com.bralabex.dfjkt.ui.module_favorites.contact.FavoritesContact;
import com.bralabex.dfjkt.ui.module_favorites.model.FavoritesModel;

public class FavoritesPresenter extends FavoritesContact.IFavoritesPresenter {

    public FavoritesPresenter(FavoritesContact.IFavoritesView view) {
        mView = view;
        mModel = new FavoritesModel();
    }
}
