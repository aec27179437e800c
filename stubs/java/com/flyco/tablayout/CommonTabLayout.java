// Stand-in for FlycoTabLayout's CommonTabLayout: a row of icon+title tabs that switches fragments.
package com.flyco.tablayout;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Horizontal bar with one tab per entity: each tab is a TextView holding the title with the icon
 * above it, the current one in the selected icon and a darker color. setTabData adds every
 * fragment to the container at once and hides all but the current one; switching tabs hides the
 * old fragment and shows the new one, so fragments get onHiddenChanged. Transactions run at once
 * when the activity is started; before that (called from onCreate) they run in the activity's
 * onStart, once the fragments can create their views.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int SELECTED = 0xFF333333;
    private static final int UNSELECTED = 0xFF999999;
    private ArrayList<CustomTabEntity> mEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    private FragmentActivity mActivity;
    private OnTabSelectListener mListener;
    private int mCurrent;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds the tabs and puts fragment i of tab i into containerViewId.
     */
    public void setTabData(ArrayList<CustomTabEntity> entities, FragmentActivity activity,
                           int containerViewId, ArrayList<Fragment> fragments) {
        mEntities = entities;
        mActivity = activity;
        mFragments = fragments;
        removeAllViews();
        // An empty list gives an empty bar here; the library throws IllegalStateException.
        for (int i = 0; i < entities.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(entities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            t.add(containerViewId, fragments.get(i));
            if (i != mCurrent) {
                t.hide(fragments.get(i));
            }
        }
        commit(t);
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Shows tab i and its fragment without calling the listener.
     */
    public void setCurrentTab(int i) {
        if (mFragments != null && i != mCurrent) {
            commit(mActivity.getSupportFragmentManager().beginTransaction()
                    .hide(mFragments.get(mCurrent)).show(mFragments.get(i)));
        }
        mCurrent = i;
        updateTabs();
    }

    private void onTabClick(int i) {
        if (i == mCurrent) {
            if (mListener != null) {
                mListener.onTabReselect(i);
            }
            return;
        }
        setCurrentTab(i);
        if (mListener != null) {
            mListener.onTabSelect(i);
        }
    }

    private void commit(FragmentTransaction t) {
        t.commitAllowingStateLoss();
        if (mActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mActivity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < mEntities.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity e = mEntities.get(i);
            boolean on = i == mCurrent;
            tab.setTextColor(on ? SELECTED : UNSELECTED);
            tab.setCompoundDrawablesWithIntrinsicBounds(0,
                    on ? e.getTabSelectedIcon() : e.getTabUnselectedIcon(), 0, 0);
        }
    }
}
