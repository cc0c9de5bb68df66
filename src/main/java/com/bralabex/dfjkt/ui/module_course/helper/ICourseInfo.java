/*
 * Course id, name, cover and expiry text that VideoPlayHelper.download copies into a video
 * download.
 */
package com.bralabex.dfjkt.ui.module_course.helper;

public interface ICourseInfo {
    String getCourseId();

    String getCourseName();

    String getCourseCover();

    String getExpireTime();
}
