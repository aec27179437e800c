/*
 * Supplies the hot page's two network calls. It creates a HomeService through ApiRequest and
 * returns its retrofit Calls, which the presenter then enqueues.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.HomeService;

import retrofit2.Call;

public class HotModel implements HotContract.Model {

    @Override
    public Call<BaseNetModel<VideoBean>> videoHotList() {
        return ApiRequest.create(HomeService.class).videoHotList();
    }

    @Override
    public Call<BaseNetModel> playVideoTask() {
        return ApiRequest.create(HomeService.class).playVideoTask();
    }
}
