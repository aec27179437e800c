/*
 * Declares the Retrofit endpoints for the video feed and video-play tasks. Each method returns an
 * unexecuted Call whose body is parsed into a BaseNetModel, so the caller must enqueue or execute
 * it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.service;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CompletedBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface HomeService {


    @GET("short_video/videoList")
    Call<BaseNetModel<VideoBean>> videoList();

    @GET("short_video/videoHotList")
    Call<BaseNetModel<VideoBean>> videoHotList();


    @POST("personal_center/video_play_task_info")
    Call<BaseNetModel<CompletedBean>> videoPlayTaskInfo();


    /**
     * 任务中心 -- 视频完成播放任务
     * @return
     */
    @POST("task_center/play_video_task")
    Call<BaseNetModel> playVideoTask();

    /**
     * Each map entry becomes one form field; Retrofit accepts FieldMap only on a FormUrlEncoded
     * method and rejects null keys or values.
     */
    @FormUrlEncoded
    @POST("task_center/play_video_task_any_second")
    Call<BaseNetModel> playVideoTaskAnySecond(@FieldMap Map<String, String> map);




}
