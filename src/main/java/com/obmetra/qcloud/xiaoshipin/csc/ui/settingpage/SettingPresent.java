/*
 * Runs the two settings requests asynchronously through SettingModel and hands the results to the
 * attached View. Both methods do nothing when no View is attached, and they check again in each
 * callback because the View can detach while a request is in flight. A reply with code 0 goes to
 * the View, another code shows its message as a toast, an empty body shows a busy-network toast,
 * and a transport failure goes to onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.settingpage;

import android.util.Log;

import com.obmetra.qcloud.xiaoshipin.csc.bean.InfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.service.ShareBean;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresent extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    private SettingContract.Model model;

    public SettingPresent() {
        model = new SettingModel();
    }

    @Override
    public void myinfo() {
        if (!isViewAttached()){
            return;
        }
        model.myinfo().enqueue(new Callback<BaseNetModel<InfoBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<InfoBean>> call, Response<BaseNetModel<InfoBean>> response) {
                if (!isViewAttached()) return;
                // Retrofit gives a null body for an HTTP error status, which lands here rather
                // than in onFailure.
                if (response.body()==null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // For example, a body with code 0 reaches mView.myinfo, while a body with code 1
                // and msg set only shows that msg as a toast.
                if (response.body().getCode() == 0){
                    mView.myinfo(response.body());
                }else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<InfoBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                // Only this request logs the failure message before passing it on.
                Log.d("appdev", "onFailure  " + t.getMessage());
                mView.onError(t);
            }
        });
    }

    @Override
    public void myShareUrl() {
        if (!isViewAttached()){
            return;
        }
        model.myShareUrl().enqueue(new Callback<BaseNetModel<ShareBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<ShareBean>> call, Response<BaseNetModel<ShareBean>> response) {
                if (!isViewAttached()) return;
                if (response.body()==null){
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode() == 0){
                    mView.myShareUrl(response.body());
                }else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<ShareBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }
}
