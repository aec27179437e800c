/*
 * Declares the empty MVP view, presenter and model interfaces implemented by this package's
 * classes.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teampage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

public class TeamContract {

    interface View extends BaseView {



    }

    interface Presenter {

    }

    interface Model {
    }
}
