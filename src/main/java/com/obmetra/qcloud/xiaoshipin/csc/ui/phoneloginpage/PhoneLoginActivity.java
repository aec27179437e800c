/*
 * Runs password login. onViewClicked checks that the phone and password are filled in and sends
 * them to PhoneLoginPresent. The presenter shows the dialog, calls the server and hands a
 * successful reply to login. login stores the token and user info with AccountManager and opens
 * MainActivity. The other clickable texts open LoginActivity, PasswordActivity, the service
 * agreement screen and the privacy policy screen.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage.LoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage.PasswordActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.PrivacyPolicyActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.ServiceAgreementActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.xw.repo.XEditText;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginActivity extends BaseMvpActivity<PhoneLoginPresent> implements PhoneLoginContract.View {

    XEditText inputPhoneEt;
    XEditText inputPasswordEt;
    TextView submitTv;
    TextView yzmLoginTv;
    TextView forgetPasswordTv;
    TextView agreementCb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        // attachView must run before any click reaches login, since the presenter drops requests
        // when no view is attached.
        mPresenter = new PhoneLoginPresent();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // The presenter pairs showLoading and hideLoading around each login request.
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
        // The throwable is logged as well as toasted, so the cause is kept beyond the generic
        // message.
        Logger.d(e);
    }

    @Override
    public void login(BaseNetModel<LoginBean> model) {
        // The token is saved before the user info, and both come from the same userinfo object in
        // the reply.
        LoginBean.UserinfoBean userinfoBean = model.getData().getUserinfo();
        AccountManager.signInToken(model.getData().getUserinfo().getToken());
        AccountManager.signIn(userinfoBean);
        IntentUtil.get().goActivity(this, MainActivity.class);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_tv:
                // The fields are checked in order, so an empty phone number is reported even when
                // the password is also empty. Whitespace-only input passes, since isEmpty checks
                // only the length.
                if (TextUtils.isEmpty(inputPhoneEt.getText().toString())) {
                    ToastUtil.show(getResources().getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                if (TextUtils.isEmpty(inputPasswordEt.getText().toString())) {
                    ToastUtil.show("密码不能为空");
                    return;
                }
                // The keys phone and password become the parameters that the login call sends.
                Map<String, String> map = new HashMap<>();
                map.put("phone", inputPhoneEt.getText().toString());
                map.put("password", inputPasswordEt.getText().toString());
                mPresenter.login(map);
                break;
            case R.id.yzm_login_tv:
                IntentUtil.get().goActivity(this, LoginActivity.class);
                break;
            case R.id.forget_password_tv:
                IntentUtil.get().goActivity(this, PasswordActivity.class);
                break;
            case R.id.service_agreement_tv:
                IntentUtil.get().goActivity(this, ServiceAgreementActivity.class);
                break;
            case R.id.protocol_tv:
                IntentUtil.get().goActivity(this, PrivacyPolicyActivity.class);
                break;
        }
    }
}
