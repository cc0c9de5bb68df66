/*
 * Screen that collects a delivery address: name, phone, a region picked from a dialog, and a
 * detail line. It is given to AddressEditPresenter as its view, so showAddress, showFullAddress,
 * showAddressPick and finishSave are the presenter's way back into the form, while clicks go out
 * through the handle* methods. processLogic hands the incoming address, or null when adding, to
 * the presenter. It uses mTopBarView, so initView must have bound the views first. Input is
 * checked here before handleSaveAddress is called.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.AddressPickDialog;
import com.baijiayun.basic.widget.dialog.BJYDialogFactory;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.AddressEditContact;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.AddressEditPresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

/**
 * 新增/编辑收货地址。Opened by AddressActivity: with "extra_address" and "extra_position" to edit
 * that row, without them to add one. Saving returns RESULT_OK with the saved address and the
 * position it was given.
 */
public class AddressEditActivity extends MvpActivity<AddressEditContact.IAddressEditPresenter> implements AddressEditContact.IAddressEditView {

    /**
     * The same key names the saved address in the result Intent, so the caller reads both
     * directions with one constant.
     */
    public static final String EXTRA_ADDRESS = "extra_address";
    /**
     * Passed back unchanged in the result.
     */
    public static final String EXTRA_POSITION = "extra_position";

    private TopBarView mTopBarView;
    private EditText mNameEdit;
    private EditText mPhoneEdit;
    private TextView mRegionTxt;
    private EditText mDetailEdit;

    @Override
    protected AddressEditContact.IAddressEditPresenter onCreatePresenter() {
        return new AddressEditPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_address_edit);
        mTopBarView = getViewById(R.id.topbarview);
        mNameEdit = getViewById(R.id.et_name);
        mPhoneEdit = getViewById(R.id.et_phone);
        mRegionTxt = getViewById(R.id.tv_region);
        mDetailEdit = getViewById(R.id.et_detail);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // ACTION_LEFT_BUTTON goes back, ACTION_RIGHT_TEXT saves, and any other action is
                // ignored.
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    onBackPressed();
                } else if (action == TopBarView.ACTION_RIGHT_TEXT) {
                    save();
                }
            }
        });
        mRegionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only calls the presenter; the dialog is built in showAddressPick.
                mPresenter.handleAddressPick();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // null means a new address: the title uses the new-address string and the presenter
        // receives null.
        AddressBean address = getIntent().getParcelableExtra(EXTRA_ADDRESS);
        mTopBarView.getCenterTextView().setText(address == null ? R.string.public_address_new : R.string.public_address_modify);
        mPresenter.handleExtra(address);
    }

    private void save() {
        // Trimmed so that a field holding only spaces counts as empty in the check below.
        String name = mNameEdit.getText().toString().trim();
        String phone = mPhoneEdit.getText().toString().trim();
        String detail = mDetailEdit.getText().toString().trim();
        // The presenter sends what it is given, so every field is checked here.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detail)
                || TextUtils.isEmpty(mRegionTxt.getText())) {
            showToastMsg(getString(R.string.public_address_incomplete));
            return;
        }
        // The region text is checked but not sent; only name, phone and detail go to the
        // presenter.
        mPresenter.handleSaveAddress(name, phone, detail);
    }

    @Override
    public void showAddress(AddressBean data) {
        mNameEdit.setText(data.getUser_name());
        mPhoneEdit.setText(data.getMobile());
        // The bean's consignee field fills the detail box.
        mDetailEdit.setText(data.getConsignee());
        // Only the region part: the detail line has its own field.
        showFullAddress(join(data.getRegion_lv1(), data.getRegion_lv2(), data.getRegion_lv3()));
    }

    /**
     * Joins the non-null parts with no separator. For example ("A", null, "C") gives "AC". If
     * every part is null the result is "", which leaves the region empty, so save() rejects the
     * form.
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    @Override
    public void finishSave(AddressBean bean) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ADDRESS, bean);
        // -1 when the screen was opened without a position.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1));
        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showFullAddress(String text) {
        mRegionTxt.setText(text);
    }

    @Override
    public void showAddressPick(String lv1Name, String lv2Name, String lv3Name) {
        AddressPickDialog dialog = BJYDialogFactory.buildAddressPickDialog(this);
        // Without a province name the dialog opens at its default selection. lv2Name and lv3Name
        // are only used together with lv1Name.
        if (!TextUtils.isEmpty(lv1Name)) {
            dialog.init(lv1Name, lv2Name, lv3Name);
        }
        dialog.setOnAddressPickListener(new AddressPickDialog.OnAddressPickListener() {
            @Override
            public void onAddressPick(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId) {
                // Names and ids go to the presenter unchanged.
                mPresenter.handleAddressPicked(provinceName, provinceId, cityName, cityId, districtName, districtId);
            }
        });
        dialog.show();
    }
}
