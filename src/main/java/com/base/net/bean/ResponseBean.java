package com.base.net.bean;

/**
 * The server's answer envelope: code, msg and data. A code of SUCCESS_CODE means success; any
 * other code carries the server's message in msg.
 */
public class ResponseBean<T> {

    public static final String SUCCESS_CODE = "200";

    public String code;

    public String msg;

    public T data;

    public ResponseBean() {
    }

    public ResponseBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
