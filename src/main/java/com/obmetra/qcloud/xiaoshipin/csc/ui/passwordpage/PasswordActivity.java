/*
 * Lets a user reset a forgotten password by phone. One click requests a verification code for the
 * entered number, and another sends the phone, the new password and the code together. onClick
 * checks the fields before calling PasswordPresent, which reports back through getVerificationCode
 * and resetPassword, and a successful reset closes the screen. The presenter is created and
 * attached in initView, which must run before any click reaches onClick.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage;

import android.text.TextUtils;
import android.view.View;

import com.flyco.roundview.RoundTextView;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.xw.repo.XEditText;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 找回密码
 */
public class PasswordActivity extends BaseMvpActivity<PasswordPresent> implements PasswordContract.View {

    @BindView(R.id.input_phone_et)
    XEditText inputPhoneEt;
    @BindView(R.id.input_code_edit)
    XEditText inputCodeEdit;
    @BindView(R.id.get_code_tv)
    RoundTextView getCodeTv;
    @BindView(R.id.input_password_et)
    XEditText inputPasswordEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
        mPresenter = new PasswordPresent();
        mPresenter.attachView(this);
    }


    /**发送验证码*/
    @Override
    public void getVerificationCode(BaseNetModel bean) {

    }


    /**
     * 重置密码
     * @param bean
     */
    @Override
    public void resetPassword(BaseNetModel bean) {
        // Called only for a response with code 0, after the presenter has already shown the
        // server's message as a toast.
        finish();
    }



    @Override
    public void onError(Throwable throwable) {

    }


    @OnClick({ R.id.close_iv, R.id.get_code_tv, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.get_code_tv:
                // TextUtils.isEmpty counts only null or zero-length text as empty, so a number
                // made of spaces passes and is sent.
                if (TextUtils.isEmpty(inputPhoneEt.getText().toString())) {
                    ToastUtil.show(getResources().getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                // The code request sends only the phone number.
                Map<String, String> codeMap = new HashMap<String, String>();
                codeMap.put("phone", inputPhoneEt.getText().toString());
                mPresenter.getVerificationCode(codeMap);
                break;
            // Fields are checked in the order phone, code, password. The first empty one shows its
            // toast and returns, so at most one message appears per tap.
            case R.id.submit_tv:
                if (TextUtils.isEmpty(inputPhoneEt.getText().toString())) {
                    ToastUtil.show(getResources().getString(R.string.please_fill_in_cell_phone_number));
                    return;
                }
                if (TextUtils.isEmpty(inputCodeEdit.getText().toString())) {
                    ToastUtil.show(getResources().getString(R.string.verification_code_must_be_filled));
                    return;
                }
                if (TextUtils.isEmpty(inputPasswordEt.getText().toString())) {
                    ToastUtil.show("密码不能为空");
                    return;
                }
                // The keys phone, password and verify_code are sent with the text as entered,
                // without trimming.
                Map<String, String> resetMap = new HashMap<String, String>();
                resetMap.put("phone", inputPhoneEt.getText().toString());
                resetMap.put("password",inputPasswordEt.getText().toString() );
                resetMap.put("verify_code", inputCodeEdit.getText().toString());
                mPresenter.resetPassword(resetMap);
                break;
        }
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

}
