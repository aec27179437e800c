package com.obmetra.qcloud.xiaoshipin.csc.douyin.cache;

import android.content.Context;
import android.util.Log;

import com.obmetra.qcloud.xiaoshipin.csc.view.play.MyFileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fetches the start of the videos near the current page into cacheDir/video-cache, files named by
 * MyFileNameGenerator. A video that fits in PRELOAD_BYTES is kept whole under its name and played
 * from there; a longer one leaves only a ".part" prefix and plays from its address. Called on the
 * main thread only.
 */
public class PreloadManager {
    private static final String TAG = "PreloadManager";
    /**
     * Bytes fetched from the start of each video.
     */
    private static final int PRELOAD_BYTES = 512 * 1024;
    /**
     * Pages ahead in the scroll direction that keep loading while the pager scrolls.
     */
    private static final int PRELOAD_RANGE = 2;

    /**
     * Not synchronised; relies on the main-thread-only rule above.
     */
    private static PreloadManager sInstance;

    private final File mCacheDir;
    private final MyFileNameGenerator mFileNameGenerator = new MyFileNameGenerator();
    /**
     * At most two downloads run at once; further tasks wait in the executor's queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    /**
     * Keyed by address, so one video at two positions is one task, kept at the first position.
     */
    private final Map<String, PreloadTask> mTasks = new HashMap<>();
    private boolean mPaused;

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public static PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            // The application context, so the singleton holds no Activity.
            sInstance = new PreloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Queues the video at this page, unless it is queued already; while the pager scrolls it waits
     * for resumePreload.
     */
    public void addPreloadTask(String url, int position) {
        if (mTasks.containsKey(url)) return;
        PreloadTask task = new PreloadTask(url, position);
        mTasks.put(url, task);
        // While paused the task is only recorded; resumePreload starts it.
        if (!mPaused) task.start();
    }

    public void removePreloadTask(String url) {
        PreloadTask task = mTasks.remove(url);
        // cancel only sets the flag: a running read stops at its next loop check and a queued run
        // returns at once; the .part file stays.
        if (task != null) task.cancel();
    }

    /**
     * Stops every task but the next PRELOAD_RANGE pages in the scroll direction.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        // Also keeps addPreloadTask from starting new tasks until resumePreload.
        mPaused = true;
        for (PreloadTask task : mTasks.values()) {
            // E.g. scrolling forward at page 5, tasks at 6 and 7 keep running; 4, 5 and 8 are
            // cancelled. In reverse, 4 and 3 are kept.
            int ahead = isReverseScroll ? position - task.position : task.position - position;
            if (ahead < 1 || ahead > PRELOAD_RANGE) task.cancel();
        }
    }

    /**
     * Restarts the stopped tasks, nearest first and, at equal distance, the one in the scroll
     * direction first.
     */
    public void resumePreload(final int position, final boolean isReverseScroll) {
        mPaused = false;
        List<PreloadTask> tasks = new ArrayList<>(mTasks.values());
        // A task whose run is still pending keeps its queue place, as start() does not resubmit
        // it; the order applies to the others.
        Collections.sort(tasks, (a, b) -> rank(a, position, isReverseScroll) - rank(b, position, isReverseScroll));
        for (PreloadTask task : tasks) {
            task.start();
        }
    }

    private static int rank(PreloadTask task, int position, boolean isReverseScroll) {
        int ahead = isReverseScroll ? position - task.position : task.position - position;
        // Ahead d ranks 2d, behind d ranks 2d+1: page 0 ahead ranks 0, 1 ahead 2, 1 behind 3, 2
        // ahead 4.
        return ahead >= 0 ? 2 * ahead : -2 * ahead + 1;
    }

    /**
     * The cached file's path when the whole video is cached, else the address itself.
     */
    public String getPlayUrl(String url) {
        File file = cacheFile(url);
        // The final name exists only after a read reached the end of the stream, so a .part prefix
        // is never played.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private File cacheFile(String url) {
        return new File(mCacheDir, mFileNameGenerator.generate(url));
    }

    /**
     * Fetches one video's start on the executor; cancel() stops it between reads and start()
     * queues it again.
     */
    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        volatile boolean cancelled;
        Future<?> future;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            cancelled = false;
            // Submits only when no run is pending or running; otherwise clearing cancelled lets
            // that run go on.
            if (future == null || future.isDone()) future = mExecutor.submit(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            File file = cacheFile(url);
            File part = new File(file.getPath() + ".part");
            // Skips a whole copy or a full prefix; part.length() is 0 when no .part exists.
            if (cancelled || file.exists() || part.length() >= PRELOAD_BYTES) return;
            // The cache folder may not exist yet.
            part.getParentFile().mkdirs();
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // A stalled server holds a pool thread about ten seconds per connect or read
                // before the IOException.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int total = 0;
                int n = 0;
                // FileOutputStream truncates, so a shorter earlier .part is fetched again from
                // byte 0.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    while (!cancelled && total < PRELOAD_BYTES
                            && (n = in.read(buffer, 0, Math.min(buffer.length, PRELOAD_BYTES - total))) != -1) {
                        out.write(buffer, 0, n);
                        total += n;
                    }
                }
                // Only a video read to its end is a playable copy.
                if (n == -1) part.renameTo(file);
            } catch (IOException e) {
                // Only logged; the task stays in mTasks and a later start() runs it again.
                Log.w(TAG, "preload " + url + ": " + e);
            } finally {
                if (conn != null) conn.disconnect();
            }
        }
    }
}
