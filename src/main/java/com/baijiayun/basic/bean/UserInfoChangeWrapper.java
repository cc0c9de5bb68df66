package com.baijiayun.basic.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored user with the names of the properties that changed; the list is a mutable copy
 * because subscribers remove from it.
 */
public class UserInfoChangeWrapper {
    private final UserLoginBean userLoginBean;
    private final List<String> changeList;

    public UserInfoChangeWrapper(UserLoginBean userLoginBean, String property) {
        this(userLoginBean, Collections.singletonList(property));
    }

    public UserInfoChangeWrapper(UserLoginBean userLoginBean, List<String> changeList) {
        this.userLoginBean = userLoginBean;
        this.changeList = new ArrayList<>(changeList);
    }

    public List<String> getChangeList() {
        return changeList;
    }

    public UserLoginBean getUserLoginBean() {
        return userLoginBean;
    }
}
