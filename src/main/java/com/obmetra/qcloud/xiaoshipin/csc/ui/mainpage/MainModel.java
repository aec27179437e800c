/*
 * Builds a HomeService through ApiRequest.create on each call and returns the Retrofit Call
 * without running it; MainPresent enqueues it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CompletedBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.HomeService;

import retrofit2.Call;

public class MainModel implements MainContract.Model {
    @Override
    public Call<BaseNetModel> playVideoTask() {
        return ApiRequest.create(HomeService.class).playVideoTask();
    }

    @Override
    public Call<BaseNetModel<CompletedBean>> videoPlayTaskInfo() {
        return ApiRequest.create(HomeService.class).videoPlayTaskInfo();
    }
}
