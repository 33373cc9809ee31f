/*
 * Handles the outcome of an ONU unauthorization step, with the source always cast to EqNaming. On
 * success, the ONU is looked up by name and removed in a BatchWorker. The unauth process ends once
 * the worker reaches done, whether or not the removal succeeded. If the step fails or the ONU is
 * not found, the process ends immediately. allFinish does nothing.
 */
package com.dradetia.lorvero.cm.oam;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.batch.BatchResult;
import com.dradetia.lorvero.framework.batch.BatchWorker;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.BizContext;

import java.util.ArrayList;
import java.util.List;

public class OnuDeleteCallback implements OamCallback {

	private OamProcessorBase oamProcessor;

	private EqmService eqmService;

	public OnuDeleteCallback(OamProcessorBase oamProcessor) {

		this.oamProcessor = oamProcessor;
		// The service is fetched from the context once, at construction.
		this.eqmService = (EqmService) BizContext.getBean("eqmService");

	}

	@Override
	public void after(Object source) {
		EqNaming onuName = (EqNaming) source;
		Onu onu = null;
		// A lookup exception is logged and treated like a missing ONU.
		try {
			onu = getOnuByName(onuName);
		} catch (Exception ex) {
			CmContext.getLogger().warn("onu delete callback failed,"
					+ ex.getMessage());
		}
		// With nothing to remove, the unauth process must end here, or it would stay open.
		if (onu == null) {
			this.oamProcessor.endUnauthProcess(onuName);
			return;
		}

		removeOnuInQueueThread(onu, onuName);
	}

	private Onu getOnuByName(EqNaming onuName) {
		NetworkElement ne = eqmService.getNetworkElement(onuName);
		if (ne == null) {
			return null;
		}
		// A network element that is not an ONU is treated as missing.
		if (ne instanceof Onu) {
			return (Onu) ne;
		}
		return null;
	}

	// 在后台线程中删除ONU，完成后结束去认证流程
	public void removeOnuInQueueThread(Onu onuNe, final EqNaming onuName) {
		// A single-element list, because BatchWorker takes a batch of items.
		List<Onu> onus = new ArrayList<Onu>();
		onus.add(onuNe);
		BatchWorker<Onu, Object> worker = new BatchWorker<Onu, Object>(onus) {

			@Override
			public BatchResult<Onu, Object> doInbackground(Onu onuNe) {
				// Removal errors are logged and swallowed, so done still runs normally.
				try {
					eqmService.removeOnus(onuNe);
				} catch (Exception ex) {
					CmContext.getLogger().warn(
							"onu delete callback failed," + ex.getMessage());
				}

				return null;
			}

			@Override
			protected void done() {
				// The finally block ends the unauth process whether or not get throws.
				try {
					get();
				} catch (Exception ex) {
					CmContext.getLogger().warn(
							"onu delete callback failed," + ex.getMessage());
				} finally {
					oamProcessor.endUnauthProcess(onuName);
				}
			}
		};
		// The unauth process ends in done, not after this call.
		worker.execute();
	}

	@Override
	public void failed(Object source) {
		EqNaming onuName = (EqNaming) source;
		this.oamProcessor.endUnauthProcess(onuName);
	}

	@Override
	public void allFinish() {

	}

}
