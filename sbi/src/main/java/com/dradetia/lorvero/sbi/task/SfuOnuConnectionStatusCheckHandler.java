/*
 * Pings SFU-attached ONUs under several OLTs in parallel on the shared SbiContext thread pool,
 * then collects the ONU list each PingSfuCallable returns for its OLT. Every task is submitted
 * before any result is awaited, so the waits overlap.
 */
package com.dradetia.lorvero.sbi.task;

import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;

/**
 * 检测Sfu方式接入的ONU的通断状态
 *
 */
public class SfuOnuConnectionStatusCheckHandler  {

	/**
	 * 
	 * 功能描述：并发探测Sfu设备上的ONU通断
	 * @param oltIds
	 * @param onuPonPair
	 */
	public Map<EqNaming, List<Onu>> getActiveOnus(List<EqNaming> oltIds, List<Pair<List<Onu>, List<EqNaming>>> onuPonPair) {
		// A null or empty OLT list returns null rather than an empty map, so callers must check
		// for null.
		if (CollectionUtils.isEmpty(oltIds)) {
			return null;
		}
		
		// OLT -> onu list
		Map<EqNaming, List<Onu>> result = new HashMap<EqNaming, List<Onu>>();
		// 异步ping sfu,探测在线的ONU
		Map<EqNaming, Future<List<Onu>>> futureMap = new HashMap<EqNaming, Future<List<Onu>>>();
		
		for (int i=0; i<oltIds.size(); i++) {
			EqNaming oltId = oltIds.get(i);
			// Pairs are matched to OLTs by index, so onuPonPair needs at least as many entries as
			// oltIds.
			PingSfuCallable callable = new PingSfuCallable(oltId, onuPonPair.get(i));
			Future<List<Onu>> future = SbiContext.threadPool.submit(callable);
			futureMap.put(oltId, future);
		}
		for (EqNaming oltId : oltIds) {
			Future<List<Onu>> future = futureMap.get(oltId);
			if (future == null) {
				continue;
			}
			List<Onu> pingOnuList = null;
			try {
				pingOnuList = future.get();
			} catch (Exception ex) {
				// A failed or interrupted task leaves only that OLT out of the result; the other
				// OLTs are still collected.
				SbiContext.getLogger().warn("get ping sfu onu result failed, olt=" + oltId + ",ex=" + ex.getMessage());
				continue;
			}
			result.put(oltId, pingOnuList);
		}
		return result;
	}
}
