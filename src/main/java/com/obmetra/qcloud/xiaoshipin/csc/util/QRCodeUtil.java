/*
 * Renders text as a QR code bitmap with ZXing. Hints for charset, error correction and margin are
 * gathered first, then the encoder returns a bit matrix. Each cell of that matrix is copied into
 * an ARGB pixel array in the given dark and light colours. Empty content, a negative size or an
 * encoding failure gives null.
 */
package com.obmetra.qcloud.xiaoshipin.csc.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) {
        // Defaults are UTF-8 so that non-Latin text encodes, error correction level H (the
        // highest, so the code still scans when partly covered), and a two-module quiet zone,
        // drawn black on white.
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param content	字符串内容
     * @param widthPix  宽
     * @param heightPix 高
     * @param character_set	字符集/字符转码格式。传null时，zxing源码默认使用 "ISO-8859-1"
     * @param error_correction 容错级别。传null时，zxing源码默认使用 "L"
     * @param margin 空白边距 (可修改)。 传null时，zxing源码默认使用"4"。
     * @param color_black 黑色色块
     * @param color_white 白色色块
     * @return 二维码图片，参数不合法或编码失败时返回null
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String character_set, String error_correction, String margin, int color_black, int color_white) {
        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(content)) { // 字符串内容判空
            return null;
        }
        // Zero passes this check; only negative sizes are rejected here.
        if (heightPix < 0 || widthPix < 0) { // 宽和高都不能为负
            return null;
        }

        try {
            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // Hints left null or empty are not added, so ZXing applies its own default for that
            // setting.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set); // 字符转码格式设置
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction); // 容错级别设置
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin); // 空白边距设置
            }
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) { // 判断是否需要黑色色块
                        pixels[y*widthPix+x] = color_black; // 黑色色块像素设置
                    } else {
                        pixels[y*widthPix+x] = color_white; // 白色色块像素设置
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride widthPix match the row-by-row layout built above, so each row of
            // the array fills one bitmap row.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;

        } catch (WriterException e) {
            // An encoding failure is only printed, then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
