/*
 * Runs the certification requests for an attached view. Each method bails out if no view is
 * attached, enqueues the model's call, then on reply checks again for an attached view. An empty
 * body shows a busy toast; code 0 passes the body to the view, and any other code toasts the
 * server's message. Network failures go to the view's onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CertificationInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.RenzhengBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CertificationPresent extends BasePresenter<CertificationContract.View> implements CertificationContract.Presenter {


    /**
     * A fixed model per presenter; nothing swaps it.
     */
    private CertificationContract.Model model = new CertificationModel();

    @Override
    public void certification() {
        // Without an attached view no request is made at all.
        if (!isViewAttached()) {
            return;
        }
        model.certification().enqueue(new Callback<BaseNetModel<CertificationInfoBean>>() {



            @Override
            public void onResponse(Call<BaseNetModel<CertificationInfoBean>> call, Response<BaseNetModel<CertificationInfoBean>> response) {
                // The reply arrives later, so the view may have detached; checking again avoids
                // calling a dead screen.
                if (!isViewAttached()) return;
                // A null body happens when the reply has no parsed body, such as a non-2xx status.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Code 0 is the only success value; with any other code the view gets nothing.
                if (response.body().getCode() == 0) {
                    mView.certification(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<CertificationInfoBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                // Only transport failures land here; server-side errors come through onResponse.
                mView.onError(t);
            }
        });
    }

    @Override
    public void certifyInit(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        model.certifyInit(map).enqueue(new Callback<BaseNetModel<RenzhengBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<RenzhengBean>> call, Response<BaseNetModel<RenzhengBean>> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode() == 0) {
                    mView.certifyInit(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<RenzhengBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }
}
