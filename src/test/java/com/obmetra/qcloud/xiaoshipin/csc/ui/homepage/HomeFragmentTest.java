/*
 * Hosts HomeFragment in a plain FragmentActivity with a signed-in user and checks its RecyclerView
 * feed. The list must hold the server's four items, with the first titled and its player preparing
 * v0.mp4. The loading dialog must be closed, and the player must return to normal once the host
 * pauses.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.view.play.MyVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeFragmentTest extends ServerTest {

    @Test
    public void listsTheServersVideosAndStartsTheFirst() throws Exception {
        signIn(RICH_PHONE);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        HomeFragment f = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its view and list exist before they
        // are looked up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = (RecyclerView) f.getView().findViewById(R.id.rv_page2);
        waitFor(() -> rv.getChildCount() > 0);
        // Once the list has children, the loading dialog must already be closed, meaning
        // hideLoading ran for the reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("第0个视频", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        MyVideoPlayer player = (MyVideoPlayer) rv.getChildAt(0).findViewById(R.id.mp_video);
        // The first item is started as soon as the list loads, so its player is already preparing.
        assertEquals(MyVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/static/v0.mp4"));
        // Leaving the page releases the player.
        host.pause();
        assertEquals(MyVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
    }
}
