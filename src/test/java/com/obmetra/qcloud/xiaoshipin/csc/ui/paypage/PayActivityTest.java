/*
 * Opens PayActivity against the test server and checks the toast it shows after the Alipay step.
 * With no result status set the toast reports failure, and with the PayTask status set to 9000 it
 * reports success.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.paypage;

import com.alipay.sdk.app.PayTask;
import com.obmetra.qcloud.xiaoshipin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class PayActivityTest extends ServerTest {

    private static String openForToast() throws Exception {
        // The toast count is taken before setup so that waitFor returns only once this page has
        // shown a new toast, not on one left by an earlier open.
        int before = ShadowToast.shownToastCount();
        Robolectric.buildActivity(PayActivity.class).setup();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void requestsTheOrderOnOpenAndToastsTheAlipayOutcome() throws Exception {
        signIn(POOR_PHONE);
        assertEquals("支付失败", openForToast());
        PayTask.setTestResultStatus("9000");
        try {
            assertEquals("支付成功", openForToast());
        } finally {
            // The status is set through a static call, so it is reset even when the assertion
            // fails, and later tests see the default again.
            PayTask.setTestResultStatus(null);
        }
    }
}
