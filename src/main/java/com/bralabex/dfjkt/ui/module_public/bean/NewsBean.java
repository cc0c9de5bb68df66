/*
 * Joins an article and its comment list into one value for the detail screen. Both fields have
 * setters and stay null until they are set.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

import java.util.List;

/**
 * <p>
 * Description:资讯详情页的数据：资讯内容和第一页评论
 * </p>
 */
public class NewsBean {

    private NewsInfoBean newsInfo;
    private List<NewsCommentBean> comments;

    public NewsInfoBean getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(NewsInfoBean newsInfo) {
        this.newsInfo = newsInfo;
    }

    public List<NewsCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<NewsCommentBean> comments) {
        this.comments = comments;
    }
}
