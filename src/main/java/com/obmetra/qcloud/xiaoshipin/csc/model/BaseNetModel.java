package com.obmetra.qcloud.xiaoshipin.csc.model;

/**
 * The reply of every service: code 0 is success, msg is shown to the user, data is the payload.
 */
public class BaseNetModel<T> {
    /**
     * Left at 0 if the reply has no code key.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
