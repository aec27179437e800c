/*
 * Presenter for the tab host, adding nothing to BasePresenter.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videopage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;

public class VideoPresent extends BasePresenter<VideoContract.View>
	implements VideoContract.Presenter {


}
