/*
 * Defines the team-load contract. The model returns an unsent Retrofit call, the presenter's
 * myTeamInfo sends it, and the view's myTeamInfo receives the parsed body.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.TeamBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class TeamContract {

    interface View extends BaseView {


        void myTeamInfo(BaseNetModel<TeamBean> model);

    }

    interface Presenter {

        void myTeamInfo();

    }

    interface Model {

        Call<BaseNetModel<TeamBean>> myTeamInfo();
    }
}
