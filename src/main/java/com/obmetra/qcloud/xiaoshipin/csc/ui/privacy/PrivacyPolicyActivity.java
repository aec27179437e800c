/*
 * Shows the privacy policy page from activity_privacy_policy and sets its title text in initView.
 * The back image is bound to onViewClicked, which finishes the activity.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.privacy;

import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.basepacket.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void initView() {
        mTvTitle.setText("隐私政策");
    }

    public void onViewClicked() {
        finish();
    }
}
