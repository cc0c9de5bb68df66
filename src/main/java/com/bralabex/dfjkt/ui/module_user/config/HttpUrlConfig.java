/*
 * Path constants used as compile-time strings in HttpApiService annotations; {id} and {type} are
 * filled from Path parameters.
 */
package com.bralabex.dfjkt.ui.module_user.config;

public interface HttpUrlConfig {
    /**
     * UPLOAD_HEAD_IMG alone starts with a slash; with Retrofit that resolves from the host root
     * and drops any path in the base URL.
     */
    String UPLOAD_HEAD_IMG = "/api/app/public/img";
    String USERINFO = "api/app/updateInfo";
    String DOWNORDER = "api/down_order";
    String SHOW_ONE = "api/app/showone/id={id}";
    String VIP_LIST = "api/app/vipList";
    String MEMBER_INFO = "api/app/isvip";
    String ABOUT_US = "api/app/about/type={type}";
    String USER_ATTRS = "api/app/attribute/1";
    String FEEDBACK = "api/app/feedbackadd";
    String COUPON_LIST = "api/app/getUserCouponList";
    String STUDY_CARD = "api/app/studycard/usercard";
    String CONVERT_STUDY_CARD = "api/studycard/exchange";
}
