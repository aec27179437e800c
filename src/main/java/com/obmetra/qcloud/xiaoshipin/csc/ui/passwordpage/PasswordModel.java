/*
 * Supplies the two password-reset calls: each gets a LoginService from ApiRequest.create and
 * returns its unstarted Call with the map passed unchanged. Nothing is sent until the presenter
 * enqueues it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage;

import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.LoginService;

import java.util.Map;

import retrofit2.Call;

/**
 * PasswordModel
 */

public class PasswordModel implements PasswordContract.Model {
    @Override
    public Call<BaseNetModel> getVerificationCode(Map<String, String> map) {
        return ApiRequest.create(LoginService.class).getVerificationCode(map);
    }

    @Override
    public Call<BaseNetModel> resetPassword(Map<String, String> map) {
        return ApiRequest.create(LoginService.class).resetPassword(map);
    }

}
