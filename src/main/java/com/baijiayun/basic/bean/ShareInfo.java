package com.baijiayun.basic.bean;

/**
 * What the server gives for sharing an item: title, text, link and image; the tip is set by the
 * screen that shares.
 */
public class ShareInfo {
    private String title;
    private String content;
    private String url;
    private String img;
    private String shareTip;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getShareTip() {
        return shareTip;
    }

    public void setShareTip(String shareTip) {
        this.shareTip = shareTip;
    }
}
