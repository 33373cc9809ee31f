/*
 * Asks one device's adaptor to poll its enterprise OID and returns true on success, or false after
 * logging any exception from the poll.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.concurrent.Callable;

/**
 * 采集设备企业Oid
 * 
 */
class PollNeEnterprisesOidCallable implements Callable<Boolean> {

	private EqNaming neId;

	public PollNeEnterprisesOidCallable(EqNaming neId) {

		this.neId = neId;
	}

	@Override
	public Boolean call() throws Exception {

		// The lookup is outside the try, so its exceptions escape call instead of giving false.
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neId);
		try {
			eqMgr.pollNeEnterprisesOid(neId);
			return true;
		} catch (Exception ex) {

			SbiContext.getLogger().info("ping ne " + neId + " failed.");
			return false;
		}

	}

}
