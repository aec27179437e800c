/*
 * Holds static helpers for a loading dialog. loadingDialog builds a new full-size dialog from the
 * loading layout on each call, and closeImg stops and clears the shared AnimationDrawable if one
 * is set.
 */
package com.obmetra.qcloud.xiaoshipin.csc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obmetra.qcloud.xiaoshipin.R;

public class ShowAlertDialog {


    public static void closeImg(){
        if(anim !=null){
            anim.stop();
            anim = null;
        }
    }
    private static AnimationDrawable anim;
    private static Dialog alertDialog;



    public static Dialog loadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View alertLayout = inflater.inflate(R.layout.loading_dialog,null);

        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        // Back cancels the loading dialog but touching outside it does not. The caller must show
        // the returned dialog and later dismiss it.
        dialog.setCancelable(true);
        dialog.setContentView(alertLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
