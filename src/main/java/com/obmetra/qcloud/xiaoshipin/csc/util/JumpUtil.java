/*
 * Opens app screens by building implicit intents whose action comes from ActionUtil and starting
 * them from the given context. Only the login and main jumps attach an int extra under the
 * position key; the others send a bare action.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import android.content.Context;
import android.content.Intent;

public class JumpUtil {

    public static void jumpToLoginPage(Context context, int key){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_LOGIN);
        // The key travels as an int extra named by ACTION_MAIN_KEY, so key 2 arrives as
        // position=2.
        intent.putExtra(ActionUtil.ACTION_MAIN_KEY, key);
        // Android throws ActivityNotFoundException if no installed activity declares this action.
        context.startActivity(intent);
    }

    public static void jumpToMainPage(Context context, int key){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_MAIN);
        intent.putExtra(ActionUtil.ACTION_MAIN_KEY, key);
        context.startActivity(intent);
    }

    /**
     * Pages with no state to pass send only the action, with no extras.
     */
    public static void jumpToCollectPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_COLLECT);
        context.startActivity(intent);
    }

    public static void jumpToSettingPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_SETTING);
        context.startActivity(intent);
    }

    public static void jumpToPryvacyPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_PRIVACY);
        context.startActivity(intent);
    }

    public static void jumpToServiceAgreementPage(Context context){
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_SERVICE_AGREEMENT);
        context.startActivity(intent);
    }

    public static void jumpToIncomePage(Context context) {
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_INCOME);
        context.startActivity(intent);
    }

    public static void jumpToPowerPage(Context context) {
        Intent intent = new Intent();
        intent.setAction(ActionUtil.ACTION_POWER);
        context.startActivity(intent);
    }
}
