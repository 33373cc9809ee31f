/*
 * Creates AdventNet SnmpTarget objects for a commons-pool pool, each set to the SbiConst timeout
 * and SNMP version. The activate, passivate and destroy hooks do nothing, so a pooled target keeps
 * whatever settings its last borrower left on it.
 */
package com.dradetia.lorvero.sbi.util;

import com.adventnet.snmp.beans.SnmpTarget;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.common.SbiConst;

import org.apache.commons.pool.PoolableObjectFactory;

class MyPoolableObjectFactory implements PoolableObjectFactory{

	@Override
	public void activateObject(Object obj) throws Exception {
		
	}

	@Override
	public void destroyObject(Object obj) throws Exception {
		
	}

	@Override
	public Object makeObject() throws Exception {
		SbiContext.getLogger().info("make a new SnmpTarget");
		SnmpTarget target = new SnmpTarget();
		target.setTimeoutInMilliSec(SbiConst.TIMEOUT_IN_MILLISEC);
		target.setSnmpVersion(SbiConst.SNMP_VERSION);
		return target;
	}

	@Override
	public void passivateObject(Object obj) throws Exception {
		
	}

	@Override
	public boolean validateObject(Object obj) {
		// Always true, so the borrow and return checks enabled in SnmpTargetPool never reject a
		// target.
		return true;
	}

}
