/*
 * Holds the relative endpoint paths that HttpService's annotations reference; the interface is
 * package-private, so only this config package can use them. Each {name} segment must match a
 * @Path name in HttpService exactly, or Retrofit throws when that service method is first called.
 */
package com.bralabex.dfjkt.ui.module_community.config;

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing that path.
 */
interface HttpUrlConstant {
    /**
     * 热门精华帖子和热门群组
     */
    String HOT_GROUP = "api/app/discuss/getGroup";

    /**
     * 帖子列表
     */
    String TOPIC_LIST = "api/app/discuss/getQuestion/type={type}/group_id={group_id}";

    /**
     * 帖子详情
     */
    String TOPIC_DETAIL = "api/app/discuss/question/question_id={question_id}";

    /**
     *收藏帖子
     */
    String TOPIC_STAR = "api/app/discuss/userCollect";

    /**
     * 帖子评论
     */
    String TOPIC_DETAIL_COMMENT = "api/app/discuss/comment/question_id={question_id}";

    /**
     * 评论或回复
     */
    String USER_COMMENT = "api/app/discuss/createComment";

    /**
     * 点赞
     */
    String TOPIC_LIKE ="api/app/discuss/questionLike";

    /**
     * 我参与的帖子
     */
    String PARTICIPATE_TOPIC="api/app/discuss/myPart";

    /**
     * 我收藏的帖子
     */
    String FAVORITES_TOPIC="api/app/discuss/myCollect";

    /**
     * 更多群组
     */
    String MORE_GROUP="api/app/discuss/getMoreGroup";

    /**
     * 我的群组
     */
    String MY_GROUP="api/app/discuss/myGroup";

    /**
     * 加入和取消加入群组
     */
    String USER_GROUP="api/app/discuss/userGroup";

    /**
     * 群组详情
     */
    String GROUP_DETAIL="api/app/discuss/group/group_id={group_id}";

    /**
     * 发布帖子
     */
    String PUBLISH_TOPIC="api/app/discuss/createQuestion";
}
