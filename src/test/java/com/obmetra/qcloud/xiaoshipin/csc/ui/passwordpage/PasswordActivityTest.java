/*
 * Tests the password reset screen: asking for a code, the submit that resets the password, and the
 * order in which empty fields are rejected. click waits for the toast count to rise and returns
 * the newest toast text, and fillAndSubmit fills all three fields before clicking. loginCode calls
 * the login endpoint directly, so the test can confirm which password the server accepts after the
 * reset.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage;

import android.os.Looper;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.LoginService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordActivityTest extends ServerTest {
    private PasswordActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(PasswordActivity.class).setup().get();
    }

    private String click(int id) throws Exception {
        int before = ShadowToast.shownToastCount();
        activity.findViewById(id).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    private String fillAndSubmit(String phone, String code, String password) throws Exception {
        activity.inputPhoneEt.setText(phone);
        activity.inputCodeEdit.setText(code);
        activity.inputPasswordEt.setText(password);
        return click(R.id.submit_tv);
    }

    private static int loginCode(String password) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("phone", RICH_PHONE);
        map.put("password", password);
        // Returns the server's code: 0 means the login was accepted, and the reset test expects 1
        // for the old password.
        return ApiRequest.create(LoginService.class).login(map).execute().body().getCode();
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        activity.inputPhoneEt.setText(RICH_PHONE);
        assertEquals("验证码已发送", click(R.id.get_code_tv));
        assertEquals("密码已重置", fillAndSubmit(RICH_PHONE, smsCode(RICH_PHONE), "abcdef"));
        // A successful reset finishes the screen.
        assertTrue(activity.isFinishing());
        assertEquals(0, loginCode("abcdef"));
        assertEquals(1, loginCode(PASSWORD));
    }

    @Test
    public void missingFieldsAreToastedInOrder() throws Exception {
        assertEquals("请填写手机号码", click(R.id.get_code_tv));
        // The phone is checked before the code, and the code before the password, so each call
        // leaves exactly one field empty.
        assertEquals("请填写手机号码", fillAndSubmit("", "123456", "abcdef"));
        assertEquals("验证码不能为空", fillAndSubmit(RICH_PHONE, "", "abcdef"));
        assertEquals("密码不能为空", fillAndSubmit(RICH_PHONE, "123456", ""));
        // Gives any late toast time to appear; a count of 4 means each invalid click raised
        // exactly one toast and the screen stayed open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }
}
