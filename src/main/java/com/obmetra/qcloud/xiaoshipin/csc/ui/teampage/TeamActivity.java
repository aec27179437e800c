/*
 * Shows a title bar and two swipeable tabs, each holding a TeamFragment. initView builds one
 * fragment per entry in mTitles, numbered from 1, and hands them to MyPagerAdapter. It then links
 * the ViewPager to the SlidingTabLayout using the same titles. The fields are filled by
 * TeamActivity$$ViewBinder, and a click on mIvLeft closes the activity.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teampage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.teamfpage.TeamFragment;

import java.util.ArrayList;

/**
 * 使用说明：我的团队
 *
 */

public class TeamActivity extends BaseMvpActivity<TeamPresent> implements TeamContract.View {
    TextView mTvTitle;
    RelativeLayout mTitleWrapper;
    SlidingTabLayout mSlidingTab;
    ViewPager mViewPager;
    ImageView mIvLeft;

    private MyPagerAdapter mAdapter;
    /**
     * Its length sets the number of fragments and pages, and each title index matches the fragment
     * at that index.
     */
    String[] mTitles = {"团队人数", "直推人数"};
    ArrayList<Fragment> mFragments = new ArrayList<>();
    private int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initView() {
        mTvTitle.setText("邀请的人");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mIvLeft.setImageResource(R.drawable.ugc_record_back);
        mTitleWrapper.setBackgroundResource(R.color.red);
        for (int i = 0; i < mTitles.length; i++) {
            // i + 1 gives the two tabs types 1 and 2.
            mFragments.add(TeamFragment.getInstance(i + 1));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mSlidingTab.setViewPager(mViewPager, mTitles, this, mFragments);
        // A limit of 2 covers the only other page, so both pages stay alive while either is shown.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Deliberately skips super, so no fragment state is saved
    }

    public void onViewClicked() {
        finish();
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
    public void onError(Throwable t) {

    }

    /**
     * Serves pages from the prebuilt mFragments list instead of creating them in getItem, so the
     * same fragment instances are returned each time.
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
         * The empty body means pages leaving the offscreen window are not removed from the
         * fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as changed and request it
            // again.
            return POSITION_NONE;
        }
    }
}
