/*
 * Builds, without starting them, the Retrofit calls for user info and the share URL from a
 * MineService made by ApiRequest; whoever receives a Call decides when to enqueue or execute it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;

import retrofit2.Call;

public class SettingModel implements SettingContract.Model{
    @Override
    public Call<BaseNetModel<InfoBean>> myinfo() {
        return ApiRequest.create(MineService.class).myinfo();
    }

    @Override
    public Call<BaseNetModel<ShareBean>> myShareUrl() {
        return ApiRequest.create(MineService.class).myShareUrl();
    }
}
