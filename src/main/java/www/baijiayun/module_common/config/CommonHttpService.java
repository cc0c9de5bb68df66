/*
 * Declares the Retrofit endpoints that modules share: SMS code request and check, collecting
 * items, share info, question likes and starring, coupon claiming, and paged comments. Each method
 * returns an RxJava Observable for a path taken from CommonUrlConfig. POST methods send
 * form-encoded fields. GET methods fill the path's {placeholders} from @Path arguments, and one
 * share overload also appends any query map.
 */
package www.baijiayun.module_common.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;

public interface CommonHttpService {
    /**
     * 获取短信验证码
     *
     * @param mobile
     * @param sms_type
     * @return
     */
    @POST(CommonUrlConfig.SMSCODE)
    @FormUrlEncoded
    Observable<Result> getSmsCode(@Field("mobile") String mobile,
                                  @Field("sms_type") String sms_type);

    /**
     * 效验短信验证码
     *
     * @param mobile
     * @param sms_code
     * @param sms_type
     * @return
     */
    @POST(CommonUrlConfig.VERIFY_CODE)
    @FormUrlEncoded
    Observable<Result> verifyCode(@Field("mobile") String mobile,
                                  @Field("sms_code") String sms_code,
                                  @Field("sms_type") String sms_type);

    /**
     * 收藏
     *
     * @param type
     * @return
     */
    @POST(CommonUrlConfig.COLLECT)
    @FormUrlEncoded
    Observable<Result<JsonObject>> collect(@Field("basis_id") int basis_id,
                                           @Field("type") int type);

    /**
     * 分享
     *
     * @param share_id
     * @return
     */
    @GET(CommonUrlConfig.SHARE_INFO)
    Observable<Result<ShareInfo>> getShareInfo(@Path("share_id") int share_id,
                                               @Path("type") int type);

    /**
     * 分享信息（带查询参数）
     *
     * @param share_id
     * @param query
     * @return
     */
    @GET(CommonUrlConfig.SHARE_INFO)
    Observable<Result<ShareInfo>> getShareInfo(@Path("share_id") int share_id,
                                               @Path("type") int type,
                                               @QueryMap Map<String, String> query);

    /**
     * 点赞
     *
     * @param question_id
     * @return
     */
    @GET(CommonUrlConfig.TOP_STAR)
    Observable<Result<JsonObject>> topRate(@Path("question_id") int question_id);

    /**
     * 收藏
     *
     * @param question_id
     * @return
     */
    @POST(CommonUrlConfig.USER_STAR)
    @FormUrlEncoded
    Observable<Result<JsonObject>> starTopic(@Field("question_id") int question_id);

    /**
     * The coupon id fills the {id} segment of the path, so a claim is a plain GET with no body.
     */
    @GET(CommonUrlConfig.COLLECT_COUPON)
    Observable<Result<JsonObject>> collectCoupon(@Path("id") String id);

    /**
     * Sends course_id, type and page as form fields and returns a paged list result;
     * CommentPresenter sends page numbers starting at 1.
     */
    @POST(CommonUrlConfig.COMMENT)
    @FormUrlEncoded
    Observable<ListItemResult<CommentsBean>> getComments(@Field("course_id") String course_id,
                                                         @Field("type") int type,
                                                         @Field("page") int page);


}
