/*
 * Holds a category and its sub-categories, and overrides the BaseAttributes getters so shared code
 * can read either level through the base type. Both levels are Parcelable. writeToParcel writes
 * id, then name, then the child list with writeTypedList. The Parcel constructor rebuilds that
 * list with ChildBean.CREATOR, so the ChildBean parcel format is nested inside this one.
 */
package com.bralabex.dfjkt.ui.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * A course category ("api/app/courseClassify", "api/app/faceCourseClassify"): one tab of the course
 * screens, with its sub-categories in child (the chips of the tab, and the first group of the face
 * course filter).
 */
public class CourseClassify extends BaseAttributes implements Parcelable {
    private int id;
    private String name;
    private List<ChildBean> child;

    /**
     * Public no-arg constructor. The fields stay 0 and null until they are set.
     */
    public CourseClassify() {
    }

    protected CourseClassify(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The child list is read last because it was written last. If a null list was written,
        // createTypedArrayList returns null, so child can be null after unparcelling.
        child = in.createTypedArrayList(ChildBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(child);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseClassify> CREATOR = new Creator<CourseClassify>() {
        @Override
        public CourseClassify createFromParcel(Parcel in) {
            return new CourseClassify(in);
        }

        @Override
        public CourseClassify[] newArray(int size) {
            return new CourseClassify[size];
        }
    };

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the list of ChildBean sub-categories to callers that reach it through the
     * BaseAttributes type.
     */
    @Override
    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * A sub-category. An id of 0 stands for "all of the parent", whose id is then parentId.
     */
    public static class ChildBean extends BaseAttributes implements Parcelable {
        private int id;
        private String name;
        private int parentId;

        public ChildBean() {
        }

        /**
         * Reads an int, a string and then an int, in the order writeToParcel writes them. Children
         * are read one after another inside the parent's list, so a shift in one child garbles
         * every child after it.
         */
        protected ChildBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            parentId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(parentId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel in) {
                return new ChildBean(in);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }
    }
}
