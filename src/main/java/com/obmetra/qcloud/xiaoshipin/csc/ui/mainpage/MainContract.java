/*
 * Groups the main page's three roles. Model returns Retrofit calls for the two task endpoints,
 * Presenter starts them, and View receives the results or errors, plus reLoad for redirecting to
 * login.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CompletedBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class MainContract {
    interface Model {
        Call<BaseNetModel> playVideoTask();
        Call<BaseNetModel<CompletedBean>> videoPlayTaskInfo();
    }

    interface View extends BaseView {
        @Override
        void hideLoading();
        @Override
        void onError(Throwable e);
        @Override
        void showLoading();
        /**
         * MainActivity implements reLoad by opening the phone login screen.
         */
        void reLoad();
        void videoPlayTaskInfo(BaseNetModel<CompletedBean> response);
        void playVideoTask(BaseNetModel response);
    }

    interface Presenter {
        void playVideoTask();
        void videoPlayTaskInfo();
    }
}
