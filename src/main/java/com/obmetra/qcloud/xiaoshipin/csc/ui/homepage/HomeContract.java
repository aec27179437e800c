/*
 * Holds the three interfaces of the home page's MVP split. The Presenter starts the video list and
 * two watch-task requests, the Model returns the matching Retrofit calls, and the View receives
 * successful bodies or errors; only the list call has a typed body.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

public class HomeContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void videoList(BaseNetModel<VideoBean> model);

        void playVideoTaskAnySecond(BaseNetModel model);

        void playVideoTask(BaseNetModel model);

    }

    interface Model {
        Call<BaseNetModel<VideoBean>> videoList();

        Call<BaseNetModel> playVideoTaskAnySecond(Map<String, String> map);

        Call<BaseNetModel> playVideoTask();
    }

    interface Presenter {
        void videoList();

        void playVideoTaskAnySecond(Map<String, String> map);

        void playVideoTask();
    }
}
