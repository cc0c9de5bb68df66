/*
 * Contract for editing sex. The view has three display states and finishEdit, which carries the
 * chosen int. The presenter's handleSexSelected takes either an int or a UserBean.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;

/**
 * 用户性别修改页面
 */
public interface UserEditSexContact {
    interface IUserSexEditView extends BaseView {

        void showDefaultView();

        void showFeMaleView();

        void showMaleView();

        void finishEdit(int sex);
    }

    /**
     * Extends the raw IBasePresenter, so no view or model type is bound.
     */
    abstract class IUserSexEditPresenter extends IBasePresenter{
        public abstract void handleSexSelected(int selectedSex);

        public abstract void updateUserInfo();

        public abstract void handleSexSelected(UserBean userBean);
    }
}
