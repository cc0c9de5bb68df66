/*
 * Presenter for the personal-info screen. getUserInfo loads the logged-in user's record into
 * userBean, and every other handler reads or mutates that field, so a load must have succeeded
 * before any pick or click is handled. Each edit changes userBean locally, tells the view through
 * notifyUserDataChanged and sends only the user id plus the changed field through
 * handleUserInfoChanged. Name and sex clicks open their own screens, and their results are only
 * written back into the local copy. A new head photo is re-encoded as a Base64 JPEG string and
 * uploaded with the user id.
 */
package com.bralabex.dfjkt.ui.module_user.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nj.baijiayun.logger.log.Logger;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.GradeBean;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.config.ConstantConfig;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserContract;
import com.bralabex.dfjkt.ui.module_user.mvp.model.UserModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;

public class UserPresent extends UserContract.UserPresenter {

    /**
     * String resource ids handed to the view with the user data, one per fixed row, in the order
     * icon, name, phone, sex, birthday, region, grade (the rows UserActivity's clicks number).
     */
    private static final int[] words = {R.string.user_personal_icon,
            R.string.user_personal_name, R.string.user_personal_phone, R.string.user_personal_sex,
            R.string.user_personal_birthday, R.string.user_personal_address, R.string.user_personal_grade};
    /**
     * Null until getUserInfo succeeds; each successful load replaces it with the bean from the
     * response.
     */
    private UserBean userBean;


    /**
     * mView and mModel are not declared in this class, so these assign fields inherited from the
     * contract's base presenter.
     */
    public UserPresent(UserContract.UserView mView) {
        this.mView = mView;
        mModel = new UserModel();
    }

    @Override
    public void handlePickBirthDay(String year, String month, String dayOfMonth) {
        StringBuilder builder = new StringBuilder();
        // Parts are joined as given, with no zero-padding: year "2001", month "3" and day "7" give
        // "2001-3-7", so any padding must come from the caller.
        builder.append(year).append("-").append(month).append("-").append(dayOfMonth);
        String date = builder.toString();

        userBean.setBirthday(date);
        Map<String, String> maps = new HashMap<>();
        maps.put("id", String.valueOf(userBean.getUser_id()));
        maps.put("birthday", date);
        handleUserInfoChanged(maps);

        // The view is notified without waiting for the result of the request started above.
        mView.notifyUserDataChanged(userBean);
    }

    /**
     * Shared save path for birthday, grade, address and attribute edits. onSuccess does nothing,
     * so the caller's local change is the only update the view sees. On failure a toast is shown,
     * but that local change stays in userBean.
     */
    private void handleUserInfoChanged(Map<String, String> maps) {
        HttpManager.getInstance().commonRequest(mModel.updateUserInfo(maps), new BJYNetObserver<JsonObject>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV("保存中....");
            }

            @Override
            public void onSuccess(JsonObject jsonObject) {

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
    public void handleUserNameClick() {
        mView.startUserNameEditActivity(userBean);
    }

    @Override
    public void handlePickGrade(GradeBean gradeBean) {
        // Both id and name are stored locally so the row can show the name, but only grade_id is
        // sent.
        userBean.setGrade_id(gradeBean.getId());
        userBean.setGrade_name(gradeBean.getName());
        mView.notifyUserDataChanged(userBean);
        Map<String, String> maps = new HashMap<>();
        maps.put("id", String.valueOf(userBean.getUser_id()));
        maps.put("grade_id", String.valueOf(gradeBean.getId()));
        handleUserInfoChanged(maps);
    }

    @Override
    public void uploadHeadImg(File photo) {
        // A null file is only logged; no dialog or toast appears.
        if (photo == null) {
            Logger.e("photo file is null!");
            return;
        }

        // toBase64 runs on the calling thread before the request is built, and its result, null
        // for an empty or undecodable file, is passed to uploadHeadImg unchanged.
        HttpManager.getInstance().commonRequest(mModel.uploadHeadImg(userBean.getUser_id(),toBase64(photo)), new BJYNetObserver<JsonObject>() {

            // No loading dialog is shown for the upload, although onFail and onComplete still call
            // closeLoadV.
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                // The body's own code field is checked, so a delivered response whose code differs
                // from SUCCEEDCODE changes nothing and shows no message.
                int code = jsonObject.get("code").getAsInt();
                if (code == ConstantConfig.SUCCEEDCODE) {
                    JsonObject data = jsonObject.get("data").getAsJsonObject();
                    String avatar = data.get("avatar").getAsString();
                    // The view is refreshed only when the returned avatar string differs from the
                    // stored one.
                    if (!avatar.equals(userBean.getAvatar())) {
                        userBean.setAvatar(avatar);
                        mView.notifyUserDataChanged(userBean);
                    }
                }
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
    public void handlePickAddress(String province, String provinceId, String city, String cityId, String district, String districtId) {
        // Names are kept for display only; the request below sends just the three ids.
        userBean.setProvince_id(provinceId);
        userBean.setProvince_name(province);
        userBean.setCity_id(cityId);
        userBean.setCity_name(city);
        userBean.setArea_id(districtId);
        userBean.setArea_name(district);
        mView.notifyUserDataChanged(userBean);
        Map<String, String> maps = new HashMap<>();
        maps.put("id", String.valueOf(userBean.getUser_id()));
        maps.put("province_id", userBean.getProvince_id());
        maps.put("city_id", userBean.getCity_id());
        maps.put("area_id", userBean.getArea_id());
        handleUserInfoChanged(maps);
    }

    @Override
    public void handleAttrGrade(int attrIndex, CustomAttributes parentAttr, CustomAttributes selectedValue) {

        // If an attribute entry already exists for this index, it is edited in place. Otherwise
        // a new one is added from selectedValue.
        UserBean.MyAttr myAttr = userBean.getValidAttr(attrIndex);
        if (myAttr != null) {

            myAttr.setAttrValId(selectedValue.getId());
            myAttr.setAttrValue(selectedValue.getName());
        } else {
            userBean.addValidAttr(attrIndex, selectedValue);
        }

        Map<String, String> maps = new HashMap<>(1);
        maps.put("id", String.valueOf(userBean.getUser_id()));
        // user_attr is a JSON array string holding one pair, with attr_id taken from the parent
        // attribute and attr_val_id from the chosen value.
        maps.put("user_attr", getParams(parentAttr.getId(), selectedValue.getId()));
        handleUserInfoChanged(maps);

        mView.notifyUserDataChanged(userBean);

    }

    /**
     * For attrId 5 and attrValId 12 this returns [{"attr_id":5,"attr_val_id":12}].
     */
    private String getParams(int attrId, int attrValId) {
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("attr_id", attrId);
        object.addProperty("attr_val_id", attrValId);
        array.add(object);
        return array.toString();
    }

    @Override
    public void handleSexClick() {
        mView.startSexEditActivity(userBean);
    }

    @Override
    public void handleNameChange(String userName) {
        // Sends no request; only the local copy and the view change.
        userBean.setUser_nickname(userName);
        mView.notifyUserDataChanged(userBean);
    }

    @Override
    public void handlesSexChange(int sex) {
        // Sends no request; only the local copy and the view change.
        userBean.setSex(sex);
        mView.notifyUserDataChanged(userBean);
    }

    @Override
    public void getUserInfo() {
        // The uid and user type from the stored login info select which profile is fetched.
        UserLoginBean info = AppUserInfoHelper.getInstance().getUserInfo();
        Observable<UserBean> userBeanObservable = mModel.getUserInfo(info.getUid(), info.getUserType());
        HttpManager.getInstance().commonRequest(userBeanObservable, new BJYNetObserver<UserBean>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(UserBean bean) {
                UserPresent.this.userBean = bean;
                // The row labels are passed together with the bean so the view can build every row
                // from one call.
                mView.dataSuccess(words, userBean);
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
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

    /**
     * Returns null for a missing, empty or undecodable file. Otherwise the image is re-encoded as JPEG at
     * quality 100, so the sent bytes are a new JPEG rather than the original file. Base64.DEFAULT
     * wraps the output into lines.
     */
    public String toBase64(File head) {

        // A missing file or one of zero length returns null before any decoding is tried.
        if (!head.exists() || head.length() <= 0 ) return null;

        Bitmap bitmap = BitmapFactory.decodeFile(head.getAbsolutePath());
        if (bitmap == null) return null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality 100 keeps JPEG compression at its highest setting, yet any PNG or other source
        // is still converted to JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] bytes = baos.toByteArray();

        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
