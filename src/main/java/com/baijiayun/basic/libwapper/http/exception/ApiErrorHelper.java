/*
 * Maps any Throwable from a request into an ApiException with a numeric code and a short
 * user-facing message, printing the stack trace first. HTTP errors get 1003, JSON or parse errors
 * 1001, connection failures 1002, and anything else 1000. An ApiException passes through
 * unchanged.
 */
package com.baijiayun.basic.libwapper.http.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.ConnectException;

import org.json.JSONException;

public class ApiErrorHelper {

    public static ApiException handleCommonError(Throwable e){
        e.printStackTrace();
        ApiException apiException;
        if (e instanceof HttpException){             //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status message is kept as originMessage while message gets the generic
            // network-error text, so callers see the friendly text through getMessage.
            apiException = new ApiException(1003,httpException.message());
            apiException.message ="网络错误";  //均视为网络错误

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //解析错误
            apiException = new ApiException(1001,e.getMessage());
            apiException.message ="解析错误";            //均视为解析错误

        } else if (e instanceof ConnectException) {  //连接失败
            apiException = new ApiException(1002,e.getMessage());
            apiException.message ="连接失败";
        } else if (e instanceof ApiException) {
            // Keeps server-side codes, such as the 202 to 207 that BaseObserver checks, instead of
            // collapsing them to 1000.
            apiException = (ApiException) e;
        } else {  //未知错误
            // e.getMessage() may be null here, and it is stored as originMessage as is.
            apiException = new ApiException(1000,e.getMessage());
            apiException.message ="未知错误";
        }
        return apiException;
    }
}
