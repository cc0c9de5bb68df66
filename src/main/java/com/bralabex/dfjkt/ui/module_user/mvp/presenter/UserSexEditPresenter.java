/*
 * Presenter for the sex selection screen. handleSexSelected(UserBean) must be called first,
 * because it stores the bean whose user id updateUserInfo sends and sets the starting selection.
 * handleSexSelected(int) records each choice in mCurrentSex and switches the view between male,
 * female and default states. updateUserInfo sends the id and mCurrentSex through UserModel, shows
 * a saving dialog, and on success hands the chosen value back with finishEdit.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.helper.PersonalInfoHelper;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserContract;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserEditSexContact;
import com.bralabex.dfjkt.ui.module_user.mvp.model.UserModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserSexEditPresenter extends UserEditSexContact.IUserSexEditPresenter {
    private final UserEditSexContact.IUserSexEditView mView;
    private final UserContract.UserModel mModel;
    /**
     * Value that updateUserInfo sends; it holds 0 until a selection has been handled.
     */
    private int mCurrentSex ;
    private UserBean mUserBean;

    public UserSexEditPresenter(UserEditSexContact.IUserSexEditView mView) {
        this.mView = mView;
        mModel = new UserModel();
    }

    @Override
    public void updateUserInfo() {
        Map<String , String> maps = new HashMap<>();
        // mUserBean is set only by handleSexSelected(UserBean), so calling this first reads a null
        // bean.
        maps.put("id", String.valueOf(mUserBean.getUser_id()));
        maps.put("sex", String.valueOf(mCurrentSex));
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(maps), new BJYNetObserver<JsonObject>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV("保存中....");
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // mCurrentSex is read when the response arrives, not captured when the request map
                // was built.
                mView.finishEdit(mCurrentSex);
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                mView.showToastMsg(e.message);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }
        });
    }

    @Override
    public void handleSexSelected(UserBean user) {
        mUserBean = user;
       // Delegating makes the initial view state follow the same mapping as a later tap.
       handleSexSelected(user.getSex());
    }

    @Override
    public void handleSexSelected(int sex) {
        mCurrentSex= sex ;
        switch (sex) {
            case PersonalInfoHelper.SEX_MALE:
                mView.showMaleView();
                break;
            case PersonalInfoHelper.SEX_FEMALE:
                mView.showFeMaleView();
                break;
            // Any value other than the two constants shows the default view but is still stored
            // and would be sent as it is.
            default:
                mView.showDefaultView();
                break;
        }
    }
}
