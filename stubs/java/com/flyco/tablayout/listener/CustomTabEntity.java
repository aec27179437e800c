// Stand-in for FlycoTabLayout's CustomTabEntity: the data of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

/**
 * Title and icons of one tab.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
