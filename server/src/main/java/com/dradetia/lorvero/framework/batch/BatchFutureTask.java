/*
 * FutureTask for one batch item, linked to the task before it and the task after it so that items
 * form a chain. Before running, it asks the previous callable whether to continue; if not, it
 * copies that exception in so this task fails without working. cancel, isCancelled and isDone
 * extend over the rest of the chain. get() returns a failure as a BatchResult holding the cause
 * instead of throwing.
 */
package com.dradetia.lorvero.framework.batch;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BatchFutureTask<T,V> extends FutureTask<BatchResult<T, V>>{

    private BatchCallable<BatchResult<T, V>> batchCallable;
    /**
     * Set after construction by the chain builder; it stays null for the last task.
     */
    private BatchFutureTask<T,V> nextBatchFutureTask;
    private BatchFutureTask<T,V> beforeBatchFutureTask;
    private T batchBo;
    
    public BatchFutureTask(BatchFutureTask<T,V> beforeBatchFutureTask, T batchBo, BatchCallable<BatchResult<T, V>> batchCallable) {
        super(batchCallable);
        this.batchBo = batchBo;
        this.batchCallable = batchCallable;
        this.beforeBatchFutureTask = beforeBatchFutureTask;
    }
    
    public T getBatchBo() {
        return batchBo;
    }

    public BatchCallable<BatchResult<T, V>> getBatchCallable() {
        return batchCallable;
    }

    public void setNextBatchFutureTask(BatchFutureTask<T, V> nextBatchFutureTask) {
        this.nextBatchFutureTask = nextBatchFutureTask;
    }

    public BatchFutureTask<T, V> getNextBatchFutureTask() {
        return nextBatchFutureTask;
    }

    public BatchFutureTask<T, V> getBeforeBatchFutureTask() {
        return beforeBatchFutureTask;
    }
    
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        
        if(nextBatchFutureTask == null){
            return super.cancel(mayInterruptIfRunning);
        }
        
        // The non-short-circuit | cancels the rest of the chain even when this task's own cancel
        // succeeds. The result is true if any task in the chain was cancelled.
        return super.cancel(mayInterruptIfRunning)|nextBatchFutureTask.cancel(mayInterruptIfRunning);
    }
    
    @Override
    public boolean isCancelled() {
        
        if(nextBatchFutureTask == null){
            return super.isCancelled();
        }
        
        return super.isCancelled()||nextBatchFutureTask.isCancelled();
    }
    
    @Override
    public boolean isDone() {
        
        if(nextBatchFutureTask == null){
            return super.isDone();
        }
        
        // Recursion makes this true only when this task and every later task in the chain are
        // done.
        return super.isDone() && nextBatchFutureTask.isDone();
    }
    
    @Override
    public BatchResult<T, V> get() throws InterruptedException, ExecutionException {
        BatchResult<T, V> batchResult = null;
        try{
            batchResult = super.get();
        }catch(ExecutionException executionException){
            // The failure becomes a result keyed by this item, so a caller collecting a chain
            // receives errors as data.
            batchResult = new BatchResult<T, V>(getBatchBo(), executionException.getCause());
        }
        return batchResult;
    }
    
    @Override
    public BatchResult<T, V> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        BatchResult<T, V> batchResult = null;
        try{
            batchResult = super.get(timeout, unit);
        }catch(ExecutionException executionException){
            batchResult = new BatchResult<T, V>(getBatchBo(), executionException.getCause());
        }
        return batchResult;
    }
    
    @Override
    public void run() {
        // The executor submits a task only after its predecessor has run, so the predecessor's
        // state is final here. For example, a non-timeout DradetiaException in task 1 is copied
        // into task 2, whose call() rethrows it; task 3 then receives it from task 2.
        if(getBeforeBatchFutureTask() != null && !getBeforeBatchFutureTask().getBatchCallable().isContinue()){
            getBatchCallable().setException(getBeforeBatchFutureTask().getBatchCallable().getException());
        }
        super.run();
    }
}
