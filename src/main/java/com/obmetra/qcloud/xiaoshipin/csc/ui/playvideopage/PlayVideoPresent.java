/*
 * Runs the video-list request for an attached view and routes the outcome back to it: loading is
 * shown first, then the reply becomes a list update, a toast or an error callback.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.playvideopage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayVideoPresent extends BasePresenter<PlayVideoContract.View> implements PlayVideoContract.Presenter {
    private PlayVideoContract.Model model;

    public PlayVideoPresent() {
        model = new PlayVideoModel();
    }

    @Override
    public void myVideoList() {
        // With no attached view there is nothing to show loading on, so no request is sent.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.myVideoList().enqueue(new Callback<BaseNetModel<VideoBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<VideoBean>> call, Response<BaseNetModel<VideoBean>> response) {
                // The view can detach while the request is in flight, so the check is repeated
                // before the view is touched.
                if (!isViewAttached()) return;
                mView.hideLoading();
                // A null body, which Retrofit gives for non-2xx replies, toasts a busy message; a
                // nonzero code toasts the server's message; only code 0 reaches the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else if (response.body().getCode() != 0)
                    ToastUtil.show(response.body().getMsg());
                else
                    mView.myVideoList(response.body());

            }

            @Override
            public void onFailure(Call<BaseNetModel<VideoBean>> call, Throwable throwable) {
                if (!isViewAttached()) return;
                mView.onError(throwable);
            }
        });

    }
}
