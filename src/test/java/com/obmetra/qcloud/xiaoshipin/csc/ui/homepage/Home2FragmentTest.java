/*
 * Opens MainActivity signed out and finds its Home2Fragment to test the vertical video feed. The
 * first page must play the first of the server's four videos, either from the network address or
 * from its cached file. Quick tab switches must never leave the hidden page playing.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import android.support.v4.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoView;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.Tiktok2Adapter;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;
import com.obmetra.qcloud.xiaoshipin.csc.view.play.MyFileNameGenerator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Home2FragmentTest extends ServerTest {

    /**
     * setup() brings the activity to resumed, so the fragment manager already holds the tab
     * fragments. A missing Home2Fragment fails the test.
     */
    private static Home2Fragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home2Fragment) return (Home2Fragment) f;
        }
        throw new AssertionError("no home page");
    }

    @Test
    public void playsTheFirstVideoOfTheServersListSignedOut() throws Exception {
        Home2Fragment home = open();
        waitFor(() -> home.mVideoView.isPlaying());
        assertEquals(4, home.mViewPager.getAdapter().getCount());
        // The player's parent carries the adapter's ViewHolder as its tag. That tag gives the
        // position and title of the page the player was placed in.
        Tiktok2Adapter.ViewHolder page = (Tiktok2Adapter.ViewHolder) ((View) home.mVideoView.getParent()).getTag();
        assertEquals(0, page.mPosition);
        assertEquals("清晨的海边", page.mTitle.getText().toString());
        String address = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "static/v0.mp4";
        Field f = VideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        String url = (String) f.get(home.mVideoView);
        // Either form passes, because PreloadManager may already have cached the file. A cached
        // path must exist and end with MyFileNameGenerator's name for the address.
        assertTrue(url, url.equals(address)
                || new File(url).exists() && url.endsWith(new MyFileNameGenerator().generate(address)));
    }

    @Test
    public void staysPausedWhileHiddenAfterQuickTabSwitches() throws Exception {
        Home2Fragment home = open();
        waitFor(() -> home.mVideoView.isPlaying());
        ViewGroup tabs = home.getActivity().findViewById(R.id.m_bottom_navigation_bar);
        // Tab 1 hides the home page. After looper time has passed, the home player must still be
        // paused.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // onResume's delayed resume
        assertFalse(home.mVideoView.isPlaying());
        Thread.sleep(250); // the switch debounce reads the real clock
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick(); // within 200 ms: settled 500 ms later
        // 600 ms covers the 500 ms settle after the last click, so the check runs once the home
        // page has settled hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(home.mVideoView.isPlaying());
    }
}
