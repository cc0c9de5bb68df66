/*
 * Shows a course's detail page on the DetailActivity template: a top block with cover, title,
 * price, stock and description, a bottom buy button, and bottom tabs. processLogic reads the
 * course id and asks the presenter for course info. The presenter then calls the show* and button
 * methods that fit the course and the user's state, and calls setCourseType. The stored course
 * type decides whether the sales layout shows and whether download-all appears on the outline tab.
 * RxBus events reload the info after a login, or pass a finished order to the presenter.
 */
package com.bralabex.dfjkt.ui.module_course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.fragment.CommonRichTextFragment;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.bralabex.dfjkt.ui.module_course.R;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.fragment.CourseOutFragment;
import com.bralabex.dfjkt.ui.module_course.fragment.CourseRelativeFragment;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseInfoContract;
import com.bralabex.dfjkt.ui.module_course.mvp.presenter.CourseInfoPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.comment.fragment.CommentFragment;
import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;

@Route(path = "/course/info")
public class CourseInfoActivity extends DetailActivity<CourseInfoContract.CourseInfoPresenter> implements CourseInfoContract.CourseInfoView{
    /**
     * Intent extra key for the course id, a string; CourseFaceActivity writes it and processLogic
     * reads it.
     */
    public static final String EXTRA_COURSE_ID = "course_id";

    private String courseId;
    private TextView mTitleTxt;
    private TextView mSubTitleTxt;
    private ImageView mCourseImg;
    private PriceLayout mPriceLayout;
    private TextView mStoreNumTxt;
    private TextView mStoreDescTxt;
    private TextView mDescTxt;
    private TextView mSubDescTxt;
    private TextView mBuyTv;
    private CommonMDDialog commonTipDialog;

    /**
     * Stays 0 until the presenter calls setCourseType.
     */
    private int mCourseType = 0;

    @Override
    protected CourseInfoPresenter onCreatePresenter() {
        return new CourseInfoPresenter(this);
    }

    @Override
    protected int getTitleRes() {
        return R.string.course_course_detail;
    }

    @Override
    protected void initTopLayout() {
        // The buy button belongs to the template's bottom bar; the button-state methods below
        // change its text and enabled flag.
        mBuyTv = getBottomBuyTextView();
        mTitleTxt = findViewById(R.id.title_txt);
        mSubTitleTxt = getViewById(R.id.subtitle_txt);
        mCourseImg = getViewById(R.id.course_img);
        mPriceLayout = getViewById(R.id.price_layout);
        mStoreNumTxt = getViewById(R.id.store_count_txt);
        mStoreDescTxt = getViewById(R.id.store_desc_txt);
        // A color state list, so the count's color follows the enabled flag set in
        // showCourseStoreNum.
        mStoreNumTxt.setTextColor(getResources().getColorStateList(R.color.common_store_selector));
        mDescTxt = getViewById(R.id.desc_txt);
        mSubDescTxt = getViewById(R.id.sub_desc_txt);
    }



    @Override
    protected int getTopLayoutRes() {
        return R.layout.course_layout_course_info_top;
    }

    @Override
    protected void registerListener() {
        // The template's own listeners are registered first.
        super.registerListener();
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new Consumer<RxOrderMessage>() {
            @Override
            public void accept(RxOrderMessage rxOrderMessage) throws Exception {
                // Only order messages with action type 333 reach the presenter; all others are
                // ignored.
                if (rxOrderMessage.getActionType() == 333) {
                    mPresenter.handleBuySuccess();
                }
            }
        });

        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new Consumer<RxLoginBean>() {
            @Override
            public void accept(RxLoginBean bean) throws Exception {
                // Login events of type 1002 reload the same course so prices and buttons reflect
                // the logged-in user.
                if (bean.getLoginType() == 1002) {
                    mPresenter.getCourseInfo(courseId);
                }
            }
        });

        mBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleBuyClick();
            }
        });

        getDownloadAllView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing downloads unless checkLogin returns true.
                if (checkLogin()) {
                    downloadAll();
                }
            }
        });
    }

    private void downloadAll() {
        mPresenter.downloadAll();
    }

    @Override
    protected void onJoinGroup(int types) {
        mPresenter.joinGroup(types);
    }

    @Override
    protected boolean shouldShowSalesLayout() {
        // Face-to-face courses hide the sales layout; every other type, including the default 0,
        // shows it.
        return mCourseType != CommonConstant.COURSE_TYPE_FACE;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        mPresenter.getCourseInfo(courseId);
    }



    @Override
    public void showCommonCourseInfo(CourseInfoBean.InfoBean infoBean) {
        GlideManager.getInstance().setCommonPhoto(mCourseImg,
                this,
                infoBean.getCourse_cover());

        mTitleTxt.setText(infoBean.getTitle());
        String attDescription = infoBean.getAttachment_remark();
        // The materials layout appears only when the attachment remark is non-empty.
        if (!StringUtils.isEmpty(attDescription)) {
            showMaterialLayout(attDescription);
        }
    }

    /**
     * System courses get three tabs: rich-text detail, related courses at index 1, and comments
     * for this course id.
     */
    @Override
    public void showSystemCourseDetail(List<CourseInfoBean.CourseItem> itemList, String description) {
        List<String> titles = new ArrayList<>();
        titles.add("课程详情");
        titles.add("关联课程");
        titles.add("课程评论");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommonRichTextFragment.newInstcace(description));
        fragmentList.add(CourseRelativeFragment.newInstance(itemList));
        fragmentList.add(CommentFragment.newInstance(courseId,1));
        setBottomLayout(titles, fragmentList);
    }

    /**
     * Full courses put the CourseOutFragment outline at tab index 1, which onBottomPageSelected
     * checks to show download-all.
     */
    @Override
    public void showFullCourseDetail(List<CourseInfoBean.ListBean> childList, String description, int courseType, int isHomeWork, boolean isBuy) {
        List<String> titles = new ArrayList<>();
        titles.add("课程详情");
        titles.add("课程大纲");
        titles.add("课程评论");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommonRichTextFragment.newInstcace(description));
        fragmentList.add(CourseOutFragment.newInstance(childList, courseType, isHomeWork, isBuy));
        fragmentList.add(CommentFragment.newInstance(courseId,1));
        setBottomLayout(titles, fragmentList);
    }

    /**
     * Two tabs: detail and comments.
     */
    @Override
    public void showDoubleCourseDetail(String description,int followCount) {
        List<String> titles = new ArrayList<>();
        titles.add("课程详情");
        titles.add("课程评论");

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommonRichTextFragment.newInstcace(description));
        fragmentList.add(CommentFragment.newInstance(courseId,1));
        setBottomLayout(titles, fragmentList);
    }

    @Override
    public void showCommonPrice(String price, String origin, int groupNum, GroupBuyBean mLastGroupData, int teacher_vip_status) {
        mPriceLayout.setPrice(price, origin, groupNum, mLastGroupData,teacher_vip_status);
    }

    @Override
    public void setCourseType(int courseType) {
        this.mCourseType = courseType;
    }

    /**
     * Download-all shows only on tab index 1, only when that tab is the outline fragment, and only
     * for non-live courses. For example, a system course's tab 1 is CourseRelativeFragment, so it
     * stays hidden there.
     */
    @Override
    protected void onBottomPageSelected(int position) {
        super.onBottomPageSelected(position);
        if (position == 1) {
            Fragment fragment = getBottomFragments().get(1);
            if (fragment instanceof CourseOutFragment) {
                if (!CommonConstant.isLiveCourse(mCourseType)) {
                    setDownloadAllVisible(View.VISIBLE);
                }else {
                    setDownloadAllVisible(View.GONE);
                }
            }else {
                setDownloadAllVisible(View.GONE);
            }
        }else {
            setDownloadAllVisible(View.GONE);
        }

    }

    /**
     * One tab with the rich-text description.
     */
    @Override
    public void showSingleCourseDetail(String description) {
        List<String> titles = new ArrayList<>();
        titles.add("课程详情");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommonRichTextFragment.newInstcace(description));
        setBottomLayout(titles, fragmentList);
    }

    @Override
    public void showLiveDescView(String desc, int chapterCount, int salesNum) {
        // The description line is filled from a format resource with desc, chapter count and
        // sales.
        mDescTxt.setText(getString(R.string.course_live_desc, desc, chapterCount, salesNum));
    }

    @Override
    public void showSubTitle(String subtitle) {
        mSubTitleTxt.setVisibility(View.VISIBLE);
        mSubTitleTxt.setText(subtitle);
    }

    @Override
    public void showPriceLayout() {
        mPriceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecordDescView(int chapterCount, int salesNum, int browseNum) {
        String description = getString(R.string.course_record_desc, chapterCount, salesNum, browseNum);
        mDescTxt.setText(description);
    }

    @Override
    public void showPublicDescView(String time, int salesNum) {
        mDescTxt.setText(getString(R.string.course_public_desc, time, salesNum));
    }

    @Override
    public void showCouponLayout(List<CouponBean> couponList, int couponCount, int price, boolean can_buy) {
        // mCouponLayout comes from the template; the list, count, price and can_buy flag pass
        // through unchanged.
        mCouponLayout.setCouponList(couponList, couponCount, price, can_buy);
    }

    @Override
    public void showContent() {
        // multipleStatusView comes from the template.
        multipleStatusView.showContent();
    }

    @Override
    public void showWatchButton() {
        mBuyTv.setText(R.string.course_watch_now);
        mBuyTv.setEnabled(true);
    }

    @Override
    public void showRegisterButton(boolean hasStock) {
        mBuyTv.setText(R.string.course_sign_in);
        // Sign-in is enabled only when hasStock is true.
        mBuyTv.setEnabled(hasStock);
    }

    @Override
    public void showRegisteredButton() {
        mBuyTv.setText(R.string.course_has_sign_in);
        mBuyTv.setEnabled(false);
    }

    @Override
    public void showBuyButton() {
        mBuyTv.setText(R.string.course_buy_now);
        mBuyTv.setEnabled(true);
    }

    @Override
    public void showJoinButton() {
        mBuyTv.setText(R.string.course_join_study);
        mBuyTv.setEnabled(true);
    }

    @Override
    public void showStudyButton() {
        mBuyTv.setText(R.string.course_study_now);
        mBuyTv.setEnabled(true);
    }

    @Override
    public void showCourseStoreNum(int storeNum, boolean can_buy) {
        // A count of zero or less shows the "none left" text in red, hides the stock caption, and
        // lets can_buy alone decide whether buying is allowed.
        if (storeNum <= 0) {
            mStoreNumTxt.setText(R.string.course_degree_is_null);
            mStoreDescTxt.setVisibility(View.GONE);
            mStoreNumTxt.setVisibility(View.VISIBLE);
            mStoreNumTxt.setTextColor(ContextCompat.getColor(this, R.color.main_color_red_bg));
            mBuyTv.setEnabled(can_buy);
        } else {
            mStoreNumTxt.setText(String.valueOf(storeNum));
            // storeNum is positive in this branch, so the count is always enabled here.
            mStoreNumTxt.setEnabled(storeNum != 0);
            mStoreNumTxt.setVisibility(View.VISIBLE);
            mStoreDescTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFaceDescView(String facePlace, String faceTime) {
        // Place and time each fill their own format string; the time line is shown only once it is
        // set.
        mDescTxt.setText(getString(R.string.course_face_address, facePlace));
        mSubDescTxt.setText(getString(R.string.course_face_time, faceTime));
        mSubDescTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseDetail() {
        // Jumps to tab index 1, which is the outline or related-courses tab, depending on which
        // detail layout was built.
        selectPage(1);
    }

    @Override
    public void finishView() {
        finish();
    }

    public boolean canPlay() {
        // Every course can be played here.
        return true;
    }

    public void download(CourseInfoBean.ListBean.ChildBean item) {
        // Called with one outline item; the presenter queues it and a toast confirms.
        mPresenter.downloadItem(item);
        showToastMsg("开始下载...");
    }

    @Override
    public boolean canRepeatBuy() {
        // A course cannot be bought again.
        return false;
    }
}
