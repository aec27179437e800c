/*
 * Calls each JumpUtil jump from a plain Activity and checks, through Robolectric's record of
 * started intents, which activity each intent resolves to. The login and main jumps must also
 * carry their number as the position extra.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage.IncomeDetailActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage.PowerActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.PrivacyPolicyActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.ServiceAgreementActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage.SettingNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JumpUtilTest {

    /**
     * The intent is resolved through the package manager instead of by reading its component, so
     * the check is which manifest activity it reaches. Each call removes one recorded intent, so
     * every jump must be followed by exactly one check, in the same order.
     */
    private static Intent started(Activity from, Class<?> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
        assertEquals(page.getName(), info.activityInfo.name);
        return intent;
    }

    @Test
    public void eachJumpStartsItsPage() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpToLoginPage(a, 3);
        // -1 is returned when the extra is absent, so a jump that drops position fails here.
        assertEquals(3, started(a, PhoneLoginActivity.class).getIntExtra("position", -1));
        JumpUtil.jumpToMainPage(a, 1);
        assertEquals(1, started(a, MainActivity.class).getIntExtra("position", -1));
        JumpUtil.jumpToSettingPage(a);
        started(a, SettingNewActivity.class);
        JumpUtil.jumpToPryvacyPage(a);
        started(a, PrivacyPolicyActivity.class);
        JumpUtil.jumpToServiceAgreementPage(a);
        started(a, ServiceAgreementActivity.class);
        JumpUtil.jumpToIncomePage(a);
        started(a, IncomeDetailActivity.class);
        JumpUtil.jumpToPowerPage(a);
        started(a, PowerActivity.class);
    }
}
