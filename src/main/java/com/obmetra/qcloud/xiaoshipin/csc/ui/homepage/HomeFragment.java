/*
 * Shows the video list as a vertical RecyclerView that snaps one full-height page at a time, each
 * page holding its own MyVideoPlayer. initView attaches a HomePresent, requests the list and adds
 * the scroll listener. videoList then collects the addresses, attaches a PagerSnapHelper, and sets
 * the layout manager and adapter. When scrolling settles on a different page, all videos are
 * released and that page's player starts; hiding the fragment pauses or resumes playback through
 * MyVideoPlayer's static calls, and onPause releases every video.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.homepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.BaseRecAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.BaseRecViewHolder;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.douyin.cache.PreloadManager;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.view.play.MyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresent> implements HomeContract.View {

    RecyclerView rvPage2;
    /**
     * Addresses in response order; adapter position i plays entry i.
     */
    private List<String> urlList;
    private ListVideoAdapter videoAdapter;
    /**
     * Adapter position where scrolling last settled; it starts at 0, the page that onHolder starts
     * without a scroll.
     */
    private int currentPosition;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresent(getActivity());
        mPresenter.attachView(this);
        mPresenter.videoList();
        urlList = new ArrayList<>();

        addListener();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            MyVideoPlayer.goOnPlayOnPause();
        } else {
            MyVideoPlayer.goOnPlayOnResume();
        }
        super.onHiddenChanged(hidden);
    }

    private void addListener() {
        rvPage2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap helper gives the page that fills the screen, and its adapter
                    // position is compared with the last one to detect a page change.
                    View view = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (currentPosition != position) {
                        // Releasing all players before starting the new one stops the page that
                        // was scrolled away from.
                        MyVideoPlayer.releaseAllVideos();
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        if (holder != null && holder instanceof VideoViewHolder) {
                            ((VideoViewHolder) holder).mp_video.startVideo();
                        }
                    }
                    // Stored even when unchanged, so settling on the same page does not restart
                    // it.
                    currentPosition = position;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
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
    public void onPause() {
        super.onPause();
        // Leaving the screen releases every player instead of pausing it.
        MyVideoPlayer.releaseAllVideos();
    }

    class ListVideoAdapter extends BaseRecAdapter<String, VideoViewHolder> {

        public ListVideoAdapter(List<String> list) {
            super(list);
        }


        @Override
        public void onHolder(VideoViewHolder holder, String url, int position) {
            // Each item is forced to the RecyclerView's full height, so the snap helper moves one
            // video per page.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.mp_video.setUp(url, "第" + position + "个视频", MyVideoPlayer.SCREEN_WINDOW_NORMAL);
            // Only position 0 starts when bound; the other pages start from the scroll listener.
            if (position == 0) {
                holder.mp_video.startVideo();
            }
            Glide.with(context).load(url).into(holder.mp_video.thumbImageView);
            holder.tv_title.setText("第" + position + "个视频");
            // Each bound address is queued for preloading together with its position.
            PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(url, position);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_page2));
        }

        @Override
        public void onViewDetachedFromWindow(VideoViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * Holds the player and title views looked up in item_page2.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public View rootView;
        public MyVideoPlayer mp_video;
        public TextView tv_title;

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.mp_video = (MyVideoPlayer) rootView.findViewById(R.id.mp_video);
            this.tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void videoList(BaseNetModel<VideoBean> model) {
        // Addresses are appended, so a second response adds to the existing list rather than
        // replacing it.
        for (VideoBean.VideoListBean data : model.getData().getVideoList()) {
            urlList.add(data.getAddress());
        }

        // snapHelper and layoutManager are set here, and the scroll listener reads both when a
        // scroll settles.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage2);
        videoAdapter = new ListVideoAdapter(urlList);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(videoAdapter);
    }
}
