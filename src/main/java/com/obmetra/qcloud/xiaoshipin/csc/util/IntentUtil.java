/*
 * Starts activities from any Context through one shared instance. The second overload puts a
 * Parcelable under the "data" key, which PlayVideoActivity reads back.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * Opens pages; a Parcelable travels in the "data" extra.
 */
public class IntentUtil {
    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    public void goActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * The Parcelable goes into the Intent as is, so the target must read it with
     * getParcelableExtra("data").
     */
    public void goActivity(Context context, Class<?> cls, Parcelable data) {
        context.startActivity(new Intent(context, cls).putExtra("data", data));
    }
}
