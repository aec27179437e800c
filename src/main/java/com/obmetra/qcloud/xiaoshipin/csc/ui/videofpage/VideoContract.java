/*
 * Declares the roles of the video list screen: the model returns a Retrofit call for the list, the
 * presenter starts it, and the view receives the result, loading changes or an error.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseView;

import retrofit2.Call;

public class VideoContract {
	interface Model {
		Call<BaseNetModel<VideoBean>> myVideoList();

	}

	interface View extends BaseView {
		void myVideoList(BaseNetModel<VideoBean> model);

		void showLoading();

		void hideLoading();

		void onError(Throwable e);

	}

	interface Presenter {
		void myVideoList();
	}
}
