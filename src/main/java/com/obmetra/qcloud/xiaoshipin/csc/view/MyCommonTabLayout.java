package com.obmetra.qcloud.xiaoshipin.csc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The bottom tab bar of the main page, a CommonTabLayout under the app's own name.
 */
public class MyCommonTabLayout extends CommonTabLayout {

    /**
     * Behaves as CommonTabLayout; only the class name differs.
     */
    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
