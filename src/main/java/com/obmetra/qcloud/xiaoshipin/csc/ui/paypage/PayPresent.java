/*
 * Requests a payment order for the attached view by building a call through PayModel and enqueuing
 * it. A reply with code 0 passes its body to the view's startupCapital. Other codes show the
 * server message, and an empty body shows a busy notice.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.paypage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.PayBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPresent extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    private PayContract.Model model;

    public PayPresent() {
        this.model = new PayModel();
    }

    @Override
    public void startupCapital(Map<String, String> params) {
        // Nothing is sent when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        model.startupCapital(params).enqueue(new Callback<BaseNetModel<PayBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<PayBean>> call, Response<BaseNetModel<PayBean>> response) {
                // The view may have detached while the request was in flight, so each callback
                // checks again before touching mView.
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode() == 0) {
                    mView.startupCapital(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<PayBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                // Network failures reach onError, which PayActivity toasts.
                mView.onError(t);
            }
        });
    }
}
