// Stand-in for the short-video player library's BaseVideoController.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Overlay of a VideoView that passes play states on to its control components.
 */
public class BaseVideoController extends FrameLayout {
    /**
     * Component to its private flag.
     */
    private Map<IControlComponent, Boolean> mComponents = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        super(context);
    }

    /**
     * A private component is a view of the caller's own layout that follows only the current
     * playback: it is dropped once the player goes back to idle.
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        // Adds no view, unlike the library, which shows each non-private component's view.
        mComponents.put(component, isPrivate);
    }

    /**
     * Called by VideoView on every play state change.
     */
    public void setPlayState(int playState) {
        Iterator<Map.Entry<IControlComponent, Boolean>> it = mComponents.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<IControlComponent, Boolean> entry = it.next();
            entry.getKey().onPlayStateChanged(playState);
            if (playState == VideoView.STATE_IDLE && entry.getValue()) it.remove();
        }
    }
}
