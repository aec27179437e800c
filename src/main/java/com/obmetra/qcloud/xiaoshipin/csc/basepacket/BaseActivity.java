/*
 * Sets the layout and binds the views before initView runs, so initView can use the bound fields.
 * It also gives pages one loading dialog, opened with showDialog and hidden with closeDialog.
 */
package com.obmetra.qcloud.xiaoshipin.csc.basepacket;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.ShowAlertDialog;

/**
 * Base of every page: sets getLayoutId() as content, binds its views, then calls initView.
 */
public abstract class BaseActivity extends SwipeBackActivity {
    /**
     * Built on the first showDialog and reused after that; null until then.
     */
    private Dialog mDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = ShowAlertDialog.loadingDialog(this);
        }
        mDialog.show();
    }

    public void closeDialog() {
        // Calling closeDialog before any showDialog does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
