/*
 * Base for processing a list of items one after another in the background. The constructor turns
 * the list into one chain of tasks, each calling doInbackground for its item. execute() hands the
 * worker to a pool from BizContext, and its run() starts only the chain's head; the batch executor
 * then runs each successor in turn. done(T) fires per finished item, and get() blocks for the
 * combined result.
 */
package com.dradetia.lorvero.framework.batch;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BatchWorker<T, V> implements Runnable {

    protected final BatchFutureTaskSuite<T, V> batchFutureTaskSuite;

    public BatchWorker(List<T> bos) {
        batchFutureTaskSuite = contructBatchFutureTaskSuit(bos);
    }

    /**
     * 将所有任务串成一条链，只有链首加入任务集，后续任务由前一个任务完成后触发
     */
    protected BatchFutureTaskSuite<T, V> contructBatchFutureTaskSuit(List<T> bos) {
        // The anonymous subclass routes the suite's done() hook to this worker's done().
        BatchFutureTaskSuite<T, V> batchFutureTaskSuite = new BatchFutureTaskSuite<T, V>() {
            @Override
            public void done() {
                BatchWorker.this.done();
            }
        };
        BatchFutureTask<T, V> theLastBatchFutureTask = null;
        for (T bo : bos) {
            // Each task gets the previous task as its predecessor, so a failure that isContinue()
            // rejects is passed down to every later item.
            BatchFutureTask<T, V> batchFutureTask = new BatchFutureTask<T, V>(theLastBatchFutureTask, bo,
                    new BatchCallable<BatchResult<T, V>>() {
                        @Override
                        public BatchResult<T, V> run() {
                            return doInbackground(bo);
                        }
                    }) {
                @Override
                protected void done() {
                    BatchWorker.this.done(bo);
                    // This is checked after each item finishes. With items a, b and c, normally
                    // only c's completion finds the whole chain done and fires done().
                    if (batchFutureTaskSuite.isDone()) {
                        batchFutureTaskSuite.done();
                    }
                }
            };
            // Only the first item's task joins the suite; every later task is reached through
            // setNextBatchFutureTask, so the suite holds a single chain. With an empty list the
            // suite holds nothing, and get() returns null.
            if (theLastBatchFutureTask == null) {
                theLastBatchFutureTask = batchFutureTask;
                batchFutureTaskSuite.addBatchFutureTask(theLastBatchFutureTask);
                continue;
            } else {
                theLastBatchFutureTask.setNextBatchFutureTask(batchFutureTask);
            }
            theLastBatchFutureTask = batchFutureTask;
        }

        return batchFutureTaskSuite;
    }

    public abstract BatchResult<T, V> doInbackground(T batchBo);

    public void execute() {
        BizContext.getThreadPoolFromFactory(BizContext.CMTHREADPOOL10).execute(this);
    }

    @Override
    public void run() {
        batchFutureTaskSuite.run();
    }

    public BatchResult<T, V> get() {
        try {
            return batchFutureTaskSuite.get();
        } catch (Exception ex) {
            // Interruption and other checked exceptions are rethrown unchecked, because per-item
            // failures already arrive inside the result.
            throw new RuntimeException(ex);
        }
    }

    public BatchResult<T, V> get(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    public BatchResult<T, V> get(T batchBo) {
        // An item not in the list, or an equal but different object, finds no task, and the
        // resulting exception comes back wrapped in a RuntimeException.
        BatchFutureTask<T, V> batchFutureTask = batchFutureTaskSuite.getBatchFutureTask(batchBo);
        try {
            return batchFutureTask.get();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public BatchResult<T, V> get(T batchBo, long timeout, TimeUnit unit) {
        BatchFutureTask<T, V> batchFutureTask = batchFutureTaskSuite.getBatchFutureTask(batchBo);
        try {
            return batchFutureTask.get(timeout, unit);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    protected void done() {
    }

    protected void done(T batchBo) {
    }
}
