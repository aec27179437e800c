/*
 * Runs the home-page requests for an attached view and turns their results into view callbacks or
 * toasts. Each method returns at once when no view is attached, enqueues the model's Retrofit
 * call, and checks attachment again in the callback before touching mView. A null body shows the
 * busy toast, a failure goes to onError, and code 0 counts as success. Only the list request shows
 * a loading dialog, and that dialog is dismissed on each outcome that arrives while the view is
 * attached.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import android.app.Activity;
import android.app.Dialog;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.ShowAlertDialog;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresent extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Each presenter has its own HomeModel, which supplies the Retrofit calls.
     */
    private HomeContract.Model model = new HomeModel();
    Activity activity;
    protected Dialog loadingDialog;


    public HomePresent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void videoList() {
        if (!isViewAttached()) return;
        // The dialog is built on first use and reused for later list requests.
        if (loadingDialog == null) {
            loadingDialog = ShowAlertDialog.loadingDialog(activity);
        }
        loadingDialog.show();
        model.videoList().enqueue(new Callback<BaseNetModel<VideoBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<VideoBean>> call, Response<BaseNetModel<VideoBean>> response) {
                // Results are dropped when the view has detached since the request started.
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.defaultNetwordBusy();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 passes the whole body to the view; any other code shows the server
                    // message instead.
                    if (response.body().getCode() == 0) {
                        mView.videoList(response.body());
                    } else {
                        ToastUtil.show(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseNetModel<VideoBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                mView.onError(t);
            }
        });
    }

    @Override
    public void playVideoTaskAnySecond(Map<String, String> map) {
        if (!isViewAttached()) return;
        // No dialog is shown here, so the user sees the outcome only through a toast or the view's
        // onError.
        model.playVideoTaskAnySecond(map).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else {
                    if (response.body().getCode() == 0) {
                        mView.playVideoTaskAnySecond(response.body());
                    } else {
                        ToastUtil.show(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                if (!isViewAttached()) return;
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
                } else {
                    // Unlike the other requests, the server message is shown for every non-null
                    // body, and the view is told only when the code is 0.
                    ToastUtil.show(response.body().getMsg());
                    if (response.body().getCode() == 0) {
                        mView.playVideoTask(response.body());
                    }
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
