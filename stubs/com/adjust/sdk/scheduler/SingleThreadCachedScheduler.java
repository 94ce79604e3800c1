// Stand-in for Adjust: its single-thread task scheduler.
package com.adjust.sdk.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadCachedScheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) { executor.submit(task); }
}
