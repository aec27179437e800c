package com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage;

import android.view.View;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.view.CircleTimerView;
import com.obmetra.qcloud.xiaoshipin.csc.view.MyCommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends ServerTest {

    @Test
    public void opensWithFiveTabsAndStartsTheTaskCountdown() throws Exception {
        signIn(POOR_PHONE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCommonTabLayout tabs = (MyCommonTabLayout) activity.findViewById(R.id.m_bottom_navigation_bar);
        assertEquals(5, tabs.getChildCount());
        assertEquals("任务中心", ((TextView) tabs.getChildAt(3)).getText().toString());
        final CircleTimerView timer = (CircleTimerView) activity.findViewById(R.id.circle_timer);
        waitFor(() -> timer.getVisibility() == View.VISIBLE);
    }
}
