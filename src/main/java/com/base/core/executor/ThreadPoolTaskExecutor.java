/*
 * Singleton executor that hands every task to one ThreadPoolExecutor whose threads are named
 * "android_1", "android_2" and so on.
 */
package com.base.core.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadPoolTaskExecutor implements TaskExecutor {

    private final ThreadPoolExecutor executor;

    @Inject
    ThreadPoolTaskExecutor() {
        // The queue is unbounded, so the pool does not grow past its 3 core threads: extra tasks
        // wait in the queue, and the maximum of 10 and the 30-second keep-alive are never reached.
        executor = new ThreadPoolExecutor(3, 10, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory());
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1 and is atomic, so each thread name is distinct even when
            // threads are created concurrently.
            return new Thread(r, "android_" + threadCounter.getAndIncrement());
        }
    }
}
