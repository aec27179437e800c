/*
 * Ties this package's View interface to BasePresenter and adds no members of its own.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teampage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;

public class TeamPresent extends BasePresenter<TeamContract.View> implements TeamContract.Presenter {


}
