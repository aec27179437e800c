/*
 * Main screen with five bottom tabs over a shared content container, plus a center button that
 * toggles a ShortVideoDialog. initView wires these steps in order: presenter, fragments, tab
 * entities, "data" preference flags, the privacy dialog, the version code, the countdown callback
 * and a location read. The countdown works as follows: onStart asks the presenter for task info,
 * and an unfinished task shows the timer and starts it. onFinish reports the finished task and
 * hides the timer. Home and hot fragment callbacks pause and resume the timer, and tabs 2 to 4
 * hide it. Location and version code are cached in the "head" preferences.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.common.ShortVideoDialog;
import com.obmetra.qcloud.xiaoshipin.csc.bean.CompletedBean;
import com.obmetra.qcloud.xiaoshipin.csc.bean.TabEntity;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.factory.HomeFactory;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.ui.homepage.Home2Fragment;
import com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage.Hot2Fragment;
import com.obmetra.qcloud.xiaoshipin.csc.ui.phoneloginpage.PhoneLoginActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.IntentUtil;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.CircleTimerView;
import com.obmetra.qcloud.xiaoshipin.csc.view.MyCommonTabLayout;
import com.obmetra.qcloud.xiaoshipin.csc.view.dialog.PrivacyDialog;

import java.util.ArrayList;

public class MainActivity extends BaseMvpActivity<MainPresent>
                          implements MainContract.View,
                                     CircleTimerView.OnCountDownFinish,
                                     Home2Fragment.OnHomeListener,
                                     Hot2Fragment.OnHotListener {
    private static final String KEY_TYPE = "KEY_TYPE";
    public static final int TYPE_HOME = 0;
    public static final int TYPE_FENLEI = 1;
    public static final int TYPE_CART = 2;
    public static final int TYPE_MY = 3;
    @BindView(R.id.m_fl_content_container)
    FrameLayout mFlContentContainer;
    @BindView(R.id.m_bottom_navigation_bar)
    MyCommonTabLayout mBottomNavigationBar;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.m_ll_root_view)
    RelativeLayout mLlRootView;
    @BindView(R.id.circle_timer)
    CircleTimerView mCircleTimerView;
        //定义数组来存放Fragment界面
    private ArrayList<Fragment> mFragments;

    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private static boolean isExit = false;
    /**
     * initTabItems indexes both icon arrays by tab position, so each must have at least as many
     * entries as mTitles (five). Slot 2 uses the same dot drawable for both states.
     */
    private int[] mIconSelectIds = {
            R.drawable.shouye_1, R.drawable.remen_1,
            R.drawable.dot,R.drawable.renwuzhongxin_1, R.drawable.wo_1};
    private int[] mIconUnselectedIds = {
            R.drawable.shouye, R.drawable.remen,
            R.drawable.dot,R.drawable.renwuzhongxin, R.drawable.wo};
    ImageButton tab_main_center;
    private ShortVideoDialog mShortVideoDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Initial tab, read from the intent extra "position" (default 0) and passed to setCurrentTab.
     */
    private int position = 0; //底部tab的位置
    /**
     * Updated only when a tab switch completes; a redirect to login leaves the previous index.
     */
    private int mCurrentFragmentIndex = 0; // 当前Fragment的下标
    /**
     * Time of the last accepted center-button click, used for the one-second debounce.
     */
    private long mLastClickPubTS = 0; // 上次点击拍摄按钮的时间
    private static final int LOCATION_CODE = 1111;
    private LocationManager locationManager;
    /**
     * The "data" preferences. They are assigned in initView and used by privacyPolicyDialog and
     * onDestroy, so both depend on initView having run.
     */
    SharedPreferences pref;
    private PrivacyDialog mDialog = null;

    @Override
    public void initView() {
        // onStart dereferences mPresenter, so it must be assigned and attached before then.
        mPresenter = new MainPresent();
        mPresenter.attachView(this);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // 主界面禁止右滑退出界面
        getSwipeBackLayout().setEnableGesture(false);
        mShortVideoDialog = new ShortVideoDialog();
        mBottomNavigationBar = (MyCommonTabLayout) findViewById(R.id.m_bottom_navigation_bar);
        tab_main_center = (ImageButton) findViewById(R.id.tab_main_center);
        tab_main_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 一秒内的重复点击不处理
                if (System.currentTimeMillis() - mLastClickPubTS > 1 * 1000) {
                    mLastClickPubTS = System.currentTimeMillis();
                    // isAdded tells whether the dialog is currently attached, so the same button
                    // both opens and closes it.
                    if(mShortVideoDialog.isAdded()){
                        mShortVideoDialog.dismiss();
                    }else{
                        mShortVideoDialog.show(getFragmentManager(), "");
                    }
                }
            }
        });

        //初始化Fragment
        initFragments();
        // 标题
        mTitles = new String[]{"首页", "热门", "", "任务中心", "我的"};
        // mTitles must be set before this step and mFragments must be filled before it, because
        // setTabData receives the fragment list.
        initTabItems();
        // Each creation resets page_type to 0 and isFirstRunHot to true; onDestroy sets
        // isFirstRunHot back to false. commit writes synchronously.
        SharedPreferences.Editor editor=(pref = getSharedPreferences("data", Context.MODE_PRIVATE)).edit();
        editor.putInt("page_type",0);
        editor.putBoolean("isFirstRunHot",true);
        editor.commit();
        // Needs pref, so it must stay after the assignment above.
        privacyPolicyDialog();
        // Called for its side effect of caching the version code; the returned string is unused
        // here.
        getAppVersionCode(this);
        mCircleTimerView.setOnCountDownFinish(this);
       /* 获取lat lng start */
        // 获取定位服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 获取位置信息
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // With no last known GPS fix, this toasts and returns. Any coordinates cached earlier
            // stay as they were.
            if(location == null){
                ToastUtil.show("请确保打开手机定位");
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            SharedPreferences.Editor headEditor=getSharedPreferences("head", Activity.MODE_PRIVATE).edit();
            // The values are stored as floats, which keep about seven significant digits. A
            // latitude of 31.2304567 comes back as roughly 31.230457.
            headEditor.putFloat("head_lat",(float) latitude);
            headEditor.putFloat("head_lng",(float) longitude);
            headEditor.commit();
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
        }
       /* 获取lat lng end */
    }

    @Override
    protected void onStart() {
        Log.d("dev_tag", "onStart: ");
        // Runs on every start, so returning to this screen fetches task info again and, if the
        // task is still unfinished, restarts the timer.
        mPresenter.videoPlayTaskInfo();
        super.onStart();
    }
    /**
     * Skips super and leaves outState untouched, so no view or fragment state is saved here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {//isFirstRunHot
        Log.d("dev_tag", "onStart11111: ");
        // pref must be non-null here, which holds only after initView assigned it.
        SharedPreferences.Editor editor=pref.edit();
        editor.putBoolean("isFirstRunHot",false);
        editor.commit();
        super.onDestroy();

    }
    private void privacyPolicyDialog() {
        // APP_START defaults to true, so the dialog appears until the user agrees. Agreeing stores
        // false, and refusing finishes the activity and ends the process.
        boolean isAppStart = pref.getBoolean("APP_START", true);
        if (isAppStart) {
            mDialog = new PrivacyDialog(this, "", "", "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putBoolean("APP_START", false);
                    editor.commit();
                    // mDialog is already assigned when a button can be clicked, so the listener
                    // can reference it.
                    mDialog.dismiss();
                    // 同意按钮事件

                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // 拒绝按钮事件
                    MainActivity.this.finish();
                    System.exit(0);
                }
            });
            mDialog.setCanotBackPress();
            // Taps outside the dialog do not dismiss it; it closes through its buttons.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_main;
    }

    /**
     * List order is tab order. Fragment i comes from HomeFactory.getFragment(i) for i = 0 to 4.
     */
    private void initFragments() {

        //fragment添加到集合里
        mFragments=new ArrayList<>();
        mFragments.add(HomeFactory.getFragment(0));
        mFragments.add(HomeFactory.getFragment(1));
        mFragments.add(HomeFactory.getFragment(2));
        mFragments.add(HomeFactory.getFragment(3));
        mFragments.add(HomeFactory.getFragment(4));
    }
    private void initTabItems() {
        // Bounded by mTitles.length; the icon arrays are read at the same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectedIds[i]));
        }

        mBottomNavigationBar.setTabData(mTabEntities,this, R.id.m_fl_content_container, mFragments);

        mBottomNavigationBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Tabs 0 and 1 set the timer to opaque without resuming it; resuming comes from
                // the fragment callbacks. Tabs 2 to 4 make it transparent and pause it, then
                // require login. Example: a logged-out user taps tab 4, the timer is paused and
                // hidden, the login screen opens, and the return keeps mCurrentFragmentIndex at
                // the previous tab.
                switch (position) {
                    case 0:
                        mCircleTimerView.setAlpha(1);
                        break;
                    case 1:
                        mCircleTimerView.setAlpha(1);
                        break;
                    case 2:
                    case 3:
                        mCircleTimerView.setAlpha(0);
                        mCircleTimerView.pauseAnim();
                        if(!AccountManager.isLogin()){
                            reLoad();
                            return;
                        }
                        break;
                    case 4:
                        mCircleTimerView.setAlpha(0);
                        mCircleTimerView.pauseAnim();
                        if(!AccountManager.isLogin()){
                            reLoad();
                            return;
                        }
                        break;
                }

                mCurrentFragmentIndex = position;
            }

            @Override
            public void onTabReselect(int position) {
                Logger.d(position);
            }
        });
        // Selects the tab requested by the intent, or tab 0.
        mBottomNavigationBar.setCurrentTab(position);

    }

    @Override
    public void reLoad() {
        IntentUtil.get().goActivity(this, PhoneLoginActivity.class);
    }

    @Override
    public void videoPlayTaskInfo(BaseNetModel<CompletedBean> response) {
        // A finished task hides the timer. Otherwise the timer is shown and started with 180.
        if(response.getData().isTask_completed()){
            mCircleTimerView.setVisibility(View.GONE);
        }else {
            mCircleTimerView.setVisibility(View.VISIBLE);
            mCircleTimerView.start(180);
        }
    }

    @Override
    public void playVideoTask(BaseNetModel response) {

    }

    @Override
    public void onFinish() {
        // Reports the finished countdown to the server, then hides the timer. The null check
        // guards against the field having been cleared.
        mPresenter.playVideoTask();
        if(mCircleTimerView != null)
            mCircleTimerView.setVisibility(View.GONE);
    }

    @Override
    public void homePause() {
        if(mCircleTimerView != null)
            mCircleTimerView.pauseAnim();
    }

    @Override
    public void homeResume() {
        if(mCircleTimerView != null)
            mCircleTimerView.resumeAnim();
    }

    @Override
    public void hotPause() {
        if(mCircleTimerView != null)
            mCircleTimerView.pauseAnim();
    }

    @Override
    public void hotResume() {
        if(mCircleTimerView != null)
            mCircleTimerView.resumeAnim();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only this screen's location request. Both permissions must be granted; it then
        // repeats initView's location read, or asks again if a recheck fails.
        if (requestCode == LOCATION_CODE&& grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED&&grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 检查权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // 获取位置信息
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if(location == null){
                        ToastUtil.show("请确保打开手机定位");
                        return;
                    }
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    SharedPreferences.Editor headEditor=getSharedPreferences("head", Activity.MODE_PRIVATE).edit();
                    headEditor.putFloat("head_lat",(float) latitude);
                    headEditor.putFloat("head_lng",(float) longitude);
                    headEditor.commit();
                } else {
                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
                }

            }
        }
    }

    /**
     * Reads the installed versionCode. On any exception the code stays 0. The value is stored in
     * "head" as a string, so version 12 is saved and returned as "12".
     */
    public static String getAppVersionCode(Context context) {
        int versioncode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versioncode = pi.versionCode;
        } catch (Exception e) {

        }
        SharedPreferences.Editor headEditor=context.getSharedPreferences("head", Activity.MODE_PRIVATE).edit();
        headEditor.putString("head_app_version",versioncode+"");
        headEditor.commit();
        return versioncode+"";
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void hideLoading() {
    }

    /**
     * onError, showLoading and hideLoading are empty, so request failures forwarded by MainPresent
     * produce no visible effect here.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }
}
