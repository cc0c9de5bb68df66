package com.baijiayun.basic.utils;

import android.content.Context;

import com.nj.baijiayun.logger.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one instance of every class of a package that implements an interface, finding the
 * classes as ARouter finds its own, in the app's dex files.
 */
public class ClassUtils {

    @SuppressWarnings("unchecked")
    public static <T> List<T> getObjectsWithInterface(Context context, Class<T> clazz, String packageName) {
        List<T> objects = new ArrayList<>();
        try {
            for (String className : com.alibaba.android.arouter.utils.ClassUtils.getFileNameByPackageName(context, packageName)) {
                Class<?> found = Class.forName(className);
                if (clazz.isAssignableFrom(found) && !found.isInterface()) {
                    try {
                        objects.add((T) found.newInstance());
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return objects;
    }
}
