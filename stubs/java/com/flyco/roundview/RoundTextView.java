// Stand-in for FlycoRoundView's RoundTextView: a TextView on a rounded background.
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose background is a GradientDrawable with fully rounded ends, filled with the color
 * given by android:background (transparent when there is none).
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        GradientDrawable round = new GradientDrawable();
        round.setColor(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : 0);
        // Always round-ended; the library reads its own radius and color attributes.
        round.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(round);
    }
}
