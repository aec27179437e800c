/*
 * Static helpers over one private preferences file named account. The token and the user info are
 * stored under separate keys, with the user saved as Gson JSON. Login state depends only on the
 * token, so signIn without signInToken leaves isLogin false. Each write commits synchronously.
 */
package com.obmetra.qcloud.xiaoshipin.csc.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obmetra.qcloud.xiaoshipin.csc.MyApplication;
import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;

/**
 * The signed-in account, kept in SharedPreferences so that a login survives a restart.
 */
public class AccountManager {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "userinfo";

    /**
     * Uses MyApplication's stored context, so these helpers work only after its onCreate has run.
     */
    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static void signInToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).commit();
    }

    public static void signIn(LoginBean.UserinfoBean userinfo) {
        prefs().edit().putString(KEY_USER, new Gson().toJson(userinfo)).commit();
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public static boolean isLogin() {
        return getToken() != null;
    }

    public static LoginBean.UserinfoBean getAccountInfo() {
        // With no stored user the JSON is null, so Gson returns null and callers must handle it.
        return new Gson().fromJson(prefs().getString(KEY_USER, null), LoginBean.UserinfoBean.class);
    }

    public static void signOut() {
        // Clears both keys at once, the token included, so isLogin becomes false.
        prefs().edit().clear().commit();
    }
}
