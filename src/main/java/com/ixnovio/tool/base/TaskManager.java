/*
 * Process-wide dispatcher that runs Worker tasks on one of four executors, or posts them to the
 * main thread, chosen by a TYPE_ constant. The Runnable-taking helpers wrap their argument in a
 * Worker and route it through run(Worker, int). All pools live as long as the shared instance.
 * Once release() has shut them down, handing them new work makes them throw
 * RejectedExecutionException.
 */
package com.ixnovio.tool.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskManager {
    private static TaskManager sSelf = null;

    public final static int TYPE_SINGLE = 1;
    public final static int TYPE_NORMAL = 2;
    public final static int TYPE_NETWORK_REQUEST = 3;
    public final static int TYPE_MAIN_THREAD = 4;
    public final static int TYPE_CUSTOM_POOL = 5;

    private final ExecutorService mNormalPool = Executors.newCachedThreadPool();
    private final ExecutorService mSinglePool = Executors.newSingleThreadExecutor();

    private final ExecutorService mNetworkRequestPool = Executors.newCachedThreadPool();
    /**
     * Five core threads, a queue of five, then up to ten threads. With ten busy and five queued,
     * execute throws RejectedExecutionException; threads beyond five end after 60 ms idle.
     */
    private final ExecutorService mCustomPool = new ThreadPoolExecutor(5, 10, 60, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(5));

    protected TaskManager() {
    }

    public static synchronized TaskManager getInstance() {
        if (sSelf == null) {
            sSelf = new TaskManager();
        }
        return sSelf;
    }

    /**
     * Lets a subclass replace the shared instance that getInstance returns.
     */
    protected static void setInstance(TaskManager taskManager) {
        sSelf = taskManager;
    }

    public synchronized void run(Worker worker, int type) {
        // A type outside the five constants matches no case, so the worker is dropped without
        // running.
        switch (type) {
            case TYPE_SINGLE:
                mSinglePool.execute(worker);
                break;
            case TYPE_NORMAL:
                mNormalPool.execute(worker);
                break;
            case TYPE_NETWORK_REQUEST:
                mNetworkRequestPool.execute(worker);
                break;
            case TYPE_MAIN_THREAD: {
                // Posting queues the worker to run later on the main thread, never inside the
                // caller's stack.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(worker);
            }
            break;
            case TYPE_CUSTOM_POOL:
                mCustomPool.execute(worker);
                break;
        }
    }

    public void run(Worker worker) {
        run(worker, TYPE_NORMAL);
    }

    public void run_proxy(final Runnable runnable) {
        run_proxyDelayed(runnable, 0);
    }

    /**
     * 添加一个延时任务
     * @param delayed 延时毫秒数
     */
    public void run_proxyDelayed(final Runnable runnable, final long delayed) {
        if (runnable == null)
            return;

        Worker worker = new Worker() {
            @Override
            public void work() {
                // The sleep runs on a normal-pool thread, which stays busy for the whole delay; an
                // interrupt ends the wait early and the runnable still runs.
                try {
                    Thread.sleep(delayed);
                } catch (InterruptedException e) {
                }
                runnable.run();
            }
        };
        // Seconds since the epoch, cut to int, so tasks started in the same second share an ID.
        worker.setmWorkID((int) (System.currentTimeMillis() / 1000));
        run(worker);
    }

    public void runNetworkRequest(final Runnable runnable) {
        if (runnable == null)
            return;

        Worker worker = new Worker() {
            @Override
            public void work() {
                runnable.run();
            }
        };
        worker.setmWorkID((int) (System.currentTimeMillis() / 1000));
        run(worker, TYPE_NETWORK_REQUEST);
    }

    public void runOnMainThread(final Runnable runnable) {
        if (runnable == null)
            return;

        Worker worker = new Worker() {
            @Override
            public void work() {
                runnable.run();
            }
        };
        run(worker, TYPE_MAIN_THREAD);
    }

    public void release() {
        mSinglePool.shutdown();
        mNormalPool.shutdown();
        mNetworkRequestPool.shutdown();
        mCustomPool.shutdown();
    }
}
