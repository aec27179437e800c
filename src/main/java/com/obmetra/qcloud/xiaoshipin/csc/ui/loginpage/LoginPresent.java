/*
 * Sends the login and code requests asynchronously and turns each result into view callbacks. Each
 * method shows loading and enqueues the model's call. On a response it hides loading, toasts the
 * server message and forwards the body only when the code is 0. On a failure it reports the error
 * and then hides loading.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.loginpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresent extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginContract.Model model;

    public LoginPresent() {
        // Each presenter owns its own LoginModel, created once and reused for every request.
        model = new LoginModel();
    }

    @Override
    public void getVerificationCode(Map<String, String> map) {
        // With no view attached the request is skipped entirely, so loading is never shown.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        model.getVerificationCode(map).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                // The view can detach while the request is in flight, so attachment is checked
                // again before it is touched.
                if (!isViewAttached()) return;
                mView.hideLoading();

                // Retrofit leaves body() null for a non-2xx response, which gets a generic busy
                // toast instead of a server message.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The server's message is shown for every code. Only code 0 goes on to the view,
                // so a rejected request produces a toast and nothing else.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    mView.getVerificationCode(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                if (!isViewAttached()) return;
                // onError runs before hideLoading, so the error toast appears while the dialog is
                // still closing.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void login(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();
        model.login(map).enqueue(new Callback<BaseNetModel<LoginBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<LoginBean>> call, Response<BaseNetModel<LoginBean>> response) {
                // Follows the same attach, hide, null-body and code-0 steps as
                // getVerificationCode.
                if (!isViewAttached()) return;
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    mView.login(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<LoginBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

}
