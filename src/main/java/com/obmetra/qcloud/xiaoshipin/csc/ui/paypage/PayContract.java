/*
 * Groups the three roles of the payment page. The view receives the startupCapital reply, the
 * model turns request parameters into a Retrofit call, and the presenter takes the parameters and
 * drives the call.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.paypage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.PayBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

public class PayContract {

    interface View extends BaseView {

        void startupCapital(BaseNetModel<PayBean> model);
    }

    interface Model {

        Call<BaseNetModel<PayBean>> startupCapital(Map<String, String> params);

    }

    interface Presenter {

        void startupCapital(Map<String, String> params);

    }

}
