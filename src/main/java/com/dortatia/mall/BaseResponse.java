/*
 * Carries a code, message and data. It has setters only, so each field keeps its default, 0 or
 * null, until it is set.
 */
package com.dortatia.mall;

/**
 * The answer the mall page's script receives from the app: {"code","message","data"}.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
