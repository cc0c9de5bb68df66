/*
 * Shows the signed-in user's profile as a list of rows and sends each row tap to an editor. The
 * presenter loads the data, then calls dataSuccess, which builds the adapter and its click
 * handler. Name and sex are edited in child activities whose results come back through
 * onActivityResult to the presenter. Birthday, address, grade and custom attributes use in-place
 * pickers whose choices go straight to the presenter. An avatar is picked from the gallery after a
 * permission check, then compressed off the main thread and uploaded. dataSuccess and
 * notifyUserDataChanged also copy the user's fields into the stored login info.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.FileUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.AddressPickDialog;
import com.baijiayun.basic.widget.dialog.CommonBottomDialog;
import com.baijiayun.basic.widget.picker.AttrPicker;
import com.baijiayun.basic.widget.picker.BJYDatePicker;
import com.nj.baijiayun.logger.log.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.adapter.PersonalAdapter;
import com.bralabex.dfjkt.ui.module_user.bean.GradeBean;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.helper.PersonalInfoHelper;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.UserPresent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;

import www.baijiayun.module_common.bean.CustomAttributes;

/**
 * 用户中心页
 */
@Route(path = "/user/updatauser")
public class UserActivity extends MvpActivity<UserContract.UserPresenter> implements UserContract.UserView {


    /**
     * Filled by initView with a vertical list that has a 1dp divider inset 15dp on each side.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created only in dataSuccess, so it stays null until the first user-info load completes;
     * notifyUserDataChanged and onPhotoGet dereference it.
     */
    private PersonalAdapter personalAdapter;

    private TopBarView topBarView;//标题view
    private EditText content;

    /**
     * One key serves both directions: the UserBean sent to a child editor, and the edited value
     * (an int sex or a String name) that the child returns.
     */
    public static final String INTENT_EXTRA_USER = "user";
    public static final String INTENT_EXTRA_TYPE = "type";
    /**
     * The request codes are distinct, so onActivityResult can tell which editor or image source
     * answered.
     */
    public static final int REQ_EDIT_SEX = 4;
    public static final int REQ_EDIT_USER_NAME = 2;
    public static final int REQ_SELECT_PHOTO = 8;
    private static final int REQ_TAKE_PHOTO = 16;





    @Override
    protected UserPresent onCreatePresenter() {
        // The presenter keeps this activity as its view and calls back dataSuccess,
        // notifyUserDataChanged and the start*Activity methods.
        return new UserPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_personaldetails);
        topBarView = getViewById(R.id.topbarview);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(1)
                .setLinePaddingDp(15, 0, 15, 0)
                .setLineColor(getResources().getColor(R.color.common_line_color)));

    }

    @Override
    protected void registerListener() {
        //点击事件
        topBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2：左侧返回按钮
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    //返回
                    finish();
                }
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        //访问接口
        mPresenter.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Cancelled results are ignored, so backing out of an editor leaves the data untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_EDIT_SEX:
                    // If the sex extra is missing, 0 is passed.
                    mPresenter.handlesSexChange(result.getIntExtra(INTENT_EXTRA_USER, 0));
                    break;
                case REQ_EDIT_USER_NAME:
                    mPresenter.handleNameChange(result.getStringExtra(INTENT_EXTRA_USER));
                    break;
                case REQ_SELECT_PHOTO:
                case REQ_TAKE_PHOTO:
                    // Gallery and camera results share one handler, which finds the image path on
                    // its own.
                    onPhotoGet(result);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resolves the picked image to a file path, compresses it on an io thread, then hands the
     * result to the presenter for upload on the main thread. If getting the path throws, the path
     * of the camera file in mPhotoFile is used instead; if there is no such file, the method
     * returns before any loading dialog is shown.
     */
    private void onPhotoGet(Intent intent) {
        String path;
        try {
            //把头像显示出来
            personalAdapter.setData(intent);
            //图片的绝对路径
            path = FileUtils.getImg(this, intent.getData());
        } catch (Exception e) {
            Logger.e(e.getMessage());
            if (mPhotoFile == null) {
                return;
            }
            path = mPhotoFile.getAbsolutePath();
        }
        // The error branch below closes this dialog; the success branch hands the file to
        // uploadHeadImg and does not close it here.
        showLoadV();
        Flowable.just(path)
                .observeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String path) throws Exception {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With this flag decodeFile fills only outWidth and outHeight and
                        // allocates no pixels; if decoding fails, both are -1. The sizes are only
                        // logged, and the path passes through unchanged.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        float imageHeight = options.outHeight;
                        float imageWidth = options.outWidth;
                        Logger.d("imgWidth:" + imageWidth + "\n" + "imgHeight+:" + imageHeight);
                        return path;
                    }
                }).map(new Function<String, File>() {
            @Override
            public File apply(String path) throws Exception {
                // Luban's get runs the compression synchronously on the io thread and returns the
                // compressed file; any exception skips to the error consumer.
                return Luban.with(UserActivity.this)
                        .load(new File(path))
                        .get(path);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        mPresenter.uploadHeadImg(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached by failures in either map step, so the loading dialog is closed
                        // for both.
                        Logger.e(throwable.getMessage());
                        closeLoadV();
                    }
                });
    }




    @Override
    public void showToastMsg(String msg) {
        showShortToast(msg);

    }

    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    @Override
    public void dataSuccess(final int[] rowLabels, final UserBean userLoginInfo) {
        //更新SharePrifance中的值
        updateUserLoginData(userLoginInfo);
        personalAdapter = new PersonalAdapter(this, rowLabels, userLoginInfo, new PersonalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                switch (position) {
                    case PersonalInfoHelper.POSITION_HEAD_ICON:
                        // The bottom dialog is built once and reused. Its only entry is the album,
                        // so index 0 leads to the storage-permission check and then the gallery.
                        if (mTakePhotoDialog == null) {
                            ArrayList<String> contents = new ArrayList<>();
                            contents.add(getString(R.string.user_take_from_album));
                            mTakePhotoDialog = BJYDialogFactory.buildCommonBottomDialog(UserActivity.this).setContents(contents).setOnItemClickListener(new CommonBottomDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(final int position, View v, String text) {
                                    // The permission callbacks dismiss the dialog again once the
                                    // request is answered.
                                    mTakePhotoDialog.dismiss();
                                    switch (position) {
                                        case 0:
                                            checkStoragePermission();
                                            break;
                                    }
                                }
                            });
                        }
                        mTakePhotoDialog.show();
                        break;
                    case PersonalInfoHelper.POSITION_USER_NAME:
                        mPresenter.handleUserNameClick();
                        break;
                    case PersonalInfoHelper.POSITION_SEX:
                        mPresenter.handleSexClick();
                        break;
                    case PersonalInfoHelper.POSITION_BIRTHDAY: {
                        BJYDatePicker picker = new BJYDatePicker(UserActivity.this);
                        picker.setSuffix("年", "月", "日");
                        //限制最大月份
                        picker.setRangeEnd(2025, 12, 31);

                        //限制最小年份
                        picker.setRangeStart(1970, 1, 1);


                        // A birthday shorter than 5 characters, such as an empty one, preselects
                        // 2000-01-01. Otherwise it must be year-month-day joined by dashes; for
                        // example, "1998-07-15" preselects 1998, 7, 15.
                        if(userLoginInfo.getBirthday().length()<5) {
                            picker.setSelectedItem(2000, 1, 1);

                        }else{

                            String date[] = userLoginInfo.getBirthday ().split("-");


                            picker.setSelectedItem(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));

                        }
                        picker.setLabel("", "", "");
                        picker.setOnDatePickListener(new BJYDatePicker.OnYearMonthDayPickListener() {
                            @Override
                            public void onDatePicked(String year, String month, String day) {
                                mPresenter.handlePickBirthDay(year, month, day);
                            }
                        });
                        picker.show();
                    }

                    break;
                    case PersonalInfoHelper.POSITION_ADDRESS: {
                        // The row text is split on single spaces, and only exactly three parts
                        // (province, city, district) preselect the dialog; any other count opens
                        // it with its own defaults.
                        String address[] = text.split(" ");
                        AddressPickDialog dialog = BJYDialogFactory.buildAddressPickDialog(UserActivity.this);
                        if (address.length == 3) {
                            dialog.init(address[0], address[1], address[2]);
                        }
                        dialog.setOnAddressPickListener(new AddressPickDialog.OnAddressPickListener() {
                            @Override
                            public void onAddressPick(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId) {
                                mPresenter.handlePickAddress(provinceName, provinceId, cityName, cityId, districtName, districtId);
                            }
                        });
                        dialog.show();
                    }
                    break;
                    case PersonalInfoHelper.POSITION_GRADE: {
                        // The grade options come from the string form of the grade list, parsed by
                        // getGradeList, and keep the order of that string.
                        AttrPicker<GradeBean> picker = new AttrPicker<>(UserActivity.this, getGradeList(userLoginInfo.getGrade().getList().toString()));
                        picker.setOnItemPickListener(new AttrPicker.OnItemPickListener<GradeBean>() {
                            @Override
                            public void onItemPicked(int position, GradeBean bean) {
                                mPresenter.handlePickGrade(bean);
                            }
                        });
                        picker.show();
                    }
                    break;
                    default:
                        //位置要减去ITEMTYPE个数
                        if (position < 6) {
                            break;
                        }
                        // Custom attribute rows follow the fixed rows, so the index is the offset
                        // past them: with 7 fixed rows, position 8 maps to attribute 1. A
                        // position below rowLabels.length would give a negative index.
                        final int attrIndex = position - rowLabels.length;
                        // The picker lists the children of this attribute; the presenter receives
                        // the index, the parent and the chosen child.
                        final CustomAttributes parentAttr = userLoginInfo.getAllAttrs().get(attrIndex);
                        AttrPicker<CustomAttributes> picker = new AttrPicker<>(UserActivity.this, parentAttr.getChild());
                        picker.setOnItemPickListener(new AttrPicker.OnItemPickListener<CustomAttributes>() {
                            @Override
                            public void onItemPicked(int position, CustomAttributes bean) {
                                mPresenter.handleAttrGrade(attrIndex, parentAttr, bean);
                            }
                        });
                        picker.show();
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(personalAdapter);
    }
    /**
     * Parses a string such as {"6":"X","1":"Y"} into GradeBean(id, text) entries in source order.
     * The outer characters are dropped, entries are split on commas, and each entry is split on a
     * colon; id and text are whatever lies between the first and last double quote of each half.
     * So "6":"X" gives id 6 and text X. A null string, or one of 2 characters or fewer such as
     * "{}", yields an empty list. Keys and values must not contain a comma or a colon, because
     * those are the separators.
     */
    private List<GradeBean> getGradeList(String str) {
       //{"6":"初中","8":"高中","1":"一年级","2":"二年级","3":"三年级","4":"四年级","5":"五年级"}

        List<GradeBean> dataInfoList = new ArrayList<>();
        if(str!=null&&str.length()>2) {
            str=str.substring(1,str.length()-1);
            String[] strings = str.split(",");
            for (int i = 0; i < strings.length; i++) {
                String[] data = strings[i].split(":");

                String id=data[0].substring(data[0].indexOf("\"")+1,data[0].lastIndexOf("\""));
                String text=data[1].substring(data[1].indexOf("\"")+1,data[1].lastIndexOf("\""));

                dataInfoList.add(new GradeBean((Integer.parseInt(id)),text));

            }
        }
        return dataInfoList;

    }

    @Override
    public void notifyUserDataChanged(UserBean user) {
        // The stored login info is updated before the list is refreshed, so both hold the same
        // values.
        updateUserLoginData(user);
        personalAdapter.setUserData(user);
    }

    /**
     * Reads the stored login bean, overwrites id, avatar, sex, nickname, type, birthday and VIP
     * flag, and saves it back. Fields not set here keep the values the fetched bean already had.
     * Id, avatar and sex are stored as strings.
     */
    private void updateUserLoginData(UserBean user) {
        UserLoginBean userLoginInfo = AppUserInfoHelper.getInstance().getUserInfo();
        userLoginInfo.setUid(String.valueOf(user.getUser_id()));
        userLoginInfo.setUserAval(String.valueOf(user.getAvatar()));
        userLoginInfo.setUserSex(String.valueOf(user.getSex()));
        userLoginInfo.setUserNiceName(user.getUser_nickname());
        userLoginInfo.setUserType(user.getUserType());
        userLoginInfo.setUserBri(user.getBirthday());
        userLoginInfo.setVip(user.isVip());
        AppUserInfoHelper.getInstance().saveLoginInfo(userLoginInfo);
    }

    @Override
    public void startSexEditActivity(UserBean user) {
        Intent intent = new Intent(this, UserSexEditActivity.class);
        intent.putExtra(INTENT_EXTRA_USER, user);
        // UserSexEditActivity answers with an int sex under INTENT_EXTRA_USER, which is handled
        // under REQ_EDIT_SEX.
        startActivityForResult(intent, REQ_EDIT_SEX);
    }

    @Override
    public void startUserNameEditActivity(UserBean user) {
        Intent intent = new Intent(this, UserNameEditActivity.class);
        intent.putExtra(INTENT_EXTRA_USER, user);
        // Type 1 is forwarded by the name editor to its presenter along with the new name.
        intent.putExtra(INTENT_EXTRA_TYPE, 1);
        startActivityForResult(intent, REQ_EDIT_USER_NAME);
    }



    /**
     * Built on the first avatar-row tap; the permission callbacks dismiss it, so they rely on that
     * tap having happened first.
     */
    private CommonBottomDialog mTakePhotoDialog;
    /**
     * Set by checkCameraPermission before launching the camera; onPhotoGet uses its path when the
     * result intent gives none.
     */
    private File mPhotoFile;

    /**
     * Returns a uniquely named .jpg in the app's external pictures directory. The name is "JPEG_"
     * plus the current yyyyMMdd_HHmmss time, followed by the random suffix that createTempFile
     * adds. Returns null if creation throws an IOException.
     */
    private File createImageFile(){
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageFile;
    }

    private void checkCameraPermission() {
        // RxPermissions emits one combined boolean, true only if every requested permission is
        // granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The capture is started only if some app handles it and the target
                            // file was created; the file is shared through a FileProvider URI
                            // under an authority that must match the app's declared provider.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                mPhotoFile = null;
                                mPhotoFile = createImageFile();
                                if (mPhotoFile != null) {
                                    Uri photoUri = FileProvider.getUriForFile(UserActivity.this, "com.bralabex.dfjkt.ui.fileprovider", mPhotoFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    startActivityForResult(intent, REQ_TAKE_PHOTO);
                                }
                            }
                        } else {
                            Toast.makeText(UserActivity.this, R.string.common_permission_storage_tip, Toast.LENGTH_SHORT).show();
                        }
                        mTakePhotoDialog.dismiss();
                    }
                });
    }

    private void checkStoragePermission() {
        // After access is granted, the gallery pick returns a content URI that onPhotoGet resolves
        // to a path under REQ_SELECT_PHOTO.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent pickIntent = new Intent();
                            pickIntent.setAction(Intent.ACTION_PICK);
                            pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(pickIntent, REQ_SELECT_PHOTO);
                        } else {
                            Toast.makeText(UserActivity.this, R.string.common_permission_storage_tip, Toast.LENGTH_SHORT).show();
                        }
                        mTakePhotoDialog.dismiss();
                    }
                });
    }


}
