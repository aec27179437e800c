/*
 * Shows a vertically paged list of hot videos, with one shared VideoView moved into whichever page
 * is selected. initView builds the presenter, player, controller and preferences. The first time
 * the page becomes visible, onHiddenChanged asks the presenter for the list, and videoHotList then
 * builds the adapter and pager listeners and starts page 0. Each show writes page_type 1 to the
 * shared preferences, and onResume reads it to decide whether to resume playback. Player play and
 * pause states are passed to the hosting activity through OnHotListener.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;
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

public class Hot2Fragment extends BaseMvpFragment<HotPresent> implements HotContract.View, CircleTimerView.OnCountDownFinish {

    private Tiktok2Adapter mTiktok2Adapter;

    /**
     * Filled by Hot2Fragment$$ViewBinder from R.id.vvps.
     */
    VerticalViewPager mViewPager;
    /**
     * A single player reused across pages; startPlay detaches it from the previous page's
     * container and adds it to the new one.
     */
    VideoView mVideoView;
    private List<VideoBean.VideoListBean> mVideoList = new ArrayList<>();

    /**
     * Adapter position now playing. It starts at 0, so page 0 is played by the explicit
     * startPlay(0), because onPageSelected ignores the current position.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    /**
     * True while the pager scrolls toward a lower position; passed to PreloadManager together with
     * mCurPos.
     */
    private boolean mIsReverseScroll;
    private TikTokController mController;
    private SharedPreferences sharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_hot;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HotPresent(getActivity());
        mPresenter.attachView(this);

        mVideoView = new VideoView(getActivity());
        // Looping replays the current clip until another page is selected.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);
        mPreloadManager = PreloadManager.getInstance(getActivity());
        // The preferences file "data" holds isFirstRunHot and page_type, which this class both
        // reads and writes.
        sharedPreferences= getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);

        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Only PLAYING and PAUSED reach the activity's listener; every other state is
                // ignored.
                switch (playState) {

                    case VideoView.STATE_PLAYING:
                        listener.hotResume();
                        break;
                    case VideoView.STATE_PAUSED:
                        listener.hotPause();
                        break;

                }
            }
        });
        Log.d("zxcv", "initView: hot");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // Hiding only pauses the shared player, so a later show resumes the same clip instead of
        // restarting it.
        if (hidden) {
            Log.d("HotPage","热门 看不见: 暂停");

            mVideoView.pause();
        } else {
            // The list loads the first time the page is shown, or while it has none: "isFirstRunHot"
            // is shared in preferences, and another MainActivity's onDestroy may have cleared it.
            // Later shows only resume playback.
            Boolean isFirstRun = sharedPreferences.getBoolean("isFirstRunHot", true) || mTiktok2Adapter == null;
            Log.d("cuckoo", "onHiddenChanged: isFirstRun  " + isFirstRun);
            if (isFirstRun) {//初始化加载List
                // If the load fails, mTiktok2Adapter stays null, so the next show takes this
                // branch again and retries the request even though the flag is already false.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isFirstRunHot", false);
                // page_type 1 marks the hot page as the one last shown; onResume checks this
                // value.
                editor.putInt("page_type", 1);
                // commit writes synchronously, so onResume sees the new value at once.
                editor.commit();
                mPresenter.videoHotList();

            } else {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("page_type", 1);
                editor.commit();
                Log.d("HotPage","热门 看见: 播放");

                mVideoView.resume();
            }

        }
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onPause() {
        Log.d("HotPage","热门 onPause: 暂停");

        mVideoView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Log.d("HotPage","onResume: hot  " + sharedPreferences.getInt("page_type", 0));
        // Resumes only when the hot page was last shown and the player is not already playing; the
        // Handler created here posts to the main thread.
        if (sharedPreferences.getInt("page_type", 0) == 1) {
            if (!mVideoView.isPlaying()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("HotPage","热门 onResume 200ms: 播放");

                        // Checked again inside the delayed task because the page may have been
                        // hidden during those 200 ms.
                        if (!isHidden()) mVideoView.resume();
                    }
                }, 200);//延迟200ms后恢复播放
            }

        }

        super.onResume();
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void playVideoTask(BaseNetModel tasks) {

    }

    @Override
    public void videoHotList(BaseNetModel<VideoBean> model) {
        // startPlay indexes mVideoList by adapter position, so it must stay the same list the
        // adapter was built from.
        mVideoList = model.getData().getVideoList();
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList);
        mViewPager.setAdapter(mTiktok2Adapter);

        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps up to 10 pages on each side attached, so startPlay can find the selected page
        // among the pager's children.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Example: with mCurPos 3, dragging toward page 2 reports position 2, so
                // mIsReverseScroll becomes true.
                mIsReverseScroll = position < mCurPos;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the page that is already playing would otherwise release and restart
                // the same video.
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading pauses while the pager moves and resumes once it settles on a page.
                if (state == VerticalViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        // Page 0 is started directly, because onPageSelected does not fire for the initial page
        // and would skip it anyway while mCurPos is 0.
        startPlay(0);

    }

    @Override
    public void onFinish() {
        // Called when the CircleTimerView countdown ends; it asks the presenter to run
        // playVideoTask.
        mPresenter.playVideoTask();
    }

    /**
     * Implemented by the hosting activity; onAttach obtains it by casting the context.
     */
    public interface OnHotListener {
        void hotPause();

        void hotResume();
    }

    private OnHotListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (OnHotListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPlay(int position) {
        // Only attached children are searched. Each child's tag holds its
        // Tiktok2Adapter.ViewHolder, and that holder's mPosition is compared with the requested
        // position.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);

            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) itemView.getTag();

            if (viewHolder.mPosition == position) {
                // The player is released and detached first, because a view can have only one
                // parent before it is added to the new container.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                VideoBean.VideoListBean tiktokBean = mVideoList.get(position);
                Log.d("HotPage","tiktokBean.getAddress  " + tiktokBean.getAddress());
                // Playback uses the URL that PreloadManager returns for the address, not the raw
                // address.
                String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getAddress());

                mVideoView.setUrl(playUrl);
                // The page's mTikTokView is attached to the controller before the player is added
                // and started.
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 places the player beneath the container's other children.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();

                // mCurPos changes only when a matching child is found; otherwise the previous
                // position stays.
                mCurPos = position;
                break;
            }
        }
    }
}
