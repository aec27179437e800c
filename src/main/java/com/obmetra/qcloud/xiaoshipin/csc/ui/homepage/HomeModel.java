/*
 * Builds each home-page request as a Retrofit Call from a HomeService obtained from ApiRequest.
 * Nothing is sent until the caller enqueues or executes the call, and the any-second request
 * passes its map straight to the service.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.HomeService;

import java.util.Map;

import retrofit2.Call;

public class HomeModel implements HomeContract.Model {
    @Override
    public Call<BaseNetModel<VideoBean>> videoList() {
        return ApiRequest.create(HomeService.class).videoList();
    }

    @Override
    public Call<BaseNetModel> playVideoTaskAnySecond(Map<String, String> map) {
        return ApiRequest.create(HomeService.class).playVideoTaskAnySecond(map);
    }

    @Override
    public Call<BaseNetModel> playVideoTask() {
        return ApiRequest.create(HomeService.class).playVideoTask();
    }
}
