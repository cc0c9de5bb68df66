/*
 * Chooses a sex and returns it to UserActivity. Tapping a row passes SEX_FEMALE or SEX_MALE to the
 * presenter. The initial choice comes from the UserBean in the launching intent through the
 * handleSexSelected overload that takes a user. The checkmarks are set only through showMaleView,
 * showFeMaleView and showDefaultView, which this view exposes to its presenter. Save calls
 * updateUserInfo, and finishEdit returns the int sex with RESULT_OK.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.helper.PersonalInfoHelper;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserEditSexContact;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.UserSexEditPresenter;

public class UserSexEditActivity extends MvpActivity<UserEditSexContact.IUserSexEditPresenter> implements UserEditSexContact.IUserSexEditView {



    private TopBarView mTopBarView;
    private LinearLayout mFemaleLayout;
    private LinearLayout mMaleLayout;

    /**
     * Each show method leaves at most one of these two checkmarks visible.
     */
    private ImageView mFemaleSelectedImg;
    private ImageView mMaleSelectedImg;

    @Override
    protected UserEditSexContact.IUserSexEditPresenter onCreatePresenter() {
        return new UserSexEditPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_user_sex_edit);
        mTopBarView = getViewById(R.id.topbarview);
        mFemaleLayout = getViewById(R.id.female_layout);
        mMaleLayout = getViewById(R.id.male_layout);
        mFemaleSelectedImg = getViewById(R.id.female_selected_img);
        mMaleSelectedImg = getViewById(R.id.male_selected_img);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2：左侧返回按钮
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
                // 3：右侧文字按钮（保存）
                if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    // No argument is passed, so the choice made through handleSexSelected is not
                    // sent from here.
                    mPresenter.updateUserInfo();
                }
            }
        });

        mFemaleLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPresenter.handleSexSelected(PersonalInfoHelper.SEX_FEMALE);
            }
        });

        mMaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.handleSexSelected(PersonalInfoHelper.SEX_MALE);
            }
        });



    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        UserBean user = getIntent().getParcelableExtra(UserActivity.INTENT_EXTRA_USER);
        // This overload takes the whole bean instead of a sex constant and sets the checkmark
        // shown when the screen opens.
        mPresenter.handleSexSelected(user);
    }

    @Override
    public void finishEdit(int sex) {
        Intent intent = new Intent();
        // UserActivity reads this int under REQ_EDIT_SEX and uses 0 if it is absent.
        intent.putExtra(UserActivity.INTENT_EXTRA_USER, sex);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showMaleView() {
        mFemaleSelectedImg.setVisibility(View.GONE);
        mMaleSelectedImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFeMaleView() {
        mFemaleSelectedImg.setVisibility(View.VISIBLE);
        mMaleSelectedImg.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultView() {
        mFemaleSelectedImg.setVisibility(View.GONE);
        mMaleSelectedImg.setVisibility(View.GONE);
    }
}
