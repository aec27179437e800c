/*
 * Maps a tab index to a new fragment for that tab. Each call builds a fresh instance, so the
 * caller must keep any fragment it wants to reuse.
 */
package com.obmetra.qcloud.xiaoshipin.csc.factory;

import android.support.v4.app.Fragment;

import com.obmetra.qcloud.xiaoshipin.csc.ui.homepage.Home2Fragment;
import com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage.Hot2Fragment;
import com.obmetra.qcloud.xiaoshipin.csc.ui.minepage.MineNewFragment;
import com.obmetra.qcloud.xiaoshipin.csc.ui.missionpage.MissionCenterFragment;

/**
 * The fragments of MainActivity's five tabs; the centre slot is covered by the centre button.
 */
public class HomeFactory {

    public static Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return new Home2Fragment();
            case 1:
                return new Hot2Fragment();
            case 3:
                return new MissionCenterFragment();
            case 4:
                return new MineNewFragment();
            // Index 2 and any index outside 0 to 4 get an empty Fragment.
            default:
                return new Fragment();
        }
    }
}
