/*
 * Runs Task objects on a small shared thread pool and reports each result both on the worker
 * thread and through a main-looper Handler. Any exception from the task or from onJobThread goes
 * to onError on the worker thread. destroy shuts the pool down and clears the singleton, so the
 * next getInstance builds a new one.
 */
package com.jx.jzrecording;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobExecutor {

    private static volatile JobExecutor mJobExecutor;

    /**
     * Two core threads, up to four in all, and a queue of two: with four tasks running and two
     * queued, a seventh submission drops the oldest queued task.
     */
    private ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(2, 4, 10,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(2), new ThreadPoolExecutor.DiscardOldestPolicy());
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static JobExecutor getInstance() {
        if (mJobExecutor == null) {
            mJobExecutor = new JobExecutor();
        }
        return mJobExecutor;
    }

    private JobExecutor() {}

    public <T> void execute(final Task<T> task) {
        if (mExecutor != null) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        T res = task.run();
                        // The main-thread callback is posted before onJobThread runs, so the two
                        // may run in either order.
                        postOnMainThread(task, res);
                        task.onJobThread(res);
                    } catch (Exception e) {
                        e.printStackTrace();
                        task.onError(e.getMessage());
                    }
                }
            });
        }
    }

    public void destroy() {
        if (mExecutor != null) {
            mExecutor.shutdown();
            mExecutor = null;
            mJobExecutor = null;
        }
    }

    private <T> void postOnMainThread(final Task<T> task, final T res) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                task.onMainThread(res);
            }
        });
    }

    public static abstract class Task<T> {

        public T run() {
            return null;
        }

        public void onJobThread(T res) {

        }

        public void onMainThread(T res) {

        }

        public void onError(String msg) {

        }

    }

}
