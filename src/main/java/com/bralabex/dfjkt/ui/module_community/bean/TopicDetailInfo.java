package com.bralabex.dfjkt.ui.module_community.bean;

/**
 * The topic under question_info of the detail reply. The body is a page at appDetailUrl;
 * like_status is 1 when the user likes it and 2 when not; is_collect is 1 when starred.
 */
public class TopicDetailInfo {
    private int id;
    private String title;
    private String avatar;
    private String user_nickname;
    private String created_at;
    private String appDetailUrl;
    private int is_collect;
    private int like_status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }
}
