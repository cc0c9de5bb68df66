/*
 * A null list and a list of size zero both count as empty.
 */
package com.baijiayun.basic.utils;

import java.util.List;

/**
 * Collection checks.
 */
public class CommonUtil {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
