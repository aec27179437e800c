/*
 * Shows a fixed-layout dialog whose copy button and close icon run the two listeners handed to the
 * constructor. The views are looked up and the listeners attached in onCreate, once the layout is
 * set.
 */
package com.obmetra.qcloud.xiaoshipin.csc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.obmetra.qcloud.xiaoshipin.R;

public class KefuDialog extends Dialog {


    ImageView closeIv;
    Button copy_bt;
    private View.OnClickListener copyClickListener;
    private View.OnClickListener closeClickListener;

    public KefuDialog(Context context,
                      View.OnClickListener copyClickListener, View.OnClickListener closeClickListener) {
        super(context, R.style.Dialog);
        this.copyClickListener = copyClickListener;
        this.closeClickListener = closeClickListener;
    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kefu);
        closeIv = findViewById(R.id.close_iv);
        copy_bt = findViewById(R.id.copy_bt);

        // Neither click dismisses the dialog by itself, so closing it is left to
        // closeClickListener.
        copy_bt.setOnClickListener(copyClickListener);
        closeIv.setOnClickListener(closeClickListener);


    }

}
