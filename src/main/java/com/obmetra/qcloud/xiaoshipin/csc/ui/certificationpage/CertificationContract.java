/*
 * Groups the three roles of the certification screen. Model returns calls, Presenter starts them,
 * and View receives the results; both Model and Presenter have certification and certifyInit.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.certificationpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.CertificationInfoBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.RenzhengBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import java.util.Map;

import retrofit2.Call;

public class CertificationContract {

    interface Model {
        Call<BaseNetModel<CertificationInfoBean>> certification();

        Call<BaseNetModel<RenzhengBean>> certifyInit(Map<String, String> map);

    }

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable error);

        /**
         * Called only after a reply with code 0; the presenter shows the server message for any
         * other code.
         */
        void certification(BaseNetModel<CertificationInfoBean> bean);

        void certifyInit(BaseNetModel<RenzhengBean> bean);
    }

    interface Presenter {
        void certification();

        void certifyInit(Map<String, String> map);

    }
}
