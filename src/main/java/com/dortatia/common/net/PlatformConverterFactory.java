/*
 * Retrofit uses this factory to turn each HTTP response body into the caller's declared type. The
 * body is read once as text, and its "code" field decides the result. A 200 code is decoded by
 * Gson into the full target type. Any other code gives a BaseResponse with that code and "msg",
 * and malformed JSON becomes an ApiException.
 */
package com.dortatia.common.net;

import android.util.Log;

import app.util.AreaStore;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlatformConverterFactory extends Converter.Factory {
    public static final int STATE_SUCC = 200;

    public static PlatformConverterFactory create() {
        return new PlatformConverterFactory();
    }

    /**
     * 处理响应体
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new PlatformResponseConverter(type);
    }

    /**
     * Defers to the base Converter.Factory, which returns null, so Retrofit asks other registered
     * factories to build request bodies.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);

    }


    /**
     * Logs at error level in pieces of 2001 minus the tag length. With the tag "Net" (3
     * characters), a 5000-character message is written as 1998, 1998 and 1004 characters.
     */
    public void logInChunks(String tag, String content) {
        int max_str_length = 2001 - tag.length();
        // Split long messages into chunks that fit a single log entry
        while (content.length() > max_str_length) {
            Log.e(tag, content.substring(0, max_str_length));
            content = content.substring(max_str_length);
        }
        Log.e(tag, content);
    }

    public class PlatformResponseConverter<T> implements Converter<ResponseBody, T> {

        public Type mType;

        public PlatformResponseConverter(Type type) {
            mType = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            return parse(value);
        }

        private T parse(ResponseBody value) throws IOException {
            try {
                // The body stream can be read only once, so the same text feeds both the
                // JSONObject and Gson.
                String response = value.string();
                JSONObject jsonObject = new JSONObject(response);
                // getString also accepts a numeric code and returns its text, which parseInt turns
                // back into an int.
                int state = Integer.parseInt(jsonObject.getString("code"));
                if (state == STATE_SUCC) {
                    // 成功
                    Gson gson = new Gson();
                    //加载数据
                    return (T) gson.fromJson(response, mType);
                } else if (state == 300) {
                    // A 300 code clears AreaStore, then returns the same error shape as other
                    // non-200 codes.
                    AreaStore.Companion.clear();
                    return (T) new BaseResponse(state, jsonObject.getString("msg"), null);
                } else {
                    // 错误
                    return (T) new BaseResponse(state, jsonObject.getString("msg"), null);
                }

            } catch (JSONException e) {
                e.fillInStackTrace();
                // Only JSON errors are mapped here, and they reach the caller as an ApiException
                // with code 0.
                throw new ApiException(0, "数据解析异常");
            } finally {
                // Runs on every path, including successful returns, so the body is always closed.
                value.close();
            }

        }
    }

}
