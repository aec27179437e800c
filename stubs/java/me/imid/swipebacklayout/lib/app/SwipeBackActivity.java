// Stand-in for SwipeBackLayout's SwipeBackActivity: an AppCompatActivity closed by an edge swipe.
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Activity whose content view is wrapped in a SwipeBackLayout, so a swipe from the left edge
 * finishes it. Needs an AppCompat theme.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout(this);
        }
        return mSwipeBackLayout;
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = getLayoutInflater().inflate(layoutResID, getSwipeBackLayout(), false);
        setContentView(view, view.getLayoutParams());
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getSwipeBackLayout().removeAllViews();
        getSwipeBackLayout().addView(view, params);
        // Window stays opaque; the library makes it translucent to show the activity beneath.
        super.setContentView(getSwipeBackLayout());
    }
}
