/*
 * Contract for the course detail page, built on the shared detail template. The view has show
 * methods for prices, per-type course detail and description, and button states. The presenter
 * adds course loading, video tokens, downloads, group joining and purchase handling on top of
 * DetailPresenter. The model supplies course info, video tokens, and sending and verifying a phone
 * code, each as an RxJava Observable of Result.
 */
package com.bralabex.dfjkt.ui.module_course.mvp.contract;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.bralabex.dfjkt.ui.module_course.bean.BjyTokenBean;
import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailPresenter;
import www.baijiayun.module_common.template.shopdetail.IDetailView;

public interface CourseInfoContract {
    /**
     * Description views differ per course type: live and public take a time string, record takes
     * chapter, sales and browse counts, and face takes a place and a time; of the button methods,
     * only showRegisterButton takes an argument.
     */
    interface CourseInfoView extends IDetailView {
        /**
         * 显示常规 价钱
         */
        void showCommonPrice(String originPrice, String salePrice, int isVipCourse, GroupBuyBean groupBuyBean, int maxUseScore);

        /**
         * 显示常规课程信息
         */
        void showCommonCourseInfo(CourseInfoBean.InfoBean infoBean);

        /**
         * 显示班型试听列表
         */
        void showFullCourseDetail(List<CourseInfoBean.ListBean> chapters, String detailUrl, int courseType, int isHomeWork, boolean isBuy);
        /**
         * 显示公开课详情
         */
        void showSingleCourseDetail(String detailUrl);
        /**
         * 显示系统课详情
         */
        void showSystemCourseDetail(List<CourseInfoBean.CourseItem> relatedCourses, String detailUrl);

        /**
         * 显示班型、公开双 列表
         */
        void showDoubleCourseDetail(String detailUrl, int courseId);

        /**
         * 直播班显示描述信息
         */
        void showLiveDescView(String time, int chapterCount, int salesNum);

        /**
         * 录播班显示描述信息
         */
        void showRecordDescView(int chapterCount, int salesNum, int browseNum);

        /**
         * 公开课显示描述信息
         */
        void showPublicDescView(String time, int salesNum);

        /**
         * 面授课程显示描述
         */
        void showFaceDescView(String facePlace, String faceTime);

        /**
         * 显示请登录注册
         */
        void showRegisterButton(boolean hasStock);

        /**
         * 显示已经注册
         */
        void showRegisteredButton();

        //显示立即学习
        void showStudyButton();

        //显示报名按钮
        void showJoinButton();

        //显示价格区域
        void showPriceLayout();

        //显示购买按钮
        void showBuyButton();

        //显示观看按钮
        void showWatchButton();

        //显示标题
        void showSubTitle(String subTitle);

        void showContent();

        /**
         * Receives the whole coupon list together with a position and a type, plus a separate
         * shouldShowCoupon flag.
         */
        void showCouponLayout(List<CouponBean> couponList, int position, int type, boolean shouldShowCoupon);

        void showCourseStoreNum(int courseStoreNum, boolean isUnlimited);

        void setCourseType(int courseType);

        void showCourseDetail();
    }

    /**
     * getBjyToken here takes only a periods id, while the model's getBjyToken also needs a user
     * phone; downloadItem takes a ChildBean nested in the ListBean chapters that
     * showFullCourseDetail receives.
     */
    abstract class CourseInfoPresenter extends DetailPresenter<CourseInfoContract.CourseInfoView, CourseInfoContract.CourseInfoModule> {
        //获取课程详情数据
        public abstract void getCourseInfo(String courseId);

        //获取视频Token
        public abstract void getBjyToken(String periodsId);
        /**
         * 批量下载全部
         */
        public abstract void downloadAll();

        /**
         * 大纲点击下载处理
         */
        public abstract void downloadItem(CourseInfoBean.ListBean.ChildBean data);

        /**
         * 加入班级
         */
        public abstract void joinGroup(int courseId);

        /**
         * 处理购买的请求
         */
        public abstract void handleBuyClick();

        /**
         * 处理购买成功的请求
         */
        public abstract void handleBuySuccess();
    }

    /**
     * getCourseInfo takes the login state as an int; sendCode and verifyCode return an untyped
     * Result and share the telphone and type parameters, with verifyCode adding the received code.
     */
    public interface CourseInfoModule extends BaseModel {
        /**
         * 获取课程详情数据
         */
        Observable<Result<CourseInfoBean>> getCourseInfo(String courseId, int isLogin);

        /**
         * 获取视频Token
         */
        Observable<Result<BjyTokenBean>> getBjyToken(String periodsId, String userPhone);



        /**
         * 发送验证码
         *
         * @param telphone 电话号码
         */
        Observable<Result> sendCode(String telphone, String type);

        /**
         * 验证手机号
         */
        Observable<Result> verifyCode(String telphone, String code, String type);
    }
}
