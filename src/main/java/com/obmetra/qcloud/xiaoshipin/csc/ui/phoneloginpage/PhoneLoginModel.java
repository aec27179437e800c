/*
 * Creates the LoginService API through ApiRequest and returns its login call for the given
 * parameters without sending it, leaving PhoneLoginPresent to enqueue it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.LoginService;

import java.util.Map;

import retrofit2.Call;

public class PhoneLoginModel implements PhoneLoginContract.Model {

    @Override
    public Call<BaseNetModel<LoginBean>> login(Map<String, String> params) {
        return ApiRequest.create(LoginService.class).login(params);
    }
}
