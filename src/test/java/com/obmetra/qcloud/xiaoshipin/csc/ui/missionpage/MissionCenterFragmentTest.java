package com.obmetra.qcloud.xiaoshipin.csc.ui.missionpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.ui.mainpage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MissionCenterFragmentTest extends ServerTest {
    private RecyclerView list;

    /** Opens tab 3 for the phone's user and waits until the list shows the owned counts. */
    private void open(String phone) throws Exception {
        signIn(phone);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) a.findViewById(R.id.m_bottom_navigation_bar)).getChildAt(3).performClick();
        // The fragment's root view is the list itself.
        list = (RecyclerView) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MissionCenterFragment).findFirst().get().getView();
        waitFor(() -> list.getAdapter() != null);
    }

    /** A view of row i, laid out with room for all nine rows. */
    private View view(int row, int id) {
        // Measured and laid out again on every call, because a reload can rebind rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String text(int row, int id) {
        return ((TextView) view(row, id)).getText().toString();
    }

    private void waitForCount(int row, String count) throws Exception {
        // The owned count changes only after the exchange reply reloads the list.
        waitFor(() -> text(row, R.id.dqyy_tv).equals("当前拥有：" + count + "个"));
    }

    @Test
    public void listsNineTiersAndExchangesAnAffordableOne() throws Exception {
        open(RICH_PHONE); // 1200 points, the free exploration scroll
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("探索能量卷轴", text(0, R.id.tv_1));
        assertEquals("当前拥有：1个", text(0, R.id.dqyy_tv));
        assertEquals("不能兑换", text(0, R.id.duihuan_tv)); // limit 0
        assertEquals("四星能量卷轴", text(4, R.id.tv_1));
        assertEquals("兑换所需：1000能量", text(4, R.id.dhsx_tv));
        assertEquals("兑换", text(4, R.id.duihuan_tv));
        assertEquals("不能兑换", text(5, R.id.duihuan_tv)); // 5000 > 1200
        assertEquals("八星能量卷轴", text(8, R.id.tv_1));
        view(4, R.id.duihuan_tv).performClick();
        // Exchanging tier 4 for 1000 of the 1200 points leaves 200. This decides the rows checked
        // below.
        waitForCount(4, "1");
        assertEquals("不能兑换", text(4, R.id.duihuan_tv)); // limit 1 reached
        assertEquals("不能兑换", text(3, R.id.duihuan_tv)); // 200 points left < 500
        assertEquals("兑换", text(2, R.id.duihuan_tv)); // 100 <= 200
    }

    @Test
    public void refusedAndUnaffordableExchanges() throws Exception {
        open(RICH_PHONE);
        // A second tap before the list reloads is refused by the server, whose message shows.
        View twice = view(4, R.id.duihuan_tv);
        twice.performClick();
        twice.performClick();
        assertEquals("超过购买上限", waitForToast());
        waitForCount(4, "1");
        // Scrolled into holders recycled from buyable rows, disabled rows keep no buy action.
        for (int row = 0; row < 9; row++) {
            // An 800 px viewport makes rows scroll into recycled holders. A tall one would bind
            // each row only once.
            list.scrollToPosition(row);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 800);
            TextView buy = (TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.duihuan_tv);
            // A row has a click listener exactly when its label is the buy label.
            assertEquals("兑换".equals(buy.getText().toString()), buy.hasOnClickListeners());
        }

        open(POOR_PHONE); // 0 points: every tier is disabled and cannot be tapped
        for (int i = 0; i < 9; i++) {
            assertEquals("不能兑换", text(i, R.id.duihuan_tv));
            assertFalse(view(i, R.id.duihuan_tv).hasOnClickListeners());
        }
    }
}
