/*
 * Runs the mission page's three requests and passes each result to the attached view. Every public
 * method returns at once when no view is attached; otherwise it enqueues the Model's Call. Each
 * callback checks attachment again, because the view may have gone while the request was in
 * flight. A body with code 0 goes to the matching view method, any other code shows the server's
 * msg as a toast, a null body shows the default busy toast, and a transport failure reaches
 * onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.missionpage;

import android.util.Log;

import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.MissionInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.ShortVideoSignatureBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MissionCenterPresent
 */

public class MissionCenterPresent extends BasePresenter<MissionCenterContract.View> implements MissionCenterContract.Presenter {
    /**
     * Set in the constructor and never replaced, so every request goes through a
     * MissionCenterModel.
     */
    private MissionCenterContract.Model model;

    public MissionCenterPresent() {
        this.model = new MissionCenterModel();
    }

    /**获取任务列表*/
    @Override
    public void taskInfo() {
        if (!isViewAttached()) {
            return;
        }
        model.taskInfo().enqueue(new Callback<BaseNetModel<MissionBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<MissionBean>> call, Response<BaseNetModel<MissionBean>> response) {
                if (!isViewAttached()) return;
                // Retrofit leaves body() null when the HTTP status is not 2xx. Such responses end
                // here with a toast and no call to the view.
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                // Only code 0 counts as success. For example, code 1 shows that body's msg, and
                // the view is not updated.
                if (response.body().getCode() == 0) {
                    mView.taskInfo(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<MissionBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                // Of the three requests, only this one logs the failure message before passing it
                // on.
                Log.d("devtrace", "onFailure: " + t.getMessage());
                // Transport failures go to the view while it is still attached.
                mView.onError(t);
            }
        });
    }


    /**获取网络端签名*/
    @Override
    public void shortVideoSignature() {
        if (!isViewAttached()) {
            return;
        }
        model.shortVideoSignature().enqueue(new Callback<BaseNetModel<ShortVideoSignatureBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<ShortVideoSignatureBean>> call, Response<BaseNetModel<ShortVideoSignatureBean>> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode() == 0) {
                    // The view caches the signature from this body in its preferences.
                    mView.shortVideoSignature(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<ShortVideoSignatureBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }


    /**购买矿机*/
    @Override
    public void buyMiner(Map<String, String> map) {
        if (!isViewAttached()) {
            return;
        }
        model.buyMiner(map).enqueue(new Callback<BaseNetModel<MissionInfoBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<MissionInfoBean>> call, Response<BaseNetModel<MissionInfoBean>> response) {
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                }
                if (response.body().getCode() == 0) {
                    // The view answers by asking this presenter for taskInfo and
                    // shortVideoSignature again.
                    mView.buyMiner(response.body());
                } else {
                    ToastUtil.show(response.body().getMsg());
                }
            }
            @Override
            public void onFailure(Call<BaseNetModel<MissionInfoBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }

}
