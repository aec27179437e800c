/*
 * Declares the MVP view, presenter and model interfaces that this package's fragment, presenter
 * and model implement; all three are empty.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamfpage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

public class TeamContract {

    interface View extends BaseView {



    }

    interface Presenter {

    }

    interface Model {

    }
}
