/*
 * Tests MineNewFragment as tab 4 of MainActivity against the test server: the user's figures,
 * opening a work from the embedded VideoFragment list, changing the avatar through the album
 * picker, and sending signed-out or expired sessions to phone login. open signs in, builds the
 * activity, taps tab 4 and waits until the account text shows the phone, and the other helpers
 * read from the page view it stores. nextPage skips the permission request the main page starts,
 * so callers see the first real page.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.playvideopage.PlayVideoActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineNewFragmentTest extends ServerTest {
    /**
     * Kept so a test can pause and resume the same activity and so replay its resume-time session
     * check.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View page;

    /** Opens tab 4 of the main page and waits for the user's info. */
    private void open(String phone) throws Exception {
        signIn(phone);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewGroup) activity.findViewById(R.id.m_bottom_navigation_bar)).getChildAt(4).performClick();
        page = fragment(MineNewFragment.class).getView();
        // Waiting on the account text ensures the info reply has been applied, so later reads see
        // the server's data.
        waitFor(() -> text(R.id.user_account_tv).equals("ID：" + phone));
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Picks the first attached fragment of the type; get throws if none is attached.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The address the avatar view was last asked to load (the model of Glide's request). */
    private String avatar() {
        // Reads the private model field of the object stored as the view's tag; null means no load
        // has been requested yet.
        return ReflectionHelpers.getField(page.findViewById(R.id.user_pic_iv).getTag(), "model");
    }

    /** The next page started, past the main page's location permission request. */
    private Intent nextPage() throws Exception {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the matching intent; each poll pops one start,
        // so permission requests are consumed and skipped.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    @Test
    public void showsTheUsersInfoAndOpensAWork() throws Exception {
        open(RICH_PHONE);
        assertEquals("能量号：100001", text(R.id.user_power_tv));
        assertEquals("级别：0", text(R.id.user_lever_tv));
        assertEquals("1200.00（个）", text(R.id.power_count_tv));
        assertEquals("+1", text(R.id.base_hyd_tv)); // the free scroll
        assertEquals("+1", text(R.id.lianmeng_hyd_tv)); // invitee 13800000002's scroll
        assertEquals("+2", text(R.id.all_hyd_tv));
        assertEquals("已认证", text(R.id.rengzhen_tv));

        RecyclerView works = (RecyclerView) fragment(VideoFragment.class).getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 2);
        // A tall, exact measure and layout give both rows a holder, so position 1 can be found and
        // clicked.
        works.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        works.layout(0, 0, 1080, 4000);
        works.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = nextPage();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The work's data reaches the player as a Parcelable extra named data.
        VideoBean.VideoListBean video = play.getParcelableExtra("data");
        assertEquals("城市夜景延时", video.getSummary());
        assertTrue(video.getAddress().endsWith("/static/v1.mp4"));
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndShown() throws Exception {
        open(POOR_PHONE);
        page.findViewById(R.id.user_pic_iv).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.tv_album).performClick();
        // Choosing the album closes the sheet before the picker starts.
        assertFalse(sheet.isShowing());
        Intent pick = nextPage();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        byte[] image = "picked image bytes".getBytes("UTF-8");
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registers the bytes under this uri in the shadow resolver, so the fragment's read of the
        // picked image returns them.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        assertNull(avatar());
        assertNotNull(page.findViewById(R.id.user_pic_iv).getBackground()); // the grey circle to tap
        // Delivers a result for the pick intent as if the user had chosen the uri, which starts
        // the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> avatar() != null); // the upload's reply reloads the info
        // Reads the whole stream from the new avatar address: the \A delimiter makes next() return
        // everything, which must equal the bytes that were uploaded.
        try (Scanner stored = new Scanner(new URL(avatar()).openStream(), "UTF-8")) { // the picked bytes
            assertEquals("picked image bytes", stored.useDelimiter("\\A").next());
        }
    }

    @Test
    public void sendsSignedOutAndExpiredUsersToLogin() throws Exception {
        open(RICH_PHONE);
        AccountManager.signOut(); // signed out elsewhere, then back to the page
        // Pausing and resuming replays the page's resume-time check, which now finds no session.
        controller.pause().resume();
        assertEquals(PhoneLoginActivity.class.getName(), nextPage().getComponent().getClassName());

        AccountManager.signInToken("expired"); // the server no longer knows the token
        controller.pause().resume();
        assertEquals(PhoneLoginActivity.class.getName(), nextPage().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
