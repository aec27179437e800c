// Stand-in for FlycoTabLayout's OnTabSelectListener: tab tap callbacks of CommonTabLayout.
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab: a different one (onTabSelect) or the current one (onTabReselect).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
