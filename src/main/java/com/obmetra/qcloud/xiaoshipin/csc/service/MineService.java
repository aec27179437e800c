/*
 * Declares the Retrofit endpoints behind the personal pages: profile, point income and expenses,
 * avatar upload, energy, team, share link, own videos and identity certification. Each returns an
 * unexecuted Call wrapped in BaseNetModel. Methods typed with raw BaseNetModel leave the data
 * payload untyped.
 */
package com.obmetra.qcloud.xiaoshipin.csc.service;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CertificationInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.IncomeDetailBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.PayBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.PowerBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.RenzhengBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.TeamBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MineService {
    @GET("personal_center/myinfo")
    Call<BaseNetModel<InfoBean>> myinfo();


    @GET("points/expenses")
    Call<BaseNetModel<IncomeDetailBean>> expenses();


    @GET("points/income")
    Call<BaseNetModel<IncomeDetailBean>> income();


    /**
     * Sent as multipart; each Part in the list is one section of the body, so the caller builds
     * names and media types.
     */
    @Multipart
    @POST("users/upLoadAvatarImg")
    Call<BaseNetModel> upLoadAvatarImg(@Part List<MultipartBody.Part> parts);


    @GET("energy_center/energy_active")
    Call<BaseNetModel<PowerBean>> energyActive();

    @GET("energy_center/energy_deactive")
    Call<BaseNetModel<PowerBean>> energyDeactive();


    @POST("task_center/my_team_info")
    Call<BaseNetModel<TeamBean>> myTeamInfo();

    /**
     * ShareBean lives in this service package, not the bean package used by the other types.
     */
    @GET("task_center/my_share_url")
    Call<BaseNetModel<ShareBean>> myShareUrl();

    @GET("short_video/myVideoList")
    Call<BaseNetModel<VideoBean>> myVideoList();

    /**
     * A POST with no body; CertificationModel calls it to load the stored certification record.
     */
    @POST("personal_center/certification")
    Call<BaseNetModel<CertificationInfoBean>> certification();

    @FormUrlEncoded
    @POST("pay/startup_capital")
    Call<BaseNetModel<PayBean>> startupCapital(@FieldMap Map<String, String> map);

    /**
     * CertificationActivity fills this map with the keys cert_name and cert_no; the reply's data
     * carries the verification link the activity opens.
     */
    @FormUrlEncoded
    @POST("pay/certify_init")
    Call<BaseNetModel<RenzhengBean>> certifyInit(@FieldMap Map<String, String> map);


}
