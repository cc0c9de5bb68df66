/*
 * Static file helpers. A size formatter steps up through 1024-based units, an existence check
 * accepts a null path, and a resolver turns a picked image URI into a file path by reading the
 * media store's data column.
 */
package com.baijiayun.basic.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.math.BigDecimal;

/**
 * File helpers: readable sizes, existence, and the path behind a picked image.
 */
public class FileUtils {

    public static String getFormatSize(double size) {
        double kilo = size / 1024;
        // Each larger unit is used only while the value stays below 1. For example, 1536 bytes
        // gives kilo 1.5 and the result "1.50KB", while 500 bytes gives "500B" with any fraction
        // cut off.
        if (kilo < 1) {
            return (long) size + "B";
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            return new BigDecimal(kilo).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double giga = mega / 1024;
        if (giga < 1) {
            return new BigDecimal(mega).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        // Sizes of 1024 GB or more are still shown in GB.
        return new BigDecimal(giga).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The file path of a content or file URI.
     */
    public static String getImg(Activity activity, Uri uri) throws Exception {
        // A file URI already carries the path; any other scheme goes through the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        // A null cursor and a cursor with no rows both end in an exception, so callers get either
        // a path or a throw.
        if (cursor == null) {
            throw new Exception("no image for " + uri);
        }
        try {
            if (!cursor.moveToFirst()) {
                throw new Exception("no image for " + uri);
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }
    }
}
