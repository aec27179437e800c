package com.obmetra.qcloud.xiaoshipin.csc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.obmetra.qcloud.xiaoshipin.R;

/**
 * Overlay of a video page holding the cover (iv_thumb) and the title (tv_title); the cover shows
 * until the video plays and again once the player is idle.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private ImageView mThumb;

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so pages find iv_thumb and tv_title through it.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_view, this, true);
        mThumb = findViewById(R.id.iv_thumb);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other states leave the cover as it is. It therefore stays up through preparing and
        // buffering until playback starts.
        switch (playState) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(View.GONE);
                break;
        }
    }
}
