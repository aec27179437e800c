/*
 * Shows a vertically paged list of videos and plays only the selected page, using one VideoView
 * that is moved into whichever page holder is current. initView attaches a HomePresent and asks it
 * for the list. The videoList callback then builds the adapter, links page changes to startPlay
 * and to pausing or resuming preloading, and plays page 0. Visibility and lifecycle callbacks
 * pause or resume that player, and a page_type value of 0 in the "data" preferences, written
 * whenever this page is shown, decides whether onResume restarts it.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.Tiktok2Adapter;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.douyin.cache.PreloadManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.util.Utils;
import com.obmetra.qcloud.xiaoshipin.csc.view.CircleTimerView;
import com.obmetra.qcloud.xiaoshipin.csc.view.VerticalViewPager;
import com.obmetra.qcloud.xiaoshipin.csc.view.controller.TikTokController;

import java.util.ArrayList;
import java.util.List;

public class Home2Fragment extends BaseMvpFragment<HomePresent> implements HomeContract.View, CircleTimerView.OnCountDownFinish {

    /**
     * Bound from R.id.vvp in onCreateView and set back to null when onDestroyView unbinds.
     */
    VerticalViewPager mViewPager;
    Unbinder unbinder;
    private Tiktok2Adapter mTiktok2Adapter;
    /**
     * True when the latest scroll callback reported a position below mCurPos; passed to the
     * preload manager as the scroll direction.
     */
    private boolean mIsReverseScroll;
    /**
     * Page that currently holds mVideoView; onPageSelected ignores this position, so reselecting
     * the playing page does not restart it.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    /**
     * Replaced by the list from each videoList response; startPlay looks entries up by pager
     * position.
     */
    private List<VideoBean.VideoListBean> mVideoList = new ArrayList<>();

    /**
     * One player shared by every page; startPlay releases it and detaches it from the old holder
     * before adding it to the new one.
     */
    VideoView mVideoView;
    private SharedPreferences sharedPreferences;
    /**
     * Set in onAttach only when the host context implements OnHomeListener; otherwise the cast
     * exception is printed and this stays null.
     */
    private OnHomeListener listener;



    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresent(getActivity());
        mPresenter.attachView(this);
        // The list arrives later through videoList(BaseNetModel), which sets up the pager and
        // starts playback.
        mPresenter.videoList();

        mVideoView = new VideoView(getActivity());
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        sharedPreferences = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);


        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);

        mPreloadManager = PreloadManager.getInstance(getActivity());

        // Player pause events reach the host at once, while play events are reported 200 ms later
        // through a Handler on the calling thread's looper.
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_PAUSED:
                        listener.homePause();
                        break;
                    case VideoView.STATE_PLAYING:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.homeResume();
                            }
                        }, 200);
                        break;
                }

            }
        });
        Log.d("zxcv", "initView: home");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    private long startTime = 0;

    private long endTime = 0;

    /**
     * Time of the last visibility change handled at once; it starts at 0, so the first change is
     * always handled directly.
     */
    private long mLastHiddenChangeTS = 0L;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Visibility changes less than 200 ms after the last accepted one do not toggle playback
        // directly; 500 ms later the page plays if it is shown then, and pauses if it is hidden.
        if (System.currentTimeMillis() - mLastHiddenChangeTS > 200) {
            mLastHiddenChangeTS = System.currentTimeMillis();
            if (!hidden) {
                // page_type 0 marks this page as the current one for onResume, and commit writes
                // it synchronously.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("page_type", 0);
                editor.commit();
                Log.d("devuser", "首页看见: 播放");
                mVideoView.resume();
                startTime = System.currentTimeMillis();
            } else {
                endTime = System.currentTimeMillis();
                Log.d("devuser", "首页看不见: 暂停");
                mVideoView.pause();
            }
        } else {
            // Example: shown at t=0 and hidden at t=100, the second change is deferred, and at
            // t=600 isHidden() is true, so the video pauses; the timestamp is not updated on this
            // path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isHidden()) {
                        mVideoView.pause();
                        return;
                    }
                    startTime = System.currentTimeMillis();
                    Log.d("devuser", "首页延迟500ms: 播放");
                    mVideoView.resume();
                }
            }, 500);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Log.d("devuser", "onResume: home " + sharedPreferences.getInt("page_type", 0));
        if (sharedPreferences.getInt("page_type", 0) == 0) {
            // Playback is deferred 200 ms and skipped if the fragment is hidden by then.
            if (!mVideoView.isPlaying()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("devuser", "首页onResume 200ms: 播放");
                        if (!isHidden()) mVideoView.resume();
                    }
                }, 200);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("devuser", "首页onPause : 暂停");
        mVideoView.pause();
        endTime = System.currentTimeMillis();
        super.onPause();
    }

    @Override
    public void videoList(BaseNetModel<VideoBean> model) {
        mVideoList = model.getData().getVideoList();
        // Keeps up to 10 pages on each side of the current one attached, so startPlay can find
        // nearby holders among the pager's children.
        mViewPager.setOffscreenPageLimit(10);
        mTiktok2Adapter = new Tiktok2Adapter(model.getData().getVideoList());
        mViewPager.setAdapter(mTiktok2Adapter);

        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Each scroll callback overwrites the direction; a position below mCurPos means
                // the user is dragging back toward earlier pages.
                mIsReverseScroll = position < mCurPos;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == mCurPos) return;
                startPlay(position);

            }

            /**
             * 滑动时暂停预加载，停止滑动后恢复预加载。
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

        // Plays page 0 directly; if its holder is not yet a child of the pager, startPlay finds no
        // match and mCurPos stays unchanged.
        startPlay(0);
    }

    /**
     * Scans the attached children for the holder whose mPosition matches, then releases and
     * detaches the shared player, sets the URL from the preload manager, adds the holder's
     * TikTokView as a control component, inserts the player at index 0 of the holder's container
     * and starts it. mCurPos changes only when a match is found.
     */
    private void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;

            // Releasing first stops the previous clip before the view moves to the new page.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);

            VideoBean.VideoListBean videoBean = mVideoList.get(position);

            // The address goes through the preload manager, which returns the URL actually given
            // to the player.
            String playUrl = mPreloadManager.getPlayUrl(videoBean.getAddress());

            L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl);

            mController.addControlComponent(viewHolder.mTikTokView, true);

            viewHolder.mPlayerContainer.addView(mVideoView, 0);

            mVideoView.start();

            mCurPos = position;
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear mViewPager.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVideoView.release();
        unbinder.unbind();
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
    public void playVideoTaskAnySecond(BaseNetModel model) {

    }

    @Override
    public void playVideoTask(BaseNetModel model) {

    }

    @Override
    public void onFinish() {
        // When the countdown view finishes, the presenter reports the watch task, and its result
        // comes back through playVideoTask(BaseNetModel).
        mPresenter.playVideoTask();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnHomeListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnHomeListener {
        void homePause();

        void homeResume();
    }
}
