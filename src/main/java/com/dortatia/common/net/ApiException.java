/*
 * An IOException that also carries the server's numeric status code in a public final field.
 */
package com.dortatia.common.net;

import java.io.IOException;

/**
 * A server answer that is not a success, or one that cannot be read.
 */
public class ApiException extends IOException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
