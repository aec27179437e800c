/*
 * Tests MainActivity's hot tab alongside the home tab. Switching tabs plays one feed and pauses
 * the other, and the hot feed opens on v3.mp4 under the title of its first item. The hot tab must
 * also still load after a second MainActivity has been created and destroyed.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoView;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.Tiktok2Adapter;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Hot2FragmentTest extends ServerTest {

    @Test
    public void hotTabPlaysTheMostPlayedVideoAndTakesTurnsWithHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Hot2Fragment hot = null;
        VideoView home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Hot2Fragment) hot = (Hot2Fragment) f;
            // The home page's mVideoView is read by reflection, and its fragment is matched by
            // simple name. That field cannot be reached from this package.
            if (f.getClass().getSimpleName().equals("Home2Fragment")) {
                Field v = f.getClass().getDeclaredField("mVideoView");
                v.setAccessible(true);
                home = (VideoView) v.get(f);
            }
        }
        final VideoView homeVideo = home, hotVideo = hot.mVideoView;
        waitFor(homeVideo::isPlaying);
        View tabs = activity.findViewById(R.id.m_bottom_navigation_bar);
        ((ViewGroup) tabs).getChildAt(1).performClick();
        waitFor(hotVideo::isPlaying);
        assertFalse(homeVideo.isPlaying());
        Tiktok2Adapter.ViewHolder page = (Tiktok2Adapter.ViewHolder) ((View) hotVideo.getParent()).getTag();
        assertEquals(0, page.mPosition);
        assertEquals("小猫第一次见雪", page.mTitle.getText().toString());
        Field url = VideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        // The hot list opens on v3.mp4, unlike the home list, which opens on v0.mp4.
        assertTrue(((String) url.get(hotVideo)).endsWith("v3.mp4"));

        ((ViewGroup) tabs).getChildAt(0).performClick();
        // This gives the switch back to home enough looper time to settle before both players are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(homeVideo.isPlaying());
        assertFalse(hotVideo.isPlaying());
    }

    @Test
    public void hotTabLoadsAfterASecondMainScreenClosed() throws Exception {
        // A second MainActivity is built to resumed and then destroyed. The first one's hot tab
        // must still load and start its player afterwards.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the one a sign-in opens, left with back
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        ((ViewGroup) first.findViewById(R.id.m_bottom_navigation_bar)).getChildAt(1).performClick();
        for (Fragment f : first.getSupportFragmentManager().getFragments()) {
            if (f instanceof Hot2Fragment) waitFor(((Hot2Fragment) f).mVideoView::isPlaying);
        }
    }
}
