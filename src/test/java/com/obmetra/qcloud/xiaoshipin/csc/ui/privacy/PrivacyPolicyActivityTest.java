/*
 * One helper builds a page, compares its title bar text and clicks the left icon, then expects the
 * page to be finishing. The helper runs once per page, each time with that page's expected title.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.privacy;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Covers both static pages: PrivacyPolicyActivity and ServiceAgreementActivity. */
public class PrivacyPolicyActivityTest extends ServerTest {

    private static void showsTitleAndBackCloses(Class<? extends Activity> page, String title) {
        Activity activity = Robolectric.buildActivity(page).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
        activity.findViewById(R.id.mIvLeft).performClick();
        // Work the click posts to the main looper runs only when the looper is idled, so
        // isFinishing is checked after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showTheirTitlesAndCloseOnBack() {
        showsTitleAndBackCloses(PrivacyPolicyActivity.class, "隐私政策");
        showsTitleAndBackCloses(ServiceAgreementActivity.class, "用户协议");
    }
}
