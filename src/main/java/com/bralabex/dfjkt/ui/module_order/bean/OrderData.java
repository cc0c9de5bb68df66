/*
 * Models one order with plain int and String fields, adds two yes/no checks built on int flags,
 * and lets the order and its nested OrderSpellInfo pass through a Parcel. writeToParcel and the
 * Parcel constructor share one fixed field sequence that differs from the declaration order, so
 * the two must be edited together. The nested spell info is written with writeParcelable and
 * rebuilt through OrderSpellInfo's class loader, so a null value survives the round trip as null.
 */
package com.bralabex.dfjkt.ui.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderData implements Parcelable {


    private int order_id;
    private String order_number;
    private int shop_id;
    private String shop_name;
    private int order_price;
    private int pay_type;
    private int pay_states;
    private String prompt;
    private int price;
    private int created_at;
    private int shop_type;
    private String course_cover;
    private int is_evaluate;
    private int ship_status;
    /**
     * This nested parcelable may be null; writeParcelable and readParcelable carry a null through
     * unchanged.
     */
    private OrderSpellInfo spell_info;
    private int spell_id;

    private int group_id;
    /**
     * Has no getter or setter; only isInvalid exposes it.
     */
    private int is_del;
    public OrderData() {
    }

    /**
     * Reads values in writeToParcel's sequence, where prompt comes after is_evaluate rather than
     * after pay_states as declared. A mismatch between the two methods would shift every later
     * value into the wrong field.
     */
    protected OrderData(Parcel in) {
        order_id = in.readInt();
        order_number = in.readString();
        shop_id = in.readInt();
        shop_name = in.readString();
        order_price = in.readInt();
        pay_type = in.readInt();
        pay_states = in.readInt();
        price = in.readInt();
        created_at = in.readInt();
        shop_type = in.readInt();
        course_cover = in.readString();
        is_evaluate = in.readInt();
        prompt = in.readString();
        ship_status = in.readInt();
        // Passing OrderSpellInfo's class loader lets Parcel locate that class and its CREATOR from
        // the name written ahead of the fields.
        spell_info = in.readParcelable(OrderSpellInfo.class.getClassLoader());
        spell_id = in.readInt();
        group_id = in.readInt();
        is_del = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order_id);
        dest.writeString(order_number);
        dest.writeInt(shop_id);
        dest.writeString(shop_name);
        dest.writeInt(order_price);
        dest.writeInt(pay_type);
        dest.writeInt(pay_states);
        dest.writeInt(price);
        dest.writeInt(created_at);
        dest.writeInt(shop_type);
        dest.writeString(course_cover);
        dest.writeInt(is_evaluate);
        dest.writeString(prompt);
        dest.writeInt(ship_status);
        // Writes the class name before the fields; readParcelable needs it to pick the right
        // CREATOR.
        dest.writeParcelable(spell_info, flags);
        dest.writeInt(spell_id);
        dest.writeInt(group_id);
        dest.writeInt(is_del);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel in) {
            return new OrderData(in);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };

    /**
     * Only the exact value 1 counts: is_del 0 gives false, 1 gives true, and any other number,
     * such as 2, also gives false.
     */
    public boolean isInvalid() {
        return is_del == 1;
    }
    public int getSpell_id() {
        return spell_id;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getOrder_price() {
        return order_price;
    }

    public void setOrder_price(int order_price) {
        this.order_price = order_price;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getPay_states() {
        return pay_states;
    }

    public void setPay_states(int pay_states) {
        this.pay_states = pay_states;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCreated_at() {
        return created_at;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    /**
     * Follows the same rule as isInvalid: true only when is_evaluate equals 1, so 0 or any other
     * value reads as false.
     */
    public boolean isEvaluate(){
        return is_evaluate == 1;
    }

    public int getShip_status() {
        return ship_status;
    }

    public void setShip_status(int ship_status) {
        this.ship_status = ship_status;
    }

    public OrderSpellInfo getSpell_info() {
        return spell_info;
    }

    public void setSpell_info(OrderSpellInfo spell_info) {
        this.spell_info = spell_info;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}
