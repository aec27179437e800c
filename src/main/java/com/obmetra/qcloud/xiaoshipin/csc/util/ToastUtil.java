/*
 * Shows short toasts on the application context, so callers need no activity. Two helpers wrap
 * fixed messages, one for a busy network and one for a failed connection.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import android.widget.Toast;

import com.obmetra.qcloud.xiaoshipin.csc.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void defaultNetwordBusy() {
        show("网络繁忙，请稍后再试");
    }

    public static void defaultShowConnectError() {
        show("网络连接失败，请检查网络");
    }
}
