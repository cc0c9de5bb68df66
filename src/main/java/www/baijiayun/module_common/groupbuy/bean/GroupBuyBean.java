/*
 * Carries one group-buy offer and can travel between Android components as a Parcel. The offer has
 * a price, member counts, start and end times, a validity value and its list of open groups. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, ending with
 * the typed GroupItemBean list, so both must change together. isOutOfDate compares end_time, in
 * seconds, with the device clock.
 */
package www.baijiayun.module_common.groupbuy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupBuyBean implements Parcelable{

    private int spell_id;
    private int spell_price;
    private int user_num;
    private int total_user_num;
    /**
     * Times are seconds since the epoch, since isOutOfDate divides the millisecond clock by 1000
     * before comparing; an end_time of 0 is treated as having no end.
     */
    private int start_time;
    private int end_time;
    private int group_validtime;
    private List<GroupItemBean> groupList;


    protected GroupBuyBean(Parcel in) {
        spell_id = in.readInt();
        spell_price = in.readInt();
        user_num = in.readInt();
        total_user_num = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        group_validtime = in.readInt();
        // Reads back what writeTypedList wrote; a null list written there comes back as null, not
        // as an empty list.
        groupList = in.createTypedArrayList(GroupItemBean.CREATOR);
    }

    public static final Creator<GroupBuyBean> CREATOR = new Creator<GroupBuyBean>() {
        @Override
        public GroupBuyBean createFromParcel(Parcel in) {
            return new GroupBuyBean(in);
        }

        @Override
        public GroupBuyBean[] newArray(int size) {
            return new GroupBuyBean[size];
        }
    };

    public int getSpell_id() {
        return spell_id;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getTotal_user_num() {
        return total_user_num;
    }

    public void setTotal_user_num(int total_user_num) {
        this.total_user_num = total_user_num;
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

    public int getGroup_validtime() {
        return group_validtime;
    }

    public void setGroup_validtime(int group_validtime) {
        this.group_validtime = group_validtime;
    }

    public List<GroupItemBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupItemBean> groupList) {
        this.groupList = groupList;
    }

    // 判断该拼团是否过期了
    public boolean isOutOfDate() {
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // Expired once the end time is at or before now, and an end_time of 0 never expires.
        // Example: with end_time 1000 and the clock at 1000 s the result is true, while end_time 0
        // gives false at any time.
        return end_time <= currentTimeStamp && end_time != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(spell_id);
        dest.writeInt(spell_price);
        dest.writeInt(user_num);
        dest.writeInt(total_user_num);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeInt(group_validtime);
        dest.writeTypedList(groupList);
    }
}
