/*
 * Newer settings screen. It loads the user's info each time it comes to the front and uses it to
 * route the real-name row to payment, certification or a notice. It also opens the income, team
 * and task screens, shows the share URL as a QR code dialog, checks for upgrades and signs out
 * after confirmation. The binder fills the view fields and sends taps to onViewClicked, initView
 * creates and attaches the presenter, and replies come back through myinfo and myShareUrl.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;
import com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage.CertificationActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage.IncomeDetailActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.paypage.PayActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage.PowerActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage.TeamActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.QRCodeDialog;

public class SettingNewActivity extends BaseMvpActivity<SettingPresent> implements SettingContract.View{

    ImageView mIvLeft;
    TextView mTvTitle;
    RelativeLayout mTitleWrapper;

    /**
     * Holds the last user info received: null until the first myinfo reply, and replaced by each
     * later one.
     */
    private InfoBean.UserinfoBean userinfoBean;
    QRCodeDialog mDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_setting;
    }

    @Override
    public void initView() {
        // onResume and the share tap call through mPresenter, so this must run before either of
        // them.
        mPresenter = new SettingPresent();
        mPresenter.attachView(this);
        mTvTitle.setText("设置");
        mTitleWrapper.setBackgroundResource(R.color.setting_color);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mIvLeft.setImageResource(R.drawable.ugc_record_back);
    }


    @Override
    protected void onResume() {
        // The info is fetched again on every resume, so a status changed on another screen, such
        // as after paying, is used once the reply arrives.
        mPresenter.myinfo();
        super.onResume();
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

    @Override
    public void myinfo(BaseNetModel<InfoBean> baseNetModel) {
        userinfoBean = baseNetModel.getData().getUserinfo();
    }

    @Override
    public void myShareUrl(BaseNetModel<ShareBean> baseNetModel) {
        // Runs when the share URL request succeeds, and each reply opens a new dialog.
        showQRCode(baseNetModel.getData().getShareURL());
    }

    /**
     * Every bound click view lands here. The view id picks the action, and unknown ids are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.income_detail_tv:
                IntentUtil.get().goActivity(this, IncomeDetailActivity.class);//收益明细
                break;
            case R.id.my_team_tv:
                IntentUtil.get().goActivity(this, TeamActivity.class);//我的团队
                break;
            case R.id.share_tv:
                // This only starts the request; the dialog opens later in myShareUrl, once a reply
                // with code 0 arrives.
                mPresenter.myShareUrl();
                break;
            case R.id.real_name_tv:
                //真名认证
                // Before the first info reply there is nothing to route by, so the tap does nothing.
                if (userinfoBean == null) break;
                // Payment is checked before certification, so a user flagged for both goes to
                // PayActivity; with neither flag set, a notice shows.
                if (userinfoBean.getNeed_pay_for_startup()){
                    IntentUtil.get().goActivity(this, PayActivity.class);
                }else if (userinfoBean.getNeed_cert()){//待认证
                    IntentUtil.get().goActivity(this, CertificationActivity.class);
                }
                else{
                    ToastUtil.show("已经认证");
                }
                break;
            case R.id.login_out_stv:
                new AlertDialog.Builder(SettingNewActivity.this).setTitle("退出登录").setMessage("确定退出登录吗").setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Finishing first keeps this screen off the back stack behind the login
                        // screen.
                        finish();
                        AccountManager.signOut();
                        IntentUtil.get().goActivity(SettingNewActivity.this, PhoneLoginActivity.class);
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
            case R.id.my_renwu_stv:
                IntentUtil.get().goActivity(this,PowerActivity.class);
                break;
            case R.id.mIvLeft:
                finish();
                break;
        }
    }

    /**
     * Builds a fresh QRCodeDialog for the URL and stores it in mDialog, which the close listener
     * reads in order to dismiss it. The first listener does nothing.
     */
    private void showQRCode(String shareUrl){
        mDialog = new QRCodeDialog(this, "", shareUrl,"", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Tapping outside the dialog also closes it.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

    }
}
