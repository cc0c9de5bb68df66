package com.bralabex.dfjkt.ui.module_public.config;

/**
 * @describe 接口链接配置
 */

public interface HttpUrlConfig {
    //登录
    String LOGIN = "api/app/login";

    //第三方登录
    String OAUTHSLOGIN = "api/app/appOauths";

    //第三方登录绑定手机号
    String OUATHBINDPHONE = "api/app/verifySmscode";

    //第三方登录绑定手机号发送验证码
    String OAUTHSSYSCODE = "api/app/getsmscode";

    //注册
    String REGISTER = "api/app/register";

    //发送验证码
    String SMSCODE = "api/app/getsmscode";

    //设置新密码
    String GETNEWPSD = "api/app/getpassword";

    //最新消息
    String NOTICE_INFO = "api/app/message/getMessage/getNewMessage";

    //消息列表
    String MESSAGE = "api/app/message/getMessage/message_classify={message_classify}";

    //消息详情
    String MESSAGEDETAILS = "api/app/message/getone/m_id";

    //资讯列表
    String NEWS_LIST = "api/app/information";

    //资讯列表各类型
    String NEWS_TYPE_LIST = "api/app/informationType";

    //资讯详情
    String NEWS_DETAIL = "api/app/informationInfo";

    //评论列表
    String NEWS_COMMENT_LIST = "api/app/commentList";

    //是否是推广员
    String IS_BECOME = "api/app/isBecome";

    //成为推广员
    String BECOME_PROMOTER = "api/app/become";

    //获取推广员课程列表
    String PROMOTION_LIST = "api/app/denCenterIndex";

    //登录协议
    String GET_PROTOCOL = "api/getprotocol";

    //推广员协议
    String PROMOTION_PROTOCOL = "api/app/deneralizeAgreementPage";

    //修改密码
    String CHANGE_PASSWORD = "api/app/getpassword";

    //添加资讯评论
    String ADD_NEWS_COMMENT = "api/app/comment";

    //资讯点赞
    String NEWS_DO_COMMENT = "api/app/doComment";

    //地址
    String ADDRESS = "api/app/address";

    //编辑地址
    String ADDRESS_ID = "api/app/address/{id}";

    //修改默认地址
    String ADDRESS_SET_DEFAULT = "api/app/address/is_def/address_id={address_id}";
}
