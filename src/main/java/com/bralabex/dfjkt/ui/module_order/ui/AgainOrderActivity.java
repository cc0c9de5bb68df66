/*
 * Builds an order-confirmation screen for a course, book or library item, bought normally or as a
 * group buy, and hands the order to a presenter that replies through the view callbacks below.
 * processLogic reads the item id, type, group ids and address flag from the intent, then asks the
 * presenter for the item layout before it asks for page data, because the show...Layout methods
 * inflate the views that the show...Content, address and group callbacks later fill. mShopId,
 * mShopType, spellId, groupId, needAddress and lengthType are kept as fields and reused when the
 * order is posted and when the page refreshes. Picking an address goes out through a routed screen
 * and comes back in onActivityResult. A successful payment is broadcast on RxBus as type 333, and
 * that message also closes this screen.
 */
package com.bralabex.dfjkt.ui.module_order.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_order.R;
import com.bralabex.dfjkt.ui.module_order.bean.CouponInfoBean;
import com.bralabex.dfjkt.ui.module_order.bean.ShopInfoBean;
import com.bralabex.dfjkt.ui.module_order.mvp.contranct.AgainOrderContract;
import com.bralabex.dfjkt.ui.module_order.mvp.presenter.AgainOrderPresenter;
import com.bralabex.dfjkt.ui.module_order.view.SelectCouponDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;
import www.baijiayun.module_common.groupbuy.widget.GroupUserLayout;

/**
 * Routed path that other modules use to open this screen.
 */
@Route(path = "/order/again")
public class AgainOrderActivity extends MvpActivity<AgainOrderContract.IAgainOrderPresenter> implements AgainOrderContract.IAgainOrderView {
    /**
     * Default for spellId and groupId when their extras are absent; a spellId other than this
     * switches the screen to group-buy mode.
     */
    public static final int INVALID = -1;
    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    private static final int REQ_SELECT_ADDRESS = 23;
    private TopBarView mTopBarView;
    private LinearLayout mShopContainerLayout;
    private TextView mShopTypeTv, mProductCountTxt, mProductPriceTxt;
    private RelativeLayout mSalesDiscountLayout;
    private TextView mSalesDiscountTv, mSalesNameTv;
    private RelativeLayout mVipDiscountLayout;
    private TextView mVipDiscountTv;
    private LinearLayout mVipLayout;
    private TextView mVipDescTxt, mJoinVipTxt;
    private TextView mCouponSizeTxt, mCouponPriceTxt;
    private ImageView mSelectCouponImg;
    private TextView mPayPriceTxt, mPostOrderTxt;
    private ImageView mShopIv;
    private TextView mCourseTypeTv;
    private TextView mTitleTv;
    private TextView mTeacherNameTv;
    private TextView mPriceTv;
    private RadioButton m4MonthRb;
    private RadioButton m8MonthRb;
    private RadioButton m12MonthRb;
    private RadioButton m24MonthRb;
    /**
     * Validity-period choices exist only in the course layout, so these stay null for books and
     * library items.
     */
    private RadioGroup mRgValidityPeriod;
    private View mValidityPeriodTv;
    private View mAddressLayout;
    private ImageView mAddressIv;
    private TextView mNewAddressTv;
    private CheckBox mDefaultCb;
    private TextView mNameTv, mPhoneTv, mAddressDetailTv;
    private View mGroupInfoLayout;
    private TextView mGroupStatusTv, mGroupDescTv;
    private GroupUserLayout mGroupUserLayout;
    private SelectCouponDialog selectCouponDialog;

    /**
     * Read once from the intent in processLogic and reused for posting, refreshing and the pay
     * screen.
     */
    private int mShopType, mShopId;
    /**
     * Starts at the 4-month constant, so a course posted without touching the radio group, or a
     * live course whose group is hidden, is posted with this value.
     */
    private int lengthType = ShopInfoBean.LEGNTH_4_MONTH;
    private int spellId;
    private int groupId;
    private boolean needAddress;


    @Override
    protected AgainOrderContract.IAgainOrderPresenter onCreatePresenter() {
        return new AgainOrderPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.order_againorder_layout);
        mTopBarView = getViewById(R.id.topbarview);
        mShopContainerLayout = getViewById(R.id.ll_shop_container);
        mShopTypeTv = getViewById(R.id.tv_shop_type);
        mProductCountTxt = getViewById(R.id.product_count_txt);
        mProductPriceTxt = getViewById(R.id.product_price_txt);
        mSalesDiscountLayout = getViewById(R.id.rl_sales_discount);
        mSalesDiscountTv = getViewById(R.id.tv_sales_discount);
        mSalesNameTv = getViewById(R.id.tv_sales_name);
        mVipDiscountLayout = getViewById(R.id.rl_vip_discount);
        mVipDiscountTv = getViewById(R.id.tv_vip_discount);
        mVipLayout = getViewById(R.id.vip_layout);
        mVipDescTxt = getViewById(R.id.vip_desc_txt);
        mJoinVipTxt = getViewById(R.id.join_vip_txt);
        mCouponSizeTxt = getViewById(R.id.coupon_size_txt);
        mCouponPriceTxt = getViewById(R.id.coupon_price_txt);
        mSelectCouponImg = getViewById(R.id.coupon_select_img);
        mPayPriceTxt = getViewById(R.id.pay_price_txt);
        mPostOrderTxt = getViewById(R.id.post_order_tv);
    }

    @Override
    protected void registerListener() {
        mPostOrderTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Group-buy orders use the overload that also carries spellId and groupId; normal
                // orders leave them out.
                if (spellId != INVALID) {
                    mPresenter.postOrder(mShopId, mShopType, needAddress, spellId, groupId, lengthType);
                } else {
                    mPresenter.postOrder(mShopId, mShopType, needAddress, lengthType);
                }
            }
        });
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String tag) {
                // Only the left button closes the screen; other top bar actions are ignored.
                if(action == TopBarView.ACTION_LEFT_BUTTON)
                    AgainOrderActivity.this.finish();
            }
        });
        // Completion messages use action type 333, the same value payFinished posts, so any
        // completed purchase broadcast on the bus closes this screen.
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) throws Exception {
                if (rxOrderMessage.getActionType() == 333) {
                    AgainOrderActivity.this.finish();
                }
            }
        });
        mSelectCouponImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The presenter holds the coupon data and answers by calling
                // showCouponSelectDialog.
                mPresenter.showCouponDialog();
            }
        });
        mJoinVipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/user/membercenter").navigation();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing id or type falls back to 0, while missing group ids fall back to INVALID.
        mShopId = getIntent().getIntExtra("shop_id", 0);
        mShopType = getIntent().getIntExtra("shop_type", 0);
        spellId = getIntent().getIntExtra("shop_spell_id", INVALID);
        groupId = getIntent().getIntExtra("shop_group_id", INVALID);
        needAddress = getIntent().getBooleanExtra("need_address", false);

        // The layout must come first: getPageInfo's replies write into views that only exist once
        // the layout for the item type has been inflated.
        mPresenter.showShopLayout(mShopType);
        mPresenter.getPageInfo(mShopId, needAddress, mShopType, spellId, groupId);
    }

    @Override
    public void showContent(ShopInfoBean shopInfo) {
        // The quantity is always shown as 1.
        mProductCountTxt.setText("1");
        showSalesLayout(shopInfo);

    }

    /**
     * In group-buy mode the pay price is the list price minus the group discount, e.g. price 10000
     * and discount 2000 show the formatted value of 8000. Otherwise the VIP rows depend on two
     * server flags, and the pay price is the VIP price only when the user is a member.
     */
    private void showSalesLayout(ShopInfoBean shopInfo) {
        boolean isSpell = shopInfo.isSpell();
        if (isSpell) {
            mVipLayout.setVisibility(View.GONE);
            mVipDiscountLayout.setVisibility(View.GONE);
            mSalesDiscountLayout.setVisibility(View.VISIBLE);
            mSalesDiscountTv.setText(getString(R.string.order_discount_format, PriceUtil.getCommonPrice(shopInfo.getSpell_discout())));
            mSalesNameTv.setText(R.string.common_group_buy);
            mPayPriceTxt.setText(PriceUtil.getCommonPrice(shopInfo.getPrice() - shopInfo.getSpell_discout()));
        } else {
            mSalesDiscountLayout.setVisibility(View.GONE);
            // Both flags count as true only when they equal 1.
            boolean isVip = shopInfo.getUser_is_vip() == 1;
            boolean supportDiscountVip = shopInfo.getIs_setvip() == 1;
            if (supportDiscountVip) {
                // When VIP pricing applies, members see the discount row and non-members see the
                // join prompt instead.
                mVipLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
                mVipDiscountLayout.setVisibility(isVip ? View.VISIBLE : View.GONE);
            } else {
                mVipDiscountLayout.setVisibility(View.GONE);
                mVipLayout.setVisibility(View.GONE);
            }
            // Both texts are filled even when their rows are hidden, so toggling visibility later
            // needs no reformatting.
            String vipDiscount = PriceUtil.getCommonPrice(shopInfo.getVip_discout());
            mVipDescTxt.setText(getString(R.string.common_vip_discount_desc, vipDiscount));
            mVipDiscountTv.setText(getString(R.string.order_discount_format, vipDiscount));
            // Membership alone picks the VIP price here, even when the item has VIP pricing turned
            // off.
            mPayPriceTxt.setText(PriceUtil.getCommonPrice(isVip ? shopInfo.getVip_price() : shopInfo.getPrice()));
        }

    }


    @Override
    public void showCouponSelectDialog(CouponInfoBean couponInfoBean, CouponInfoBean.CouponBean selectedCoupon) {
        // A new dialog is built on every request, seeded with the current choice; the chosen
        // coupon goes back to the presenter, which recalculates the price.
        selectCouponDialog = new SelectCouponDialog().setCouponInfoBean(couponInfoBean)
                .setSelectedCoupon(selectedCoupon).setOnCouponSelectDialogListener(new SelectCouponDialog.OnCouponSelectDialogListener() {
                    @Override
                    public void onCouponItemSelected(CouponInfoBean.CouponBean selectedCoupon) {
                        mPresenter.handleSelectCoupon(selectedCoupon);
                    }
                });
        selectCouponDialog.show(getSupportFragmentManager(), "s");
    }


    @Override
    public void showCouponDiscount(int discount) {
        // Shown again here because refresh and hideCouponDiscount set it to GONE.
        mCouponPriceTxt.setVisibility(View.VISIBLE);
        mCouponPriceTxt.setText(getString(R.string.order_discount_format, PriceUtil.getCommonPrice(discount)));
    }


    @Override
    public void showPayPrice(String price) {
        // The presenter passes an unformatted price string; formatting happens here just before
        // display.
        String realPrice = PriceUtil.getCommonPrice(price);
        mPayPriceTxt.setText(realPrice);
    }

    /**
     * Broadcasts completion with type 333, the shop type and the shop id, then closes this screen.
     */
    @Override
    public void payFinished(int shopId, int shopType) {
        showShortToast(getString(R.string.order_buy_success));
        RxBus.getInstanceBus().post(new RxOrderMessage(
                333, shopType, shopId));
        finish();
    }

    @Override
    public void startPayActivity(String orderNumber, int price, String shopType) {
        // Opens the payment screen with the order number and amount from the order reply.
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderNum", orderNumber);
        intent.putExtra("orderPrice", price);
        // The shop type (a String in the order reply) and the shop id go as ints, as the pay
        // screen reads them.
        intent.putExtra("shopType", Integer.parseInt(shopType));
        // The pay screen gets the id read from this screen's intent, not a value from the order
        // reply.
        intent.putExtra("shopId", mShopId);

        startActivity(intent);
    }


    @Override
    public void hideCouponDiscount() {
        mCouponPriceTxt.setVisibility(View.GONE);
    }

    /**
     * With no usable coupons, the price text shows a "none" message with a 10dp end margin instead
     * of the count. The selector arrow hides only when both the usable and the unusable coupon
     * counts are 0.
     */
    @Override
    public void showCouponInfo(int couponSize, int unusableCouponSize) {
        if (couponSize != 0) {
            mCouponSizeTxt.setText(getString(R.string.order_usable_coupon_format, couponSize));
            mCouponSizeTxt.setVisibility(View.VISIBLE);
        } else {
            mCouponPriceTxt.setText(R.string.order_no_usable_coupon);
            // The cast assumes the coupon price text sits in a RelativeLayout; the margin change
            // stays in place after the count later becomes non-zero.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCouponPriceTxt.getLayoutParams();
            layoutParams.setMarginEnd(DensityUtil.dp2px(10));
            mCouponPriceTxt.setVisibility(View.VISIBLE);
        }
        mSelectCouponImg.setVisibility(
                couponSize + unusableCouponSize == 0 ? View.GONE : View.VISIBLE
        );

    }

    @Override
    public void showCourseContent(ShopInfoBean shopInfo) {
        // For a course the pay price starts at the 4-month price. Live courses hide the period
        // choice and use the plain price instead, while other courses switch price and lengthType
        // together when a period is picked.
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, shopInfo.getCourse_cover());
        mTitleTv.setText(shopInfo.getTitle());
        mTeacherNameTv.setText(getString(R.string.common_teacher_pre, shopInfo.getTeacher_name()));
        mCourseTypeTv.setText(CommonConstant.getCoureName(shopInfo.getCourse_type()));
        mCourseTypeTv.setVisibility(CommonConstant.shouldShowType(shopInfo.getCourse_type()) ?
                View.VISIBLE : View.GONE);
        mShopTypeTv.setText(R.string.order_shop_course);
        mPriceTv.setText(shopInfo.getPriceString());
        // Overwritten straight away by the next branch when the course is live.
        mPresenter.showPayPrice(shopInfo.getPrice4());
        if (CommonConstant.isLiveCourse(shopInfo.getCourse_type())) {
            mRgValidityPeriod.setVisibility(View.GONE);
            mValidityPeriodTv.setVisibility(View.GONE);
            mPresenter.showPayPrice(String.valueOf(shopInfo.getPrice()));
        } else {
            mRgValidityPeriod.setVisibility(View.VISIBLE);
            mValidityPeriodTv.setVisibility(View.VISIBLE);
            // Each call replaces the listener, so after a refresh it reads the newest shopInfo.
            mRgValidityPeriod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // lengthType: 1 = 4 months, 2 = 8 months, 3 = 12 months, 4 = 24 months
                    if (checkedId == R.id.rb_4_month) {
                        lengthType = ShopInfoBean.LEGNTH_4_MONTH;
                        mPresenter.showPayPrice(shopInfo.getPrice4());
                    } else if (checkedId == R.id.rb_8_month) {
                        lengthType = ShopInfoBean.LEGNTH_8_MONTH;
                        mPresenter.showPayPrice(shopInfo.getPrice8());
                    } else if (checkedId == R.id.rb_12_month) {
                        lengthType = ShopInfoBean.LEGNTH_12_MONTH;
                        mPresenter.showPayPrice(shopInfo.getPrice12());
                    } else if (checkedId == R.id.rb_24_month) {
                        lengthType = ShopInfoBean.LEGNTH_24_MONTH;
                        mPresenter.showPayPrice(shopInfo.getPrice24());
                    }
                }
            });
        }

    }

    @Override
    public void showBooksContent(ShopInfoBean shopInfo) {
        // Books and library items share showCommonPrice and differ only in the type label.
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, shopInfo.getImg());
        mTitleTv.setText(shopInfo.getName());
        mShopTypeTv.setText(R.string.order_shop_books);
        showCommonPrice(shopInfo);
    }

    /**
     * The same formatted base price fills the product and item fields; the pay price goes through
     * the presenter, which keeps it as the base a coupon is taken from.
     */
    private void showCommonPrice(ShopInfoBean shopInfo) {
        // One formatted string fills both the summary price and the item row.
        String price = PriceUtil.getCommonPrice(shopInfo.getPrice());
        mProductPriceTxt.setText(price);
        mPriceTv.setText(price);
        mPresenter.showPayPrice(String.valueOf(shopInfo.getPrice()));
    }

    @Override
    public void showLibraryContent(ShopInfoBean shopInfo) {
        GlideManager.getInstance().setCommonPhoto(mShopIv, this, shopInfo.getImg());
        mTitleTv.setText(shopInfo.getName());
        mShopTypeTv.setText(R.string.order_shop_library);
        showCommonPrice(shopInfo);
    }

    @Override
    public void showBooksLayout() {
        // Books always get an address block. If needAddress also made showLibraryLayout inflate
        // one, the null check in inflateAddressLayout keeps it from being added twice.
        showLibraryLayout();
        inflateAddressLayout();
    }

    @Override
    public void showCourseLayout() {
        // Every block goes in at index 0, so later blocks sit above earlier ones: the item view
        // ends up below the group panel, which ends up below the address block.
        View v = LayoutInflater.from(this).inflate(R.layout.order_layout_shop_course, null);
        mShopContainerLayout.addView(v, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Looked up on the activity, which works only because the inflated view is already
        // attached to the content tree.
        mShopIv = getViewById(R.id.iv_shop);
        mCourseTypeTv = getViewById(R.id.tv_course_type);
        mTitleTv = getViewById(R.id.tv_title);
        mTeacherNameTv = getViewById(R.id.tv_teacher_name);
        mPriceTv = getViewById(R.id.tv_price);
        m4MonthRb = findViewById(R.id.rb_4_month);
        m8MonthRb = findViewById(R.id.rb_8_month);
        m12MonthRb = findViewById(R.id.rb_12_month);
        m24MonthRb = findViewById(R.id.rb_24_month);
        mValidityPeriodTv = findViewById(R.id.tv_validity_period);
        mRgValidityPeriod = findViewById(R.id.rg_validity_period);
        // Group and address blocks are added after the item, so they end up above it.
        handleGroupLayout();
        if (needAddress) {
            inflateAddressLayout();
        }
    }

    @Override
    public void showLibraryLayout() {
        View v = LayoutInflater.from(this).inflate(R.layout.order_layout_shop_library, null);
        mShopContainerLayout.addView(v, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mShopIv = getViewById(R.id.iv_shop);
        mTitleTv = getViewById(R.id.tv_title);
        mPriceTv = getViewById(R.id.tv_price);
        handleGroupLayout();
        if (needAddress) {
            inflateAddressLayout();
        }

    }

    @Override
    public void showEmptyAddress(boolean empty) {
        // The address block stays unclickable until the presenter reports either an address or an
        // empty state.
        mAddressLayout.setEnabled(true);
        mDefaultCb.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        mNameTv.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        mPhoneTv.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        mAddressDetailTv.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        mAddressIv.setVisibility(empty ? View.VISIBLE : View.GONE);
        mNewAddressTv.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds the group panel only in group-buy mode. Without it the group fields stay null, so
     * showGroupInfo must only be reached for group-buy orders.
     */
    private void handleGroupLayout() {
        if (spellId != INVALID) {
            mGroupInfoLayout = LayoutInflater.from(this).inflate(R.layout.common_layout_group_info, null);
            mGroupStatusTv = mGroupInfoLayout.findViewById(R.id.tv_group_status);
            mGroupDescTv = mGroupInfoLayout.findViewById(R.id.tv_group_desc);
            mGroupUserLayout = mGroupInfoLayout.findViewById(R.id.group_user_layout);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtil.dp2px(10);
            mShopContainerLayout.addView(mGroupInfoLayout, 0, layoutParams);
        }
    }


    /**
     * Builds the address block once, left disabled until the presenter answers. Every call, the
     * first included, resets it to the empty look with the add-address icon and hint.
     */
    private void inflateAddressLayout() {
        if (mAddressLayout == null) {
            mAddressLayout = LayoutInflater.from(this).inflate(R.layout.order_layout_address, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DensityUtil.dp2px(10);
            mShopContainerLayout.addView(mAddressLayout, 0, layoutParams);
            mDefaultCb = getViewById(R.id.cb_default);
            mNameTv = getViewById(R.id.tv_name);
            mPhoneTv = getViewById(R.id.tv_phone);
            mAddressDetailTv = getViewById(R.id.tv_address_detail);
            mAddressIv = getViewById(R.id.iv_address);
            mNewAddressTv = getViewById(R.id.tv_new_address);

            mAddressLayout.setEnabled(false);
            mAddressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the address list in selection mode; the chosen address comes back to
                    // onActivityResult under REQ_SELECT_ADDRESS.
                    ARouter.getInstance()
                            .build("/public/address")
                            .withString("select_address", "anyString")
                            .navigation(AgainOrderActivity.this, REQ_SELECT_ADDRESS);
                }
            });

        }
        mDefaultCb.setVisibility(View.INVISIBLE);
        mNameTv.setVisibility(View.INVISIBLE);
        mPhoneTv.setVisibility(View.INVISIBLE);
        mAddressDetailTv.setVisibility(View.INVISIBLE);
        mAddressIv.setVisibility(View.VISIBLE);
        mNewAddressTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddress(AddressBean defaultAddress) {
        // If the empty look is still showing, the address fields are made visible first.
        if (mNameTv.getVisibility() != View.VISIBLE) {
            showEmptyAddress(false);
        }
        mAddressLayout.setEnabled(true);
        // The checkbox only shows whether this is the default address; the user can't toggle it.
        mDefaultCb.setEnabled(false);
        mDefaultCb.setChecked(defaultAddress.isDefault());
        mNameTv.setText(defaultAddress.getUser_name());
        // The phone number is shown masked by StringUtils rather than in full.
        mPhoneTv.setText(StringUtils.getEncryptPhoneNum(defaultAddress.getMobile()));
        mAddressDetailTv.setText(defaultAddress.getFullAddress());
    }

    @Override
    public void showAddressEmptyToast() {
        showToastMsg(R.string.order_no_address_tip);
    }


    @Override
    public void refresh() {
        // Coupon texts are hidden before the reload so stale coupon data doesn't linger until the
        // presenter reports new counts.
        mCouponSizeTxt.setVisibility(View.GONE);
        mCouponPriceTxt.setVisibility(View.GONE);
        mPresenter.getPageInfo(mShopId, needAddress, mShopType, spellId, groupId);
    }

    @Override
    public void showGroupInfo(List<GroupUserItem> list, int userNum) {
        mGroupUserLayout.setUserList(list, userNum);
        // A group id of 0 means the user is starting a new group; any other value means joining an
        // existing one.
        if (groupId == 0) {
            mGroupStatusTv.setText(R.string.common_group_status_launch);
            mGroupDescTv.setText(R.string.common_group_launch_tip);
        } else {
            mGroupStatusTv.setText(R.string.common_group_status_join);
            mGroupDescTv.setText(R.string.common_group_join_tip);
        }
    }

    @Override
    public void loadingFail() {
        // A failed page load closes the screen instead of showing an error state.
        finish();
    }

    @Override
    public void showProductPrice(String price) {
        mProductPriceTxt.setText(price);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no address, leaves the current address unchanged.
        if (requestCode == REQ_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            AddressBean addressBean = data.getParcelableExtra("address");
            if (addressBean != null) {
                mPresenter.handleSelectAddress(addressBean);
            }
        }
    }

}
