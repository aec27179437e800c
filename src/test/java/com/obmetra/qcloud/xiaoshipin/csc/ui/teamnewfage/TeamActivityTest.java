/*
 * Opens this package's TeamActivity for the seeded user. Once its list adapter is set, it checks
 * the team count, the direct-invite count and the single invited member row. That row is bound by
 * hand at position 0 and shows the member's phone and an uncertified label.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.teamnewfage;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class TeamActivityTest extends ServerTest {

    @Test
    public void showsTheTeamCountsAndTheInvitedMembers() throws Exception {
        signIn(RICH_PHONE);
        TeamActivity a = Robolectric.buildActivity(TeamActivity.class).setup().get();
        assertEquals("邀请的人", a.mTvTitle.getText().toString());
        waitFor(() -> a.mRecyclerView.getAdapter() != null);
        // 13800000001 invited 13800000002, who invited 13800000003.
        assertEquals("团队人数：2", a.tuanduiTv.getText().toString());
        assertEquals("直推人数：1", a.zhituiTv.getText().toString());
        RecyclerView.Adapter adapter = a.mRecyclerView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The row is created for view type 0 and bound directly, so its text views can be read
        // without a layout pass.
        RecyclerView.ViewHolder h = adapter.createViewHolder(a.mRecyclerView, 0);
        adapter.bindViewHolder(h, 0);
        assertEquals("13800000002", ((TextView) h.itemView.findViewById(R.id.phone_tv)).getText().toString());
        assertEquals("未认证", ((TextView) h.itemView.findViewById(R.id.shiming_tv)).getText().toString());
    }
}
