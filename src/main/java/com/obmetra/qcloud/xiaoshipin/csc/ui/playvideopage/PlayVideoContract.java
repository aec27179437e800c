/*
 * Declares the three roles of the video-list screen: a model that builds the list request, a view
 * that receives results, loading changes and errors, and a presenter that starts the request.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.playvideopage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class  PlayVideoContract {

    interface Model {
        Call<BaseNetModel<VideoBean>> myVideoList();
    }
    interface View extends BaseView {
        void myVideoList(BaseNetModel<VideoBean> model);
        void hideLoading();
        void onError(Throwable e);
        void showLoading();

    }
    interface Presenter {
        void myVideoList();

    }
}
