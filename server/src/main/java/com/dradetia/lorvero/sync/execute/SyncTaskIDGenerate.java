/*
 * Issues sync task IDs from one static atomic counter, so concurrent callers get 1, 2, 3 onward
 * without repeats.
 */
package com.dradetia.lorvero.sync.execute;

import java.util.concurrent.atomic.AtomicLong;

/**
 * @description 同步任务ID生成器
 */
public abstract class SyncTaskIDGenerate {

    private static AtomicLong count = new AtomicLong(0);

    public static Long generate() {
        return count.incrementAndGet();
    }
}
