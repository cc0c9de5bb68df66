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
         * The model needs the uid and the user type, while the presenter's getUserInfo takes none.
         */
        Observable<UserBean> getUserInfo(String uid, int userType);

        /**
         * The model takes the image as Base64 text; the presenter's uploadHeadImg takes a File.
         */
        Observable<JsonObject> uploadHeadImg(int userId, String imageBase64);

        /**
         * Profile edits are sent as a flat string map and the reply is raw JSON.
         */
        Observable<JsonObject> updateUserInfo(Map<String, String> map);
    }

    interface UserView extends BaseView {

        /**
         * rowLabels is delivered together with the bean in a single callback.
         */
        void dataSuccess(int[] rowLabels, UserBean userBean);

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

        public abstract void handlePickAddress(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId);

        public abstract void handlePickGrade(GradeBean gradeBean);

        public abstract void handlesSexChange(int sex);

        /**
         * attrIndex comes with the parent attribute and the selected value in a single call.
         */
        public abstract void handleAttrGrade(int attrIndex, CustomAttributes parentAttr, CustomAttributes selectedValue);

        public abstract void handleSexClick();
    }
}
