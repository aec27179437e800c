/*
 * Checks VideoActivity's two tabs, works and likes, for two users. The seeded user's grids each
 * hold two videos with the empty hint gone. A fresh user, signed in through the verification-code
 * login, gets empty grids with the hint shown. assertPages waits for each tab's adapter, then
 * compares the item count and the hint's visibility on both tabs.
 */
package com.obmetra.qcloud.xiaoshipin.csc.ui.videopage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.bean.LoginBean;
import com.obmetra.qcloud.xiaoshipin.csc.data.AccountManager;
import com.obmetra.qcloud.xiaoshipin.csc.retrofit.ApiRequest;
import com.obmetra.qcloud.xiaoshipin.csc.service.LoginService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class VideoActivityTest extends ServerTest {

    @Test
    public void bothTabsListTheUsersOwnVideos() throws Exception {
        signIn(RICH_PHONE);
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertEquals("作品", ((TextView) a.mSlidingTab.getChildAt(0)).getText().toString());
        assertEquals("喜欢", ((TextView) a.mSlidingTab.getChildAt(1)).getText().toString());
        // 13800000001 owns two of the four seed videos.
        assertPages(a, 2, View.GONE);
    }

    @Test
    public void aNewUserWithoutVideosSeesTheEmptyHint() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("phone", "13900000009");
        // The code request comes first, because smsCode reads the code the stub server issued for
        // this phone. Logging in with that code then signs in a phone the server has not seeded.
        ApiRequest.create(LoginService.class).getVerificationCode(map).execute();
        map.put("verify_code", smsCode("13900000009"));
        LoginBean.UserinfoBean user = ApiRequest.create(LoginService.class).login(map).execute().body().getData().getUserinfo();
        // The token and the user record are stored by separate calls, and both happen before the
        // page is built, so it opens as this user.
        AccountManager.signInToken(user.getToken());
        AccountManager.signIn(user);
        assertPages(Robolectric.buildActivity(VideoActivity.class).setup().get(), 0, View.VISIBLE);
    }

    private static void assertPages(VideoActivity a, int videos, int emptyHint) throws Exception {
        for (int i = 0; i < 2; i++) {
            View page = a.mFragments.get(i).getView();
            RecyclerView grid = (RecyclerView) page.findViewById(R.id.mRecyclerView);
            // A null adapter means the tab's reply has not arrived, so the count is read only
            // after it is set.
            waitFor(() -> grid.getAdapter() != null);
            assertEquals(videos, grid.getAdapter().getItemCount());
            assertEquals(emptyHint, page.findViewById(R.id.empty_ll).getVisibility());
        }
    }
}
