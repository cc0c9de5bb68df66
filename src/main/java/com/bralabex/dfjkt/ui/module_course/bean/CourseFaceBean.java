package com.bralabex.dfjkt.ui.module_course.bean;

/**
 * The course module's name for one face-to-face course of the list: the same bean as the main
 * module's.
 */
public class CourseFaceBean extends com.bralabex.dfjkt.ui.module_main.bean.CourseFaceBean {
}
