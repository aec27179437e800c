package com.obmetra.qcloud.xiaoshipin.csc.view.play;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * List item player of the RecyclerView feeds.
 */
public class MyVideoPlayer extends JzvdStd {
    /**
     * Behaves as JzvdStd; only the class name differs.
     */
    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
