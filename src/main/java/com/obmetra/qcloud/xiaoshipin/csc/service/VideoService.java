/*
 * Declares one form-encoded POST that submits a video's fields, taken from the caller's map, to
 * the server.
 */
package com.obmetra.qcloud.xiaoshipin.csc.service;

import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoService {
    @FormUrlEncoded
    @POST("short_video/addVideo")
    Call<BaseNetModel> addVideo(@FieldMap Map<String, String> map);
}
