/*
 * Runs voice upload and download tasks on one shared thread pool.
 */
package com.prirotix.guardian.chat.voice.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VoiceTaskExecutor {
    private static BlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue(200);
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "currentThread : " + counter.getAndIncrement());
            return thread;
        }
    };
    /**
     * Up to 5 threads start first, then up to 200 tasks wait in the queue, and only a full queue
     * adds threads up to 10, idle extras ending after 30 s; beyond that, execute throws the
     * default rejection.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10,
            30, TimeUnit.SECONDS, taskQueue, threadFactory);

    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
