package com.baijiayun.basic.utils;

import java.util.Locale;

/**
 * Prices come from the server in fen (hundredths of a yuan) and are shown in yuan.
 */
public class PriceUtil {

    public static String getCommonPrice(int fen) {
        return String.format(Locale.CHINA, "%.2f", fen / 100.0);
    }

    public static String getCommonPrice(String fen) {
        return getCommonPrice(parse(fen));
    }

    public static String getCommonPriceNoDeciaml(int fen) {
        return String.valueOf(fen / 100);
    }

    public static String getCommonPriceNoDeciaml(String fen) {
        return getCommonPriceNoDeciaml(parse(fen));
    }

    /**
     * Whole yuan without decimals, cents only where there are any.
     */
    public static String getYuanPrice(int fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : getCommonPrice(fen);
    }

    private static int parse(String fen) {
        try {
            return (int) Math.round(Double.parseDouble(fen));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
