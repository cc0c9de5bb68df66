/*
 * Holds a home-screen block configuration as a tree of Config entries that can be passed through
 * an Android Parcel. The outer bean keeps seven Config slots. Each Config carries name strings,
 * sort and display values and an optional ModelList, and each ModelList holds five more Config
 * slots, so the tree can nest to any depth. Each of the three Parcelable types writes its fields
 * in a fixed order, and its Parcel constructor reads them back in that same order. writeParcelable
 * and readParcelable recurse through the nested objects and carry null slots across as null.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeConfigBean implements Parcelable {
    /**
     * Declared with type Config. It is written and read as the seventh and last slot of the outer
     * bean, after newsList.
     */
    private Config modelList; //模块列表

    public Config getModelList() {
        return modelList;
    }

    public void setModelList(Config modelList) {
        this.modelList = modelList;
    }

    /**
     * Groups five Config slots. Config.list refers back to this type, which is what lets the
     * configuration nest.
     */
    public static class ModelList implements Parcelable {



        /**
         * Reads the slots in the order book, library, teacher, discuss, question, which is the
         * order writeToParcel uses. Swapping either side would hand each field its neighbour's
         * data.
         */
        protected ModelList(Parcel in) {
            book = in.readParcelable(Config.class.getClassLoader());
            library = in.readParcelable(Config.class.getClassLoader());
            teacher = in.readParcelable(Config.class.getClassLoader());
            discuss = in.readParcelable(Config.class.getClassLoader());
            question = in.readParcelable(Config.class.getClassLoader());
        }

        /**
         * Rebuilds a ModelList from a Parcel through the protected constructor. newArray only
         * allocates an array of null references.
         */
        public static final Creator<ModelList> CREATOR = new Creator<ModelList>() {
            @Override
            public ModelList createFromParcel(Parcel in) {
                return new ModelList(in);
            }

            @Override
            public ModelList[] newArray(int size) {
                return new ModelList[size];
            }
        };

        /**
         * writeParcelable stores each slot's class name before its contents. A null slot therefore
         * reads back as null, and a non-null one is rebuilt through Config.CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(book, flags);
            dest.writeParcelable(library, flags);
            dest.writeParcelable(teacher, flags);
            dest.writeParcelable(discuss, flags);
            dest.writeParcelable(question, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Config getBook() {
            return book;
        }

        public void setBook(Config book) {
            this.book = book;
        }

        public Config getLibrary() {
            return library;
        }

        public void setLibrary(Config library) {
            this.library = library;
        }

        public Config getTeacher() {
            return teacher;
        }

        public void setTeacher(Config teacher) {
            this.teacher = teacher;
        }

        public Config getDiscuss() {
            return discuss;
        }

        public void setDiscuss(Config discuss) {
            this.discuss = discuss;
        }

        public Config getQuestion() {
            return question;
        }

        public void setQuestion(Config question) {
            this.question = question;
        }

        private Config book;//电子图书
        private Config library;//电子资料
        private Config teacher;//推荐名师
        private Config discuss;//答疑后讯
        private Config question;//交卷计划

    }

    /**
     * One configurable block: bn, two name strings, sort and display ints, and an optional nested
     * ModelList.
     */
    public static class Config implements Parcelable {
        private String bn;
        private String admin_name;
        private String home_name;
        private int sort;
        private int display;
        /**
         * Nested sub-blocks. This may be null, and it is parcelled after all the scalar fields.
         */
        private ModelList list;

        /**
         * Field order here must mirror writeToParcel: three strings, two ints, then the nested
         * list. Adding a field on only one side shifts every later read.
         */
        protected Config(Parcel in) {
            bn = in.readString();
            admin_name = in.readString();
            home_name = in.readString();
            sort = in.readInt();
            display = in.readInt();
            list = in.readParcelable(ModelList.class.getClassLoader());
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };

        public ModelList getList() {
            return list;
        }

        public void setList(ModelList list) {
            this.list = list;
        }

        public String getBn() {
            return bn;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the scalars first and the nested ModelList last. That last write recurses into
         * its five Config slots, each of which may hold another list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bn);
            dest.writeString(admin_name);
            dest.writeString(home_name);
            dest.writeInt(sort);
            dest.writeInt(display);
            dest.writeParcelable(list, flags);
        }
    }

    /**
     * Six Config slots for home-screen blocks. Each is read and written in declaration order,
     * ahead of modelList.
     */
    private Config bannerList;//轮播图
    private Config bookList;//机构服务
    private Config todayDetonationList;//今日精选
    private Config todayCoursesList;//今日线上课程
    private Config faceCourseList;//今日线下课程
    private Config newsList;//三农资讯

    /**
     * Reads the six declared slots and then modelList, exactly as writeToParcel emits them.
     * readParcelable uses the Config class loader to resolve each stored class name.
     */
    protected HomeConfigBean(Parcel in) {
        bannerList = in.readParcelable(Config.class.getClassLoader());
        bookList = in.readParcelable(Config.class.getClassLoader());
        todayDetonationList = in.readParcelable(Config.class.getClassLoader());
        todayCoursesList = in.readParcelable(Config.class.getClassLoader());
        faceCourseList = in.readParcelable(Config.class.getClassLoader());
        newsList = in.readParcelable(Config.class.getClassLoader());
        modelList = in.readParcelable(Config.class.getClassLoader());
    }

    public static final Creator<HomeConfigBean> CREATOR = new Creator<HomeConfigBean>() {
        @Override
        public HomeConfigBean createFromParcel(Parcel in) {
            return new HomeConfigBean(in);
        }

        @Override
        public HomeConfigBean[] newArray(int size) {
            return new HomeConfigBean[size];
        }
    };

    public Config getBannerList() {
        return bannerList;
    }

    public void setBannerList(Config bannerList) {
        this.bannerList = bannerList;
    }

    public Config getBookList() {
        return bookList;
    }

    public void setBookList(Config bookList) {
        this.bookList = bookList;
    }

    public Config getTodayDetonationList() {
        return todayDetonationList;
    }

    public void setTodayDetonationList(Config todayDetonationList) {
        this.todayDetonationList = todayDetonationList;
    }

    public Config getTodayCoursesList() {
        return todayCoursesList;
    }

    public void setTodayCoursesList(Config todayCoursesList) {
        this.todayCoursesList = todayCoursesList;
    }

    public Config getFaceCourseList() {
        return faceCourseList;
    }

    public void setFaceCourseList(Config faceCourseList) {
        this.faceCourseList = faceCourseList;
    }

    public Config getNewsList() {
        return newsList;
    }

    public void setNewsList(Config newsList) {
        this.newsList = newsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits the same seven slots in the order the Parcel constructor reads them. A new field needs
     * a matching write and read at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bannerList, flags);
        dest.writeParcelable(bookList, flags);
        dest.writeParcelable(todayDetonationList, flags);
        dest.writeParcelable(todayCoursesList, flags);
        dest.writeParcelable(faceCourseList, flags);
        dest.writeParcelable(newsList, flags);
        dest.writeParcelable(modelList, flags);
    }
}
