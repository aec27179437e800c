/*
 * Runs the income and expense requests asynchronously and hands their results to the attached
 * view. Each method enqueues the Model's call. A body with code 0 goes to the view's income() or
 * expenses(), any other code shows the body's message as a toast, a missing body shows a generic
 * busy toast, and transport failures go to onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.IncomeDetailBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomeDetailPresent extends BasePresenter<IncomeDetailContract.View> implements IncomeDetailContract.Presenter{
    private IncomeDetailContract.Model model;
    public IncomeDetailPresent() {
        super();
        model = new IncomeDetailModel();
    }

    @Override
    public void income() {

        // Without an attached view no request is sent, and a callback that arrives after the view
        // was detached does nothing.
        if(!isViewAttached())return;
        model.income().enqueue(new Callback<BaseNetModel<IncomeDetailBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<IncomeDetailBean>> call, Response<BaseNetModel<IncomeDetailBean>> response) {
                if (!isViewAttached()) return;
                // Retrofit gives a null body when there is no parsed payload, such as for a
                // non-2xx status; the user gets a generic toast and the view is not called.
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Only code 0 counts as success; a body with code 1 shows its msg and leaves the
                // screen unchanged.
                if(response.body().getCode() == 0){
                    mView.income(response.body());
                }else{
                    ToastUtil.show(response.body().getMsg());
                }
            }
            @Override
            public void onFailure(Call<BaseNetModel<IncomeDetailBean>> call, Throwable t) {
                // onFailure covers network or conversion errors, not server error codes, which
                // arrive through onResponse.
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }

    @Override
    public void expenses() {

        // The two methods differ only in the call they enqueue and the view method that receives
        // the result.
        if(!isViewAttached()) return;
        model.expenses().enqueue(new Callback<BaseNetModel<IncomeDetailBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<IncomeDetailBean>> call, Response<BaseNetModel<IncomeDetailBean>> response) {
                if (!isViewAttached()) return;
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if(response.body().getCode() == 0){
                    mView.expenses(response.body());
                }else{
                    ToastUtil.show(response.body().getMsg());
                }
            }
            @Override
            public void onFailure(Call<BaseNetModel<IncomeDetailBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }
}
