/*
 * Exercises the income-detail screen against the test server. One test buys a miner first so that
 * both the income list and the expense list hold a row, then checks the totals and toggles between
 * the two lists; the other opens the screen signed out. Each toggle replaces the RecyclerView's
 * adapter, so the test knows a reply has landed by waiting for a different adapter instance.
 * assertRows binds row 0 by hand, so the row's text can be read without laying the list out.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.incomepage;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.MissionService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class IncomeDetailActivityTest extends ServerTest {

    @Test
    public void showsBalanceTotalsAndSwitchesBetweenIncomeAndExpenses() throws Exception {
        signIn(RICH_PHONE);
        Map<String, String> buy = new HashMap<>();
        buy.put("level_type", "level1");
        buy.put("level_counter", "1");
        // This purchase is the 10.00 expense seen below, and it gives the 1190.00 balance (1200 −
        // 10); code 0 means the server accepted it.
        assertEquals(0, ApiRequest.create(MissionService.class).buyMiner(buy).execute().body().getCode());

        IncomeDetailActivity a = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        waitFor(() -> a.mRecyclerView.getAdapter() != null);
        assertEquals("1190.00", a.totalPowerTv.getText().toString());
        assertEquals("1200.00", a.todayIncomeTv.getText().toString());
        assertEquals("昨日能量收入 0.00", a.yesterdayIncomeTv.getText().toString());
        assertEquals("10.00", a.todayExpensesTv.getText().toString());
        assertEquals("昨日能量支出 0.00", a.yesterdayExpensesTv.getText().toString());
        assertRows(a.mRecyclerView, "初始能量", "+1200.00");

        // The old adapter is kept so the wait below can tell the expense reply apart from the list
        // already shown.
        RecyclerView.Adapter incomes = a.mRecyclerView.getAdapter();
        a.findViewById(R.id.power_expenses_tv).performClick();
        assertEquals("能量支出", a.powerTtTv.getText().toString());
        waitFor(() -> a.mRecyclerView.getAdapter() != incomes);
        assertRows(a.mRecyclerView, "兑换一星能量卷轴×1", "-10.00");

        // Drains queued main-thread tasks so the adapter captured next is the one on screen when
        // the income tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter expenses = a.mRecyclerView.getAdapter();
        a.findViewById(R.id.power_income_tv).performClick();
        assertEquals("能量收入", a.powerTtTv.getText().toString());
        waitFor(() -> a.mRecyclerView.getAdapter() != expenses);
        assertRows(a.mRecyclerView, "初始能量", "+1200.00");
    }

    @Test
    public void signedOutShowsTheServerMessageAndNoList() throws Exception {
        IncomeDetailActivity a = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // When the server refuses the request, the list never gets an adapter, yet the title is
        // still set.
        assertNull(a.mRecyclerView.getAdapter());
        assertEquals("收支明细", a.mTvTitle.getText().toString());
    }

    /** Checks that the list holds exactly one row, with this remark and these points. */
    private static void assertRows(RecyclerView rv, String remark, String points) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Creating and binding a holder directly reads the row through the adapter, whether or not
        // the RecyclerView has laid out any children.
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(h, 0);
        assertEquals(remark, ((TextView) h.itemView.findViewById(R.id.income_remark_tv)).getText().toString());
        assertEquals(points, ((TextView) h.itemView.findViewById(R.id.income_point_tv)).getText().toString());
    }
}
