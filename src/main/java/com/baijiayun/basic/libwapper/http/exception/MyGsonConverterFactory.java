/*
 * Serves as Retrofit's converter factory, and both directions share one Gson instance. Requests
 * are serialised by the stock Gson factory. Each response body is first parsed to a JSON tree and
 * checked for a status or code field other than 200. Only a reply that passes is bound to the
 * declared return type.
 */
package com.baijiayun.basic.libwapper.http.exception;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion that turns a reply whose status (or code) is not 200 into an ApiException
 * carrying that status and the server's msg, so that the observers' onFail gets it.
 */
public class MyGsonConverterFactory extends Converter.Factory {
    private static final int STATUS_OK = 200;
    private final Gson gson = new Gson();
    /**
     * Request bodies are delegated to the stock factory built on the same Gson, so both directions
     * use one configuration.
     */
    private final GsonConverterFactory requestFactory = GsonConverterFactory.create(gson);

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    // The body is read once as text. The resulting tree serves both the status
                    // check and the binding, so the stream is never read twice.
                    JsonElement element = JsonParser.parseString(body.string());
                    // Only JSON objects are checked; arrays and primitives go straight to binding.
                    if (element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        // status wins when both fields exist. For example, {"code":500} alone is
                        // checked by code, and a reply with neither field passes through.
                        String key = object.has("status") ? "status" : "code";
                        if (object.has(key) && object.get(key).getAsInt() != STATUS_OK) {
                            // A missing or JSON-null msg becomes empty text, so
                            // {"status":401,"msg":null} throws ApiException with code 401 and no
                            // message text.
                            String msg = object.has("msg") && !object.get("msg").isJsonNull()
                                    ? object.get("msg").getAsString() : "";
                            throw new ApiException(object.get(key).getAsInt(), msg);
                        }
                    }
                    return gson.getAdapter(TypeToken.get(type)).fromJsonTree(element);
                } finally {
                    // Closes the body both when binding succeeds and when ApiException is thrown.
                    body.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
