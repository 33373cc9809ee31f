/*
 * Builds a batch task suite from a list of service objects, linking the objects that sit under the
 * same top-level network element into one chain of tasks. Each task runs doInbackground for its
 * object and calls done(bo) when finished. A finished task that then sees the suite isDone fires
 * the worker's own done().
 */
package com.dradetia.lorvero.cm.batch;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.batch.BatchCallable;
import com.dradetia.lorvero.framework.batch.BatchFutureTask;
import com.dradetia.lorvero.framework.batch.BatchFutureTaskSuite;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.batch.BatchWorker;
import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ServiceBatchWorker<T extends ServiceBo, V> extends BatchWorker<T, V>{

	public ServiceBatchWorker(List<T> bos) {
		super(bos);
		
	}

	@Override
	protected BatchFutureTaskSuite<T, V> contructBatchFutureTaskSuit(List<T> bos) {
		
		//回调时要操作的对象
		final BatchFutureTaskSuite<T, V> batchFutureTaskSuite = new BatchFutureTaskSuite<T, V>() {
			@Override
			public void done() {
				
				ServiceBatchWorker.this.done();
			}
		};
		
		//存放olt-链条最后一个任务<key=olt, value=链条最后一个任务>
		Map<EqNaming, BatchFutureTask<T, V>> batchFutureTaskMap = new HashMap<EqNaming, BatchFutureTask<T, V>>();

		//设置处理任务逻辑
		for(final T bo : bos) {
			
			final SimpleNetworkElement topSimpleNetworkElement = EqmUtils.getEqmService().getTopSimpleNetworkElement(bo.getSource().getNe());
			
			//如果找不到顶级设备，则忽略这个设备
			if (topSimpleNetworkElement == null)
				continue;
			
			EqNaming neNaming = topSimpleNetworkElement.getNe();
			
			// The first constructor argument is the current last task for this element, or null
			// when this is the first object under it.
			final BatchFutureTask<T, V> batchFutureTask = new BatchFutureTask<T, V>(batchFutureTaskMap.get(neNaming), bo, new BatchCallable<BatchResult<T, V>>() {
				
				@Override
				public BatchResult<T, V> run() {
					
					return ServiceBatchWorker.this.doInbackground(bo);
				}
			}) {

				@Override
				protected void done() {
					
					ServiceBatchWorker.this.done(bo);
					
					if (batchFutureTaskSuite.isDone())
					{
						batchFutureTaskSuite.done();
					}
				}
			};
			

			// Only the first task of each chain is added to the suite, and later ones are attached
			// through setNextBatchFutureTask. Example: A and C under element X and B under Y give
			// a suite of [A, B], with A linked to C and the map ending as X to C and Y to B.
			if (batchFutureTaskMap.get(neNaming) == null) 
			{
				BatchFutureTask<T, V> theLastBatchFutureTask = batchFutureTask;
				
				batchFutureTaskMap.put(neNaming, theLastBatchFutureTask);
				
				batchFutureTaskSuite.addBatchFutureTask(theLastBatchFutureTask);
			}
			else
			{
				//获取当前链条最后一个任务，将新任务设置为链条最后一个任务的继承任务
				batchFutureTaskMap.get(neNaming).setNextBatchFutureTask(batchFutureTask);
				batchFutureTaskMap.put(neNaming, batchFutureTask);
			}
		}
		
		
		return batchFutureTaskSuite;
	}
	

}
