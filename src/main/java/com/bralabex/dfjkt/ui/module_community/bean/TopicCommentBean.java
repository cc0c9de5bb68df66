package com.bralabex.dfjkt.ui.module_community.bean;

/**
 * One comment of a topic. parent is the comment it replies to, null for a comment on the topic
 * itself. created_at is in epoch seconds.
 */
public class TopicCommentBean {
    private int id;
    private String user_name;
    private String user_nickname;
    private String avatar;
    private String content;
    private long created_at;
    private TopicCommentBean parent;

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public TopicCommentBean getParent() {
        return parent;
    }
}
