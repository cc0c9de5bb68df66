/*
 * Provides an abstract base screen for an item detail page, driven by a presenter P through the
 * IDetailView callbacks. initView builds a status view, a top bar with share and star buttons, a
 * tabbed ViewPager, and a top area that stacks the subclass layout over VIP, coupon, material and
 * group-buy rows. registerListener dereferences views created in initView, so it relies on
 * initView having run first. Clicks go either to the presenter (star, share, coupon collect),
 * after checkLogin, or to the subclass's onJoinGroup. The presenter answers through methods such
 * as showSalesLayout and confirmOrder, and a GroupCountDownHandler refreshes group countdowns once
 * a second until onDestroy clears it.
 */
package www.baijiayun.module_common.template.shopdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.basic.widget.coorinator.CoordinatorTabLayout;
import com.baijiayun.basic.widget.dialog.CommonListDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.coupon.CollectCouponDialog;
import www.baijiayun.module_common.groupbuy.adapter.GroupAdapter;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;
import www.baijiayun.module_common.groupbuy.widget.GroupItemView;
import www.baijiayun.module_common.groupbuy.widget.GroupLayoutView;
import www.baijiayun.module_common.widget.CourseBottomDialog;

public abstract class DetailActivity<P extends DetailPresenter> extends MvpActivity<P> implements IDetailView {
    private TopBarView mTopBarView;
    private ImageView mShareIv;
    private ImageView mStarIv;
    private ViewPager mViewPager;
    private TextView mBottomBuyTv, mGroupBuyTv, mSingleBuyTv;
    private CoordinatorTabLayout mCoordinatorTabLayout;
    protected MultipleStatusView multipleStatusView;
    protected CouponLayout mCouponLayout;
    protected JoinVipLayout mJoinVipLayout;
    public static final String EXTRA_GROUP_BUY = "group_buy";
    protected GroupLayoutView mGroupBuyLayout;
    protected CommonPagerAdapter mPagerAdapter;
    private LinearLayout mDownloadAllLl, materialLayout;
    private RelativeLayout serviceRl;
    private CollectCouponDialog mCollectCouponDialog;
    /**
     * Created in showSalesLayout only when the group-buy block is shown. It stays null otherwise
     * and is cleared in onDestroy.
     */
    private GroupCountDownHandler groupCountDownHandler;
    /**
     * Text last passed to showMaterialLayout, shown in full in a CourseBottomDialog when the
     * material row is tapped. It is null before that.
     */
    private String material;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_activity_detail);
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_layout_detail);
        mCoordinatorTabLayout = getViewById(R.id.coordinatortablayout);
        mTopBarView = getViewById(R.id.top_bar_view);
        View rightView = mTopBarView.getRightCustomView();
        mShareIv = rightView.findViewById(R.id.iv_share);
        mStarIv = rightView.findViewById(R.id.iv_star);
        mTopBarView.getCenterTextView().setText(getTitleRes());
        mViewPager = getViewById(R.id.vp);
        mBottomBuyTv = getViewById(R.id.tv_buy);
        mSingleBuyTv = getViewById(R.id.tv_single_buy);
        mGroupBuyTv = getViewById(R.id.tv_group_buy);
        serviceRl = getViewById(R.id.rl_service);
        mDownloadAllLl = findViewById(R.id.ll_download_all);

        // setupSalesLayout also assigns mCouponLayout, mJoinVipLayout, materialLayout and
        // mGroupBuyLayout, so these are non-null by the time initTopLayout and registerListener
        // run.
        View topLayout = setupSalesLayout(getTopLayoutRes());
        mCoordinatorTabLayout.setTopLayout(topLayout);
        initTopLayout();
    }

    @LayoutRes
    abstract protected int getTopLayoutRes();

    abstract protected void initTopLayout();

    private View setupSalesLayout(@LayoutRes int topLayout) {
        // With a null parent the root's XML layout params are not applied. They are replaced by
        // MATCH_PARENT/WRAP_CONTENT params when the view is added below.
        View contentView = LayoutInflater.from(this).inflate(topLayout, null);
        // One params object is shared by the VIP, coupon and material rows, so each is 50dp tall
        // with a 10dp top margin. Changing it changes all three.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50));
        params.topMargin = DensityUtil.dp2px(10);
        mCouponLayout = new CouponLayout(this);
        mCouponLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mCouponLayout.setLayoutParams(params);
        mCouponLayout.setVisibility(View.GONE);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mJoinVipLayout = new JoinVipLayout(this);
        mJoinVipLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mJoinVipLayout.setLayoutParams(params);
        mJoinVipLayout.setVisibility(View.GONE);

        materialLayout = (LinearLayout) View.inflate(this, R.layout.common_layout_detail_material, null);
        materialLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        materialLayout.setLayoutParams(params);
        materialLayout.setVisibility(View.GONE);
        // Relies on the child order of common_layout_detail_material: index 2 is the tappable
        // view, and index 1 is the TextView filled by showMaterialLayout.
        materialLayout.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseBottomDialog dialog = new CourseBottomDialog(DetailActivity.this);
                dialog.setData(material);
                dialog.show();
            }
        });

        // The order of the addView calls sets the vertical order: subclass top layout, VIP row,
        // coupon row, material row, then the group-buy block.
        linearLayout.addView(mJoinVipLayout);
        linearLayout.addView(mCouponLayout);
        linearLayout.addView(materialLayout);

        mGroupBuyLayout = new GroupLayoutView(this);
        mGroupBuyLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DensityUtil.dp2px(10);
        mGroupBuyLayout.setLayoutParams(lp);
        linearLayout.addView(mGroupBuyLayout);
        linearLayout.setPadding(0, 0, 0, DensityUtil.dp2px(10));
        return linearLayout;
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TopBarView.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == TopBarView.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        mStarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each gated action below runs only when checkLogin() returns true.
                if (checkLogin()) {
                    mPresenter.handleStar();
                }
            }
        });

        mShareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    mPresenter.getShareInfo();
                }
            }
        });

        mJoinVipLayout.setJoinVipClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    ARouter.getInstance().build("/user/membercenter").navigation();
                }
            }
        });
        mCouponLayout.setCouponImgClickListener(new CouponLayout.CouponClickListener() {
            @Override
            public void onCouponClick(List<CouponBean> list) {
                if (checkLogin()) {
                    // The dialog is built on the first tap with that tap's list and reused
                    // afterwards. handleCouponCollect depends on it already existing.
                    if (mCollectCouponDialog == null) {
                        mCollectCouponDialog = new CollectCouponDialog(DetailActivity.this)
                                .setCouponList(list);
                        mCollectCouponDialog.setOnCouponSelectDialogListener(new CollectCouponDialog.OnCouponSelectDialogListener() {
                            @Override
                            public void onCouponItemSelected(int position, CouponBean couponBean) {
                                mPresenter.handleCouponCollect(position, couponBean);
                            }
                        });
                    }
                    mCollectCouponDialog.show();
                }
            }
        });

        mGroupBuyLayout.setOnJoinGroupListener(new GroupLayoutView.OnJoinGroupListener() {
            @Override
            public void onJoinGroupClick(int spellId, int groupId) {
                if (checkLogin()) {
                    // Only groupId is forwarded; spellId is not used here.
                    onJoinGroup(groupId);
                }
            }
        });

        mGroupBuyLayout.setOnGroupBuyClickListener(new GroupLayoutView.OnGroupBuyClickListener() {
            @Override
            public void onGroupBuyClick(GroupBuyBean groupBuyBean) {
                showSpellDialog(groupBuyBean);
            }
        });

        mSingleBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires whatever click listener is attached to mBottomBuyTv, even while that view
                // is GONE in group mode.
                mBottomBuyTv.performClick();
            }
        });

        mGroupBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLogin()) {
                    // Passes 0 where no existing group was picked, unlike the group rows, which
                    // pass their own groupId.
                    onJoinGroup(0);
                }
            }
        });

        serviceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-55501234"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onBottomPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Hook that runs on every ViewPager page selection. It does nothing by default.
     */
    protected void onBottomPageSelected(int position) {
    }

    abstract protected void onJoinGroup(int groupId);

    protected List<Fragment> getBottomFragments() {
        // Valid only after setBottomLayout has created mPagerAdapter.
        return mPagerAdapter.getFragments();
    }

    protected void setDownloadAllVisible(int visible) {
        mDownloadAllLl.setVisibility(visible);
    }

    protected View getDownloadAllView() {
        return mDownloadAllLl;
    }

    private CommonListDialog mGroupDialog;

    private void showSpellDialog(GroupBuyBean groupBuyBean) {
        List<GroupItemBean> spellBeanList = groupBuyBean.getGroupList();
        // Returns without showing anything when there are no groups.
        if (spellBeanList == null || spellBeanList.size() <= 0) return;
        // A new dialog is built on each call and kept in mGroupDialog, which
        // updateShowingGroupItem checks every countdown tick.
        mGroupDialog = BJYDialogFactory.buildCommonListDialog(this);
        mGroupDialog.setTitleTxt(R.string.common_group_buy_doing);
        GroupAdapter groupAdapter = new GroupAdapter(this);
        groupAdapter.addAll(spellBeanList);
        groupAdapter.setJoinGroupListener(new GroupItemView.OnJoinGroupListener() {
            @Override
            public void onJoinGroup(int groupId) {
                if (checkLogin()) {
                    DetailActivity.this.onJoinGroup(groupId);
                }
                // Dismisses the dialog whether or not the login check passed.
                mGroupDialog.dismiss();
            }
        });
        mGroupDialog.getRecyclerView().setAdapter(groupAdapter);
        mGroupDialog.show();
    }

    @Override
    public void share(ShareInfo shareInfo) {
        if (shareInfo == null) return;

        JPushHelper.ShareListener shareListener = new JPushHelper.ShareListener(this);
        JPushHelper.getInstance().openShape(this, shareInfo, shareListener);
    }

    @Override
    public void showStarResult(boolean isLiked) {
        mStarIv.setImageResource(isLiked ? R.drawable.common_star_after : R.drawable.common_star);
    }

    public TextView getBottomBuyTextView() {
        return mBottomBuyTv;
    }

    abstract protected int getTitleRes();

    public void setBottomLayout(List<String> titleList, List<Fragment> fragmentList) {
        // The first call builds the adapter with both lists. Later calls only swap the fragments,
        // so titleList is used only on the first call.
        if (mPagerAdapter == null) {
            mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        } else {
            mPagerAdapter.setFragmentList(fragmentList);
        }
        mViewPager.setAdapter(mPagerAdapter);
        // The tabs are bound to the pager again on every call, so they follow the current adapter.
        mCoordinatorTabLayout.setBackEnable(true).setupWithViewPager(mViewPager);
    }

    @Override
    public void handleCouponCollect(int position, int isContinueGet) {
        showToastMsg(R.string.common_collect_success);
        // Expects mCollectCouponDialog to exist. In this code the presenter's handleCouponCollect
        // is reached only from that dialog's selection listener.
        mCollectCouponDialog.updateCoupon(position, isContinueGet);
    }

    public void selectPage(int position) {
        // Moves both the tab strip and the pager so they stay in step.
        mCoordinatorTabLayout.selectTab(position);
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showInvalidView() {
        multipleStatusView.showCustomView(View.inflate(this, R.layout.common_invalid_layout, null));
    }

    @Override
    public void confirmOrder(int shopId, boolean needAddress, int shopType, int price) {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_type", shopType);
        bundle.putInt("shop_id", shopId);
        bundle.putInt("shop_price", price);
        bundle.putBoolean("need_address", needAddress);
        // Shows a loading view that RouterCallback closes when navigation arrives or is
        // interrupted.
        showLoadV();
        ARouter.getInstance().build("/order/again").with(bundle).navigation(this, new RouterCallback(this));
    }

    @Override
    public void confirmOrder(int shopId, int shopType, boolean needAddress, int price, int spellId, int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_type", shopType);
        bundle.putInt("shop_id", shopId);
        bundle.putInt("shop_price", price);
        bundle.putInt("shop_spell_id", spellId);
        // Same as the order route above, plus the spell and group ids for a group purchase.
        bundle.putInt("shop_group_id", groupId);
        bundle.putBoolean("need_address", needAddress);
        showLoadV();
        // Closes the loading view on arrival or interception, like RouterCallback.
        ARouter.getInstance().build("/order/again").with(bundle).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                DetailActivity.this.closeLoadV();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                super.onInterrupt(postcard);
                DetailActivity.this.closeLoadV();
            }
        });
    }

    /**
     * Being a static nested class, it holds no implicit activity reference. The WeakReference lets
     * a finished activity be collected, and runOnUiThread moves closeLoadV onto the main thread
     * whatever thread delivers the callback.
     */
    public static class RouterCallback extends NavCallback {
        private WeakReference<DetailActivity> activity;

        public RouterCallback(DetailActivity activity) {
            this.activity = new WeakReference<DetailActivity>(activity);
        }

        @Override
        public void onArrival(Postcard postcard) {
            closeLoadingV();
        }

        @Override
        public void onInterrupt(Postcard postcard) {
            super.onInterrupt(postcard);
            closeLoadingV();
        }

        private void closeLoadingV() {
            final DetailActivity activity = this.activity.get();
            // If the activity has already been collected, nothing is done.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.closeLoadV();
                    }
                });
            }
        }
    }

    @Override
    public void postResult() {
        setResult(RESULT_OK);
    }

    @Override
    public void showSalesLayout(List<CouponBean> coupons, int price, int vipPrice, boolean isVip, int isSetVip, GroupBuyBean groupBuyBean, boolean isBought) {
        // A true isVip together with vipPrice 0 hides the coupon row.
        if (shouldShowSalesLayout())
            mCouponLayout.setCouponList(coupons, price, vipPrice, isVip);
        // The group block is hidden when the item is bought and cannot be bought again, when there
        // is no group data, or when end_time (in seconds) has passed. An end_time of 0 means no
        // end. Example: end_time 100 against a current second of 150 hides it; end_time 0 keeps it
        // shown.
        if ((isBought && !canRepeatBuy()) || groupBuyBean == null || (groupBuyBean.getEnd_time() <= System.currentTimeMillis() / 1000 && groupBuyBean.getEnd_time() != 0)) {
            mGroupBuyLayout.setVisibility(View.GONE);
            // The VIP row is filled only when isSetVip is 1 and only in this branch, so it never
            // shows alongside the group-buy block.
            if (isSetVip == 1)
                mJoinVipLayout.setVipDiscountPrice(isVip, price, vipPrice);
        } else {
            mJoinVipLayout.setVisibility(View.GONE);
            mGroupBuyLayout.showContent(groupBuyBean);
            // The handler ticks immediately and then every 1000 ms through handleMessage.
            groupCountDownHandler = new GroupCountDownHandler(this);
            groupCountDownHandler.sendEmptyMessage(GroupCountDownHandler.COUNT_DOWN);
        }
    }

    /**
     * Subclasses return false to skip the coupon row, which then stays GONE as set in
     * setupSalesLayout.
     */
    protected boolean shouldShowSalesLayout() {
        return true;
    }

    public void showMaterialLayout(String materials) {
        materialLayout.setVisibility(View.VISIBLE);
        ((TextView) materialLayout.getChildAt(1)).setText(materials);
        material = materials;
    }


    abstract public boolean canRepeatBuy();

    /**
     * Static, with a WeakReference, so pending messages do not keep the activity alive.
     */
    public static class GroupCountDownHandler extends Handler {
        public static final int COUNT_DOWN = 22;
        private WeakReference<DetailActivity> refActivity;

        public GroupCountDownHandler(DetailActivity activity) {
            this.refActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT_DOWN:
                    DetailActivity detailActivity = refActivity.get();
                    if (detailActivity != null) {
                        detailActivity.updateGroupBuy();
                        // Reschedules only while the activity is still reachable. Once it is
                        // collected, the loop stops.
                        sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                    }
                    break;
            }
        }
    }

    private void updateGroupBuy() {
        long time = System.currentTimeMillis();
        mGroupBuyLayout.updateTime(time);
        updateShowingGroupItem(time);
    }

    public void updateShowingGroupItem(long systemTime) {
        // Acts only while the group dialog is showing. It loops over the RecyclerView's attached
        // child rows, which are cast to GroupItemView, as built by GroupAdapter.
        if (mGroupDialog != null && mGroupDialog.isShowing()) {
            RecyclerView recyclerView = mGroupDialog.getRecyclerView();
            int count = recyclerView.getChildCount();
            GroupItemView groupItemView;
            for (int i = 0; i < count; i++) {
                groupItemView = (GroupItemView) recyclerView.getChildAt(i);
                groupItemView.updateTime(systemTime);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (groupCountDownHandler != null) {
            // Drops the pending COUNT_DOWN message so the once-a-second loop ends with the
            // activity.
            groupCountDownHandler.removeCallbacksAndMessages(null);
            groupCountDownHandler = null;
        }
    }

    @Override
    public void showNormalBuyLayout() {
        mBottomBuyTv.setVisibility(View.VISIBLE);
        mGroupBuyTv.setVisibility(View.GONE);
        mSingleBuyTv.setVisibility(View.GONE);
    }

    @Override
    public void showGroupBottomLayout(int price, int spellPrice) {
        // Group mode hides the single bottom button and shows separate single-buy and group-buy
        // buttons.
        mBottomBuyTv.setVisibility(View.GONE);
        mGroupBuyTv.setVisibility(View.VISIBLE);
        mSingleBuyTv.setVisibility(View.VISIBLE);
        // Both prices go through PriceUtil.getCommonPrice before being placed into their format
        // strings.
        mSingleBuyTv.setText(getString(R.string.common_single_buy_format, PriceUtil.getCommonPrice(price)));
        mGroupBuyTv.setText(getString(R.string.common_group_buy_format, PriceUtil.getCommonPrice(spellPrice)));
    }
}
