/*
 * Maps a failed request's Throwable to a message for the user: either the server's own text or one
 * of three fixed texts.
 */
package com.dortatia.common.net;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * Turns a request's failure into a message for the user.
 */
public class ErrorHandler {
    public final String errorMsg;

    private ErrorHandler(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public static ErrorHandler handle(Throwable e) {
        // ApiException is tested before IOException because it extends IOException; in the other
        // order, the server's message would be replaced by the network text.
        if (e instanceof ApiException) {
            return new ErrorHandler(e.getMessage());
        }
        if (e instanceof JsonParseException) {
            return new ErrorHandler("数据解析异常");
        }
        if (e instanceof IOException) {
            return new ErrorHandler("网络连接异常，请稍后再试");
        }
        return new ErrorHandler("未知错误");
    }
}
