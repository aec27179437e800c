/*
 * Tests the MineFragment account page hosted in a plain FragmentActivity: the user's figures, the
 * pages its rows open, and how sign-in state and payment decide what the real-name row does.
 * started pops the next recorded activity start, so each assertion consumes one start and a later
 * call sees only newer ones. Helpers sign in, host a fresh fragment and wait for the account text
 * before clicking, because the click handlers act on the info the server returned.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage.CertificationActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage.IncomeDetailActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.paypage.PayActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage.TeamActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.videopage.VideoActivity;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.QRCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends ServerTest {

    @Test
    public void showsTheAccountAndOpensItsPages() throws Exception {
        signIn(RICH_PHONE);
        MineFragment f = host();
        waitFor(() -> f.userAccountTv.getText().length() > 0);
        assertEquals(RICH_PHONE, f.userAccountTv.getText().toString());
        assertEquals("能量号：100001", f.userPowerTv.getText().toString());
        assertEquals("级别：0", f.userLeverTv.getText().toString());
        assertEquals("1200.00（个）", f.powerCountTv.getText().toString());
        // Own free scroll 1, the invited member's 1, no enhancement: 2 in all.
        assertEquals("+1", f.baseHydTv.getText().toString());
        assertEquals("+1", f.lianmengHydTv.getText().toString());
        assertEquals("+0", f.jiachengHydTv.getText().toString());
        assertEquals("+2", f.allHydTv.getText().toString());

        assertOpens(f, R.id.income_detail_tv, IncomeDetailActivity.class);
        assertOpens(f, R.id.my_team_tv, TeamActivity.class);
        assertOpens(f, R.id.my_video_tv, VideoActivity.class);
        // Drains main-thread work left over from the last click before the share row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(R.id.share_tv).performClick();
        // Waits instead of checking at once, because the dialog may be shown some time after the
        // click.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QRCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void realNameAndSessionRules() throws Exception {
        // Signed out: straight to phone login, no request.
        assertEquals(PhoneLoginActivity.class.getName(), started(host()));
        // A token the server rejects: its message and phone login.
        AccountManager.signInToken("expired");
        MineFragment f = host();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PhoneLoginActivity.class.getName(), started(f));
        // Real name: payment first, then certification, else already done.
        assertRealName(POOR_PHONE, PayActivity.class.getName());
        // Marking the second account paid moves it on to certification; the rich account is paid
        // and already certified, so it opens nothing.
        server.markPaid("13800000002");
        server.markPaid(RICH_PHONE);
        assertRealName("13800000002", CertificationActivity.class.getName());
        assertRealName(RICH_PHONE, null);
        assertEquals("已经认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameBeforeTheInfoArrivesOpensNothing() throws Exception {
        signIn(RICH_PHONE);
        holdRequests();
        MineFragment f = host();
        f.getView().findViewById(R.id.real_name_tv).performClick();
        // With replies held, the fragment has no info yet, so the real-name click must start
        // nothing.
        assertEquals(null, started(f));
        dropHeldRequests();
    }

    /**
     * Signs in as phone, opens a new fragment, waits for its account text and taps real name; page
     * is the expected activity class name, or null when nothing should start.
     */
    private void assertRealName(String phone, String page) throws Exception {
        signIn(phone);
        MineFragment f = host();
        waitFor(() -> f.userAccountTv.getText().length() > 0);
        f.getView().findViewById(R.id.real_name_tv).performClick();
        assertEquals(page, started(f));
    }

    private static void assertOpens(MineFragment f, int id, Class<?> page) {
        // Drains queued main-thread work before clicking, so pending UI updates have landed.
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(id).performClick();
        assertEquals(page.getName(), started(f));
    }

    private static String started(MineFragment f) {
        // getNextStartedActivity removes the start it returns, so repeated calls walk through the
        // starts in order; null means nothing was started.
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Nothing in the app hosts this page any more: a plain activity does. */
    private static MineFragment host() {
        // setup drives the activity to resumed, and commitNow attaches the fragment synchronously,
        // so getView works as soon as this returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment f = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }
}
