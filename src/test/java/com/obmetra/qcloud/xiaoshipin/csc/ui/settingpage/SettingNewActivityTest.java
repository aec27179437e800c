/*
 * Tests SettingNewActivity row by row against the stub server. open signs in and waits until the
 * page's private userinfoBean is set. tap clicks a row, idles the main looper and returns the
 * class name of the started page, or null. The tests check where each menu row leads. They decode
 * the share dialog's QR bitmap with ZXing and compare it with base_url plus the share path. They
 * route the real-name row by paid and certified state and show it does nothing before the info
 * loads. Finally they walk the logout dialog's cancel and confirm buttons.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage.CertificationActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage.IncomeDetailActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.paypage.PayActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage.PowerActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage.TeamActivity;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.QRCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingNewActivityTest extends ServerTest {

    /** Opens the page for the phone's user once its info has arrived. */
    private static SettingNewActivity open(String phone) throws Exception {
        signIn(phone);
        SettingNewActivity a = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        // userinfoBean is private, so it is read by reflection. A null value means the user info
        // reply has not arrived yet.
        waitFor(() -> ReflectionHelpers.getField(a, "userinfoBean") != null);
        return a;
    }

    /** Taps the row and returns the page it opened. */
    private static String tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each tap reports only the page
        // it started itself, and null means it started none.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirPagesAndTheShareQrCode() throws Exception {
        SettingNewActivity a = open(RICH_PHONE);
        assertEquals(IncomeDetailActivity.class.getName(), tap(a, R.id.income_detail_tv));
        assertEquals(TeamActivity.class.getName(), tap(a, R.id.my_team_tv));
        assertEquals(PowerActivity.class.getName(), tap(a, R.id.my_renwu_stv));
        assertNull(tap(a, R.id.version_tv)); // the update check opens no page
        assertNull(tap(a, R.id.share_tv));
        // The dialog may be shown after the tap returns, so the test waits until the latest dialog
        // is a QRCodeDialog before reading its image.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof QRCodeDialog);
        Bitmap qr = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.qrcode_iv)).getDrawable()).getBitmap();
        // Copies the bitmap into one ARGB int per pixel, row after row, which is the layout
        // RGBLuminanceSource takes.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The decoded text must be base_url followed by share/100001 for this seeded user.
        assertEquals(a.getString(R.string.base_url) + "share/100001", url);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_iv).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void realNameRoutesByPaymentThenCertification() throws Exception {
        assertEquals(PayActivity.class.getName(), tap(open(POOR_PHONE), R.id.real_name_tv)); // unpaid
        assertEquals(PayActivity.class.getName(), tap(open(RICH_PHONE), R.id.real_name_tv)); // seeded unpaid
        // markPaid changes the stub server's records. Each following open signs in again and waits
        // for fresh user info, so the real-name row reads the new paid state.
        server.markPaid("13800000002");
        server.markPaid(RICH_PHONE);
        assertEquals(CertificationActivity.class.getName(), tap(open("13800000002"), R.id.real_name_tv)); // paid only
        assertNull(tap(open(RICH_PHONE), R.id.real_name_tv)); // paid and certified
        // In the paid and certified case the row starts no page and only shows the
        // already-certified toast.
        assertEquals("已经认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameBeforeTheInfoArrivesOpensNothing() throws Exception {
        signIn(RICH_PHONE);
        // With the info request held, userinfoBean is still null when the row is tapped, and the
        // tap must start no page.
        holdRequests();
        assertNull(tap(Robolectric.buildActivity(SettingNewActivity.class).setup().get(), R.id.real_name_tv));
        dropHeldRequests();
    }

    @Test
    public void logoutAsksThenSignsOutToLogin() throws Exception {
        SettingNewActivity a = open(POOR_PHONE);
        // The logout row starts no page. It only opens the confirmation alert that is read next.
        assertNull(tap(a, R.id.login_out_stv));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登录吗", shadowOf(dialog).getMessage().toString());
        // The negative button must close the dialog and keep the user signed in. The same row then
        // opens a new dialog whose positive button signs out, finishes this page and starts the
        // login page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(AccountManager.isLogin());
        assertNull(tap(a, R.id.login_out_stv));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManager.isLogin());
        assertTrue(a.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
