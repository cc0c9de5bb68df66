/*
 * Holds one open group inside an offer and writes itself to and from a Parcel. It keeps the group
 * id, the creating user's id, nickname and avatar, start and end times, and a remaining count. The
 * constructor reads the fields in the same order writeToParcel writes them. The two string fields
 * may be null on both sides.
 */
package www.baijiayun.module_common.groupbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupItemBean implements Parcelable {

    private int group_id;
    private int create_user_id;
    private int start_time;
    /**
     * Seconds since the epoch; GroupItemView subtracts the current time in seconds from it to get
     * the countdown and to decide whether joining is still allowed.
     */
    private int end_time;
    private String user_nickname;
    private String avatar;
    /**
     * Shown by GroupItemView through a formatted string resource.
     */
    private int residue_num;


    /**
     * Must mirror writeToParcel field by field, so a new field needs its read and its write at the
     * same position in both.
     */
    protected GroupItemBean(Parcel in) {
        group_id = in.readInt();
        create_user_id = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        user_nickname = in.readString();
        avatar = in.readString();
        residue_num = in.readInt();
    }

    public static final Creator<GroupItemBean> CREATOR = new Creator<GroupItemBean>() {
        @Override
        public GroupItemBean createFromParcel(Parcel in) {
            return new GroupItemBean(in);
        }

        @Override
        public GroupItemBean[] newArray(int size) {
            return new GroupItemBean[size];
        }
    };

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getResidue_num() {
        return residue_num;
    }

    public void setResidue_num(int residue_num) {
        this.residue_num = residue_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(group_id);
        dest.writeInt(create_user_id);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeString(user_nickname);
        dest.writeString(avatar);
        dest.writeInt(residue_num);
    }
}
