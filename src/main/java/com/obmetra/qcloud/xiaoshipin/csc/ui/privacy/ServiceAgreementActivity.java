/*
 * Shows the user agreement page from activity_service_agreement and sets its title in initView.
 * Back-image clicks are wired to onViewClicked, which closes the activity.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.privacy;

import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.basepacket.BaseActivity;

public class ServiceAgreementActivity extends BaseActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initView() {
        mTvTitle.setText("用户协议");
    }

    public void onViewClicked() {
        finish();
    }
}
