package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * Item handed to LiveMainCall. No caller reads a member of it.
 */
public class LiveMainListBean {
}
