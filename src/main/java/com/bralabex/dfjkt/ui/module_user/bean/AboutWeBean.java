package com.bralabex.dfjkt.ui.module_user.bean;

/**
 * Answer of the about request: the page's rich text sits in about_info.content.
 */
public class AboutWeBean {

    private AboutInfoBean about_info;

    public AboutInfoBean getAbout_info() {
        return about_info;
    }

    public void setAbout_info(AboutInfoBean about_info) {
        this.about_info = about_info;
    }

    public static class AboutInfoBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
