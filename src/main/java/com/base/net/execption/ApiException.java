package com.base.net.execption;

/**
 * A response whose envelope does not report success. The message is the server's msg, which the
 * observers hand to the failure callback.
 */
public class ApiException extends RuntimeException {

    public ApiException(String code, String msg) {
        super(msg);
    }
}
