/*
 * Drives the user tab: it finds its header and menu views, wires their click handlers and two
 * RxBus subscriptions, then asks UserMainPresenter for the user's data. The presenter calls back
 * through the IUserMainView methods to show one of three headers: logged out, VIP or non-VIP.
 * Every menu item and the join-VIP row send the user to login when AppUserInfoHelper has no user
 * info; otherwise they open an ARouter path. The notice item's icon starts from the "notice_type"
 * shared preference and is later switched by RxBus messages of type 3301.
 */
package com.bralabex.dfjkt.ui.module_main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.SharedPrefsHelper;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_main.R;
import com.bralabex.dfjkt.ui.module_main.mvp.contract.UserMainContract;
import com.bralabex.dfjkt.ui.module_main.mvp.presenter.UserMainPresenter;
import com.bralabex.dfjkt.ui.module_main.view.UserItemView;

import io.reactivex.functions.Consumer;

public class UserMainFragment extends MvpFragment<UserMainContract.IUserMainPresenter> implements UserMainContract.IUserMainView {

    private ImageView mUserHeadImg;

    /**
     * 用户加入VIP布局
     */
    private LinearLayout mJoinVipLayout;

    /**
     * 用户登陆布局
     */
    private RelativeLayout mLoginLayout;
    /**
     * 用户会员中心
     */
    private UserItemView mMemberView;
    /**
     * 用户优惠券
     */
    private UserItemView mCouponView;
    /***
     * 学习卡
     */
    private UserItemView mLearningCardView;
    /**
     * 用户订单
     */
    private UserItemView mOrderView;
    /***
     * 用户地址
     */
    private UserItemView mAddressView;
    /**
     * 用户下载
     */
    private UserItemView mDownloadView;
    /**
     * 用户收藏
     */
    private UserItemView mFavoriteView;
    /**
     * 圈子
     */
    private UserItemView mCommunityView;
    /**
     * 题库
     */
    private UserItemView mLibraryView;
    /**
     * 通知
     */
    private UserItemView mNoticeView;
    /**
     * 设置
     */
    private UserItemView mSettingsView;

    /**
     * Holds the header's main text: the nickname in both logged-in states, the login/register
     * string otherwise.
     */
    private TextView mUserMainTxt;
    /**
     * 用户VIP
     */

    private ImageView mUserVipImg;
    /***
     * 列表点击的三角
     */
    private ImageView mUserNextImg;
    /**
     * VIP文字
     */

    private TextView mUserVipTxt;


    /**
     * Placeholder view whose visibility depends on the API level; it is looked up again in
     * initView.
     */
    private View fake_status_bar;

    /**
     * One instance is shared by all eleven menu items, so the login check lives in one place. The
     * path is the route each item was given through setJumpPath in initUserItems.
     */
    private UserItemView.OnItemClickListener listener = new UserItemView.OnItemClickListener() {
        @Override
        public void onItemClick(String path, View view) {
            // A null user info counts as logged out, so the route is never opened without a
            // logged-in user.
            if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                jumpToLogin();
                return;
            }
            ARouter.getInstance().build(path).navigation();
        }
    };

    @Override
    protected UserMainContract.IUserMainPresenter onCreatePresenter() {
        return new UserMainPresenter(this);
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before any getViewById call below can find the views.
        setContentView(R.layout.main_usermain_layout);
        fake_status_bar = getViewById(R.id.fake_status_bar);
        // On API 23 (M) and above the placeholder is hidden; below that it stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fake_status_bar.setVisibility(View.GONE);
        } else {
            fake_status_bar.setVisibility(View.VISIBLE);
        }
        // Order matters: registerListener sets handlers on fields that initView fills, and
        // initUserData comes last so any show call from the presenter finds its views assigned.
        initView();
        registerListener();
        mPresenter.initUserData();
    }

    /**
     * Returns false to the MvpFragment base, so the fragment is reported as not lazy.
     */
    @Override
    public boolean isLazyFragment() {
        return false;
    }


    @Override
    protected void registerListener() {
        super.registerListener();
        // Both subscriptions are registered against this fragment as the subscriber key.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new Consumer<RxMessageBean>() {//主项页面的消息
            @Override
            public void accept(RxMessageBean rxMessageBean) throws Exception {
                if (rxMessageBean.getMessageType() == 3301) {
                    String noticeType = rxMessageBean.getExtras();
                    // "1".equals is false for null extras, so a missing value shows the plain
                    // notice icon.
                    boolean hasNewNotice = "1".equals(noticeType);
                    mNoticeView.setImageResource(hasNewNotice ? R.drawable.common_notice_new : R.drawable.common_notice);
                }
            }
        });
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) throws Exception {
                // Only the pair action type 333 with shop type 5 refreshes the user info; any
                // other order message is ignored.
                if (rxOrderMessage.getActionType() == 333 && rxOrderMessage.getShopType() == 5) {
                    mPresenter.updateUserInfo();
                }
            }
        });
        mLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is left to the presenter, which decides whether to open login or the
                // user info screen.
                mPresenter.handleLoginClick();
            }
        });
        mJoinVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logged-out check as the shared listener; the route is the same one the
                // member item gets.
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    jumpToLogin();
                    return;
                }
                ARouter.getInstance().build("/user/membercenter").navigation();
            }
        });


        // All eleven items use the shared listener, so each click runs the login check before
        // routing.
        mFavoriteView.setOnItemClickListener(listener);
        mDownloadView.setOnItemClickListener(listener);
        mOrderView.setOnItemClickListener(listener);
        mCouponView.setOnItemClickListener(listener);
        mLearningCardView.setOnItemClickListener(listener);
        mMemberView.setOnItemClickListener(listener);
        mNoticeView.setOnItemClickListener(listener);
        mSettingsView.setOnItemClickListener(listener);
        mAddressView.setOnItemClickListener(listener);
        mLibraryView.setOnItemClickListener(listener);
        mCommunityView.setOnItemClickListener(listener);
    }

    @Override
    public void initView() {
        super.initView();
        // Repeats the lookup and visibility choice from onCreateViewLazy, leaving the placeholder
        // in the same state.
        fake_status_bar = getViewById(R.id.fake_status_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fake_status_bar.setVisibility(View.GONE);
        } else {
            fake_status_bar.setVisibility(View.VISIBLE);
        }
        // Header views are found first, then the menu items; both must run before registerListener
        // touches the fields.
        initHeadLayout();
        initUserItems();
    }

    /**
     * 初始化头部布局
     */
    private void initHeadLayout() {
        // Each id must exist in main_usermain_layout; a missing id leaves its field null and the
        // listener setup fails.
        mUserHeadImg = getViewById(R.id.user_head_img);
        mUserMainTxt = getViewById(R.id.user_main_txt);
        mUserVipImg = getViewById(R.id.user_vip_img);
        mUserNextImg = getViewById(R.id.user_next_img);
        mUserVipTxt = getViewById(R.id.user_vip_txt);
        mJoinVipLayout = getViewById(R.id.join_vip_layout);
        mLoginLayout = getViewById(R.id.login_layout);
    }

    /**
     * 初始用户界面Item
     */
    private void initUserItems() {
        mFavoriteView = getViewById(R.id.favorite_view);
        mDownloadView = getViewById(R.id.download_view);
        mOrderView = getViewById(R.id.order_view);
        mCouponView = getViewById(R.id.coupon_view);
        mLearningCardView = getViewById(R.id.learning_card_view);
        mMemberView = getViewById(R.id.member_view);
        mNoticeView = getViewById(R.id.notice_view);
        mAddressView = getViewById(R.id.address_view);
        mSettingsView = getViewById(R.id.settings_view);
        mLibraryView = getViewById(R.id.library_view);
        mCommunityView = getViewById(R.id.community_view);


        // Each item keeps its own route; the shared listener receives it as the path argument on
        // click.
        mFavoriteView.setJumpPath("/favorites/favorites");
        mDownloadView.setJumpPath("/down/downmager");
        mOrderView.setJumpPath("/order/orderlist");
        mCouponView.setJumpPath("/user/coupon");
        mLearningCardView.setJumpPath("/user/learningcard");
        mMemberView.setJumpPath("/user/membercenter");
        mNoticeView.setJumpPath("/public/notice");
        mSettingsView.setJumpPath("/user/set");
        mCommunityView.setJumpPath("/community/mycommunity");
        mLibraryView.setJumpPath("/library/mylibrary");
        mAddressView.setJumpPath("/public/address");

        // A stored value of 1 shows the new-notice icon; 0, the default when nothing is stored,
        // and any other value show the plain one.
        int type = SharedPrefsHelper.getCommonInfo(mActivity, "notice_type", 0);
        mNoticeView.setImageResource(1 == type ? R.drawable.common_notice_new : R.drawable.common_notice);

    }

    /**
     * Resets the header to the default avatar and hides the join-VIP row and all three VIP views,
     * so nothing from a previous login stays visible.
     */
    @Override
    public void showNoLoginView() {
        mUserHeadImg.setImageResource(R.drawable.touxiang);
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.GONE);
        mUserVipImg.setVisibility(View.GONE);
        mUserNextImg.setVisibility(View.GONE);
        mUserMainTxt.setText(getString(R.string.common_login_register));
    }

    /**
     * Differs from showNoneVipView only in showing the VIP text and using the VIP badge; the
     * avatar loads from the user's image with the default avatar as fallback.
     */
    @Override
    public void showVipView(UserLoginBean userLoginBean) {
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.VISIBLE);
        mUserVipImg.setVisibility(View.VISIBLE);
        mUserNextImg.setVisibility(View.VISIBLE);
        mUserVipImg.setImageResource(R.drawable.main_user_vip);
        mUserMainTxt.setText(userLoginBean.getUserNiceName());
        GlideManager.getInstance().setCommonPhoto(mUserHeadImg, R.drawable.touxiang, mActivity, userLoginBean.getUserAval(), false);
    }

    /**
     * Keeps the badge and arrow but hides the VIP text and uses the non-VIP badge image.
     */
    @Override
    public void showNoneVipView(UserLoginBean userLoginBean) {
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.GONE);
        mUserVipImg.setVisibility(View.VISIBLE);
        mUserNextImg.setVisibility(View.VISIBLE);
        mUserVipImg.setImageResource(R.drawable.main_user_not_vip);
        mUserMainTxt.setText(userLoginBean.getUserNiceName());
        GlideManager.getInstance().setCommonPhoto(mUserHeadImg, R.drawable.touxiang, mActivity, userLoginBean.getUserAval(), false);
    }

    @Override
    public void jumpToLogin() {
        // Sends isAgainLogin as true on every call, from the menu items, the join-VIP row and the
        // presenter alike.
        ARouter.getInstance().build("/public/LoginActivity").withBoolean("isAgainLogin", true).navigation();
    }

    @Override
    public void jumpToUserInfoActivity() {
        // Navigates with mActivity as the context, unlike the other routes, which call
        // navigation() without one.
        ARouter.getInstance().build("/user/updatauser").navigation(mActivity);
    }


}
