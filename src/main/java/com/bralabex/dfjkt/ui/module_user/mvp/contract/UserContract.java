package com.bralabex.dfjkt.ui.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_user.bean.GradeBean;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;

public interface UserContract {


    interface UserModel extends BaseModel {
        /**
         * The model needs a token and a user id, while the presenter's getUserInfo takes none.
         */
        Observable<UserBean> getUserInfo(String tokenStr, int userId);

        /**
         * The model takes a file name; the presenter's uploadHeadImg takes a File.
         */
        Observable<JsonObject> uploadHeadImg(int mUserId, String fileName);

        /**
         * Profile edits are sent as a flat string map and the reply is raw JSON.
         */
        Observable<JsonObject> updateUserInfo(Map<String, String> map);
    }

    interface UserView extends BaseView {

        /**
         * secGrade is delivered together with the bean in a single callback.
         */
        void dataSuccess(int[] secGrade, UserBean userBean);

        void startUserNameEditActivity(UserBean userBean);

        void startSexEditActivity(UserBean userBean);

        void notifyUserDataChanged(UserBean userBean);
    }

    abstract class UserPresenter extends IBasePresenter<UserView, UserModel> {
        public abstract void getUserInfo();

        public abstract void uploadHeadImg(File file);

        public abstract void handleUserNameClick();

        public abstract void handleNameChange(String newName);

        public abstract void handlePickBirthDay(String year, String month, String day);

        /**
         * The first argument is province text, while the city, county and town arguments are ids,
         * and so is selectVId. attachAdd comes last.
         */
        public abstract void handlePickAddress(String selectLevelProvinceText, String selectCityId, String selectCountyId, String selectTownId, String selectVId, String attachAdd);

        public abstract void handlePickGrade(GradeBean gradeBean);

        public abstract void handlesSexChange(int sex);

        /**
         * attr comes with two CustomAttributes values in a single call.
         */
        public abstract void handleAttrGrade(int attr, CustomAttributes bean1, CustomAttributes bean2);

        public abstract void handleSexClick();
    }
}
