/*
 * Runs the two task requests asynchronously through MainModel and hands results to the attached
 * view. Each method returns early if no view is attached. Each callback checks again, since the
 * view may detach while the call is in flight. A null body shows the network-busy toast, a code of
 * 0 reaches the view, and a failure is passed to onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CompletedBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresent extends BasePresenter<MainContract.View>
                         implements MainContract.Presenter {
    private MainContract.Model model;
    public MainPresent(){
        // Each presenter owns one MainModel for its lifetime.
        model = new MainModel();
    }

    @Override
    public void playVideoTask() {
        if(!isViewAttached()){
            return;
        }
        // The server message is toasted for every non-null body whatever its code, but only code 0
        // reaches mView.playVideoTask.
        model.playVideoTask().enqueue(new Callback<BaseNetModel>() {
            @Override
            public void onResponse(Call<BaseNetModel> call, Response<BaseNetModel> response) {
                if (!isViewAttached()) return;
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                ToastUtil.show(response.body().getMsg());
                if(response.body().getCode() == 0){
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

    @Override
    public void videoPlayTaskInfo() {
        if(!isViewAttached()){
            return;
        }
        // Unlike playVideoTask, this toasts the message only when the code is nonzero.
        model.videoPlayTaskInfo().enqueue(new Callback<BaseNetModel<CompletedBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<CompletedBean>> call, Response<BaseNetModel<CompletedBean>> response) {
                if (!isViewAttached()) return;
                if(response.body() == null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if(response.body().getCode() == 0){
                    mView.videoPlayTaskInfo(response.body());
                }else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<CompletedBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }
}
