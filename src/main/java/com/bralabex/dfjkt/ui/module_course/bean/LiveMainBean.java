package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * Reply of api/app/getPlayList. No caller reads a member of it.
 */
public class LiveMainBean {
}
