/*
 * Groups the task screen's Model, View and Presenter roles. Only View has members, and it restates
 * BaseView's loading and error callbacks.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

public class PowerContract {

    interface Model {

    }

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable t);
    }

    interface Presenter {

    }
}
