/*
 * Shares SnmpTarget objects through one static commons-pool GenericObjectPool filled by
 * MyPoolableObjectFactory. Callers borrow with getSnmpTarget and hand targets back with
 * returnSnmpTarget.
 */
package com.dradetia.lorvero.sbi.util;

import com.adventnet.snmp.beans.SnmpTarget;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class SnmpTargetPool {
	
	private static GenericObjectPool pool = null;
	static{
		PoolableObjectFactory factory = new MyPoolableObjectFactory();
		// Arguments are maxActive 20, grow when exhausted, maxWait 20 ms, then test on borrow and
		// on return; in grow mode a borrow past 20 creates a new target instead of waiting.
		pool = new GenericObjectPool(factory,20,GenericObjectPool.WHEN_EXHAUSTED_GROW,20,true,true);
	}
	
	public static SnmpTarget getSnmpTarget(){
		try {
			return (SnmpTarget) pool.borrowObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A failed borrow is printed and null returned, so callers must check for null.
		return null;
	}
	public static void returnSnmpTarget(SnmpTarget target){
		try {
			// Returned targets become idle and are reused by later borrows; exceptions are
			// printed, not rethrown.
			pool.returnObject(target);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
