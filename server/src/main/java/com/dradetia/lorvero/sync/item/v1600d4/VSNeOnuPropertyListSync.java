/*
 * Refreshes the cached ONU information of one network element through the ONU adapter service. It
 * holds the same per-element lock from BizContext.neLock that the ONU list sync uses. If the lock
 * is already held, it fails at once with CmException 5029.
 */
package com.dradetia.lorvero.sync.item.v1600d4;

import com.dradetia.lorvero.eqm.service.IOnuAdapterService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.CmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * onu信息同步
 */
public class VSNeOnuPropertyListSync extends AbstractCmSync {
	
	private IOnuAdapterService onuAdapterService;
	
	
	public void setOnuAdapterService(IOnuAdapterService onuAdapterService) {
		this.onuAdapterService = onuAdapterService;
	}

	@Override
	public void sync(EqNaming target, List<SyncListener> listeners,
					 EqNaming... complexEqNaming) {
		//1.获取设备名称
		EqNaming neNaming= target.getNe();
		ReentrantLock lock = new ReentrantLock();
		BizContext.neLock.putIfAbsent(neNaming, lock);
		lock = BizContext.neLock.get(neNaming);
		if (!lock.tryLock())
			throw new CmException(5029);
		try {
			//2.同步onu信息到缓存
			this.onuAdapterService.synOnuInfoToCache(target.getNe());
		} catch (Exception e) {
			// A failure of the cache refresh is printed, not rethrown, so sync returns normally.
			// The finally block releases the lock either way.
			e.printStackTrace();
		}finally {
			lock.unlock();
		}
	}


}
