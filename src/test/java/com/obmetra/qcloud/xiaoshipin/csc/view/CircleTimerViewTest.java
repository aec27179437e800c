/*
 * Runs CircleTimerView on Robolectric's main looper, advancing its clock with idleFor, and counts
 * finish callbacks. It checks that pause freezes the countdown and that resume continues from the
 * time left. It also checks that resume does nothing once the count has finished and that start
 * begins a new count.
 */
package com.obmetra.qcloud.xiaoshipin.csc.view;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleTimerViewTest {
    private int finished;

    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void pauseStopsTheCountAndResumeGoesOnFromWhereItStood() {
        CircleTimerView timer = new CircleTimerView(RuntimeEnvironment.getApplication(), null);
        timer.setOnCountDownFinish(() -> finished++);
        timer.start(3);
        // One second into a three-second count leaves two. Ten paused seconds change nothing, so
        // finish comes only after two resumed seconds.
        pass(1);
        timer.pauseAnim();
        pass(10);
        assertEquals(0, finished);
        timer.resumeAnim();
        pass(1);
        assertEquals(0, finished); // one second left
        pass(1);
        assertEquals(1, finished);
        timer.resumeAnim(); // a finished count does not run again
        pass(5);
        assertEquals(1, finished);
        timer.start(2); // start begins anew
        pass(2);
        assertEquals(2, finished);
    }
}
