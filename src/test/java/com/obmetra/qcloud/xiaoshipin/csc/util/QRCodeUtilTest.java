/*
 * Draws a 300 by 300 QR bitmap from mixed Chinese and Latin text and checks it pixel by pixel.
 * Every pixel must be pure black or white, with some of each and a white top-left corner. ZXing
 * must decode the bitmap back to the same text. An empty text or a negative width gives null.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QRCodeUtilTest {

    @Test
    public void drawsADecodableCodeOfDarkAndLightModules() throws Exception {
        String text = "邀请码 100001 https://example.com/share/100001";
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(text, 300, 300);
        assertEquals(300, bitmap.getWidth());
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        int dark = 0;
        for (int p : pixels) {
            assertTrue(p == Color.BLACK || p == Color.WHITE);
            if (p == Color.BLACK) dark++;
        }
        // Both bounds matter: an all-white or all-black bitmap would hold no code.
        assertTrue(dark > 0 && dark < pixels.length);
        assertEquals(Color.WHITE, pixels[0]); // quiet zone
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());

        assertNull(QRCodeUtil.createQRCodeBitmap("", 300, 300));
        assertNull(QRCodeUtil.createQRCodeBitmap(text, -1, 300));
    }
}
