/*
 * Full-screen player for one video that arrives as a Parcelable in the "data" extra. initView
 * fills the TikTokView's cover and title from that bean and adds the view to a TikTokController.
 * It then starts a looping VideoView placed beneath the overlay. The activity lifecycle pauses,
 * resumes and finally releases that single player. The presenter is attached, but its list
 * callback does nothing on this page.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.playvideopage;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoView;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpActivity;
import com.obmetra.qcloud.xiaoshipin.csc.util.ToastUtil;
import com.obmetra.qcloud.xiaoshipin.csc.view.TikTokView;
import com.obmetra.qcloud.xiaoshipin.csc.view.controller.TikTokController;

/**
 * Plays the video passed in extra "data" full screen, under a TikTokView with its cover and
 * summary; leaving the page pauses it and back closes it.
 */
public class PlayVideoActivity extends BaseMvpActivity<PlayVideoPresent> implements PlayVideoContract.View {
    private VideoView mVideoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        mPresenter = new PlayVideoPresent();
        mPresenter.attachView(this);
        // Callers must put a VideoListBean under "data", as the Parcelable overload of
        // IntentUtil.goActivity does. The lines below read the bean without a null check.
        VideoBean.VideoListBean bean = getIntent().getParcelableExtra("data");

        TikTokView tikTokView = findViewById(R.id.play_tiktok_view);
        // The cover is loaded into the overlay's own iv_thumb. TikTokView shows it until playback
        // starts and hides it while playing.
        Glide.with(this).load(bean.getScreenshot()).into((ImageView) tikTokView.findViewById(R.id.iv_thumb));
        ((TextView) tikTokView.findViewById(R.id.tv_title)).setText(bean.getSummary());

        TikTokController controller = new TikTokController(this);
        controller.addControlComponent(tikTokView, false);
        mVideoView = new VideoView(this);
        // Looping keeps the single video repeating for as long as the page stays open.
        mVideoView.setLooping(true);
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(bean.getAddress());
        // Index 0 keeps the cover and title above the video.
        ((FrameLayout) findViewById(R.id.play_container)).addView(mVideoView, 0);
        // Playback starts as soon as the view is built. onResume, which follows initView, calls
        // resume on a player that has already started.
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps the video from playing behind another page. onResume picks it up
        // again.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The player is released once the page is destroyed. mVideoView must not be used after
        // this.
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    public void myVideoList(BaseNetModel<VideoBean> model) {
        // The page plays the video it was given and shows no list.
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
    public void onError(Throwable e) {
        ToastUtil.defaultShowConnectError();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
