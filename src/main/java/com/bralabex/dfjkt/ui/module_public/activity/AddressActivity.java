/*
 * Lists the user's addresses from the presenter and supports add, edit, delete and set-default,
 * plus a selection mode that returns the tapped address to the caller. The presenter loads the
 * list and answers through dataSuccess or the show* state methods. Delete and set-default go to
 * the presenter with the row position and return through deleteAddress and setAddressDefault. Add
 * and edit both open AddressEditActivity for a result: an add reloads the whole list, while an
 * edit updates one row at the position sent back.
 */
package com.bralabex.dfjkt.ui.module_public.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.bralabex.dfjkt.ui.module_public.R;
import com.bralabex.dfjkt.ui.module_public.adapter.AddressAdapter;
import com.bralabex.dfjkt.ui.module_public.mvp.contract.AddressContact;
import com.bralabex.dfjkt.ui.module_public.mvp.presenter.AddressPresenter;

import java.util.List;

import www.baijiayun.module_common.address.bean.AddressBean;

/**
 * 地址管理MVP
 */

@Route(path = "/public/address")
public class AddressActivity extends MvpActivity<AddressContact.IAddressPresenter> implements AddressContact.IAddressView {

    /**
     * The two request codes let onActivityResult tell an edit result from an add result.
     */
    private static final int REQ_EDIT_ADDRESS = 0x10;
    private static final int REQ_ADD_ADDRESS = 0x20;
    private MultipleStatusView mMultipleStateView;
    private RecyclerView mRecyclerView;
    private AddressAdapter mAdapter;
    private TopBarView mTopBarView;
    private RelativeLayout emptyLayout;

    /**
     * Turned on in processLogic; when false, tapping a row does nothing.
     */
    private boolean isSelectAddress = false;

    private CommonMDDialog deleteDialog;

    @Override
    protected AddressContact.IAddressPresenter onCreatePresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_address);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        mMultipleStateView.setContentViewResId(R.layout.basic_recycler_layout);
        mTopBarView = getViewById(R.id.topbarview);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10), 0, DensityUtil.dp2px(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds a 10dp vertical gap between rows on top of the 10dp top and bottom padding above.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(10));
        mAdapter = new AddressAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        emptyLayout = getViewById(R.id.rl_empty);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case TopBarView.ACTION_RIGHT_TEXT:
                        // Opens the editor with no extras, which marks a new address; the result
                        // reloads the list.
                        Intent intent = new Intent(AddressActivity.this, AddressEditActivity.class);
                        startActivityForResult(intent, REQ_ADD_ADDRESS);
                        break;
                    case TopBarView.ACTION_LEFT_BUTTON:
                        onBackPressed();
                        break;
                }
            }
        });

        mMultipleStateView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getAddressList();
            }
        });

        mAdapter.setOnAddressListener(new AddressAdapter.OnAddressListener() {
            @Override
            public void onDeleteClick(final int position, final AddressBean addressBean) {
                // 每次重新创建，确保删除的是当前点击的地址
                deleteDialog = BJYDialogFactory
                        .buildMDDialog(AddressActivity.this)
                        .setContentTxt(R.string.public_address_deleta_tip)
                        .setPositiveTxt(R.string.common_confirm)
                        .setNegativeTxt(R.string.common_cancel)
                        .setOnPositiveClickListener(new CommonMDDialog.OnPositiveClickListener() {
                            @Override
                            public void positiveClick() {
                                // The position travels with the id so the presenter can call
                                // deleteAddress for the right row; nothing is removed unless the
                                // user confirms.
                                mPresenter.handleDelete(position, addressBean.getId());
                                deleteDialog.dismiss();
                            }
                        });
                deleteDialog.show();

            }

            @Override
            public void onEditClick(int position, AddressBean addressBean) {
                Intent intent = new Intent(AddressActivity.this, AddressEditActivity.class);
                // The editor must return the same two keys: onActivityResult reads
                // "extra_position" to find the row and "extra_address" for its new content.
                intent.putExtra("extra_address", addressBean);
                intent.putExtra("extra_position", position);
                startActivityForResult(intent, REQ_EDIT_ADDRESS);
            }

            @Override
            public void onSetDefaultClick(int position, AddressBean addressBean) {
                // The presenter answers through setAddressDefault with the same position.
                mPresenter.handleSetDefault(position, addressBean.getId());
            }
        });

        mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener<AddressBean>() {
            @Override
            public void onEvent(int position, View v, AddressBean addressBean) {
                // In selection mode the tapped bean is returned under "address" with RESULT_OK and
                // the page closes.
                if (isSelectAddress) {
                    Intent intent = new Intent();
                    intent.putExtra("address", addressBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Any non-empty value, e.g. "1", turns on selection mode; null or "" leaves the normal
        // list.
        String isSelect = getIntent().getStringExtra("select_address");

        if (!StringUtils.isEmpty(isSelect)) {
            isSelectAddress = true;
        }
        // Initial load; the retry button triggers the same call.
        mPresenter.getAddressList();
    }


    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        // Only shows the empty layout and leaves the status view in its current state.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorData() {
        mMultipleStateView.showError();

    }

    @Override
    public void dataSuccess(List<AddressBean> list) {
        mMultipleStateView.showContent();
        mRecyclerView.setVisibility(View.VISIBLE);
        // Hides the empty layout, because the presenter only calls this when a list arrived.
        emptyLayout.setVisibility(View.GONE);
        mAdapter.addAll(list, true);
    }

    @Override
    public void deleteAddress(int position) {
        // The empty layout is shown only when the adapter's delete returns true.
        if (mAdapter.delete(position)) {
            emptyLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setAddressDefault(int clickPosition) {
        mAdapter.setDefault(clickPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so neither the list nor any row changes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_ADD_ADDRESS) {
                //有新增地址的情况下刷新一下列表
                mPresenter.getAddressList();
            }

            if (requestCode == REQ_EDIT_ADDRESS) {
                //更新地址状态
                int position = data.getIntExtra("extra_position", -1);
                if (position != -1) {
                    mAdapter.handleChanged(position, data.getParcelableExtra("extra_address"));
                }
            }
        }
    }
}
