/*
 * Declares the Retrofit endpoints for the user screens, each returning an RxJava Observable that
 * sends its request when subscribed. Paths come from HttpUrlConfig; form methods send fields with
 * FormUrlEncoded, GET calls fill path placeholders or a query map, and responses arrive wrapped in
 * Result, ListResult or ListItemResult.
 */
package com.bralabex.dfjkt.ui.module_user.config;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.bean.Result;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_user.bean.AboutWeBean;
import com.bralabex.dfjkt.ui.module_user.bean.CouponBean;
import com.bralabex.dfjkt.ui.module_user.bean.FeedbackBean;
import com.bralabex.dfjkt.ui.module_user.bean.LearningCardBean;
import com.bralabex.dfjkt.ui.module_user.bean.MemberBean;
import com.bralabex.dfjkt.ui.module_user.bean.UserBean;
import com.bralabex.dfjkt.ui.module_user.bean.VipInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface HttpApiService {
    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @PUT(HttpUrlConfig.USERINFO)
    Observable<JsonObject> update(@FieldMap Map<String, String> params);

    /**
     * Same PUT and USERINFO path as update, but only the id and img fields go in the form body.
     */
    @FormUrlEncoded
    @PUT(HttpUrlConfig.USERINFO)
    Observable<JsonObject> uploadHeadImg(@Field("id") int id, @Field("img") String img);

    /**
     * The whole body comes from the caller's map; Retrofit requires the map and each of its keys
     * and values to be non-null.
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.DOWNORDER)
    Observable<ListResult<DownOrderData>> downOrder(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     */
    @GET(HttpUrlConfig.SHOW_ONE)
    Observable<Result<UserBean>> showOne(@Path("id") String id);

    /**
     * 获取会员列表
     */
    @POST(HttpUrlConfig.VIP_LIST)
    Observable<ListItemResult<VipInfoBean>> getVipList();


    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.MEMBER_INFO)
    Observable<Result<MemberBean>> getMemberInfo(@Field("id") String id);

    /**
     * 获取关于我们信息
     */
    @GET(HttpUrlConfig.ABOUT_US)
    Observable<Result<AboutWeBean>> getAboutInfo(@Path("type") int type);

    /**
     * 获取用户属性
     */
    @GET(HttpUrlConfig.USER_ATTRS)
    Observable<ListResult<CustomAttributes>> getUserAttrs();

    /**
     * 设置反馈信息
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.FEEDBACK)
    Observable<Result<FeedbackBean>> setFeedBack(@FieldMap Map<String, String> params);

    /**
     * 获取优惠券列表
     */
    @GET(HttpUrlConfig.COUPON_LIST)
    Observable<ListItemResult<CouponBean>> getCoupon(@QueryMap Map<String, String> params);

    /**
     * 获取学习卡信息
     */
    @GET(HttpUrlConfig.STUDY_CARD)
    Observable<Result<List<LearningCardBean>>> getLearningCardInfo();

    /**
     * 兑换学习卡
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.CONVERT_STUDY_CARD)
    Observable<Result> convertLearningCard(@FieldMap Map<String, String> params);
}
