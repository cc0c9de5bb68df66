/*
 * An empty contract: the view, model and presenter declare nothing beyond their base types.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * 会员列表
 */
public interface MemberListContract {
    interface IMemberListModel extends BaseModel {
    }

    interface IMemberListView extends BaseView {
    }

    abstract class IMemberListPresenter extends IBasePresenter<IMemberListView, IMemberListModel> {

    }
}
