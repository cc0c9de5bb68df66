// Stand-in for com.nj.baijiayun.downloader.utils.VideoDownloadUtils of the unserved downloader
// library: formats a byte count (a speed in bytes a second) as B/KB/MB/GB text.
package com.nj.baijiayun.downloader.utils;

import java.util.Locale;

public final class VideoDownloadUtils {
    private VideoDownloadUtils() {
    }

    public static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
