/*
 * Static string helpers, including a split and a join on commas and a phone-number mask.
 */
package com.baijiayun.basic.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers; lists are stored as one string joined by commas.
 */
public class StringUtils {
    private static final String SEPARATOR = ",";

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty.
        return text == null || text.trim().length() == 0;
    }

    public static List<String> convertStrToList(String text) {
        List<String> list = new ArrayList<>();
        if (isEmpty(text)) {
            return list;
        }
        // Blank items are dropped but the others are not trimmed. For example, "a,,b, " gives [a,
        // b], and "a, b" gives "a" and " b".
        for (String item : text.split(SEPARATOR)) {
            if (!isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static String ListToStr(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // The separator goes only between items: [a, b] gives "a,b", and an empty list gives
            // empty text. An item that contains a comma does not split back the same way.
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * Hides the middle four digits of an 11-digit phone number.
     */
    public static String getEncryptPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // For example, 13812345678 gives 138****5678; null or any other length comes back
        // unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
