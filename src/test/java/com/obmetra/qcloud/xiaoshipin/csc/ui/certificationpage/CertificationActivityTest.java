package com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertificationActivityTest extends ServerTest {
    private CertificationActivity activity;

    @Before
    public void open() throws Exception {
        // The user signs in before the activity is built, so every request the page makes carries
        // that user's token header.
        signIn(RICH_PHONE);
        activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
    }

    private void submit(String name, String id) {
        activity.nameEt.setText(name);
        activity.idEt.setText(id);
        activity.findViewById(R.id.confirm_bt).performClick();
    }

    @Test
    public void opensTheServersLinkInAlipay() throws Exception {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), alipay);
        submit("张三", "110101199001011234");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link is base_url plus certify/1, so the view intent goes where the server's reply
        // points.
        assertEquals(activity.getString(R.string.base_url) + "certify/1", link.getDataString());
    }

    @Test
    public void emptyFieldsAreLeftToTheServerAndNoAlipayOffersTheDownload() throws Exception {
        submit("", "");
        // The toast carries the server's validation text for the empty form. The failure must not
        // open the download dialog.
        assertEquals("请填写cert_name", waitForToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        submit("张三", "110101199001011234");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否下载并安装支付宝完成认证?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so the download intent has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://m.alipay.com", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
