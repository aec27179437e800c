/*
 * Shows a two-tab task screen. initView styles the title bar, builds one PowerFragment per entry
 * in mTitles, feeds them through MyPagerAdapter into the ViewPager and links the pager to the
 * sliding tab strip. Selecting a tab refreshes the adapter, and the back image finishes the
 * activity. The loading and error callbacks are empty.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.obmetra.qcloud.xiaoshipin.csc.ui.powerfpage.PowerFragment;

import java.util.ArrayList;

public class PowerActivity extends BaseMvpActivity<PowerPresent> implements PowerContract.View, TabLayout.OnTabSelectedListener {


    ImageView mIvLeft;
    TextView mTvTitle;
    RelativeLayout mTitleWrapper;
    SlidingTabLayout mSlidingTab;
    ViewPager mViewPager;
    private MyPagerAdapter mAdapter;

    /**
     * Tab labels: getPageTitle indexes this array by page position, so it must stay as long as
     * mFragments.
     */
    String[] mTitles = {"进行中", "已完成"};
    ArrayList<Fragment> mFragments = new ArrayList<>();
    private int position = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_power;
    }

    @Override
    public void initView() {
        mTvTitle.setText("我的任务");
        mTitleWrapper.setBackgroundResource(R.color.renwu_color);
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        mIvLeft.setImageResource(R.drawable.ugc_record_back);
        for (int i = 0; i < mTitles.length; i++) {
            // Fragments take a one-based index: i = 0 gives getInstance(1), and i = 1 gives
            // getInstance(2).
            mFragments.add(PowerFragment.getInstance(i+1));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Hands the pager, the titles, this activity and the fragment list to the tab strip, with
        // titles and fragments in matching order.
        mSlidingTab.setViewPager(mViewPager, mTitles, this, mFragments);
        // With two pages, a limit of 2 covers every page from either position, so the pager keeps
        // both attached.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Relies on getItemPosition below: every page is reported as gone, so the pager rebuilds
        // its pages each time this is called.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from mFragments instead of creating one, so the pager
            // gets the same fragment back for a position each time it asks.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不调用super，页面的Fragment不会被销毁
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            //返回POSITION_NONE，notifyDataSetChanged时页面会重新加载
            return POSITION_NONE;
        }
    }

    //返回按钮
    public void onViewClicked() {
        finish();
    }
}
