/*
 * Hosts two video tabs under a sliding tab strip backed by a view pager. initView creates one
 * VideoFragment per title, passing index plus one, so the first tab gets 1 and the second 2. It
 * then sets the adapter and hands the pager, titles and fragments to the tab layout.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videopage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.videofpage.VideoFragment;

import java.util.ArrayList;

public class VideoActivity extends BaseMvpActivity<VideoPresent> implements VideoContract.View {
	SlidingTabLayout mSlidingTab;
	ViewPager mViewPager;

	private MyPagerAdapter mAdapter;
	String[] mTitles = {"作品", "喜欢"};
	ArrayList<Fragment> mFragments = new ArrayList<>();
	private int position = 0;

	@Override
	public void initView() {
		for (int i = 0; i < mTitles.length; i++) {
			mFragments.add(VideoFragment.getInstance(i+1));
		}
		mAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		mSlidingTab.setViewPager(mViewPager, mTitles, VideoActivity.this, mFragments);
		// With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
		mViewPager.setOffscreenPageLimit(2);
	}



	@Override
	public <T> AutoDisposeConverter<T> bindAutoDispose() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_video;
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

	/**
	 * Serves fragments from the prebuilt list, so getItem returns the same instance every time
	 * instead of creating one.
	 */
	private class MyPagerAdapter extends FragmentStatePagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}

		@Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTitles[position];
		}

		/**
		 * Left empty, so the adapter does not remove or save a page when the pager releases it.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every item as changed whenever
			// notifyDataSetChanged is called.
			return POSITION_NONE;
		}
	}
}
