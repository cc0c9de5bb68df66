package com.bralabex.dfjkt.ui.module_order.bean;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

/**
 * The group of a group-buy order: status (1 finished, 2 waiting for members, 3 cancelled), end
 * time in epoch seconds, the size of the group and the members so far.
 */
public class OrderGroupInfo {
    private int status;
    private long end_time;
    private int user_num;
    private List<GroupUserItem> userList;

    public int getStatus() {
        return status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getUser_num() {
        return user_num;
    }

    public List<GroupUserItem> getUserList() {
        return userList;
    }
}
