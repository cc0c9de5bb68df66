package com.bralabex.dfjkt.ui.module_public.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Description:资讯列表项
 * </p>
 */
public class NewsListItemBean {

    /**
     * id : 5
     * picture : http://.../news.png
     * information_title : 我是资讯标题
     * abstract : 我是摘要
     * click_rate : 0
     * comment_count : 1
     * updated_at : 1535161191
     */

    /**
     * Kept as a String: the list hands it to NewsDetailActivity as the "news_id" extra, which
     * is read with getStringExtra.
     */
    private String id;
    private String picture;
    private String information_title;
    @SerializedName("abstract")
    private String abstractX;
    private int click_rate;
    private int comment_count;
    private String updated_at;

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getInformation_title() {
        return information_title;
    }

    public String getAbstract() {
        return abstractX;
    }

    public int getClick_rate() {
        return click_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
