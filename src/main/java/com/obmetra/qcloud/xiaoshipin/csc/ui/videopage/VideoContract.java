/*
 * Declares the tab host's view role with loading and error callbacks; model and presenter declare
 * nothing.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videopage;

import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

public class VideoContract {
	interface Model {

	}

	interface View extends BaseView {
		void showLoading();

		void hideLoading();

		void onError(Throwable e);

	}

	interface Presenter {
	}
}
