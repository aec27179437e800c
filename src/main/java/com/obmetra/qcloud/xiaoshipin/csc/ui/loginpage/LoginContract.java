/*
 * Declares the three roles of the login screen. The model returns Retrofit calls, the presenter
 * accepts request maps, and the view receives results and loading or error signals. LoginModel,
 * LoginPresent and LoginActivity implement these roles in turn.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

public class LoginContract {

    interface Model {
        /**
         * The map entries become the request fields, and the returned call has not been executed
         * yet.
         */
        Call<BaseNetModel<LoginBean>> login(Map<String, String> map);
        Call<BaseNetModel> getVerificationCode( Map<String, String> map);
    }

    interface View extends BaseView {

        /**
         * Invoked only for a successful response, which is one with code 0.
         */
        void login(BaseNetModel<LoginBean> data);
        void getVerificationCode(BaseNetModel data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

    }

    interface Presenter {
        void login(Map<String, String> map);
        void getVerificationCode( Map<String, String> map);
    }
}
