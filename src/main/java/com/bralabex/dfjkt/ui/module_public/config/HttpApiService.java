package com.bralabex.dfjkt.ui.module_public.config;

import com.baijiayun.basic.bean.Result;
import com.google.gson.JsonObject;
import com.bralabex.dfjkt.ui.module_public.bean.LoginBean;
import com.bralabex.dfjkt.ui.module_public.bean.MessageBean;
import com.bralabex.dfjkt.ui.module_public.bean.MessageDetailsBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewestNoticeBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsCommentBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsInfoBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsListItemBean;
import com.bralabex.dfjkt.ui.module_public.bean.NewsTypeBean;
import com.bralabex.dfjkt.ui.module_public.bean.PromotionBean;
import com.bralabex.dfjkt.ui.module_public.bean.SigninBean;
import com.bralabex.dfjkt.ui.module_public.bean.SmsCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * @describe 接口服务
 */

public interface HttpApiService {

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.LOGIN)
    Observable<Result<LoginBean>> getLogin(@FieldMap Map<String, String> params);

    /**
     * 第三方登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.OAUTHSLOGIN)
    Observable<Result<LoginBean>> OauthsLogin(@FieldMap Map<String, String> params);

    /**
     * 第三方手机绑定virey_code
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.OUATHBINDPHONE)
    Observable<Result<LoginBean>> OauthPhone(@FieldMap Map<String, String> params);

    /**
     * 第三方绑定vicode验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.OAUTHSSYSCODE)
    Observable<Result<SmsCodeBean>> OauthsSysCode(@FieldMap Map<String, String> params);

    /**
     * 注册
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.REGISTER)
    Observable<Result<SigninBean>> getRegister(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     *
     * @param phone
     * @param code_type
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.SMSCODE)
    Observable<Result<SmsCodeBean>> getSmsCode(@Field("mobile") String phone, @Field("sms_type") String code_type);

    /**
     * 设置新密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.GETNEWPSD)
    Observable<Result> getNewPsd(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.CHANGE_PASSWORD)
    Observable<Result> changePwd(@FieldMap Map<String, String> params);

    /**
     * 获取最新消息
     *
     * @return
     */
    @GET(HttpUrlConfig.NOTICE_INFO)
    Observable<Result<NewestNoticeBean>> getNoticeInfo();

    /**
     * 消息列表
     *
     * @return
     */
    @GET(HttpUrlConfig.MESSAGE)
    Observable<ListItemResult<MessageBean>> getMessage(@Path("message_classify") int message_classify, @Query("page") int page);

    /**
     * 消息详情
     *
     * @param m_id 消息id
     * @return
     */
    @GET(HttpUrlConfig.MESSAGEDETAILS + "={id}")
    Observable<Result<MessageDetailsBean>> getMessageDetails(@Path("id") int m_id);

    /**
     * 获取资讯列表
     *
     * @param classify_id
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_LIST)
    Observable<ListItemResult<NewsListItemBean>> getNewsList(@Field("classify_id") int classify_id, @Field("page") int page, @Field("limit") int limit);

    /**
     * 获取资讯列表类型
     *
     * @return
     */
    @GET(HttpUrlConfig.NEWS_TYPE_LIST)
    Observable<ListItemResult<NewsTypeBean>> getNewsTypeList();

    /**
     * 获取资讯详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_DETAIL)
    Observable<Result<NewsInfoBean>> getNewsDetail(@Field("information_id") String information_id);

    /**
     * 资讯点赞
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_DO_COMMENT)
    Observable<Result> doComment(@Field("id") int comment_id, @Field("status") int status);

    /**
     * 获取评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_COMMENT_LIST)
    Observable<ListItemResult<NewsCommentBean>> getCommentList(@Field("information_id") String information_id, @Field("page") int page, @Field("st") int st, @Field("limit") int limit);

    /**
     * 是否是推广员
     *
     * @return
     */
    @POST(HttpUrlConfig.IS_BECOME)
    Observable<Result<JsonObject>> checkIsBecome();

    /**
     * 获取推广员课程列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.PROMOTION_LIST)
    Observable<ListItemResult<PromotionBean>> getPromotionList(@Field("dis_type") int type, @Field("page") int page, @Field("limit") int limit);

    /**
     * 成为推广员
     *
     * @return
     */
    @POST(HttpUrlConfig.BECOME_PROMOTER)
    Observable<Result<JsonObject>> becomePromoter();

    /**
     * 获取登录协议
     *
     * @return
     */
    @POST(HttpUrlConfig.GET_PROTOCOL)
    Observable<Result<JsonObject>> getLoginProtocol();

    /**
     * 获取推广员协议
     *
     * @return
     */
    @POST(HttpUrlConfig.PROMOTION_PROTOCOL)
    Observable<String> getPromotionProtocol(@Query("token") String token);

    /**
     * 添加评论
     *
     * @param information_id 资讯id
     * @param content        评论内容
     * @param user_id        用户id
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.ADD_NEWS_COMMENT)
    Observable<Result> submitComment(@Field("id") int information_id, @Field("content") String content, @Field("user_id") String user_id);

    /**
     * 增加地址
     *
     * @param params id,user_id,name,mobile,province_code,city_code,district_code,address,remark,is_def
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.ADDRESS)
    Observable<Result<JsonObject>> submit(@FieldMap Map<String, String> params);

    /**
     * 编辑收货地址
     */
    @FormUrlEncoded
    @PUT(HttpUrlConfig.ADDRESS_ID)
    Observable<Result<JsonObject>> edit(@Path("id") String address_id, @FieldMap Map<String, String> params);

    /**
     * 获取用户地址列表
     */
    @GET(HttpUrlConfig.ADDRESS)
    Observable<ListResult<AddressBean>> getAddressList();

    /**
     * 修改默认地址
     */
    @GET(HttpUrlConfig.ADDRESS_SET_DEFAULT)
    Observable<Result> setDefault(@Path("address_id") int address_id);


    /**
     * 删除地址
     */
    @DELETE(HttpUrlConfig.ADDRESS_ID)
    Observable<Result> deleteAddress(@Path("id") int id);
}
