/*
 * Thread pool that also advances chains of batch tasks. After a BatchFutureTask runs, its
 * successor is submitted to the same pool, so each chain runs one item at a time in order. Threads
 * above the core size that sit idle for 3 seconds are let go, and every thread gets a numbered
 * name.
 */
package com.dradetia.lorvero.framework.batch;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class BatchThreadPoolExecutor extends ThreadPoolExecutor {

    public static final int CORE_POOL_SIZE = 3;
    public static final int MAXIMUM_POOL_SIZE = 10;

    public BatchThreadPoolExecutor(int corePoolSize, int maximumPoolSize) {
        super(corePoolSize, maximumPoolSize, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new BatchWorkerThreadFactory());
    }

    public BatchThreadPoolExecutor() {
        this(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    /**
     * 当前任务执行完毕后，提交链中的下一个任务
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    protected void afterExecute(Runnable r, Throwable th) {
        super.afterExecute(r, th);
        if(!(r instanceof BatchFutureTask)){
            return;
        }
        BatchFutureTask batchFutureTask = (BatchFutureTask)r;
        BatchFutureTask nextBatchFutureTask = batchFutureTask.getNextBatchFutureTask();
        if(nextBatchFutureTask != null){
            // The successor is submitted only after the previous run has finished, which lets the
            // successor's run() read its predecessor's final exception state.
            execute(nextBatchFutureTask);
        }
    }

    public static class BatchWorkerThreadFactory implements ThreadFactory {
        /**
         * Static, so numbering continues across every pool that uses this factory.
         */
        private static AtomicLong count = new AtomicLong(1);

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setName("BatchWorker Thread-" + count.getAndIncrement());
            return thread;
        }
    }

}
