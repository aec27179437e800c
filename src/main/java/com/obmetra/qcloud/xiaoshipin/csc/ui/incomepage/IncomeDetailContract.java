/*
 * Groups the interfaces of the income detail screen: Model returns Retrofit calls for the income
 * and expense data, Presenter starts those requests, and View receives a successful payload
 * through the matching method or an error through onError.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.IncomeDetailBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class IncomeDetailContract {

    interface Model {
        Call<BaseNetModel<IncomeDetailBean>> income();

        Call<BaseNetModel<IncomeDetailBean>> expenses();
    }

    interface View extends BaseView {
        void hideLoading();

        void showLoading();

        void onError(Throwable e);

        void income(BaseNetModel<IncomeDetailBean> model);

        void expenses(BaseNetModel<IncomeDetailBean> model);
    }

    interface Presenter {

        /**
         * 能量收入
         */
        void income();

        /**
         * 能量支出
         */
        void expenses();
    }
}
