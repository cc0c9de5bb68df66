/*
 * Models a tree of named attributes, each with an id, a name and an optional list of child
 * attributes. Gson fills the name from any of three JSON keys and the children from "value".
 * Parcelable support recurses into the child list through the same CREATOR. Equality and hashing
 * use only the id, so two nodes with the same id count as equal in sets and maps even if their
 * names or children differ.
 */
package www.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomAttributes extends BaseAttributes implements Parcelable {

    private int id;
    /**
     * Gson accepts "name", "attr" or "area_name" for this field; if several appear, the last one
     * read wins.
     */
    @SerializedName(value = "name", alternate = {"attr", "area_name"})
    private String name;
    /**
     * Children come from the JSON key "value", so each nested object is parsed as another
     * CustomAttributes.
     */
    @SerializedName("value")
    private List<CustomAttributes> child;


    public CustomAttributes() {
    }

    public CustomAttributes(String name, int id) {
        this.id = id;
        this.name = name;
    }

    /**
     * The id stays 0 here, so all nodes built this way are equal to each other under equals.
     */
    public CustomAttributes(String name, List<CustomAttributes> child) {
        this.name = name;
        this.child = child;
    }

    protected CustomAttributes(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // CREATOR builds each child, so a whole subtree is restored; a list written as null comes
        // back null.
        child = in.createTypedArrayList(CREATOR);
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

    public static final Creator<CustomAttributes> CREATOR = new Creator<CustomAttributes>() {
        @Override
        public CustomAttributes createFromParcel(Parcel in) {
            return new CustomAttributes(in);
        }

        @Override
        public CustomAttributes[] newArray(int size) {
            return new CustomAttributes[size];
        }
    };

    /**
     * Returning the id keeps hashCode consistent with equals, which compares only ids.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CustomAttributes) {
            // Name and children are ignored, so for example two nodes with id 5 named "A" and "B"
            // are equal.
            return id == ((CustomAttributes) obj).id;
        }
        return false;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public List<CustomAttributes> getChild() {
        return child;
    }

    /**
     * Returns the name so list widgets can show it directly; this gives null if no name was set.
     */
    @Override
    public String toString() {
        return name;
    }

    public void setChild(List<CustomAttributes> child) {
        this.child = child;
    }
}
