/*
 * Supplies the two Retrofit calls by creating a MineService through ApiRequest on each call; the
 * returned Call is not yet executed, so the caller decides when to enqueue it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.IncomeDetailBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import retrofit2.Call;

public class IncomeDetailModel implements IncomeDetailContract.Model{
    @Override
    public Call<BaseNetModel<IncomeDetailBean>> income() {
        return ApiRequest.create(MineService.class).income();
    }

    @Override
    public Call<BaseNetModel<IncomeDetailBean>> expenses() {
        return ApiRequest.create(MineService.class).expenses();
    }
}
