/*
 * Shows one tab's list of videos in a three-column grid, with an empty-state layout when the list
 * has no items. Views are bound in onCreateView and released in onDestroyView. The presenter is
 * created and attached in initView, and each onResume asks it to load the list, which comes back
 * through myVideoList. Tapping a cell opens the play screen with that item.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.VideoAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.ui.playvideopage.PlayVideoActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;

public class VideoFragment extends BaseMvpFragment<VideoPresent> implements VideoContract.View {
	Unbinder unbinder;
	RecyclerView mRecyclerView;
	LinearLayout empty_ll;
	/**
	 * Set only by getInstance; a fragment built with the plain constructor keeps 1.
	 */
	private int types = 1;//1 : 我的作品  2：喜欢

	private VideoAdapter mVideoAdapter;

	/**
	 * The type is written straight into the field, with no arguments bundle involved.
	 */
	public static VideoFragment getInstance(int type) {
		VideoFragment fragment = new VideoFragment();
		fragment.types = type;
		return fragment;
	}

	@Override
	protected void initView(View view) {
		Log.d("cuckoo", "initView: myVideoList");
		// onResume dereferences mPresenter, so this must already have run by then.
		mPresenter = new VideoPresent();
		mPresenter.attachView(this);
	}

	@Override
	public void onResume() {
		// Reloads on every resume, so coming back from the player fetches the list again.
		mPresenter.myVideoList();
		super.onResume();
	}

	@Override
	public void myVideoList(BaseNetModel<VideoBean> model) {
		// An empty list still reaches the adapter below, so the grid is replaced with an empty one
		// while empty_ll shows.
		if (model.getData().getVideoList().size() == 0) {
			empty_ll.setVisibility(View.VISIBLE);
		} else {
			empty_ll.setVisibility(View.GONE);
		}
		// Each response builds a new adapter and layout manager instead of updating the previous
		// ones.
		mVideoAdapter = new VideoAdapter(getActivity(), model.getData().getVideoList());
		mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		mRecyclerView.setAdapter(mVideoAdapter);
		mRecyclerView.setNestedScrollingEnabled(false);
		mVideoAdapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
			@Override
			public void OnItemClick(int position) {
				// position indexes the same list handed to the adapter, and that item is passed to
				// the player.
				IntentUtil.get().goActivity(getActivity(), PlayVideoActivity.class
					, model.getData().getVideoList().get(position));
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_video;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public <T> AutoDisposeConverter<T> bindAutoDispose() {
		return null;
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onError(Throwable e) {

	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbind throws on a second call, so this expects exactly one onDestroyView per
		// onCreateView.
		unbinder.unbind();
	}



}
