/*
 * Edits a name. The UserBean from the launching intent prefills the field, and the type extra is
 * kept. Save trims the text, shows a tip if it is empty, and otherwise passes the name, type and
 * bean to the presenter. finishEdit returns the name to UserActivity under INTENT_EXTRA_USER with
 * RESULT_OK and closes the screen.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.UserNameEditContact;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.UserNameEditPresenter;

public class UserNameEditActivity extends MvpActivity<UserNameEditContact.IUserNameEditPresenter> implements UserNameEditContact.IUserNameEditView {

    private TopBarView mTopBarView;
    private EditText mChangeNameEdit;
    private UserBean userBean;
    /**
     * Defaults to 0 when the extra is missing; UserActivity sends 1.
     */
    private int type;

    @Override
    protected UserNameEditContact.IUserNameEditPresenter onCreatePresenter() {
        return new UserNameEditPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_user_name_edit);
        mTopBarView = getViewById(R.id.topbarview);
        mChangeNameEdit = getViewById(R.id.change_name_edit);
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
                    // Trimming first makes a whitespace-only entry count as empty.
                    String name = mChangeNameEdit.getText().toString().trim();
                    if (StringUtils.isEmpty(name)) {
                        showToastMsg(getString(R.string.user_info_tip));
                    } else {
                        mPresenter.updateUserInfo(name,type,userBean);
                    }
                }
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // These must be read before a save, since the save button passes userBean and type to the
        // presenter.
        userBean = getIntent().getParcelableExtra(UserActivity.INTENT_EXTRA_USER);
        type = getIntent().getIntExtra(UserActivity.INTENT_EXTRA_TYPE,0);
        mChangeNameEdit.setText(userBean.getUser_nickname());

    }



    /**
     * The name travels under the same key that UserActivity used to send the bean, and is read
     * there under REQ_EDIT_USER_NAME.
     */
    @Override
    public void finishEdit(String name) {
        Intent intent = new Intent();
        intent.putExtra(UserActivity.INTENT_EXTRA_USER, name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
