/*
 * Sends the active or inactive energy request for an attached view and routes the reply: code 0
 * goes to the matching view callback, other replies become toasts, and transport failures go to
 * onError. Neither method calls showLoading or hideLoading, so the view gets no loading signal.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerfpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.PowerBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PowerPresent extends BasePresenter<PowerContract.View> implements PowerContract.Presenter {
    private PowerContract.Model model;

    public PowerPresent() {
        model = new PowerModel();
    }

    @Override
    public void energyActive() {
        // A request made before attachView, or after the view detaches, is skipped and produces no
        // callback.
        if (!isViewAttached()) return;
        model.energyActive().enqueue(new Callback<BaseNetModel<PowerBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<PowerBean>> call, Response<BaseNetModel<PowerBean>> response) {
                // The view may detach while the call is pending, so this second check keeps the
                // callback from reaching a detached view.
                if (!isViewAttached()) return;
                // A null body, which Retrofit returns for non-2xx HTTP replies, gets the generic
                // busy toast instead of a server message.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else if (response.body().getCode() == 0)
                    mView.energyActive(response.body());
                else
                    ToastUtil.show(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<BaseNetModel<PowerBean>> call, Throwable throwable) {
                if (!isViewAttached()) return;
                // Transport failures go to the view, whose onError toasts them.
                mView.onError(throwable);
            }
        });

    }

    @Override
    public void energyDeactive() {
        // This mirrors energyActive except for the request sent and the view callback reached, so
        // any change to the reply handling belongs in both.
        if (!isViewAttached()) return;
        model.energyDeactive().enqueue(new Callback<BaseNetModel<PowerBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<PowerBean>> call, Response<BaseNetModel<PowerBean>> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                } else if (response.body().getCode() == 0)
                    mView.energyDeactive(response.body());
                else
                    ToastUtil.show(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<BaseNetModel<PowerBean>> call, Throwable throwable) {
                if (!isViewAttached()) return;
                mView.onError(throwable);
            }
        });
    }
}
