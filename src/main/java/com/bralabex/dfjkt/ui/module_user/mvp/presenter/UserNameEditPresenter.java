/*
 * Presenter that saves one profile field through UserModel's updateUserInfo and reports the
 * outcome to its edit view. The request map always carries the user id, and only type 1 adds the
 * nickname. The view shows a saving dialog before the request and is told finishEdit on success.
 * The dialog is closed on failure and on completion, and the subscription is handed to
 * addSubscribe.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserContract;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserNameEditContact;
import com.bralabex.dfjkt.ui.module_user.mvp.model.UserModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserNameEditPresenter extends UserNameEditContact.IUserNameEditPresenter {
    private final UserNameEditContact.IUserNameEditView mView;
    private final UserContract.UserModel mModel;
    public UserNameEditPresenter(UserNameEditContact.IUserNameEditView mView) {
        this.mView = mView;
        mModel = new UserModel();
    }



    @Override
    public void updateUserInfo(String text, int type, UserBean bean) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", String.valueOf(bean.getUser_id()));
        // Any type other than 1 adds no field, so the request carries only the id.
        switch (type) {
            // nickname
            case 1:
                maps.put("user_nickname", text);
                break;
        }
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(maps), new BJYNetObserver<JsonObject>() {

            @Override
            public void onPreRequest() {
                mView.showLoadV("保存中....");
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // finishEdit receives the submitted text, not a value read from the response body.
                mView.finishEdit(text);
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                // Shows originMessage from the exception, while the other presenters here show its
                // message field.
                mView.showToastMsg(e.originMessage);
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
}
