/*
 * Signs in the seeded user and opens SettingActivity. It checks that the version row shows code 1
 * and that tapping it starts no page. It then checks that confirming the sign-out dialog clears
 * the login and starts PhoneLoginActivity.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends ServerTest {

    @Test
    public void showsTheVersionCodeAndSignsOutToLogin() throws Exception {
        signIn(RICH_PHONE);
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup version = (ViewGroup) a.findViewById(R.id.version_tv);
        // The version row is a ViewGroup whose second child holds the code text, so reordering the
        // row's children changes what this index reads.
        assertEquals("1", ((TextView) version.getChildAt(1)).getText().toString());
        version.performClick(); // the update check opens no page
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.mTvSignOut).performClick();
        // The latest alert dialog is taken to be the one the sign-out click opened. Pressing its
        // positive button is what leads to the signed-out state checked below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManager.isLogin());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
