package com.obmetra.qcloud.xiaoshipin;

import android.net.Uri;
import android.os.Looper;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.LoginService;
import com.obmetra.qcloud.xiaoshipin.stubserver.StubServer;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the stub server runs in-process on the port of the base_url setting, fresh
 * for each test; helpers wait for replies on the main looper and sign a seed user in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /** A seed user of stubs/server/resources/stubserver/seed.json. */
    protected static final String RICH_PHONE = "13800000001";
    protected static final String POOR_PHONE = "13800000003";
    protected static final String PASSWORD = "123456";

    protected StubServer server;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream stdout;
    private HttpServer holder;
    private final CountDownLatch held = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debounce is a static flag that a view of an earlier test may have
        // left off, with its re-enabling runnable queued on a view that is gone.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the target object is null.
        enabled.setBoolean(null, true);
        stdout = System.out;
        // Tees the output: lines reach the real console and are also kept for smsCode to search.
        System.setOut(new PrintStream(console, true, "UTF-8") {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                // Writes to the saved stream rather than System.out, which would loop back into
                // this one.
                stdout.write(b, off, len);
            }
        });
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        // The port comes from base_url, so the app's requests reach this server without changing
        // its client.
        server = StubServer.start(base.getPort());
        // The privacy prompt is agreed to once; its own test clears this.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit()
                .putBoolean("APP_START", false).commit();
    }

    @After
    public void stopServer() {
        // Released first, so handlers blocked in await return before the server stops.
        held.countDown();
        // Only one of the two holds the port at any time.
        if (holder != null) holder.stop(0); else server.stop();
        System.setOut(stdout);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 rounds of 20 ms make the ten-second limit. The looper is idled before each check, so
        // posted callbacks have run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last check, so a condition met during the final sleep still passes.
        assertTrue("timed out", condition.call());
    }

    /** Takes the stub server's port over with one that holds every request until dropHeldRequests. */
    protected void holdRequests() throws Exception {
        int port = server.port();
        // Stopped first to free the port for the holding server.
        server.stop();
        holder = HttpServer.create(new InetSocketAddress(port), 0);
        holder.createContext("/", ex -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Closing without a response makes the client see a failed call.
            ex.close();
        });
        holder.start();
    }

    /** Drops the held requests, as a lost connection does, and lets the app handle each failure. */
    protected void dropHeldRequests() throws Exception {
        held.countDown();
        // Waits on the app's own client, because the failures run on its dispatcher threads before
        // reaching the main looper.
        Dispatcher calls = ((OkHttpClient) ((Retrofit) ReflectionHelpers.getStaticField(ApiRequest.class, "retrofit"))
                .callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // A last idle delivers the callbacks posted when the final call ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a new toast shows and returns its text. */
    protected static String waitForToast() throws Exception {
        // Counted from now, so a toast shown earlier does not satisfy the wait.
        final int before = ShadowToast.shownToastCount();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last SMS code the stub server printed for the phone. */
    protected String smsCode(String phone) throws Exception {
        // The last match wins, so a resent code replaces the first one. Returns null when no code
        // was printed.
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher(console.toString("UTF-8"));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Signs a user in through the app's own service and account store, as the login pages do. */
    protected static void signIn(String phone) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", PASSWORD);
        BaseNetModel<LoginBean> reply = ApiRequest.create(LoginService.class).login(map).execute().body();
        // Both the token and the user are stored, so later requests carry the token header.
        AccountManager.signInToken(reply.getData().getUserinfo().getToken());
        AccountManager.signIn(reply.getData().getUserinfo());
    }
}
