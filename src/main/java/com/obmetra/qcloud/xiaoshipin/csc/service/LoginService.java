/*
 * Declares the Retrofit endpoints for the SMS code, login, registration and password reset. Every
 * request body is a form built from the caller's map.
 */
package com.obmetra.qcloud.xiaoshipin.csc.service;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * The caller chooses the field names through the map; the interface fixes none of them.
     */
    @FormUrlEncoded
    @POST("users/sms")
    Call<BaseNetModel> getVerificationCode(@FieldMap Map<String, String> map);


    /**
     *   用户登录
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<BaseNetModel<LoginBean>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/register")
    Call<BaseNetModel> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("users/forget_password")
    Call<BaseNetModel> resetPassword(@FieldMap Map<String, String> map);
}
