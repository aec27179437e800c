/*
 * Loads the video list asynchronously and routes the result to the attached view. Attachment is
 * checked before starting and again in each callback. A response hides loading and passes the data
 * on code 0, otherwise it toasts the server message.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage;

import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BasePresenter;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPresent extends BasePresenter<VideoContract.View>
	implements VideoContract.Presenter {
	private VideoContract.Model model = new VideoModel();

	@Override
	public void myVideoList() {
		if (!isViewAttached()) {
			return;
		}
		mView.showLoading();

		model.myVideoList().enqueue(new Callback<BaseNetModel<VideoBean>>() {
			@Override
			public void onResponse(Call<BaseNetModel<VideoBean>> call, Response<BaseNetModel<VideoBean>> response) {
				if (!isViewAttached()) return;
				mView.hideLoading();
				// Retrofit leaves the body null for non-success statuses; that case shows the busy
				// toast after loading is hidden.
				if (response.body() == null) {
					ToastUtil.defaultNetwordBusy();
					return;
				}
				if (response.body().getCode() == 0) {
					mView.myVideoList(response.body());
				} else {
					ToastUtil.show(response.body().getMsg());
				}



			}

			@Override
			public void onFailure(Call<BaseNetModel<VideoBean>> call, Throwable t) {
				// A failed call goes to onError without hideLoading being called.
				if (!isViewAttached()) return;
				mView.onError(t);
			}
		});
	}
}
