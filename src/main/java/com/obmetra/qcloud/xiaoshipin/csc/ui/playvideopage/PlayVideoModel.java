/*
 * Builds the video-list request through ApiRequest and MineService; the returned Call has not run
 * yet, so the presenter decides when to enqueue it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.playvideopage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import retrofit2.Call;

public class PlayVideoModel implements PlayVideoContract.Model {
    @Override
    public Call<BaseNetModel<VideoBean>> myVideoList() {
        return ApiRequest.create(MineService.class).myVideoList();
    }
}
