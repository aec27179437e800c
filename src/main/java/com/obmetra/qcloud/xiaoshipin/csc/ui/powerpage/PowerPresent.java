/*
 * Presenter type for PowerActivity: its constructor is empty and it adds nothing to BasePresenter.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;

public class PowerPresent extends BasePresenter<PowerContract.View> implements PowerContract.Presenter {

    public PowerPresent() {

    }
}
