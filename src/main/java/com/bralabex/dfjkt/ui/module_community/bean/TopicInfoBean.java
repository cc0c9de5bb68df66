/*
 * Holds the data of one topic card: author, group, title, text, image strings and the read, like
 * and comment counts. It has getters only, so screens read it but never change it.
 */
package com.bralabex.dfjkt.ui.module_community.bean;

import java.util.List;

/**
 * One topic card of the topic lists. In the starred and took-part lists the topic's id is also
 * given as question_id.
 */
public class TopicInfoBean {
    private int id;
    private int question_id;
    private String title;
    private String content;
    private List<String> content_img;
    private String avatar;
    private String user_nickname;
    private String created_at;
    private String group_name;
    private int read_count;
    private int like_count;
    private int comment_count;

    public int getId() {
        return id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getContent_img() {
        return content_img;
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

    public String getGroup_name() {
        return group_name;
    }

    public int getRead_count() {
        return read_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getComment_count() {
        return comment_count;
    }
}
