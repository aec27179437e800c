/*
 * Supplies the account page's three network requests. Each builds a MineService through ApiRequest
 * and returns its Retrofit Call without running it. Nothing is sent until the caller executes or
 * enqueues the call, and each Call can run only once.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MineService;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class MineModel implements MineContract.Model {

    @Override
    public Call<BaseNetModel<InfoBean>> myinfo() {
        return ApiRequest.create(MineService.class).myinfo();
    }

    @Override
    public Call<BaseNetModel<ShareBean>>myShareUrl() {
        return ApiRequest.create(MineService.class).myShareUrl();
    }

    @Override
    public Call<BaseNetModel> upLoadAvatarImg(List<MultipartBody.Part> parts) {
        // The multipart parts are passed to the service unchanged.
        return ApiRequest.create(MineService.class).upLoadAvatarImg(parts);
    }
}
