package com.baijiayun.basic.bean;

/**
 * A coupon that a detail page offers to collect. valid_type "2" means valid from valid_start to
 * valid_end; otherwise it is valid for valid_day days after collecting.
 */
public class CouponBean {
    private String id;
    private String name;
    private String classfiy_name;
    private int account;
    private String valid_type;
    private int valid_start;
    private int valid_end;
    private int valid_day;
    private int is_can_get;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassfiy_name() {
        return classfiy_name;
    }

    public int getAccount() {
        return account;
    }

    public String getValid_type() {
        return valid_type;
    }

    public int getValid_start() {
        return valid_start;
    }

    public int getValid_end() {
        return valid_end;
    }

    public int getValid_day() {
        return valid_day;
    }

    /**
     * A coupon that can no longer be got has been collected.
     */
    public boolean isCollected() {
        return is_can_get == 0;
    }

    public void setIs_can_get(int is_can_get) {
        this.is_can_get = is_can_get;
    }
}
