/*
 * Drives the SMS-code login screen through its buttons and reads each outcome from the toast it
 * raises. click records the toast count first and then waits for it to grow, so each call returns
 * the toast from its own click and not an older one. The happy path fetches the code the test
 * server issued, signs in and expects MainActivity to be started next.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage;

import android.os.Looper;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ServerTest {
    private LoginActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String click(int id) throws Exception {
        int before = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signsInWithTheSmsCode() throws Exception {
        activity.inputPhoneEt.setText(POOR_PHONE);
        assertEquals("验证码已发送", click(R.id.get_code_tv));
        activity.inputCodeEdit.setText(smsCode(POOR_PHONE));
        assertEquals("登录成功", click(R.id.submit_tv));
        assertTrue(AccountManager.isLogin());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingPhoneOrCodeIsToastedAndNothingIsSent() throws Exception {
        assertEquals("请填写手机号码", click(R.id.get_code_tv));
        assertEquals("请填写手机号码", click(R.id.submit_tv));
        activity.inputPhoneEt.setText(POOR_PHONE);
        assertEquals("验证码不能为空", click(R.id.submit_tv));
        // The pause and the drain give any late toast or request time to appear, so a count of 3
        // shows that the three invalid clicks produced nothing more and that no code was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(smsCode(POOR_PHONE));
        assertFalse(AccountManager.isLogin());
    }
}
