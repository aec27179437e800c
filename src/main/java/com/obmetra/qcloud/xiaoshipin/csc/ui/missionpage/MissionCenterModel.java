/*
 * Supplies the Retrofit calls that the mission presenter runs. Each method gets a MissionService
 * from ApiRequest.create and returns its unstarted Call, so nothing is sent until the caller
 * enqueues it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.missionpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.ShortVideoSignatureBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MissionService;

import java.util.Map;

import retrofit2.Call;

/**
 * MissionCenterModel
 */

public class MissionCenterModel implements MissionCenterContract.Model {
    @Override
    public Call<BaseNetModel<MissionBean>> taskInfo() {
        return ApiRequest.create(MissionService.class).taskInfo();
    }

    @Override
    public Call<BaseNetModel<ShortVideoSignatureBean>> shortVideoSignature() {
        return ApiRequest.create(MissionService.class).shortVideoSignature();
    }

    @Override
    public Call<BaseNetModel<MissionInfoBean>> buyMiner(Map<String, String> map) {
        // The map, for example level_type and level_counter from the fragment, goes unchanged to
        // MissionService.buyMiner.
        return ApiRequest.create(MissionService.class).buyMiner(map);
    }

}
