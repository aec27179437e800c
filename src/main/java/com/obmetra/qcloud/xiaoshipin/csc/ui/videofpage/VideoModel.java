/*
 * Supplies the video list request by creating the MineService Retrofit interface through
 * ApiRequest and returning its call unstarted; the presenter enqueues it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;

import retrofit2.Call;

public class VideoModel implements VideoContract.Model {

	@Override
	public Call<BaseNetModel<VideoBean>> myVideoList() {
		return ApiRequest.create(MineService.class).myVideoList();
	}

}
