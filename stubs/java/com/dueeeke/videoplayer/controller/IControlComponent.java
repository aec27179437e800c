// Stand-in for the short-video player library's control component interface.
package com.dueeeke.videoplayer.controller;

/**
 * A view that follows the player's state once added to a BaseVideoController.
 */
public interface IControlComponent {

    /**
     * Gets the VideoView STATE_* value each time it changes.
     */
    void onPlayStateChanged(int playState);
}
