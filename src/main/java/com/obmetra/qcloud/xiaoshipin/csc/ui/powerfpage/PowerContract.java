/*
 * Declares the roles of the power-list screen, which fetches either the active or the inactive
 * energy list; each request has a matching model call, view callback and presenter entry.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerfpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.PowerBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class PowerContract {
    interface Model {
        Call<BaseNetModel<PowerBean>> energyActive();
        Call<BaseNetModel<PowerBean>> energyDeactive();
    }
    interface View extends BaseView {
        void energyActive(BaseNetModel<PowerBean> model);
        void energyDeactive(BaseNetModel<PowerBean> model);
        void hideLoading();
        void onError(Throwable e);
        void showLoading();

    }
    interface Presenter {
        void energyActive();
        void energyDeactive();
    }
}
