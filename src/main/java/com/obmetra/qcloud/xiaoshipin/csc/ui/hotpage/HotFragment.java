/*
 * Shows hot videos in a vertical RecyclerView that snaps one page at a time, with each page
 * holding its own MyVideoPlayer. initView requests the list right away. videoHotList collects each
 * video's address, then attaches the snap helper, adapter and layout manager. The scroll listener
 * starts the snapped page's player when the settled position changes. Hiding, showing and pausing
 * the fragment pause, resume or release all players through MyVideoPlayer's static methods.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.hotpage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.uber.autodispose.AutoDisposeConverter;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.BaseRecAdapter;
import com.obmetra.qcloud.xiaoshipin.csc.adapter.BaseRecViewHolder;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.model.BaseNetModel;
import com.obmetra.qcloud.xiaoshipin.csc.mvp.BaseMvpFragment;
import com.obmetra.qcloud.xiaoshipin.csc.view.play.MyVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseMvpFragment<HotPresent> implements HotContract.View {

    RecyclerView rvPage2;
    private ListVideoAdapter videoAdapter;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Adapter position last settled on; it starts at 0, which is the page the adapter starts
     * itself.
     */
    private int currentPosition;
    private List<String> urlList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HotPresent(getActivity());
        mPresenter.attachView(this);
        mPresenter.videoHotList();
        urlList = new ArrayList();
        addListener();
    }

    private void addListener() {
        rvPage2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs only once scrolling settles; scrolling needs the adapter, so by then
                // videoHotList has already set snapHelper and layoutManager.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(layoutManager);
                    int pos = recyclerView.getChildAdapterPosition(view);
                    // Example: settling from page 2 onto page 3 releases every player and starts
                    // page 3, while settling back on page 2 starts nothing.
                    if (currentPosition != pos) {
                        MyVideoPlayer.releaseAllVideos();

                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        if (holder != null && holder instanceof VideoViewHolder) {
                            ((HotFragment.VideoViewHolder) holder).mp_video.startVideo();
                        }
                    }
                    // Stored even when unchanged, so the next settle compares against the page now
                    // shown.
                    currentPosition = pos;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // These static calls act on MyVideoPlayer as a whole, not on one holder.
            MyVideoPlayer.goOnPlayOnPause();
        } else {
            MyVideoPlayer.goOnPlayOnResume();

        }
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment releases every player, not only the visible one.
        MyVideoPlayer.releaseAllVideos();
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
    public void onError(Throwable ex) {

    }

    @Override
    public void playVideoTask(BaseNetModel tasks) {

    }

    @Override
    public void videoHotList(BaseNetModel<VideoBean> model) {
        // Only each video's address is kept; urlList feeds both the player source and the cover
        // load.
        for (VideoBean.VideoListBean videoListBean : model.getData().getVideoList()) {
            urlList.add(videoListBean.getAddress());
        }
        // The snap helper stops each fling on one page, and the scroll listener relies on it to
        // find the current view.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPage2);
        videoAdapter = new ListVideoAdapter(urlList);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(videoAdapter);

    }

    /**
     * Holds the player and title views of one item_page2 page.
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

    class ListVideoAdapter extends BaseRecAdapter<String, HotFragment.VideoViewHolder> {
        public ListVideoAdapter(List<String> list) {
            super(list);
        }

        @Override
        public void onHolder(HotFragment.VideoViewHolder holder, String url, int position) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Each item fills the RecyclerView's height, so the snap helper shows one video per
            // page.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            holder.mp_video.setUp(url, "第" + position + "个视频", MyVideoPlayer.SCREEN_WINDOW_NORMAL);
            // Only position 0 starts when bound; other pages are started by the scroll listener
            // once it settles on them.
            if (position == 0) {
                holder.mp_video.startVideo();
            }
            //加载封面
            Glide.with(context).load(url).into(holder.mp_video.thumbImageView);
            holder.tv_title.setText("第" + position + "个视频");
        }

        @Override
        public HotFragment.VideoViewHolder onCreateHolder() {
            return new HotFragment.VideoViewHolder(getViewByRes(R.layout.item_page2));
        }
    }
}
