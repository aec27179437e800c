/*
 * Builds the two energy-list requests through ApiRequest and MineService. Each method asks for a
 * new service and returns a Call that has not run, which the presenter then enqueues.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerfpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.PowerBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import retrofit2.Call;

public class PowerModel implements PowerContract.Model {

    @Override
    public Call<BaseNetModel<PowerBean>> energyActive() {
        return ApiRequest.create(MineService.class).energyActive();
    }

    @Override
    public Call<BaseNetModel<PowerBean>> energyDeactive() {
        return ApiRequest.create(MineService.class).energyDeactive();
    }
}
