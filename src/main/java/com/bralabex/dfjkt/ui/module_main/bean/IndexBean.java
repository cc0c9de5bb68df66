/*
 * Aggregates the lists shown on the index screen together with the HomeConfigBean block
 * configuration. Those lists are banners, subjects, picks, online courses, offline courses, news,
 * messages and books. The Parcel constructor and writeToParcel move six of the typed lists and
 * then the config in one matching order. getViewCount and getViewTypeCount derive an item count
 * from the online-course list and a fixed type count of six.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;

public class IndexBean implements Parcelable {
    private List<IndexMessageBean> message;
    private List<BannerBean> bannerList;//轮播图
    private List<IndexSubjectData> subjectList;//科目
    private List<IndexDetonationData> todayDetonationList;//今日精选
    private List<IndexCourseListBean> todayCoursesList;//今日线上课程
    private List<IndexFaceCourseBean> faceCourseList;//今日线下课程
    private List<IndexNewsListBean> newsList;//三农资讯
    private HomeConfigBean homeBlockConfig;
    private List<IndexBookBean> bookList;

    public List<IndexBookBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<IndexBookBean> bookList) {
        this.bookList = bookList;
    }

    public HomeConfigBean getHomeBlockConfig() {
        return homeBlockConfig;
    }

    public void setHomeBlockConfig(HomeConfigBean homeBlockConfig) {
        this.homeBlockConfig = homeBlockConfig;
    }

    /**
     * The no-arg constructor leaves every list and the config null until their setters run.
     */
    public IndexBean() {
    }

    /**
     * Each createTypedArrayList call rebuilds one list with its element CREATOR, in the same
     * position writeTypedList wrote it. homeBlockConfig is read last, through the HomeConfigBean
     * class loader.
     */
    protected IndexBean(Parcel in) {
        bannerList = in.createTypedArrayList(BannerBean.CREATOR);
        subjectList = in.createTypedArrayList(IndexSubjectData.CREATOR);
        todayDetonationList = in.createTypedArrayList(IndexDetonationData.CREATOR);
        todayCoursesList = in.createTypedArrayList(IndexCourseListBean.CREATOR);
        faceCourseList = in.createTypedArrayList(IndexFaceCourseBean.CREATOR);
        newsList = in.createTypedArrayList(IndexNewsListBean.CREATOR);
        homeBlockConfig = in.readParcelable(HomeConfigBean.class.getClassLoader());

    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<IndexSubjectData> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<IndexSubjectData> subjectList) {
        this.subjectList = subjectList;
    }

    public List<IndexDetonationData> getTodayDetonationList() {
        return todayDetonationList;
    }

    public void setTodayDetonationList(List<IndexDetonationData> todayDetonationList) {
        this.todayDetonationList = todayDetonationList;
    }

    public List<IndexCourseListBean> getTodayCoursesList() {
        return todayCoursesList;
    }

    public void setTodayCoursesList(List<IndexCourseListBean> todayCoursesList) {
        this.todayCoursesList = todayCoursesList;
    }

    public List<IndexFaceCourseBean> getFaceCourseList() {
        return faceCourseList;
    }

    public void setFaceCourseList(List<IndexFaceCourseBean> faceCourseList) {
        this.faceCourseList = faceCourseList;
    }

    public List<IndexNewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<IndexNewsListBean> newsList) {
        this.newsList = newsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList stores a size and then each element. A null list is written as a marker, so
     * createTypedArrayList gives null back. The order of these calls fixes the read order in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(bannerList);
        dest.writeTypedList(subjectList);
        dest.writeTypedList(todayDetonationList);
        dest.writeTypedList(todayCoursesList);
        dest.writeTypedList(faceCourseList);
        dest.writeTypedList(newsList);
        dest.writeParcelable(homeBlockConfig, flags);
    }

    public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
        @Override
        public IndexBean createFromParcel(Parcel in) {
            return new IndexBean(in);
        }

        @Override
        public IndexBean[] newArray(int size) {
            return new IndexBean[size];
        }
    };

    /**
     * Count of view types. getViewCount also adds it, minus one, to the course count.
     */
    private static final int INDEX_COUNT = 6;

    /**
     * Returns the course count plus five: with 3 courses, 3 + 6 - 1 = 8, and with none it is 5.
     * todayCoursesList must be non-null before this is called, because size() is invoked on it
     * directly.
     */
    public int getViewCount() {
        return todayCoursesList.size() + INDEX_COUNT - 1;
    }

    /**
     * Always 6, the same constant getViewCount uses.
     */
    public int getViewTypeCount() {
        return INDEX_COUNT;
    }

    public List<IndexMessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<IndexMessageBean> message) {
        this.message = message;
    }
}
