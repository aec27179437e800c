package com.obmetra.qcloud.xiaoshipin.csc;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;

/**
 * Holds the application context for the static helpers and sets up logging and upgrade checks.
 */
public class MyApplication extends Application {
    /**
     * Static so helpers without a Context can reach it; null until onCreate has run.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not this activity-free instance alone, outlives every page; set
        // first so AccountManager can read prefs.
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Bugly.init(this, getString(com.obmetra.qcloud.xiaoshipin.R.string.bugly_app_id), false);
    }
}
