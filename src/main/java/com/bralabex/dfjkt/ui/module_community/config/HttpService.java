/*
 * Declares the community module's Retrofit endpoints, each returning an RxJava Observable that
 * performs the request and emits the decoded body. Paths come from HttpUrlConstant, and their
 * {name} segments are filled by @Path arguments; @Query adds URL parameters. @FormUrlEncoded posts
 * send @Field or @FieldMap values as a form body. Single responses come wrapped in Result, raw
 * where no payload is typed and JsonObject where the body is left untyped, while paged lists come
 * as ListItemResult.
 */
package com.bralabex.dfjkt.ui.module_community.config;

import com.baijiayun.basic.bean.Result;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_community.bean.GroupDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.GroupInfoBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicCommentBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicDetailBean;
import com.bralabex.dfjkt.ui.module_community.bean.TopicInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.ListItemResult;

public interface HttpService {

    @GET(HttpUrlConstant.HOT_GROUP)
    Observable<Result<JsonObject>> getHotGroup();

    /**
     * Both type and group_id are substituted into the path and only page goes in the query string.
     * For example, type 1, group_id 5 and page 2 request
     * "api/app/discuss/getQuestion/type=1/group_id=5?page=2".
     */
    @GET(HttpUrlConstant.TOPIC_LIST)
    Observable<ListItemResult<TopicInfoBean>> getTopicList(@Path("type") int type, @Path("group_id") int group_id,
                                                           @Query("page") int page);

    /**
     * question_id fills the path placeholder, and st is appended as a query parameter.
     */
    @GET(HttpUrlConstant.TOPIC_DETAIL)
    Observable<Result<TopicDetailBean>> getTopicDetail(@Path("question_id") int question_id, @Query("st") int st);

    @FormUrlEncoded
    @POST(HttpUrlConstant.TOPIC_STAR)
    Observable<Result<JsonObject>> starTopic(@Field("question_id") int question_id);

    @GET(HttpUrlConstant.TOPIC_DETAIL_COMMENT)
    Observable<ListItemResult<TopicCommentBean>> getTopicComment(@Path("question_id") int question_id, @Query("page") int page,
                                                                 @Query("limit") int limit);

    @FormUrlEncoded
    @POST(HttpUrlConstant.USER_COMMENT)
    Observable<Result> submitComment(@FieldMap Map<String, String> map);

    @GET(HttpUrlConstant.TOPIC_LIKE)
    Observable<Result<JsonObject>> topRate(@Query("question_id") int question_id, @Query("status") int status);

    /**
     * The caller's limit is sent under the query name "count", not "limit". The favorites call
     * below uses the same names.
     */
    @GET(HttpUrlConstant.PARTICIPATE_TOPIC)
    Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(@Query("page") int page, @Query("count") int limit);

    @GET(HttpUrlConstant.FAVORITES_TOPIC)
    Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(@Query("page") int page, @Query("count") int limit);

    @GET(HttpUrlConstant.MORE_GROUP)
    Observable<Result<JsonObject>> getAllGroupList(@Query("st") int st);

    @GET(HttpUrlConstant.MY_GROUP)
    Observable<ListItemResult<GroupInfoBean>> getMyAllGroupList();

    /**
     * The USER_GROUP path serves both joining and leaving a group. Both arguments go in the form
     * body as group_id and states.
     */
    @FormUrlEncoded
    @POST(HttpUrlConstant.USER_GROUP)
    Observable<Result> joinGroup(@Field("group_id") int group_id, @Field("states") int states);

    @GET(HttpUrlConstant.GROUP_DETAIL)
    Observable<Result<GroupDetailBean>> getGroupDetail(@Path("group_id") int group_id, @Query("st") int st);

    @FormUrlEncoded
    @POST(HttpUrlConstant.PUBLISH_TOPIC)
    Observable<Result> publishTopic(@Field("group_id") int group_id, @Field("title") String title,
                                    @Field("content") String content);

}
