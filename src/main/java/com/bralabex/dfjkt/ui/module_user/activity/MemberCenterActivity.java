/*
 * Shows the member center at route "/user/membercenter". After the views are bound, processLogic
 * asks the presenter for member data. dataSuccess then fills in the avatar and nickname from the
 * user info, and the membership name, expiry date and the book, article and course discounts from
 * the VIP data. The status bar is set up by hand in initView instead of using the base class's
 * default.
 */
package com.bralabex.dfjkt.ui.module_user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.bralabex.dfjkt.ui.module_user.R;
import com.bralabex.dfjkt.ui.module_user.bean.MemberBean;
import com.bralabex.dfjkt.ui.module_user.mvp.contract.MemberCenterContract;
import com.bralabex.dfjkt.ui.module_user.mvp.presenter.MemberCenterPresenter;

@Route(path = "/user/membercenter")
public class MemberCenterActivity extends MvpActivity<MemberCenterContract.IMemberCenterPresenter> implements MemberCenterContract.IMemberCenterView {

    private ImageView mBackImg;
    private ImageView mHeadImg;
    private TextView mNameTxt;
    private TextView mDescTxt;
    private TextView mExpiredTimeTxt;
    private TextView mBookDiscountTxt;
    private TextView mDocDiscountTxt;
    private TextView mCourseDiscountTxt;

    @Override
    protected MemberCenterContract.IMemberCenterPresenter onCreatePresenter() {
        return new MemberCenterPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The translucent status bar is applied before the layout is inflated, so the header image
        // can extend under the status bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(this);
        setContentView(R.layout.user_activity_member_center);

        mBackImg = getViewById(R.id.iv_back);
        mHeadImg = getViewById(R.id.head_img);
        mNameTxt = getViewById(R.id.name_txt);
        mDescTxt = getViewById(R.id.desc_txt);
        mExpiredTimeTxt = getViewById(R.id.expired_time_txt);
        mBookDiscountTxt = getViewById(R.id.book_discount_txt);
        mDocDiscountTxt = getViewById(R.id.doc_discount_txt);
        mCourseDiscountTxt = getViewById(R.id.course_discount_txt);
    }

    @Override
    protected void registerListener() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The screen shows nothing until the presenter delivers data through dataSuccess.
        mPresenter.getMemberInfo();
    }

    @Override
    public void dataSuccess(MemberBean.VipDataBean vipDataBean, UserLoginBean userInfoBean) {
        // The common default head drawable is shown when the user's avatar cannot be loaded.
        GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, this, userInfoBean.getUserAval(), false);
        mNameTxt.setText(userInfoBean.getUserNiceName());
        mDescTxt.setText(vipDataBean.getClassify_name());
        // end_at is turned into a date string by TimeUtils.getChinaDate and then placed into the
        // expiry format resource.
        mExpiredTimeTxt.setText(getString(R.string.common_expired_time_format, TimeUtils.getChinaDate(vipDataBean.getEnd_at())));
        // The discount values are placed into their format strings exactly as the bean returns
        // them, with no conversion here.
        mBookDiscountTxt.setText(getString(R.string.user_book_discount_format,vipDataBean.getBook_discount()));
        mDocDiscountTxt.setText(getString(R.string.user_doc_discount_format,vipDataBean.getArticle_discount()));
        mCourseDiscountTxt.setText(getString(R.string.user_course_discount_format,vipDataBean.getCourse_discount()));
    }

    //不使用默认沉浸式，状态栏在initView中单独设置
    @Override
    public boolean useDefaultImmersive() {
        return false;
    }
}
