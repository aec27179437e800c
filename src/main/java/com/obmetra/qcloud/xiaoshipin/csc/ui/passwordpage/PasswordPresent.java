/*
 * Sends the code request and the reset request for the password page and reports back to its view.
 * It shows loading before each request and hides it once a callback arrives while the view is
 * still attached. Every non-null body has its msg shown as a toast first, whatever its code, and
 * only code 0 then reaches the view.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.passwordpage;

import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PasswordPresent
 */

public class PasswordPresent extends BasePresenter<PasswordContract.View>
        implements PasswordContract.Presenter {
    private PasswordContract.Model model;

    public PasswordPresent() {
        this.model = new PasswordModel();
    }


    /**发送验证码*/
    @Override
    public void getVerificationCode(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getVerificationCode(map).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                if (!isViewAttached()) return;
                // hideLoading runs before the body checks, so loading ends on every branch,
                // including the null-body toast.
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // For example, a body with code 1 shows its msg and stops, while code 0 shows its
                // msg and then calls the view.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    mView.getVerificationCode(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                if (!isViewAttached()) return;
                // On failure the error reaches the view first and loading is hidden afterwards.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }


    /**重置密码*/
    @Override
    public void resetPassword(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.resetPassword(map).enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The view finishes the activity on success, so this toast appears just before the
                // screen closes.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    mView.resetPassword(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }

}
