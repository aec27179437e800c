/*
 * Runs the phone-and-verification-code login screen as the view in a model-view-presenter trio.
 * initView creates LoginPresent and attaches this activity to it. Taps arrive through
 * onViewClicked, which checks the inputs and passes a field map to the presenter. The presenter
 * calls back into showLoading, hideLoading, onError and login. A successful login stores the token
 * and user info and then opens the main screen.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.orhanobut.logger.Logger;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.PrivacyPolicyActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.privacy.ServiceAgreementActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.xw.repo.XEditText;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseMvpActivity<LoginPresent> implements LoginContract.View {

    // Views and click listeners are bound by LoginActivity$$ViewBinder
    XEditText inputPhoneEt;
    XEditText inputCodeEdit;
    TextView submitTv;
    RoundTextView get_code_tv;



    @Override
    public int getLayoutId() {
        return R.layout.activity_login_csc;
    }

    @Override
    public void initView() {
        // The presenter must be attached before any tap reaches it, because each presenter request
        // does nothing while no view is attached.
        mPresenter = new LoginPresent();
        mPresenter.attachView(this);
    }


    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    /**
     * Reached only on a transport failure; server-side errors arrive as a message toast from the
     * presenter instead.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
        Logger.d(e);
    }

    /**
     * The presenter calls this only when the response code is 0, so data.getData() is expected to
     * carry user info. The token is stored before the user info, and only then does the main
     * screen open.
     */
    @Override
    public void login(BaseNetModel<LoginBean> data) {
        LoginBean.UserinfoBean userInfo = data.getData().getUserinfo();
        AccountManager.signInToken(data.getData().getUserinfo().getToken());
        AccountManager.signIn(userInfo);
        IntentUtil.get().goActivity(LoginActivity.this, MainActivity.class);

    }

    /**
     * Nothing to do on success, because the presenter has already shown the server's message.
     */
    @Override
    public void getVerificationCode(BaseNetModel data) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * One handler serves all four bound views, and the case is chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_tv:
                // Only emptiness is checked, so any non-blank text is sent as the phone number.
                if (TextUtils.isEmpty(inputPhoneEt.getText().toString()))
                {
                    ToastUtil.show(getResources().getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                // The server reads the number from the "phone" key.
                Map<String, String> map = new HashMap<>();
                map.put("phone", inputPhoneEt.getText().toString());
                mPresenter.getVerificationCode(map);

                break;
            case R.id.submit_tv:
                if (TextUtils.isEmpty(inputPhoneEt.getText().toString()))
                {
                    ToastUtil.show(getResources().getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                // The phone is checked first, so an entirely blank form shows only the
                // phone-number prompt.
                if (TextUtils.isEmpty(inputCodeEdit.getText().toString()))
                {
                    ToastUtil.show(getResources().getString(R.string.verification_code_must_be_filled));
                    return;
                }
                // The login request carries both values, under "phone" and "verify_code".
                Map<String, String> loginMap = new HashMap<>();
                loginMap.put("phone", inputPhoneEt.getText().toString());
                loginMap.put("verify_code", inputCodeEdit.getText().toString());
                mPresenter.login(loginMap);
                break;
            // The agreement and privacy screens open without any input check.
            case R.id.service_agreement_tv:
                IntentUtil.get().goActivity(LoginActivity.this, ServiceAgreementActivity.class);
                break;
            case R.id.protocol_tv:
                IntentUtil.get().goActivity(LoginActivity.this, PrivacyPolicyActivity.class);
                break;
        }
    }

}
