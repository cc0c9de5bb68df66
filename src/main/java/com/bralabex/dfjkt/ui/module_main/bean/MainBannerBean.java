package com.bralabex.dfjkt.ui.module_main.bean;

/**
 * A banner of a course category ("api/app/course/webclassbanner"), same keys as the home banners.
 */
public class MainBannerBean {
    private int id;
    private String title;
    private String link;
    private String banner_img;
    private int link_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public int getLink_type() {
        return link_type;
    }
}
