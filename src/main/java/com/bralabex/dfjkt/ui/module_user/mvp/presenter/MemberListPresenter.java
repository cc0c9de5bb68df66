/*
 * Only stores the member-list view; it creates no model and issues no requests.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberListContract;

public class MemberListPresenter extends MemberListContract.IMemberListPresenter {

    public MemberListPresenter(MemberListContract.IMemberListView mView) {
        this.mView = mView;
    }

}
