// Stand-in for SwipeBackLayout's SwipeBackLayout: closes its activity on a swipe from the left edge.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Frame around an activity's content. A drag that starts within 20dp of the left edge moves the
 * content along; released past a third of the width it finishes the activity, otherwise the
 * content springs back. setEnableGesture(false) turns this off.
 */
public class SwipeBackLayout extends FrameLayout {
    private final float mEdge;
    private final int mSlop;
    private boolean mEnabled = true;
    private boolean mTracking;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;

    public SwipeBackLayout(Context context) {
        super(context);
        mEdge = 20 * getResources().getDisplayMetrics().density;
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        mEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = mEnabled && ev.getX() < mEdge;
                mDragging = false;
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                mDragging = mTracking && dx > mSlop && dx > Math.abs(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTracking) {
            return false;
        }
        float dx = Math.max(0, ev.getX() - mDownX);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationX(dx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                // Only distance counts here; the library's default threshold is 0.3 of the width,
                // and a rightward fling also finishes.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                    ((Activity) getContext()).finish();
                } else if (content != null) {
                    content.setTranslationX(0);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
