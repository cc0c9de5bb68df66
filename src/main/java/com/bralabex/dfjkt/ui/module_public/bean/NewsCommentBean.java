/*
 * One comment under an article, filled from JSON. Only the two vote counts and the two vote states
 * have setters, so a comment can be updated in place after a vote.
 */
package com.bralabex.dfjkt.ui.module_public.bean;

/**
 * <p>
 * Description:资讯评论
 * </p>
 */
public class NewsCommentBean {

    /**
     * id : 1
     * user_nickname : 备考小王
     * avatar : http://.../avatar.png
     * content : 评论内容
     * created_at : 1535161191
     * support : 3
     * oppose : 0
     * like_status : 2      1 已点赞 2 未点赞
     * oppose_status : 2    1 已点踩 2 未点踩
     */

    private int id;
    private String user_nickname;
    private String avatar;
    private String content;
    /**
     * An int here, while MessageBean keeps its created_at as a String.
     */
    private int created_at;
    private int support;
    private int oppose;
    /**
     * Per the sample above, 1 means liked and 2 means not. Nothing here ties this value to
     * support, so a caller changing one should update the other itself.
     */
    private int like_status;
    private int oppose_status;

    public int getId() {
        return id;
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

    public int getCreated_at() {
        return created_at;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getOppose() {
        return oppose;
    }

    public void setOppose(int oppose) {
        this.oppose = oppose;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getOppose_status() {
        return oppose_status;
    }

    public void setOppose_status(int oppose_status) {
        this.oppose_status = oppose_status;
    }
}
