/*
 * Drives PhoneLoginActivity's form against the stub server. Each submit fills the phone and
 * password fields, clicks submit and returns the toast that follows. One test signs in and checks
 * that MainActivity is started. Another checks that empty fields are refused without signing in.
 * The last checks that a wrong password, an HTTP 500 and a refused connection are each toasted
 * while the user stays signed out and no page is started.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage;

import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;
import com.obmetra.qcloud.xiaoshipin.stubserver.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PhoneLoginActivityTest extends ServerTest {
    private PhoneLoginActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    /**
     * The click's result arrives later, so the helper waits for the toast count to rise instead of
     * reading the latest toast at once. Reading at once could return the toast of an earlier
     * submit.
     */
    private String submit(String phone, String password) throws Exception {
        activity.inputPhoneEt.setText(phone);
        activity.inputPasswordEt.setText(password);
        int before = ShadowToast.shownToastCount();
        activity.submitTv.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signsInWithThePassword() throws Exception {
        assertEquals("登录成功", submit(RICH_PHONE, PASSWORD));
        waitFor(AccountManager::isLogin);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingPhoneOrPasswordIsToasted() throws Exception {
        assertEquals("请填写手机号码", submit("", PASSWORD));
        assertEquals("密码不能为空", submit(RICH_PHONE, ""));
        assertFalse(AccountManager.isLogin());
    }

    /** The reply rules PhoneLoginPresent shares with the other presenters. */
    @Test
    public void serverErrorsAreToastedAndNeverReachTheView() throws Exception {
        assertEquals("手机号或密码错误", submit(RICH_PHONE, "654321"));
        // The failing server takes the stub server's port, so the app's usual address now reaches
        // a server that answers every request with status 500 and, given length -1, no body.
        int port = server.port();
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress(port), 0);
        failing.createContext("/", ex -> {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            assertEquals("网络繁忙，请稍后再试", submit(RICH_PHONE, PASSWORD));
            // Once the failing server stops, nothing listens on the port, so the next submit fails
            // at the connection instead of getting a reply.
            failing.stop(0);
            assertEquals("网络连接失败，请检查网络", submit(RICH_PHONE, PASSWORD));
        } finally {
            // The stub server is started again on the same port, so the server field again points
            // at a running server at the address the app uses.
            failing.stop(0);
            server = StubServer.start(port);
        }
        assertFalse(AccountManager.isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
