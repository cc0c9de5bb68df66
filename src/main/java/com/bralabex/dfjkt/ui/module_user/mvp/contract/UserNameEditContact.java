package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;

/**
 * 用户名修改页面
 */
public interface UserNameEditContact {
    interface IUserNameEditView extends BaseView {

        void finishEdit(String newUserName);

    }

    /**
     * Extends the raw IBasePresenter, with no view or model type given.
     */
    abstract class IUserNameEditPresenter extends IBasePresenter{

        /**
         * Takes the new name, the field type (1 is the nickname) and the current bean together.
         */
        public abstract void updateUserInfo(String newName,int type,UserBean userBean);
    }
}
