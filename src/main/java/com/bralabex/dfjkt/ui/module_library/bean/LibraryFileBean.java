/*
 * Describes one file of a library item and moves it through a Parcel. writeToParcel writes
 * library_id and then the four strings. The protected constructor, reached through CREATOR, reads
 * them back in that same order, so the two must change together.
 */
package com.bralabex.dfjkt.ui.module_library.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file of a library item. file_size is display text, file_path the address it opens from.
 */
public class LibraryFileBean implements Parcelable {

    private int library_id;
    private String file_name;
    private String file_type;
    private String file_size;
    private String file_path;

    /**
     * Reads the int first, then name, type, size and path. All four strings are read the same way,
     * so a reordering would put text into the wrong field without any error.
     */
    protected LibraryFileBean(Parcel in) {
        library_id = in.readInt();
        file_name = in.readString();
        file_type = in.readString();
        file_size = in.readString();
        file_path = in.readString();
    }

    /**
     * flags is ignored and all five fields are written every time. writeString keeps a null string
     * as null when it is read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(library_id);
        dest.writeString(file_name);
        dest.writeString(file_type);
        dest.writeString(file_size);
        dest.writeString(file_path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LibraryFileBean> CREATOR = new Creator<LibraryFileBean>() {
        @Override
        public LibraryFileBean createFromParcel(Parcel in) {
            return new LibraryFileBean(in);
        }

        @Override
        public LibraryFileBean[] newArray(int size) {
            return new LibraryFileBean[size];
        }
    };

    public int getLibrary_id() {
        return library_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getFile_path() {
        return file_path;
    }
}
