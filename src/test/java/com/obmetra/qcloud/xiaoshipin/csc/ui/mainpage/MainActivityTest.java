/*
 * Tests the main screen: its tab bar, the countdown that reports the video task, the first-run
 * privacy dialog, the member-only tabs and the debounced centre button. Tests that move time use
 * the main looper's idle and idleFor, but the debounce check sleeps for real because it reads the
 * wall clock. privacyDialog and lastStarted scan Robolectric's records of shown dialogs and
 * started activities.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.common.ShortVideoDialog;
import com.obmetra.qcloud.xiaoshipin.csc.bean.CompletedBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.HomeService;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.view.CircleTimerView;
import com.obmetra.qcloud.xiaoshipin.csc.view.MyCommonTabLayout;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.PrivacyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ServerTest {

    /**
     * Scans every dialog shown so far, not just the latest, because other dialogs may be shown
     * after the privacy dialog; returns null when no PrivacyDialog is still on screen.
     */
    private static Dialog privacyDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PrivacyDialog && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void opensWithFiveTabsAndTheFinishedCountdownReportsTheTask() throws Exception {
        signIn(POOR_PHONE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCommonTabLayout tabs = (MyCommonTabLayout) activity.findViewById(R.id.m_bottom_navigation_bar);
        assertEquals(5, tabs.getChildCount());
        assertEquals("任务中心", ((TextView) tabs.getChildAt(3)).getText().toString());
        assertNull(privacyDialog());
        final CircleTimerView timer = (CircleTimerView) activity.findViewById(R.id.circle_timer);
        waitFor(() -> timer.getVisibility() == View.VISIBLE);
        // At 178 seconds the timer is still visible, and 3 more (181 in all) hide it, so the
        // countdown ends between 178 and 181 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(178));
        assertEquals(View.VISIBLE, timer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, timer.getVisibility());
        // String.valueOf turns a null, seen before any toast has been shown, into the text "null"
        // and so avoids a NullPointerException.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("任务完成"));
        BaseNetModel<CompletedBean> info = ApiRequest.create(HomeService.class).videoPlayTaskInfo().execute().body();
        assertTrue(info.getData().isTask_completed());
    }

    @Test
    public void firstRunShowsThePrivacyDialogAndAgreeingStoresIt() throws Exception {
        // Clearing the "data" preferences makes this launch look like a first run, which is what
        // brings up the privacy dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().clear().commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = privacyDialog();
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.dialog_content)).getText();
        // Each link must carry exactly one ForegroundColorSpan at its first character, neither
        // none nor overlapping spans.
        for (int link : new int[]{68, 75}) { // 《用户协议》 and 《隐私政策》 are both coloured
            assertEquals(1, text.getSpans(link, link + 1, ForegroundColorSpan.class).length);
        }
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The default true is passed so that a missing key fails the check; only an explicit false
        // written by agreeing passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).getBoolean("APP_START", true));
    }

    @Test
    public void privacyDialogWithBothListenersBeforeTheTextsDeclines() {
        boolean[] declined = {false};
        // This overload takes the two click listeners ahead of the remaining strings, and the
        // decline button must run the second one.
        PrivacyDialog dialog = new PrivacyDialog(Robolectric.buildActivity(Activity.class).setup().get(),
                "", "", v -> { }, v -> declined[0] = true, "", "");
        dialog.show();
        dialog.findViewById(R.id.dialog_unuse).performClick();
        assertTrue(declined[0]);
    }

    @Test
    public void closingBeforeTheTabsRepliesArriveIsQuiet() throws Exception {
        signIn(RICH_PHONE);
        // Replies are held so the activity is destroyed while its tab requests are still pending;
        // dropping them afterwards must not raise anything in the test.
        holdRequests();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        dropHeldRequests();
    }

    /** The last activity started since the previous call, after the pending replies land. */
    private static Intent lastStarted(Activity activity) throws Exception {
        waitFor(() -> true);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every recorded start and keeps the last one, so the next call sees only starts
        // made after this one.
        Intent next, last = null;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) last = next;
        return last;
    }

    @Test
    public void memberTabsAskLoggedOutUsersToLogIn() throws Exception {
        MainActivity out = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the starts made while the page opened, such as the permission request, before any
        // tab is clicked.
        lastStarted(out);
        MyCommonTabLayout tabs = (MyCommonTabLayout) out.findViewById(R.id.m_bottom_navigation_bar);
        for (int tab : new int[]{3, 4}) {
            tabs.getChildAt(tab).performClick();
            assertEquals(PhoneLoginActivity.class.getName(), lastStarted(out).getComponent().getClassName());
        }
        tabs.getChildAt(1).performClick();
        // Tab 1 opens without sending the user to a login page, unlike tabs 3 and 4.
        assertNull(lastStarted(out));

        signIn(RICH_PHONE);
        MainActivity in = Robolectric.buildActivity(MainActivity.class).setup().get();
        lastStarted(in);
        tabs = (MyCommonTabLayout) in.findViewById(R.id.m_bottom_navigation_bar);
        for (int tab : new int[]{3, 4}) {
            tabs.getChildAt(tab).performClick();
            assertNull(lastStarted(in));
        }
        // Once signed in and on tab 4, the countdown timer stays fully transparent.
        assertEquals(0f, in.findViewById(R.id.circle_timer).getAlpha(), 0f);
    }

    @Test
    public void centreButtonTogglesTheShortVideoDialogOncePerSecond() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View centre = activity.findViewById(R.id.tab_main_center);
        centre.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is added under an empty tag, so that tag is the key used to find it.
        ShortVideoDialog dialog = (ShortVideoDialog) activity.getFragmentManager().findFragmentByTag("");
        assertTrue(dialog.isAdded() && dialog.getDialog().isShowing());
        centre.performClick(); // within a second: ignored
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        Thread.sleep(1100); // the debounce reads the real clock
        centre.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third click comes after the one-second window, so it dismisses the dialog and
        // removes the fragment.
        assertFalse(dialog.isAdded());
    }
}
