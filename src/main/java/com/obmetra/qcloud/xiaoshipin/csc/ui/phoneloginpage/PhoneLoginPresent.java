/*
 * Sends a login request for the attached view. It shows loading and enqueues the PhoneLoginModel
 * call. Each callback hides loading if the view is still attached, then either passes a code 0
 * body to the view's login or reports the failure.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneLoginPresent extends BasePresenter<PhoneLoginContract.View> implements PhoneLoginContract.Presenter {

    private PhoneLoginContract.Model model;

    public PhoneLoginPresent() {
        this.model = new PhoneLoginModel();
    }

    @Override
    public void login(Map<String, String> params) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the attach check passes, so each callback that finds the
        // view still attached also hides it.
        mView.showLoading();
        model.login(params).enqueue(new Callback<BaseNetModel<LoginBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<LoginBean>> call, Response<BaseNetModel<LoginBean>> response) {
                if (!isViewAttached()) return;
                mView.hideLoading();

                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // The server message is shown for every non-empty reply, success or not, before
                // the code is checked.
                ToastUtil.show(response.body().getMsg());
                if (response.body().getCode() == 0) {
                    mView.login(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<LoginBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                // Here the error is reported before the dialog is hidden, which is the reverse of
                // the order in onResponse.
                mView.onError(t);
                mView.hideLoading();
            }
        });
    }
}
