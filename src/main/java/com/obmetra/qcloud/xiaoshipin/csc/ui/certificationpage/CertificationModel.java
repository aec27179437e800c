/*
 * Builds the two certification calls on MineService. It only returns unexecuted Calls;
 * CertificationPresent enqueues them and handles replies.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CertificationInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.RenzhengBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import java.util.Map;

import retrofit2.Call;

public class CertificationModel implements CertificationContract.Model {
    @Override
    public Call<BaseNetModel<CertificationInfoBean>> certification() {
        // A fresh service proxy is built on each call; none is cached here.
        return ApiRequest.create(MineService.class).certification();
    }

    @Override
    public Call<BaseNetModel<RenzhengBean>> certifyInit(Map<String, String> map) {
        return ApiRequest.create(MineService.class).certifyInit(map);
    }
}
