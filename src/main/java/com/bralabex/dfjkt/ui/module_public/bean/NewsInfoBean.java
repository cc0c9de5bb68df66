/*
 * Holds the detail of one news item as plain fields with getters and setters. Gson's
 * @SerializedName maps the JSON key abstract onto the field abstractX, and getAbstract and
 * setAbstract read and write that field. The remaining fields take their JSON keys from their own
 * names.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * Description:详情
 * </p>
 *
 */
public class NewsInfoBean {


    /**
     * id : 5
     * information_title : 我是资讯标题
     * source : 测试数据
     * abstract : 我是摘要
     * click_rate : 0
     * content : 我是内容
     * updated_at : 1535161191
     * comment_num : 1
     */

    private int id;
    private String information_title;
    private String source;
    /**
     * abstract is a reserved Java keyword and cannot name a field, so this annotation is the only
     * link between that key and abstractX.
     */
    @SerializedName("abstract")
    private String abstractX;
    private int click_rate;
    private String content;
    /**
     * The updated_at value is kept as the raw int, as in the sample, and no conversion to a date
     * happens in this class.
     */
    private int updated_at;

    /**
     * appDetailUrl has no key in the sample record above, so it stays null unless a response or a
     * caller supplies it under this exact name.
     */
    private String appDetailUrl;

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
    }

    private int comment_num;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public void setInformation_title(String information_title) {
        this.information_title = information_title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAbstract() {
        return abstractX;
    }

    public void setAbstract(String abstractX) {
        this.abstractX = abstractX;
    }

    public int getClick_rate() {
        return click_rate;
    }

    public void setClick_rate(int click_rate) {
        this.click_rate = click_rate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }
}
