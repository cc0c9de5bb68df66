/*
 * Lets the user redeem a learning card by entering a card number and password, and may ask for a
 * delivery address before the redemption completes. The convert button checks that both fields are
 * filled and passes them to the presenter. The contract's view callbacks show one of three
 * dialogs: a prompt to set an address, a dialog showing the chosen address, or a success dialog.
 * Choosing an address opens a routed page for a result, and onActivityResult passes the returned
 * AddressBean back to the presenter. Confirming the address dialog sends the same two fields again
 * through convertLearingCard. Confirming the success dialog sets RESULT_OK and closes the screen.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.LearningCardConvertContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.LearningCardConvertPresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

public class LearningCardConvertActivity extends MvpActivity<LearningCardConvertContract.ILearningCardConvertPresenter> implements LearningCardConvertContract.ILearningCardConvertView {

    //兑换学习卡的请求码
    public static final int REQUEST_CONVERT_LEARNING_CARD = 1;

    /**
     * Request code for the address page; onActivityResult uses it to tell that page's result apart
     * from any other.
     */
    private static final int REQ_SELECT_ADDRESS = 23;

    private TopBarView mTopBarView;
    private EditText mCodeNumberEdit;
    private EditText mPasswordEdit;
    private TextView mConvertTxt;

    //地址
    private TextView mNameTv;
    /**
     * These views sit inside mAddressDialog's custom layout and are bound once, when that dialog
     * is first built, so they stay null until showAddressDialog has run.
     */
    private TextView mPhoneTv;
    private TextView mDetailAddressTv;
    private TextView mChangeAddresstv;

    /**
     * Each dialog is built the first time it is needed and then reused, so showing it again does
     * not stack duplicate dialogs.
     */
    private CommonMDDialog commonDialog;
    private CommonMDDialog mAddressDialog;
    private CommonMDDialog selectAddressDialog;

    @Override
    protected LearningCardConvertContract.ILearningCardConvertPresenter onCreatePresenter() {
        return new LearningCardConvertPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.user_activity_learning_card_convert);
        mCodeNumberEdit = getViewById(R.id.code_number_edit);
        mPasswordEdit = getViewById(R.id.pwd_edit);
        mConvertTxt = getViewById(R.id.convert_txt);
        mTopBarView = getViewById(R.id.topbarview);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                onBackPressed();
            }
        });
        mConvertTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertLearingCard();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void convertSuccess() {
        // The address dialog can still be open when redemption succeeds, so it is closed here
        // before the success dialog appears on top.
        if (mAddressDialog != null && mAddressDialog.isShowing()) {
            mAddressDialog.dismiss();
        }
        // Touching outside the dialog cannot cancel it, so the user must press confirm, which is
        // the only place in this class that sets RESULT_OK and finishes.
        if (commonDialog == null) {
            (commonDialog = BJYDialogFactory.buildMDDialog(this).setTitleTxt(R.string.common_tip)
                    .setContentTxt(R.string.user_convert_success)
                    .setPositiveTxt(R.string.common_confirm)
                    .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            setResult(RESULT_OK);
                            commonDialog.dismiss();
                            finish();
                        }
                    })).setCanceledOnTouchOutside(false);
        }
        commonDialog.show();
    }

    @Override
    public void showSetAddressDialog() {
        if (selectAddressDialog == null) {
            selectAddressDialog = BJYDialogFactory.buildMDDialog(this)
                    .setTitleTxt(R.string.common_tip)
                    .setContentTxt(R.string.user_learning_card_address_tip)
                    .setPositiveTxt(R.string.user_set_address)
                    .setNegativeTxt(R.string.user_give_up_convert)
                    .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                        @Override
                        public void positiveClick() {
                            // The prompt is closed before navigating, so it is not showing when
                            // the user comes back from the address page.
                            selectAddressDialog.dismiss();
                            selectAddress();
                        }
                    });
        }
        selectAddressDialog.show();
    }

    //跳转至选择地址页面
    private void selectAddress() {
        // Passing a request code makes the router start the page for a result, which returns
        // through onActivityResult with REQ_SELECT_ADDRESS.
        ARouter.getInstance().build("/public/address").withString("select_address", "anyString").navigation(this, REQ_SELECT_ADDRESS);
    }

    @Override
    public void showAddressDialog(AddressBean bean) {
        // Only the first call builds the dialog and binds its views. Later calls, such as after
        // picking a different address, just rewrite the texts of the dialog that already exists.
        if (mAddressDialog == null) {
            mAddressDialog = BJYDialogFactory.buildMDDialog(this)
                    .setTitleTxt(R.string.common_tip)
                    .setCustomView(R.layout.user_layout_learning_card_address)
                    .setPositiveTxt(R.string.common_confirm)
                    .setNegativeTxt(R.string.user_give_up_convert)
                    .setOnClickListener(new CommonMDDialog.OnClickListener() {
                        @Override
                        public void negativeClick() {
                            // The presenter is told the redemption was abandoned before the dialog
                            // closes; the typed card number and password stay in their fields.
                            mPresenter.cancelConvert();
                            mAddressDialog.dismiss();
                        }

                        @Override
                        public void positiveClick() {
                            // The dialog is not closed here; it stays open until convertSuccess
                            // closes it, so a failed attempt leaves the address visible.
                            convertLearingCard();
                        }
                    });
            mNameTv = mAddressDialog.findViewById(R.id.tv_name);
            mPhoneTv = mAddressDialog.findViewById(R.id.tv_phone);
            mDetailAddressTv = mAddressDialog.findViewById(R.id.tv_detail_address);
            mChangeAddresstv = mAddressDialog.findViewById(R.id.tv_change_address);
            mChangeAddresstv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAddress();
                }
            });
        }
        mDetailAddressTv.setText(bean.getFullAddress());
        mNameTv.setText(bean.getUser_name());
        mPhoneTv.setText(StringUtils.getEncryptPhoneNum(bean.getMobile()));
        // The guard stops show() being called again when the dialog is already open and only its
        // texts were refreshed.
        if (!mAddressDialog.isShowing()) mAddressDialog.show();
    }

    private void convertLearingCard() {
        // Both values are trimmed before the empty check, so a field holding only spaces, such as
        // "   ", becomes "" and shows the toast instead of reaching the presenter.
        String code = mCodeNumberEdit.getText().toString().trim();
        String pwd = mPasswordEdit.getText().toString().trim();
        //卡号或密码为空时提示
        if (StringUtils.isEmpty(code) || StringUtils.isEmpty(pwd)) {
            showToastMsg(getString(R.string.user_learning_card_redemption_toast));
            return;
        }
        mPresenter.convertLearningCard(code, pwd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed address selection does not match this condition, so the presenter
        // is not called and the current state stays as it was.
        if (requestCode == REQ_SELECT_ADDRESS && resultCode == RESULT_OK) {
            AddressBean bean = data.getParcelableExtra("address");
            if (bean != null) mPresenter.handleSelectAddress(bean);
        }
    }
}
