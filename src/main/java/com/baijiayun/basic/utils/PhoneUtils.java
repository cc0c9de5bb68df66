package com.baijiayun.basic.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Phone-number check and a device id.
 */
public class PhoneUtils {

    public static PhoneUtils newInstance() {
        return new PhoneUtils();
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public boolean isMobileNO(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
