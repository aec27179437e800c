/*
 * Shows a QR code image built from the string passed to the constructor, with a save button and a
 * close icon. onCreate looks up the views, attaches the handlers and renders the code into
 * mBitmap. The save handler then writes that bitmap to external storage, adds it to the gallery,
 * calls the caller's listener and closes the dialog.
 */
package com.obmetra.qcloud.xiaoshipin.csc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.util.QRCodeUtil;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class QRCodeDialog extends Dialog {


    private static final int SHOW_ONE = 1;
    // 保存图片按钮
    Button saveBt;
    private View.OnClickListener saveClickListener;
    private View.OnClickListener closeClickListener;

    private int show = 2;


    private String qrcode = "";
    /**
     * Set in onCreate and read by the save handler, so it stays null until the dialog has been
     * created.
     */
    Bitmap mBitmap = null;
    ImageView closeIv;
    ImageView headPicIv;
    TextView userNameTv;
    ImageView qrcodeIv;





    public QRCodeDialog(Context context, String title, String qrcode, String tip,
                        View.OnClickListener saveClickListener, View.OnClickListener closeClickListener) {
        super(context, R.style.Dialog);
        this.saveClickListener = saveClickListener;
        this.closeClickListener = closeClickListener;
        show = SHOW_ONE;
        this.qrcode = qrcode;

    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode);
        closeIv = findViewById(R.id.close_iv);
        headPicIv = findViewById(R.id.head_pic_iv);
        userNameTv = findViewById(R.id.user_name_tv);
        qrcodeIv = findViewById(R.id.qrcode_iv);
        saveBt = findViewById(R.id.save_bt);

        // This built-in handler saves, hands the click on to the caller's saveClickListener and
        // then dismisses.
        saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("cuckoo", "onClick: "+mBitmap);
                // 将图片保存至相册
                saveBitmap(mBitmap);
                // saveClickListener must not be null here. It runs after saving finishes, whether
                // or not the save succeeded.
                saveClickListener.onClick(v);
                dismiss();
            }
        });
        closeIv.setOnClickListener(closeClickListener);

        // The code is drawn at 480 by 480 pixels, and that same bitmap is what saveBitmap writes
        // out.
        mBitmap = QRCodeUtil.createQRCodeBitmap(qrcode, 480, 480);
        qrcodeIv.setImageBitmap(mBitmap);



    }





    /**将二维码图片保存到本地
     * @param bitmap 二维码图片
     */
    public void saveBitmap(Bitmap bitmap) {
        // The folder and file name are fixed, so each save overwrites the previous image.png;
        // mkdir creates just this one folder level.
        File file = new File(Environment.getExternalStorageDirectory(), "image");
        if (!file.exists()) {
            file.mkdir();
        }
        File f = new File(file, "image.png");
        try {
            FileOutputStream fos = new FileOutputStream(f);
            // A null bitmap throws here and ends in the failure toast below, as does any write
            // error.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // The success toast appears only when writing finishes; a failure is toasted and
            // nothing is added to the gallery.
            ToastUtil.show("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("保存失败");
            return;
        }
        try {
            // Copies the written file into the system gallery.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), f.getAbsolutePath(), "image.png", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the written file itself, separately from the copy
        // inserted above.
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
    }

}
