/*
 * Checks three things about TaskManager: each type of work goes to a pool or to the main thread,
 * Worker's WorkState hooks wrap the work, and the pools refuse work after release. Background work
 * is awaited through latches with a five second limit. Main-thread work waits in Robolectric's
 * main looper until idle runs it, so counts can be compared before and after.
 */
package com.ixnovio.tool.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    // A fresh instance, so release() leaves the shared singleton working for other tests.
    private final TaskManager tm = new TaskManager();

    private static Worker worker(Runnable r) {
        return new Worker() {
            @Override
            protected void work() {
                r.run();
            }
        };
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        // A false result means the work did not run within five seconds, and the test fails
        // instead of hanging.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void eachTypeRunsTheWorker() throws Exception {
        // Seven: the four background types, plus run without a type, run_proxy and
        // runNetworkRequest.
        CountDownLatch pools = new CountDownLatch(7);
        for (int type : new int[]{TaskManager.TYPE_SINGLE, TaskManager.TYPE_NORMAL,
                TaskManager.TYPE_NETWORK_REQUEST, TaskManager.TYPE_CUSTOM_POOL}) {
            tm.run(worker(pools::countDown), type);
        }
        tm.run(worker(pools::countDown));
        tm.run_proxy(pools::countDown);
        tm.runNetworkRequest(pools::countDown);
        await(pools);

        CountDownLatch main = new CountDownLatch(3);
        Runnable onMain = () -> {
            // Counts down only on the main looper, so work run on another thread leaves the count
            // unchanged.
            if (Looper.myLooper() == Looper.getMainLooper()) main.countDown();
        };
        tm.run(worker(onMain), TaskManager.TYPE_MAIN_THREAD);
        tm.runOnMainThread(onMain);
        // Type 0 is none of the TYPE constants; had it run, the count would reach 0 instead of 1.
        tm.run(worker(main::countDown), 0);
        // Nothing has run yet, because main-thread work waits for the looper.
        assertEquals(3, main.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an unknown type runs nothing", 1, main.getCount());
    }

    @Test
    public void runProxyDelayedWaits() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        long start = System.nanoTime();
        tm.run_proxyDelayed(done::countDown, 300);
        await(done);
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(300));
    }

    @Test
    public void workStateWrapsTheWorkAndSkipsFinishOnException() {
        List<String> calls = new CopyOnWriteArrayList<>();
        Worker.WorkState state = new Worker.WorkState() {
            @Override
            public void WorkerStartListener() {
                calls.add("start");
            }

            @Override
            public void WorkerFinishListener() {
                calls.add("finish");
            }
        };
        Worker ok = worker(() -> calls.add("work"));
        ok.setWorkState(state);
        // On the main thread all three calls are done by the time idle returns, so the list is
        // read without a race.
        tm.run(ok, TaskManager.TYPE_MAIN_THREAD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "work", "finish"), calls);

        calls.clear();
        Worker failing = worker(() -> {
            throw new IllegalStateException();
        });
        failing.setWorkState(state);
        // run is called directly so the exception reaches the test; finish is skipped, while start
        // had already run.
        assertThrows(IllegalStateException.class, failing::run);
        assertEquals(List.of("start"), calls);
    }

    @Test
    public void releasedPoolsRefuseWork() {
        // After release, the three pools throw RejectedExecutionException on new work.
        tm.release();
        for (int type : new int[]{TaskManager.TYPE_SINGLE, TaskManager.TYPE_NORMAL,
                TaskManager.TYPE_NETWORK_REQUEST}) {
            assertThrows(RejectedExecutionException.class, () -> tm.run(worker(() -> { }), type));
        }
    }
}
