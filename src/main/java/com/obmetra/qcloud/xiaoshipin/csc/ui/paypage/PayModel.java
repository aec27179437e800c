/*
 * Builds the payment request by creating the MineService API through ApiRequest and returning its
 * startupCapital call unsent, so the caller decides when to enqueue it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.paypage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.PayBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import java.util.Map;

import retrofit2.Call;

public class PayModel implements PayContract.Model {

    @Override
    public Call<BaseNetModel<PayBean>> startupCapital(Map<String, String> params) {
        return ApiRequest.create(MineService.class).startupCapital(params);
    }
}
