/*
 * Chapter, periods and URL strings that VideoPlayHelper.download uses to describe one video
 * download.
 */
package com.bralabex.dfjkt.ui.module_course.helper;

public interface VideoInfo {
    String getChapterTitle();

    String getChapterId();

    String getPeriodsTitle();

    String getPeriodsId();

    String getVideoUrl();
}
