// Stand-in for the SuperTextView library's SuperTextView: a settings row with two texts.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal row: a left label taken from android:text and a right-aligned value set with
 * setRightString.
 */
public class SuperTextView extends LinearLayout {
    private final TextView mRight;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView left = new TextView(context);
        // Only android:text is read; the library's own row attributes are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        left.setText(a.getText(0));
        a.recycle();
        mRight = new TextView(context);
        mRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightString(String text) {
        mRight.setText(text);
    }
}
