/*
 * Runs the hot page's two requests and routes their results to the attached view. videoHotList
 * shows a loading dialog and enqueues the model's call; a body with code 0 goes to the view, and
 * any other code shows the server message. playVideoTask toasts the message of any non-null body
 * and forwards only code 0. Both callbacks return early once the view is detached.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import android.app.Activity;
import android.app.Dialog;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.ShowAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotPresent extends BasePresenter<HotContract.View> implements HotContract.Presenter {
    private HotContract.Model model;
    Activity activity;

    public HotPresent(Activity activity) {
        this.model = new HotModel();
        this.activity = activity;
    }

    /**
     * Created on the first list request and reused for later ones.
     */
    protected Dialog loadingDialog;

    @Override
    public void videoHotList() {
        // Without an attached view, no dialog is shown and no request is sent.
        if (!isViewAttached()) return;
        if (loadingDialog == null) {
            loadingDialog = ShowAlertDialog.loadingDialog(activity);
        }
        loadingDialog.show();

        model.videoHotList().enqueue(new Callback<BaseNetModel<VideoBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<VideoBean>> call, Response<BaseNetModel<VideoBean>> response) {
                // Checked again because the response may arrive after the view has detached.
                if (!isViewAttached()) return;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A null body, as Retrofit gives for a non-2xx status, shows the generic busy
                // toast instead of reaching the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode() == 0) {
                    mView.videoHotList(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<VideoBean>> call, Throwable t) {
                // Network or conversion failures reach the view's onError after the dialog closes.
                if (!isViewAttached()) return;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                mView.onError(t);
            }
        });
    }

    @Override
    public void playVideoTask() {
        if (!isViewAttached()) return;
        model.playVideoTask().enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The message is shown for every non-null body, success or not; only code 0 calls
                // back into the view.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    mView.playVideoTask(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }
}
