/*
 * Loads team info asynchronously and passes the result to the attached view. myTeamInfo enqueues
 * the model's call. The callback first checks that the view is still attached. It then sends a
 * body with code 0 to the view, shows a generic busy toast for a missing body, shows the server
 * message for other codes, and passes network failures to onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.TeamBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamPresent extends BasePresenter<TeamContract.View> implements TeamContract.Presenter {

    private TeamContract.Model model;


    public TeamPresent() {
        model = new TeamModel();
    }

    @Override
    public void myTeamInfo() {
        // Skips the request entirely when no view is attached.
        if (!isViewAttached()) return;
        model.myTeamInfo().enqueue(new Callback<BaseNetModel<TeamBean>>() {
            @Override
            public void onResponse(Call<BaseNetModel<TeamBean>> call, Response<BaseNetModel<TeamBean>> response) {
                // Checked again because the view may detach while the request is in flight.
                if (!isViewAttached()) return;
                if (response.body() == null) {
                    ToastUtil.defaultNetwordBusy();
                    return;
                } else {
                    // Code 0 means success; any other code, such as 1, shows getMsg() instead.
                    if (response.body().getCode() == 0) {
                        mView.myTeamInfo(response.body());
                    } else {
                        ToastUtil.show(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseNetModel<TeamBean>> call, Throwable t) {
                if (!isViewAttached()) return;
                mView.onError(t);
            }
        });
    }
}
