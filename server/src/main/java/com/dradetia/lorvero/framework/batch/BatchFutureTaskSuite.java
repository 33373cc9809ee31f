/*
 * Groups the heads of task chains and drives them as one RunnableFuture. run() submits only each
 * head to a pool shared by all suites; later tasks reach the pool through the executor's
 * afterExecute hook. get() walks every chain in order, blocking on each task, and gathers all
 * results under the first one. done() is an empty hook for subclasses to override.
 */
package com.dradetia.lorvero.framework.batch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BatchFutureTaskSuite<T, V> implements RunnableFuture<BatchResult<T, V>> {

    private final List<BatchFutureTask<T, V>> batchFutureTasks = new ArrayList<BatchFutureTask<T, V>>();
    /**
     * Static, so every suite shares one pool and its worker threads.
     */
    private static final BatchThreadPoolExecutor batchThreadPoolExecutor = new BatchThreadPoolExecutor();

    public void addBatchFutureTask(BatchFutureTask<T, V> batchFutureTask) {
        batchFutureTasks.add(batchFutureTask);
    }

    @Override
    public void run() {
        for (RunnableFuture<BatchResult<T, V>> batchFutureTask : batchFutureTasks) {
            batchThreadPoolExecutor.execute(batchFutureTask);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancel = false;
        for (BatchFutureTask<T, V> batchFutureTask : batchFutureTasks) {
            // Calling cancel before the || ensures every chain is cancelled, even after an earlier
            // one returned true.
            cancel = batchFutureTask.cancel(mayInterruptIfRunning) || cancel;
        }
        return cancel;
    }

    /**
     * Searches each chain in turn and returns null when no task holds the item.
     */
    public BatchFutureTask<T, V> getBatchFutureTask(T batchBo) {
        for (BatchFutureTask<T, V> batchFutureTask : batchFutureTasks) {
            BatchFutureTask<T, V> findedBatchFutureTask = getBatchFutureTask(batchFutureTask, batchBo);
            if (findedBatchFutureTask != null) {
                return findedBatchFutureTask;
            }
        }

        return null;
    }

    private BatchFutureTask<T, V> getBatchFutureTask(BatchFutureTask<T, V> batchFutureTask, T batchBo) {
    	if(batchFutureTask == null){
    		return null;
    	}
    	// Matching uses == rather than equals, so the exact object that built the task must be
    	// passed.
    	if(batchFutureTask.getBatchBo() == batchBo){
    		return batchFutureTask;
    	}
        return getBatchFutureTask(batchFutureTask.getNextBatchFutureTask(), batchBo);
    }

    @Override
    public BatchResult<T, V> get() throws InterruptedException, ExecutionException {
        // With no chains this stays null, so get() returns null.
        BatchResult<T, V> allBatchResults = null;
        for (BatchFutureTask<T, V> batchFutureTask : batchFutureTasks) {
            allBatchResults = getBatchResult(allBatchResults, batchFutureTask);
        }
        return allBatchResults;
    }

    /**
     * Blocks on this task, attaches its result, then recurses down the chain. The recursive call's
     * return value is ignored because the same accumulator is mutated. For a chain A→B→C, the
     * result is A's result with children [B, C].
     */
    private BatchResult<T, V> getBatchResult(BatchResult<T, V> allBatchResults, BatchFutureTask<T, V> batchFutureTask) throws InterruptedException, ExecutionException {
        BatchResult<T, V> batchResult = batchFutureTask.get();
        // The first result becomes the root, so it is never also added as its own child.
        if (allBatchResults == null) {
            allBatchResults = batchResult;
        } else {
            allBatchResults.addBatchResults(batchResult);
        }
        if (batchFutureTask.getNextBatchFutureTask() != null) {
            getBatchResult(allBatchResults, batchFutureTask.getNextBatchFutureTask());
        }
        return allBatchResults;
    }

    @Override
    public boolean isCancelled() {
        boolean isCancalled = false;
        for (BatchFutureTask<T, V> batchFutureTask : batchFutureTasks) {
            // Returns true as soon as any chain reports cancellation, and each head's isCancelled
            // already looks down its own chain.
            isCancalled = isCancalled || batchFutureTask.isCancelled();
            if (isCancalled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isDone() {
        boolean isDone = true;
        for (BatchFutureTask<T, V> batchFutureTask : batchFutureTasks) {
            isDone = isDone && batchFutureTask.isDone();
            if (!isDone) {
                return false;
            }
        }
        return isDone;
    }

    public void done() {
    }

	@Override
	public BatchResult<T, V> get(long timeout, TimeUnit unit)
			throws InterruptedException, ExecutionException, TimeoutException {
		throw new UnsupportedOperationException();
	}
}
