/*
 * Fail-fast busy lock kept per EqNaming key in one shared instance: lock throws instead of
 * waiting, unlock releases, and isLock reports the state. Locks are created on first use and stay
 * in the map.
 */
package com.dradetia.lorvero.framework.utils;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.CmException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 耗时操作锁，采用单例实现
 * 
 */
public class LongTimeOperationLock {
	private LongTimeOperationLock() {
	}

	private static LongTimeOperationLock instance = new LongTimeOperationLock();

	public static LongTimeOperationLock getInstance() {
		return instance;
	}

	// 当前网元是否正在执行耗时操作
	private Map<EqNaming, ReentrantLock> neLockMap = new ConcurrentHashMap<EqNaming, ReentrantLock>();

	/**
	 * 锁网元
	 */
	public void lock(EqNaming ne) {
		ReentrantLock lock = neLockMap.computeIfAbsent(ne, k -> new ReentrantLock());
		// The isLocked check rejects even the thread that already holds the lock, so a second lock
		// call throws CmException instead of nesting.
		if (lock.isLocked() || !lock.tryLock()) {
			throw new CmException(CmException.OP_LOCKED);
		}
	}

	/**
	 * 解锁网元
	 */
	public void unlock(EqNaming neId) {
		ReentrantLock lock = neLockMap.get(neId);
		if (lock == null)
			return;
		// ReentrantLock.unlock throws IllegalMonitorStateException unless the locking thread calls
		// it.
		lock.unlock();
	}

	/**
	 * 网元是否已被锁定
	 */
	public boolean isLock(EqNaming ne) {
		ReentrantLock lock = neLockMap.get(ne);
		if (lock == null)
			return false;
		return lock.isLocked();
	}
}
