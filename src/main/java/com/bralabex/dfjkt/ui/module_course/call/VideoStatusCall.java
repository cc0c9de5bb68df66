/*
 * Callback carrying a clicked lesson and whether its homework action, rather than its video
 * action, fired.
 */
package com.bralabex.dfjkt.ui.module_course.call;

import com.bralabex.dfjkt.ui.module_course.bean.CourseInfoBean;

/**
 * 点击视频状态
 */
public interface VideoStatusCall {
    void getVideoCall(CourseInfoBean.ListBean.ChildBean data, boolean isHomework);
}
