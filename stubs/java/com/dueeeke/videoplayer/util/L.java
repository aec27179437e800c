// Stand-in for the short-video player library's log helper.
package com.dueeeke.videoplayer.util;

import android.util.Log;

/**
 * Player log lines, under one tag.
 */
public class L {
    private static final String TAG = "VideoPlayer";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
