/*
 * Builds the team-info request from MineService via ApiRequest.create and returns it without
 * executing it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.TeamBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import retrofit2.Call;

public class TeamModel implements TeamContract.Model {

    @Override
    public Call<BaseNetModel<TeamBean>> myTeamInfo() {
        // Each call yields a fresh Call, since a Retrofit Call can be enqueued only once.
        return ApiRequest.create(MineService.class).myTeamInfo();
    }
}
