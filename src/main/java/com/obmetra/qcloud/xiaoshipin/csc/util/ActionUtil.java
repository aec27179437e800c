/*
 * Holds the custom intent action strings that JumpUtil puts on implicit intents to open each
 * screen, plus one extra key. An activity is only reached if it declares the same action string.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

public class ActionUtil {

    public static final String ACTION_LOGIN = "com.obmetra.login";
    public static final String ACTION_MAIN = "com.obmetra.main";
    public static final String ACTION_COLLECT = "com.obmetra.collect";
    public static final String ACTION_SETTING = "com.obmetra.setting";
    public static final String ACTION_PRIVACY = "com.obmetra.privacy";
    public static final String ACTION_SERVICE_AGREEMENT = "com.obmetra.service.agreement";
    /**
     * This is an extra name, not an action: the login and main jumps use it to carry their int
     * key.
     */
    public static final String ACTION_MAIN_KEY = "position";
    public static final String ACTION_INCOME = "com.obmetra.income";
    public static final String ACTION_POWER = "com.obmetra.power";
}
