/*
 * Shows a consent dialog whose body text has two clickable links, one opening
 * ServiceAgreementActivity and one opening PrivacyPolicyActivity. The confirm and decline buttons
 * are wired to listeners passed in at construction. The constructors only store listeners. All
 * view work happens in onCreate, which builds the text from a string resource and marks two fixed
 * character ranges as colored links.
 */
package com.obmetra.qcloud.xiaoshipin.csc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.PrivacyPolicyActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.ServiceAgreementActivity;

public class PrivacyDialog extends Dialog {


    private static final int SHOW_ONE = 1;
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener outClickListener;

    private int show = 2;

    public PrivacyDialog(Context context, String title, String message, View.OnClickListener confirmClickListener, String confirmText, String outText) {
        super(context, R.style.Dialog);
        this.confirmClickListener = confirmClickListener;

    }


    public PrivacyDialog(Context context, String title, String message, View.OnClickListener confirmClickListener, View.OnClickListener outClickListener, String confirmText, String outText) {
        super(context, R.style.Dialog);
        this.confirmClickListener = confirmClickListener;
        this.outClickListener = outClickListener;

    }

    /**
     * Only this constructor sets show to SHOW_ONE. It and the constructor above store
     * outClickListener; the other two leave the decline button without a handler.
     */
    public PrivacyDialog(Context context, String title, String message, String confirmText, View.OnClickListener confirmClickListener, View.OnClickListener outClickListener) {
        super(context, R.style.Dialog);
        this.confirmClickListener = confirmClickListener;
        this.outClickListener = outClickListener;
        show = SHOW_ONE;
    }

    public PrivacyDialog(Context context, String title, String message, String confirmText, View.OnClickListener confirmClickListener, String outText) {
        super(context, R.style.Dialog);
        this.confirmClickListener = confirmClickListener;
    }

    public void upCodeZHUCE() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        TextView dialog_content = findViewById(R.id.dialog_content);
        TextView dialog_confirm = findViewById(R.id.dialog_confirm);
        TextView dialog_unuse = findViewById(R.id.dialog_unuse);
        dialog_confirm.setOnClickListener(confirmClickListener);

        dialog_unuse.setOnClickListener(outClickListener);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(getContext().getText(R.string.yszcts));

        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                getContext().startActivity(new Intent(getContext(), ServiceAgreementActivity.class));
            }
        };
        ClickableSpan yszcSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getContext().startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
            }
        };
        // Offsets are character positions in the text of R.string.yszcts: 68 to 74 and 75 to 81
        // each cover six characters, with the end excluded. They must be moved whenever that
        // string changes, and a string shorter than 81 characters makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(protocolSpan, 68, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(yszcSpan, 75, 81, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialog_content.setText(spannableString);

        // Both link ranges get the same blue, each through its own span object, because one span
        // instance can only be attached to a single range.
        ForegroundColorSpan protocolColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan yszcColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));

        spannableString.setSpan(protocolColorSpan, 68, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(yszcColorSpan, 75, 81, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what turns taps on the text into ClickableSpan.onClick calls;
        // without it the links are only colored.
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());

        // TextView keeps its own copy of the text, so the color spans added after the first
        // setText only appear once the text is set again here.
        dialog_content.setText(spannableString);




    }

    /**
     * Consumes the back key's ACTION_UP, the event on which a dialog handles back, so back no
     * longer cancels it. ACTION_DOWN and every other key return false and are handled as usual.
     * Calling this replaces any key listener set earlier.
     */
    public void setCanotBackPress() {
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
                return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
            }
        });
    }

}
