/*
 * Checks that PowerActivity's two tabs, running and ended, each list one energy entry. The first
 * test buys one level1 miner through the API. It then uses reflection on the stub server's private
 * records to push the user's seeded scroll into the past, so that each tab gets one row. Rows are
 * read by binding adapter position 0 by hand. The second test destroys the page while its list
 * requests are held, and it passes if nothing throws.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.powerpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MissionService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class PowerActivityTest extends ServerTest {

    @Test
    public void runningAndEndedTabsListTheirEnergyEntries() throws Exception {
        signIn(RICH_PHONE);
        Map<String, String> buy = new HashMap<>();
        buy.put("level_type", "level1");
        buy.put("level_counter", "1");
        // A code of 0 is the success reply that this test expects. The bought miner is what the
        // running tab is then expected to show as its single row.
        assertEquals(0, ApiRequest.create(MissionService.class).buyMiner(buy).execute().body().getCode());
        long end = endSeedScroll(RICH_PHONE);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        PowerActivity a = Robolectric.buildActivity(PowerActivity.class).setup().get();
        assertEquals("我的任务", a.mTvTitle.getText().toString());
        assertEquals(2, a.mSlidingTab.getChildCount());
        RecyclerView running = (RecyclerView) a.mFragments.get(0).getView();
        RecyclerView ended = (RecyclerView) a.mFragments.get(1).getView();
        waitFor(() -> running.getAdapter() != null && ended.getAdapter() != null);

        View row = onlyRow(running);
        assertEquals("一星能量卷轴", text(row, R.id.tsnl_tv));
        assertEquals("基础活跃度1", text(row, R.id.jchyd_tv));
        assertEquals("活跃有效期30", text(row, R.id.hydyxq_tv));
        // Only the date is compared, so the purchase second does not matter. That is the first ten
        // characters of the formatted time, and the first fifteen of the row text, since its label
        // takes five characters.
        assertEquals("领取时间：" + time.format(new Date()).substring(0, 10), text(row, R.id.lq_time_tv).substring(0, 15));

        row = onlyRow(ended);
        assertEquals("探索能量卷轴", text(row, R.id.tsnl_tv));
        assertEquals("已结束", text(row, R.id.gq_time_tv));
        // The ended row's time text must match the end value that endSeedScroll wrote, to the
        // second.
        assertEquals("领取时间：" + time.format(new Date(end)), text(row, R.id.lq_time_tv));
    }

    @Test
    public void leavingBeforeTheListsArriveIsQuiet() throws Exception {
        signIn(RICH_PHONE);
        // Holding requests keeps both list replies from arriving, so the page is destroyed while
        // they are still pending.
        holdRequests();
        Robolectric.buildActivity(PowerActivity.class).setup().destroy();
        dropHeldRequests();
    }

    /** Moves the user's free seed scroll thirty days back on the server, so it has ended. */
    private long endSeedScroll(String phone) throws Exception {
        // Index 0 of the user's energy list is taken as the seeded scroll. The users map is keyed
        // by phone.
        Object user = ((Map<?, ?>) field(server, "users")).get(phone);
        Object scroll = ((List<?>) field(user, "energy")).get(0);
        // The end is one minute ago, cut to whole seconds so that formatting it loses nothing. For
        // example, a clock of 1700000123456 ms gives 1700000063456, then 1700000063, then
        // 1700000063000.
        long end = (System.currentTimeMillis() - 60000) / 1000 * 1000;
        Field f = scroll.getClass().getDeclaredField("start");
        f.setAccessible(true);
        // The start is thirty days, 30 × 86400000 = 2592000000 ms, before the end. The long
        // literal matters because that product is above Integer.MAX_VALUE and would overflow as an
        // int.
        f.setLong(scroll, end - 30 * 86400000L);
        f = scroll.getClass().getDeclaredField("end");
        f.setAccessible(true);
        f.setLong(scroll, end);
        return end;
    }

    /**
     * Only fields declared on the object's own class are found. An inherited field makes
     * getDeclaredField throw NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Asserts exactly one item, then binds position 0 into a new view holder. This reads the row
     * without depending on the RecyclerView having laid out any children.
     */
    private static View onlyRow(RecyclerView rv) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(h, 0);
        return h.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
