/*
 * Holds one app-wide semaphore that lets one thread wait until another signals that a create step
 * has finished. Callers block in acquire_create until some thread calls release_create, and
 * get_create_num reports how many permits are currently available.
 */
package com.jx.jzrecording;

import java.util.concurrent.Semaphore;

/**
 * 用信号量来控制一些线程的执行顺序
 */
public class SemaphoreUtils {

    private static volatile SemaphoreUtils instance;
    private Semaphore create_semaphore;

    public SemaphoreUtils() {
        // Starting at zero permits means the first acquire_create blocks until a release_create
        // happens.
        create_semaphore = new Semaphore(0); //创建信号量变量，默认值为 0
    }

    public static SemaphoreUtils getInstance() {
        if (instance == null) {
            synchronized (SemaphoreUtils.class) {
                if (instance == null) {
                    instance = new SemaphoreUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取原子操作，如果信号量为0，则表示资源不可获得，线程会阻塞（等待处理）
     */
    public void acquire_create() {
        try {
            // If the thread is interrupted, the exception is swallowed and the method returns
            // without a permit, so the caller cannot tell this apart from a normal acquire.
            create_semaphore.acquire(); //信号量减 1，如果等于 0 则阻塞
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * 释放原子操作，信号操作，表示后续资源可获取。
     */
    public void release_create() {
        create_semaphore.release();
    }

    /**
     * 获得可用的资源数
     *
     * @return 可用的资源数
     */
    public int get_create_num() {
        // The count is a snapshot and may change as soon as it is returned.
        return create_semaphore.availablePermits();
    }
}
