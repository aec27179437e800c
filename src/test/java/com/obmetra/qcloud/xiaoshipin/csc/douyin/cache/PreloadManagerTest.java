/*
 * Checks that PreloadManager holds a task while preloading is paused. Once resumed, the manager
 * downloads the video into its cache. From then on, getPlayUrl returns the cached file's path
 * instead of the network address.
 */
package com.obmetra.qcloud.xiaoshipin.csc.douyin.cache;

import com.obmetra.qcloud.xiaoshipin.R;
import com.obmetra.qcloud.xiaoshipin.ServerTest;
import com.obmetra.qcloud.xiaoshipin.csc.view.play.MyFileNameGenerator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PreloadManagerTest extends ServerTest {

    @Test
    public void pausedTasksWaitThenTheVideoIsCachedAndPlayedFromTheCache() throws Exception {
        // The manager lives for the process: a fresh address keeps earlier tests' tasks out.
        final String url = RuntimeEnvironment.getApplication().getString(R.string.base_url)
                + "static/v2.mp4?t=" + System.nanoTime();
        final PreloadManager manager = PreloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.pausePreload(0, false);
        manager.addPreloadTask(url, 5);
        // The wait gives a paused task time to run if the pause did not hold it, so the next
        // assertion would catch that.
        Thread.sleep(300);
        assertEquals(url, manager.getPlayUrl(url));
        manager.resumePreload(0, false);
        // getPlayUrl returns the address unchanged until the file is cached, so this loop ends
        // once the download is complete.
        waitFor(() -> !manager.getPlayUrl(url).equals(url));
        String cached = manager.getPlayUrl(url);
        // The cached path must end with MyFileNameGenerator's name for the address. Its body must
        // end with the text expected for v2.mp4.
        assertTrue(cached, cached.endsWith(new MyFileNameGenerator().generate(url)));
        assertTrue(new String(Files.readAllBytes(new File(cached).toPath()), UTF_8).endsWith("video 2: 家常红烧肉做法"));
    }
}
