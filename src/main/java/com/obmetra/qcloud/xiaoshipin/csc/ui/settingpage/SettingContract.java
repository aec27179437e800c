/*
 * Pairs the three roles of the settings screen: Model builds the Retrofit calls for user info and
 * the share URL, Presenter starts them, and View receives a successful reply through the method of
 * the same name or the Throwable through onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;

import retrofit2.Call;

public class SettingContract {
    interface View extends BaseView{

        @Override
        void hideLoading();

        void myShareUrl(BaseNetModel<ShareBean> baseNetModel);

        void myinfo(BaseNetModel<InfoBean> baseNetModel);

        @Override
        void onError(Throwable throwable);

        void reLoad();

        @Override
        void showLoading();

    }

    interface Model{

        Call<BaseNetModel<ShareBean>> myShareUrl();

        Call<BaseNetModel<InfoBean>> myinfo();

    }

    interface Presenter{

        void myShareUrl();

        void myinfo();

    }
}
