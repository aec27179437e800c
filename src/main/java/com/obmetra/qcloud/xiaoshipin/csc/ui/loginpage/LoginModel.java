/*
 * Builds the unexecuted Retrofit calls for login and for requesting a code. Each method creates a
 * LoginService through ApiRequest and passes the caller's field map straight through. Whoever
 * receives the call decides when and how to run it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.LoginService;

import java.util.Map;

import retrofit2.Call;

public class LoginModel implements LoginContract.Model {
    @Override
    public Call<BaseNetModel> getVerificationCode(Map<String, String> map) {
        // A service instance is created on every call, and no state is kept between requests.
        return ApiRequest.create(LoginService.class).getVerificationCode(map);
    }

    @Override
    public Call<BaseNetModel<LoginBean>> login(Map<String, String> map) {
        return ApiRequest.create(LoginService.class).login(map);
    }

}
