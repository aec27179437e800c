// Stand-in for the short-video player library's VideoView: keeps the url and the play state and
// reports it, but decodes nothing.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * A player view without a renderer: start, pause, resume and release only move the play state,
 * which goes to the OnStateChangeListener and the controller's components.
 */
public class VideoView extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String mUrl;
    private int mPlayState = STATE_IDLE;
    private BaseVideoController mController;
    private OnStateChangeListener mListener;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Nothing is decoded, so nothing ever ends and the flag has no effect.
     */
    public void setLooping(boolean looping) {
    }

    /**
     * Nothing is drawn, so the scale type has no effect.
     */
    public void setScreenScaleType(int screenScaleType) {
    }

    /**
     * The controller is laid over the player as its child.
     */
    public void setVideoController(BaseVideoController controller) {
        mController = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Plays the url set last; without one it stays idle.
     */
    public void start() {
        // Goes straight to PLAYING, skipping the library's PREPARING and PREPARED states.
        if (mUrl != null) setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (mPlayState == STATE_PLAYING) setPlayState(STATE_PAUSED);
    }

    public void resume() {
        if (mPlayState == STATE_PAUSED) setPlayState(STATE_PLAYING);
    }

    /**
     * Goes back to idle; start() plays again.
     */
    public void release() {
        if (mPlayState != STATE_IDLE) setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        // Needs a controller; the library skips this call when none is set.
        mController.setPlayState(playState);
        if (mListener != null) mListener.onPlayStateChanged(playState);
    }

    public interface OnStateChangeListener {
        /**
         * Screen mode changes; this player has one mode and never calls it.
         */
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }
}
