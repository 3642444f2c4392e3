/*
 * Holds one server reply as parsed: its status code, its message and its payload, which is typed
 * by T.
 */
package com.dortatia.common.net;

/**
 * The server's envelope: {"code","msg","data"}; code 200 is success.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public BaseResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
