/*
 * Drives a course detail screen: getCourseInfo fetches the course, stores the response, its course
 * type and the numeric shop id, then fills the view in a fixed order (sales layout, detail
 * section, bottom buttons, then info and price blocks), each chosen by course type. Later actions
 * (buy, join group, download, token fetch) read the stored mCourseInfo and mCourseType, so they
 * assume a successful getCourseInfo has already run. After a purchase, handleBuySuccess reloads
 * the same id so every section is refreshed. getShopType, getShopId and getStarType supply values
 * to the base presenter.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.bralabex.dfjkt.ui.module_course.activity.CourseInfoActivity;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;
import com.bralabex.dfjkt.ui.module_course.helper.VideoPlayHelper;
import com.bralabex.dfjkt.ui.module_course.mvp.contract.CourseInfoContract;
import com.bralabex.dfjkt.ui.module_course.mvp.model.CourseInfoModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.config.CommonConstant;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.helper.LiveTimeHelper;

public class CourseInfoPresenter extends CourseInfoContract.CourseInfoPresenter {
    /**
     * Error code from the course request that closes the screen instead of showing the error
     * state; see onFail.
     */
    public static final int CODE_INVALID = 207;

    /**
     * Last successful course response; null until the first onSuccess, and read by every handler
     * below.
     */
    private CourseInfoBean mCourseInfo;
    /**
     * Numeric form of the id last passed to getCourseInfo, reused by handleBuySuccess to reload
     * and by joinGroup and getShopId.
     */
    private int mShopId;
    /**
     * Course type copied from the response; it selects layouts in handleCourseDetail and
     * handleCourseInfo, and values in handleBuyClick, getShopType and getStarType.
     */
    private int mCourseType;
    /**
     * Login snapshot taken on each getCourseInfo; null means logged out, and handleBottomInfo uses
     * it for the VIP free-join check.
     */
    private UserLoginBean userLoginInfo;


    public CourseInfoPresenter(CourseInfoContract.CourseInfoView view) {
        this.mView = view;
        mModel = new CourseInfoModel();
    }


    @Override
    public void getCourseInfo(String id) {
        // The id must be a decimal integer string, since it is parsed here and later turned back
        // into a string by handleBuySuccess, e.g. "42" becomes 42 and then "42" again.
        mShopId = Integer.parseInt(id);
        userLoginInfo = AppUserInfoHelper.getInstance().getUserInfo();
        boolean isLogin = userLoginInfo != null;

        // The second argument is 1 for a logged-in user and 0 otherwise.
        Observable<Result<CourseInfoBean>> observable = mModel.getCourseInfo(id, isLogin ? 1 : 0);

        HttpManager.getInstance().commonRequest(observable, new BJYNetObserver<Result<CourseInfoBean>>() {


            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<CourseInfoBean> courseInfoBeanResult) {
                mView.showContent();
                // mCourseInfo and mCourseType must be stored before the handler calls below, which
                // read these fields instead of taking parameters.
                mCourseInfo = courseInfoBeanResult.getData();
                mCourseType = mCourseInfo.getInfo().getCourse_type();
                mView.setCourseType(mCourseType);
                // An is_collect of 1 shows the course as starred; any other value shows it
                // unstarred.
                mView.showStarResult(mCourseInfo.getInfo().getIs_collect() == 1);

                CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();
                // The max price arrives as a string and is parsed to an int here; bought status is
                // is_buy equal to 1.
                mView.showSalesLayout(mCourseInfo.getCouponList(), Integer.parseInt(infoBean.getMaxPrice()), infoBean.getVip_price(), infoBean.isVip(), infoBean.getIs_setvip(), mCourseInfo.getSpellGroup(), infoBean.getIs_buy() == 1);
                // handleBottomInfo and handleCourseInfo run after the detail section, and all
                // three read the fields set above.
                handleCourseDetail(mCourseInfo.getInfo().getIsHomeWork(),infoBean.getIs_buy() == 1);
                handleBottomInfo();
                handleCourseInfo();

            }

            @Override
            public void onFail(ApiException e) {

                // Only CODE_INVALID closes the screen; any other error shows the error state plus
                // the server message.
                if (e.getErrorCode() == CODE_INVALID) {
                    mView.finishView();
                } else {
                    mView.showErrorData();
                    mView.showToastMsg(e.getMessage());
                }

            }

            @Override
            public void onPreRequest() {

                mView.showLoadView();
            }


            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Picks the bottom bar: the group-buy bar when checkShowGroup applies, else the normal bar
     * with one button chosen by course type and purchase state.
     */
    private void handleBottomInfo() {

        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        // checkShowGroup both tests and shows the group bar, so returning here skips the normal
        // bar entirely.
        if (checkShowGroup()) {
            return;
        }
        mView.showNormalBuyLayout();
        switch (infoBean.getCourse_type()) {

            // face-to-face course
            case 7:
                if (infoBean.isBuy()) {
                    mView.showRegisteredButton();
                } else {
                    // The flag passed is store_num != 0, so a store_num of 0 passes false.
                    mView.showRegisterButton(infoBean.getStore_num() != 0);
                }

                break;

            // live course
            case 1:

                if (infoBean.getIs_buy() == 1) {
                    mView.showStudyButton();
                } else {
                    // An unbought live course with a price of 0 shows join instead of buy.
                    if (infoBean.getPrice() == 0) {
                        mView.showJoinButton();
                    } else {
                        mView.showBuyButton();
                    }
                }
                break;


            // public course
            case 4:
                if (infoBean.isBuy()) {
                    mView.showWatchButton();
                } else {
                    mView.showJoinButton();
                }
                break;

            // Every other course type, including recording, audio and system, uses is_buy and the
            // free or VIP rules.
            default:
                if (infoBean.getIs_buy() == 1) {
                    mView.showStudyButton();
                } else {
                    // Join shows when the course is free, or when a logged-in VIP user sees a vip
                    // price of 0; a logged-out user on a course with vip price 0 still sees buy.
                    if (infoBean.isFree() || (userLoginInfo != null && userLoginInfo.isVip() && infoBean.getVip_price() == 0)) {
                        mView.showJoinButton();
                    } else {
                        mView.showBuyButton();
                    }
                }
                break;
        }
    }

    /**
     * Returns true, after showing the group bar, only when the course is not bought, a spell group
     * exists and it is not out of date; otherwise it shows nothing and returns false.
     */
    private boolean checkShowGroup() {
        GroupBuyBean spellGroup = mCourseInfo.getSpellGroup();
        if (!mCourseInfo.getInfo().isBuy() && spellGroup != null && !spellGroup.isOutOfDate()) {
            mView.showGroupBottomLayout(mCourseInfo.getInfo().getPrice(), spellGroup.getSpell_price());
            return true;
        } else {
            return false;
        }
    }


    /**
     * Chooses one detail section by mCourseType; a type not listed in the switch shows no detail
     * section.
     */
    private void handleCourseDetail(int isHomeWork, boolean isBuy) {
        switch (mCourseType) {
            case CommonConstant.COURSE_TYPE_LIVE:
            case CommonConstant.COURSE_TYPE_RECORDING:
            case CommonConstant.COURSE_TYPE_AUDIO:
                mView.showFullCourseDetail(mCourseInfo.getList(), mCourseInfo.getInfo().getAppDetailUrl(), mCourseType, isHomeWork, isBuy);
                break;
            case CommonConstant.COURSE_TYPE_FACE:
                mView.showSingleCourseDetail(mCourseInfo.getInfo().getAppDetailUrl());
                break;

            case CommonConstant.COURSE_TYPE_PUBLIC:
                mView.showDoubleCourseDetail(mCourseInfo.getInfo().getAppDetailUrl(), mCourseInfo.getInfo().getId());
                break;

            case CommonConstant.COURSE_TYPE_SYSTEM:
                mView.showSystemCourseDetail(mCourseInfo.getCourse(), mCourseInfo.getInfo().getAppDetailUrl());
                break;

        }
    }

    /**
     * Shows the common info for every type, then one type-specific block; recording, audio and
     * system types share handleRecordingCourse.
     */
    private void handleCourseInfo() {
        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        mView.showCommonCourseInfo(infoBean);

        switch (mCourseType) {
            case CommonConstant.COURSE_TYPE_LIVE:
                handleLiveCourse();
                break;
            case CommonConstant.COURSE_TYPE_PUBLIC:
                handlePublicCourse();
                break;

            case CommonConstant.COURSE_TYPE_FACE:
                handleFaceCourse();
                break;
            case CommonConstant.COURSE_TYPE_RECORDING:
            case CommonConstant.COURSE_TYPE_AUDIO:
            case CommonConstant.COURSE_TYPE_SYSTEM:
                handleRecordingCourse();
                break;

        }
    }

    private void handleRecordingCourse() {
        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        mView.showRecordDescView(infoBean.getChapter_count(), infoBean.getSales_num(), infoBean.getBrowse_num());

        showLiveLikeCoursePrice(infoBean);
    }

    /**
     * Shared price display for live, face and recording-like courses; the public course path never
     * calls it.
     */
    private void showLiveLikeCoursePrice(CourseInfoBean.InfoBean infoBean) {
        mView.showCommonPrice(infoBean.getPriceString(), infoBean.getMaxPrice(), infoBean.getIs_setvip(), mCourseInfo.getSpellGroup(), infoBean.getDelPrice());
    }

    private void handlePublicCourse() {

        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        // Public courses build their time text from start_play_date and end_play through
        // LiveTimeHelper.
        String time = LiveTimeHelper.getPublicTime(infoBean.getStart_play_date(), infoBean.getEnd_play());
        mView.showPublicDescView(time, infoBean.getSales_num());

        mView.showSubTitle(infoBean.getSubtitle());

    }

    /**
     * Face courses show the price layout, address and time, the shared price and then the store
     * count with bought state.
     */
    private void handleFaceCourse() {

        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        mView.showPriceLayout();

        String time = LiveTimeHelper.getFaceTime(infoBean.getStart_play_date(), infoBean.getEnd_play_date());

        mView.showFaceDescView(infoBean.getAddress(), time);

        showLiveLikeCoursePrice(infoBean);

        mView.showCourseStoreNum(infoBean.getStore_num(), infoBean.isBuy());
    }

    private void handleLiveCourse() {

        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        // Live courses use start_play and end_play, not the date fields used by face and public
        // courses.
        String time = LiveTimeHelper.getLiveTime(infoBean.getStart_play(), infoBean.getEnd_play());

        mView.showLiveDescView(time, infoBean.getChapter_count(), infoBean.getSales_num());

        showLiveLikeCoursePrice(infoBean);

        mView.showCourseStoreNum(infoBean.getStore_num(), infoBean.isBuy());

    }


    /**
     * Requires login; then, by course type, it confirms an order, plays a bought public course, or
     * opens the detail of a bought course of another type.
     */
    @Override
    public void handleBuyClick() {


        // Login is checked again here instead of using userLoginInfo, so a login after the screen
        // loaded is seen.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            mView.jumpToLogin();
            return;
        }


        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        int max_price = Integer.parseInt(infoBean.getMaxPrice());

        // Type 7 always confirms an order at max_price, whatever its bought state.
        if (mCourseType == 7) {
            mView.confirmOrder(infoBean.getId(), infoBean.getNeed_address() == 1, getShopType(2), max_price);

        } else if (mCourseType == 4) {

            if (infoBean.isBuy()) {
                // A bought public course fetches a token for its chapter id and starts live
                // playback through getBjyToken.
                getBjyToken(String.valueOf(mCourseInfo.getInfo().getChapter_id()));
            } else {
                // An unbought public course confirms an order with a price of 0.
                mView.confirmOrder(infoBean.getId(), infoBean.getNeed_address() == 1, getShopType(2), 0);
            }
        } else {
            if (infoBean.getIs_buy() == 1) {
                mView.showCourseDetail();
            } else {
                mView.confirmOrder(infoBean.getId(), infoBean.getNeed_address() == 1, getShopType(2), max_price);
            }
        }
    }

    @Override
    public void handleBuySuccess() {
        // Reloads by the stored shop id so every section reflects the new purchase.
        getCourseInfo(String.valueOf(mShopId));
    }

    @Override
    public void joinGroup(int spell_id) {

        CourseInfoBean.InfoBean infoBean = mCourseInfo.getInfo();

        // The price is the vip price for VIP users, otherwise the regular price; this confirmOrder
        // overload takes the shop type before the address flag and passes both the group's spell
        // id and the chosen spell_id.
        mView.confirmOrder(mShopId, getShopType(2),infoBean.getNeed_address() == 1, infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice(), mCourseInfo.getSpellGroup().getSpell_id(), spell_id);
    }

    @Override
    public void downloadAll() {

        // Downloading needs a purchase; otherwise only a toast is shown.
        if (!mCourseInfo.getInfo().isBuy()) {
            mView.showToastMsg("请先购买！");
            return;
        }

        // Walks each chapter's children, skipping null lists, and queues each child through
        // downloadItem; the start toast shows even when nothing was queued.
        if (mCourseInfo.getList() != null) {
            for (CourseInfoBean.ListBean listBean : mCourseInfo.getList()) {
                if (listBean.getChild() != null) {
                    for (CourseInfoBean.ListBean.ChildBean childBean : listBean.getChild()) {
                        downloadItem(childBean);
                    }
                }
            }
        }
        mView.showToastMsg("开始下载，下载进度请到“个人-我的下载”中查看");
    }

    @Override
    public void downloadItem(CourseInfoBean.ListBean.ChildBean childBean) {
        // The view is cast to CourseInfoActivity, so this presenter must be attached to that
        // activity.
        VideoPlayHelper.download((CourseInfoActivity) mView, childBean, mCourseInfo.getInfo());
    }

    @Override
    protected int getStarType() {
        // Face courses use the face collect type; every other type uses the course collect type.
        return mCourseType == CommonConstant.COURSE_TYPE_FACE ? CommonConstant.COLLECT_TYPE_FACE : CommonConstant.COLLECT_TYPE_COURSE;
    }


    @Override
    public void getBjyToken(String periodsId) {
        // A logged-in user is required here, since the token request reads the current user's
        // phone; the loading view is closed on both success and failure.
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        HttpManager.getInstance().commonRequest(mModel.getBjyToken(periodsId, user.getUserPhone()), new BJYNetObserver<Result<BjyTokenBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(Result<BjyTokenBean> result) {
                mView.closeLoadV();
                // The token list and periodsId go straight to VideoPlayHelper.playLive.
                VideoPlayHelper.playLive(result.getData().getList(), periodsId);
            }

            @Override
            public void onFail(ApiException e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public int getShopType(int topType) {
        // A topType of 1 always yields 1; otherwise course type 7 maps to 6, type 9 to 7 and any
        // other type to 1, e.g. mCourseType 7 with topType 2 gives 6.
        if (topType == 1) {
            return 1;
        }
        if (mCourseType == 7) {
            return 6;
        } else if (mCourseType == 9) {
            return 7;
        } else {
            return 1;
        }
    }

    @Override
    protected int getShopId() {
        // Returns the id from the last getCourseInfo call, or 0 before the first one.
        return mShopId;
    }
}
