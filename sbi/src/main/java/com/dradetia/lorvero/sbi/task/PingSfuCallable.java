/*
 * Asks an OLT's device adaptor for its active ONUs, passing the pair's ONU list and its EqNaming
 * list as an array, and returns what the adaptor finds. A failure is logged and rethrown, so
 * whoever reads the Future sees it.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * phu联动sfu的轮询，返回发现的SFp
 * 
 */
class PingSfuCallable implements Callable<List<Onu>> {

	private EqNaming oltId;

	private Pair<List<Onu>, List<EqNaming>> pair;

	public PingSfuCallable(EqNaming oltId, Pair<List<Onu>, List<EqNaming>> pair) {
		this.oltId = oltId;
		this.pair = pair;
	}

	@Override
	public List<Onu> call() throws Exception {

		// The adaptor is looked up outside the try, so a failure there is not logged here.
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(oltId);

		try {
			return eqMgr.getActiveOnus(oltId, pair.getK(), pair.getV().toArray(new EqNaming[0]));
		} catch (Exception ex) {
			SbiContext.getLogger().info("ping sfu onu, olt=" + oltId + " failed.");
			throw ex;
		}
	}
}
