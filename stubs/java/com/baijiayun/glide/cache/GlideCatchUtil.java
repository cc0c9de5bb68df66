// Stand-in for the unserved com.baijiayun.glide library: reports the size of the served Glide
// 4.16 disk cache folder as a short text such as "1.25MB".
package com.baijiayun.glide.cache;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

public final class GlideCatchUtil {

    private static GlideCatchUtil sInstance;
    private final Context mContext;

    private GlideCatchUtil(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GlideCatchUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GlideCatchUtil(context);
        }
        return sInstance;
    }

    /** Total size of the files in Glide's disk cache folder, formatted. */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(mContext);
        return format(dir == null ? 0 : sizeOf(dir));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
