/*
 * Opens the teampage TeamActivity for the seeded user and checks its title. It checks that the
 * sliding tab holds exactly two text tabs, labelled team count and direct-invite count. It also
 * checks that each of the two fragments is a TeamFragment whose view has been created.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teampage;

import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.ui.teamfpage.TeamFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class TeamActivityTest extends ServerTest {

    @Test
    public void opensWithTwoTeamTabsEachWithItsPage() throws Exception {
        signIn(RICH_PHONE);
        TeamActivity a = Robolectric.buildActivity(TeamActivity.class).setup().get();
        assertEquals("邀请的人", a.mTvTitle.getText().toString());
        assertEquals(2, a.mSlidingTab.getChildCount());
        assertEquals("团队人数", ((TextView) a.mSlidingTab.getChildAt(0)).getText().toString());
        assertEquals("直推人数", ((TextView) a.mSlidingTab.getChildAt(1)).getText().toString());
        for (int i = 0; i < 2; i++) {
            assertTrue(a.mFragments.get(i) instanceof TeamFragment);
            // Setup must have created the views of both fragments, not only the one on the
            // selected tab.
            assertNotNull(a.mFragments.get(i).getView());
        }
    }
}
