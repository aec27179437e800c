/*
 * Settings screen that shows the app's version code, with a back icon, an upgrade check on the
 * version row, and a sign-out confirmation that clears the account and opens phone login. The
 * binder fills the view fields and sends every tap to onViewClicked, and initView needs those
 * fields already bound. The SettingContract View callbacks are empty here, so replies from a
 * presenter change nothing on this screen.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;

public class SettingActivity extends BaseMvpActivity<SettingPresent> implements SettingContract.View {

    /**
     * These are package-private so that the binder in the same package can assign them.
     */
    TextView mTvTitle;
    SuperTextView versionTv;
    SuperTextView userNameTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_csc;
    }

    @Override
    public void initView() {
        mTvTitle.setText("设置");
        versionTv.setRightString(getAppVersionCode(this));
    }

    /**
     * All three clickable views share this handler. The view id picks the action, and any other id
     * is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvLeft:
                finish();
                break;
            case R.id.mTvSignOut:
                new AlertDialog.Builder(SettingActivity.this).setTitle("退出登录").setMessage("确定退出登录吗").setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Finishing first keeps this screen off the back stack behind the login
                        // screen opened below.
                        finish();
                        AccountManager.signOut();
                        IntentUtil.get().goActivity(SettingActivity.this, PhoneLoginActivity.class);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
                break;
            case R.id.version_tv:
                Beta.checkUpgrade();
                break;
        }
    }

    @Override
    public void reLoad() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Reads versionCode for this app's own package. Any exception leaves it at 0, so the result is
     * "0" instead of an error, and a versionCode of 12 gives "12".
     */
    public static String getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode + "";
    }

    @Override
    public void myinfo(BaseNetModel<InfoBean> baseNetModel) {

    }

    @Override
    public void myShareUrl(BaseNetModel<ShareBean> baseNetModel) {

    }
}
