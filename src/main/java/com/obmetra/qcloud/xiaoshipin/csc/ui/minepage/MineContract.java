/*
 * Declares the account page's contract in three nested interfaces. Presenter methods start a
 * request. Model methods return the matching Retrofit call for personal info, avatar upload or the
 * share link. View methods receive each reply wrapped in BaseNetModel and are named after the same
 * operation.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.minepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class MineContract {
    interface View extends BaseView {
        @Override
        void onError(Throwable throwable);

        @Override
        void hideLoading();

        @Override
        void showLoading();

        /**
         * Called when the user must sign in again; the fragment answers by opening the phone login
         * screen.
         */
        void reLoad();

        void myinfo(BaseNetModel<InfoBean> netModel);
        void upLoadAvatarImg(BaseNetModel netModel);
        void myShareUrl(BaseNetModel<ShareBean> netModel);

    }

    interface Presenter {
        void myinfo();
        void upLoadAvatarImg(List<MultipartBody.Part> parts);
        void myShareUrl();
    }

    interface Model {
        Call<BaseNetModel<InfoBean>> myinfo();
        Call<BaseNetModel> upLoadAvatarImg(List<MultipartBody.Part> parts);
        Call<BaseNetModel<ShareBean>>myShareUrl();

    }
}
