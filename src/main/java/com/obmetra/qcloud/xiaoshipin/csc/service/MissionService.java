/*
 * Declares the Retrofit endpoints for buying a miner, reading the task centre and fetching a
 * short-video signature. Each returns an unexecuted Call wrapped in BaseNetModel.
 */
package com.obmetra.qcloud.xiaoshipin.csc.service;

import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.ShortVideoSignatureBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MissionService {
    @FormUrlEncoded
    @POST("task_center/buy_miner")
    Call<BaseNetModel<MissionInfoBean>> buyMiner(@FieldMap Map<String, String> map);


    @GET("task_center/task_info")
    Call<BaseNetModel<MissionBean>> taskInfo();


    /**
     * A POST with no body or fields; the server answers from its own state.
     */
    @POST("short_video/short_video_signature")
    Call<BaseNetModel<ShortVideoSignatureBean>> shortVideoSignature();
}
