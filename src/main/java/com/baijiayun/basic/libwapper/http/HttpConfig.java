package com.baijiayun.basic.libwapper.http;

import android.content.Context;

import com.baijiayun.basic.R;
import com.baijiayun.basic.utils.AppUtils;

import java.io.File;

/**
 * The HTTP settings HttpManager is built from. The server's addresses are the string resources
 * http_base_url and http_h5_url; 0 and null mean the defaults (60 s timeouts, 20 MB cache in the
 * app's cache folder).
 */
public class HttpConfig {
    private String mBaseUrl;
    private String baseH5Url;
    private boolean useCustGson = true;
    private int mCacheSize;
    private File mCacheFolder;
    private int mConnectTimeout;
    private boolean mIsUseLog = true;

    public static HttpConfig newInstance() {
        HttpConfig config = new HttpConfig();
        Context context = AppUtils.getContext();
        config.mBaseUrl = context.getString(R.string.http_base_url);
        config.baseH5Url = context.getString(R.string.http_h5_url);
        return config;
    }

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public String getBaseH5Url() {
        return baseH5Url;
    }

    public boolean isUseCustGson() {
        return useCustGson;
    }

    public int getmCacheSize() {
        return mCacheSize;
    }

    public File getmCacheFolder() {
        return mCacheFolder;
    }

    public int getmConnectTimeout() {
        return mConnectTimeout;
    }

    public boolean ismIsUseLog() {
        return mIsUseLog;
    }
}
