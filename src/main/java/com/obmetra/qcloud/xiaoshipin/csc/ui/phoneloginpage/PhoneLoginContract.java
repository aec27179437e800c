/*
 * Defines the login page's three roles. The view receives the login reply, the model turns the
 * phone and password parameters into a Retrofit call, and the presenter takes the parameters and
 * runs the call.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

public class PhoneLoginContract {

    interface View extends BaseView {

        void login(BaseNetModel<LoginBean> model);
    }

    interface Model {

        Call<BaseNetModel<LoginBean>> login(Map<String, String> params);

    }

    interface Presenter {

        void login(Map<String, String> params);

    }

}
