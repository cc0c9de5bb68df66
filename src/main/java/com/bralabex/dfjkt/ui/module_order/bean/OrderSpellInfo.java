/*
 * Holds the spell details that OrderData nests inside itself, all as ints except order_number, and
 * carries them through a Parcel. The only constructor is the protected Parcel one, so code outside
 * this package and its subclasses cannot create an instance with new and gets it through CREATOR
 * instead. The field sequence on the wire is fixed by writeToParcel and that constructor, not by
 * the declaration order.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSpellInfo implements Parcelable {

    /**
     * Declared first but parceled last; its position in the parcel is set by writeToParcel and the
     * constructor, not by this declaration.
     */
    private int type_id;

    private int group_id;
    private int spell_id;
    private int start_time;
    private int end_time;
    private String order_number;
    private int status;
    private int group_validtime;
    private int user_num;
    private int type;
    private int spell_num;

    /**
     * Reads 10 ints and one String in the order writeToParcel writes them, ending with type_id.
     * Changing one method without the other shifts every following value.
     */
    protected OrderSpellInfo(Parcel in) {
        group_id = in.readInt();
        spell_id = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        order_number = in.readString();
        status = in.readInt();
        group_validtime = in.readInt();
        user_num = in.readInt();
        type = in.readInt();
        spell_num = in.readInt();
        type_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the constructor: order_number is the fifth value, and
        // type_id is the last.
        dest.writeInt(group_id);
        dest.writeInt(spell_id);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeString(order_number);
        dest.writeInt(status);
        dest.writeInt(group_validtime);
        dest.writeInt(user_num);
        dest.writeInt(type);
        dest.writeInt(spell_num);
        dest.writeInt(type_id);
    }


    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }


    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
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

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGroup_validtime() {
        return group_validtime;
    }

    public void setGroup_validtime(int group_validtime) {
        this.group_validtime = group_validtime;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpell_num() {
        return spell_num;
    }

    public void setSpell_num(int spell_num) {
        this.spell_num = spell_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OrderData's readParcelable uses this to rebuild the nested spell info, and Parcel uses
     * newArray when it needs arrays.
     */
    public static final Creator<OrderSpellInfo> CREATOR = new Creator<OrderSpellInfo>() {
        @Override
        public OrderSpellInfo createFromParcel(Parcel in) {
            return new OrderSpellInfo(in);
        }

        @Override
        public OrderSpellInfo[] newArray(int size) {
            return new OrderSpellInfo[size];
        }
    };
}
