/*
 * Relative endpoint paths for CommonHttpService; each name in braces must match a @Path parameter
 * there.
 */
package www.baijiayun.module_common.config;

public interface CommonUrlConfig {

    //验证码获取
    String SMSCODE = "api/app/getsmscode";
    String VERIFY_CODE = "api/app/verifySmscode";
    String COLLECT = "api/app/collect";
    String COLLECT_COUPON = "api/app/getUserCoupon/{id}";
    String SHARE_INFO = "api/app/share/share_id={share_id}/type={type}";
    String TOP_STAR = "api/app/discuss/questionLike/question_id={question_id}";
    String USER_STAR = "api/app/discuss/userCollect";

    String COMMENT = "api/app/getAllCommentByType";
    /**
     * A comment page holding exactly this many items is read as possibly having more.
     */
    int PAGE_LIMIT = 10; //默认每页数量
}
