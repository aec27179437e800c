/*
 * Declares the View, Model and Presenter roles of the password-reset page. Both requests use the
 * raw BaseNetModel type, so the view learns only that a call with code 0 finished, not any typed
 * data.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage;

import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

public class PasswordContract {
    interface View extends BaseView {
        //发送验证码
        void getVerificationCode(BaseNetModel bean);

        //　重置密码
        void resetPassword(BaseNetModel bean);

        void showLoading();

        void hideLoading();

        //获取数据失败
        void onError(Throwable throwable);

    }

    interface Model {
        //发送验证码
        Call<BaseNetModel> getVerificationCode(Map<String, String> map);

        //重置密码
        Call<BaseNetModel> resetPassword(Map<String, String> map);
    }

    interface Presenter {
        //发送验证码
        void getVerificationCode(Map<String, String> map);

        //重置密码
        void resetPassword(Map<String, String> map);

    }

}
