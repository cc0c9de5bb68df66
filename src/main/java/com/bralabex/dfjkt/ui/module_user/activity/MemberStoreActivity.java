/*
 * Shows one VIP membership type, taken from the "member" extra, with its priced duration options
 * arranged in rows of three. Each option view is tagged with its index in getChild(). A tap sends
 * that index to presenter.selectVip, and handleSelectionChanged turns an index back into a row and
 * column to change the option's background. The buy button calls presenter.handleBuy, and
 * startPayActivity routes to the pay order page. A matching RxBus order message replaces this
 * screen with the member center.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberStoreContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.MemberStorePresenter;

import io.reactivex.functions.Consumer;

@Route(path = "/user/memberstore")
public class MemberStoreActivity extends MvpActivity<MemberStoreContract.IMemberStorePresenter> implements MemberStoreContract.IMemberStoreView {

    private TopBarView mTopBarView;
    private ImageView mHeadImg;
    private TextView mCourseDiscountTxt;
    private TextView mDocDiscountTxt;
    private TextView mBookDiscountTxt;
    private LinearLayout mVipContainerLayout;
    private TextView mActionTxt;  //按钮
    private TextView mNameTxt;

    /**
     * One listener is shared by every option view; it relies on the Integer tag set when that view
     * is created in processLogic.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(int pos,View view) {
            mPresenter.selectVip(pos);
        }
    };

    @Override
    protected MemberStoreContract.IMemberStorePresenter onCreatePresenter() {
        return new MemberStorePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_member_store);
        mTopBarView = findViewById(R.id.topbarview);
        mHeadImg = getViewById(R.id.head_img);
        mVipContainerLayout = getViewById(R.id.vip_container_layout);
        mCourseDiscountTxt = getViewById(R.id.course_discount_txt);
        mDocDiscountTxt = getViewById(R.id.doc_discount_txt);
        mBookDiscountTxt = getViewById(R.id.book_discount_txt);
        mActionTxt = getViewById(R.id.action_txt);
        mNameTxt = getViewById(R.id.name_txt);

    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) finish();
            }
        });
        mActionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleBuy();
            }
        });

        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) throws Exception {
                if (rxOrderMessage.getActionType() == 333 && rxOrderMessage.getShopType() == 5) {  //支付返回
                    startActivity(new Intent(MemberStoreActivity.this, MemberCenterActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        VipInfoBean bean = getIntent().getParcelableExtra("member");
        // The presenter receives the bean before the option views are built, so taps can only
        // arrive once it already holds the options they index.
        mPresenter.setVipInfo(bean);
        UserLoginBean userInfoBean = AppUserInfoHelper.getInstance().getUserInfo();
        GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, this, userInfoBean.getUserAval(), false);
        mNameTxt.setText(userInfoBean.getUserNiceName());
        mBookDiscountTxt.setText(getString(R.string.user_book_discount_format, bean.getBook_discount()));
        mDocDiscountTxt.setText(getString(R.string.user_doc_discount_format, bean.getArticle_discount()));
        mCourseDiscountTxt.setText(getString(R.string.user_course_discount_format, bean.getCourse_discount()));
        //添加vip商品选项
        LinearLayout linearLayout = null;
        // Options fill rows left to right. For example, 5 options give row 0 with indices 0 to 2
        // and row 1 with indices 3 and 4, because index 3 has pos 0 and opens a new row.
        for (int i = 0; i < bean.getChild().size(); i++) {
            int pos = i % 3;

            //新增一行，每行最多容纳3个vip
            if (pos == 0) {
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = DensityUtil.dp2px(20);
                mVipContainerLayout.addView(linearLayout, params);
            }


            VipInfoBean.ChildBean childBean = bean.getChild().get(i);
            View item = View.inflate(this, R.layout.user_item_vip_layout, null);
            item.setTag(i);
            // Zero width with weight 1 gives every option an equal share of its row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

            // Columns 0 and 1 get a 20 dp end margin, which puts gaps between options and none at
            // the right edge.
            if (pos != 2) params.setMarginEnd(DensityUtil.dp2px(20));
            TextView durationTxt = item.findViewById(R.id.duration_txt);
            TextView priceTxt = item.findViewById(R.id.vip_price_txt);
            durationTxt.setText(childBean.getClassify_name());
            priceTxt.setText(PriceUtil.getCommonPrice(childBean.getPrice()));
            linearLayout.addView(item, params);
            item.setOnClickListener(clickListener);
        }
        //添加填充view
        int mod = bean.getChild().size() % 3;
        if (mod != 0 && bean.getChild().size() > 0) {  //最后一行未排满时补齐剩余宽度
            View fillview = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3 - mod);
            if (mod == 1) params.setMarginEnd(DensityUtil.dp2px(20));
            linearLayout.addView(fillview, params);
        }
    }

    @Override
    public void handleSelectionChanged(int prePosition, boolean isSelected) {
        // The view's background is set to the selected or unselected drawable according to
        // isSelected.
        View view = getVipView(prePosition);
        view.setBackgroundResource(isSelected ? R.drawable.user_vip_selected : R.drawable.user_member_unselected);
    }

    private View getVipView(int position) {
        // This reverses the layout loop: index 4 maps to row 1, column 1. Filler views are added
        // after the options, so they never shift an option's column.
        int row = position / 3;
        int column = position % 3;
        return ((ViewGroup) mVipContainerLayout.getChildAt(row)).getChildAt(column);
    }

    @Override
    public void startPayActivity(String payNum, int amount, String shopTypeStr, int vipId) {
        ARouter.getInstance().build("/order/payorder")
                .withString("orderNum", payNum)
                .withInt("orderPrice", amount)
                .withInt("shopType", Integer.parseInt(shopTypeStr))
                .withInt("shopId", vipId)
                .navigation();
    }

    /**
     * Turns a plain view click into an index-based callback by reading the Integer tag; a view
     * whose tag is not an Integer would fail the cast.
     */
    protected static abstract class OnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            onClick(pos,v);
        }

        public abstract void onClick(int pos,View v);
    }

}
