/*
 * Supplies ViewPager pages from VideoBean.VideoListBean entries, each page showing a thumbnail and
 * a summary. Each page also registers its video address with PreloadManager. instantiateItem takes
 * a view from mViewPool when one is free, or inflates item_tik_tok otherwise. destroyItem detaches
 * the page, removes its preload task and returns the view to the pool. The page view itself is the
 * key handed to the pager, which isViewFromObject relies on.
 */
package com.obmetra.qcloud.xiaoshipin.csc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.csc.bean.VideoBean;
import com.obmetra.qcloud.xiaoshipin.csc.douyin.cache.PreloadManager;
import com.obmetra.qcloud.xiaoshipin.csc.view.TikTokView;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {

    private List<VideoBean.VideoListBean> mVideoBeans;
    /**
     * Views detached by destroyItem wait here for reuse, and each one carries its ViewHolder as
     * its tag.
     */
    private List<View> mViewPool = new ArrayList<>();

    public Tiktok2Adapter(List<VideoBean.VideoListBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        View itemView = null;
        // Takes the first pooled view and removes it, so one view is never attached to two pages
        // at once.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }

        ViewHolder viewHolder = null;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            // Pooled views came through the ViewHolder constructor, which stored the holder in the
            // tag, so this cast holds.
            viewHolder = (ViewHolder) itemView.getTag();
        }

        VideoBean.VideoListBean videoModel = mVideoBeans.get(position);
        // Queues the video address with its position in the shared PreloadManager; destroyItem
        // removes the same address when the page goes away.
        PreloadManager.getInstance(context).addPreloadTask(videoModel.getAddress(), position);

        Glide.with(context).load(videoModel.getScreenshot()).into(viewHolder.mThumb);
        viewHolder.mTitle.setText(videoModel.getSummary() );
        // Records the position this view now shows, since a reused view may still hold an earlier
        // one.
        viewHolder.mPosition = position;
        // The pager does not attach the page itself, so it must be added to the container here.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The address is looked up again by position, so the list must still hold that entry when
        // the page is destroyed.
        VideoBean.VideoListBean videoModel = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoModel.getAddress());
        mViewPool.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough.
        return view == o;
    }

    public static class ViewHolder {
        public TikTokView mTikTokView;
        public TextView mTitle;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public int mPosition;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // Title and thumbnail are searched inside the TikTokView, so those ids must belong to
            // its layout.
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // Storing the holder in the tag lets instantiateItem recover it when it reuses this
            // view.
            itemView.setTag(this);
        }
    }
}
