/*
 * Integer codes for a live lesson's play state, numbered 1 to 4 in the order not started, live,
 * ended, replay.
 */
package com.bralabex.dfjkt.ui.module_course.config;

public class CourseConstant {

    //未开始
    public static final int PLAY_TYPE_NOT_START=1;
    //直播中
    public static final int PLAY_TYPE_PROCESSING=2;
    //已结束
    public static final int PLAY_TYPE_STOP=3;
    //回放中
    public static final int PLAY_TYPE_REPLAY=4;
}
