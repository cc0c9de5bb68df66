/*
 * Wraps a string as a text/plain OkHttp request body for Retrofit calls.
 */
package com.baijiayun.basic.libwapper.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParamConverter {
    public static RequestBody toRequestBodyOfText(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }
}
