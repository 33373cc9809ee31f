/*
 * Connects network-element sync progress to the topology layer: init registers this listener with
 * NeSyncProcessManager, which then calls startSync, endSync and callbackSyncProcessResult. Each of
 * these publishes a SyncMessage through MessageService. Failed results and end-of-sync results
 * also go to TopoElementRepository to update the node. When endSync gets a node back, it also
 * stores a SyncRecord through TopoMiscRepository, taking the device type and emsName from
 * EqmService. All four setters must run before init.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.topo.SyncFailureItem;
import com.dradetia.lorvero.framework.bo.topo.SyncRecord;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.framework.sync.enums.NeSyncProcessResult;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.framework.sync.enums.SyncProcessType;
import com.dradetia.lorvero.sync.service.NeSyncProcessListener;
import com.dradetia.lorvero.sync.service.impl.NeSyncProcessManager;
import com.dradetia.lorvero.topo.TopoContext;
import com.dradetia.lorvero.topo.repository.TopoElementRepository;
import com.dradetia.lorvero.topo.repository.TopoMiscRepository;

import java.util.List;

public class TopoNeSyncProcessListener implements NeSyncProcessListener {
	private MessageService messageService;
	private TopoElementRepository topoElementRepository;
	private NeSyncProcessManager neSyncProcessManager;
	private TopoMiscRepository topoMiscRepository;
	
	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}
	
	public void setTopoElementRepository(TopoElementRepository topoElementRepository) {
		this.topoElementRepository = topoElementRepository;
	}
	
	public void setNeSyncProcessManager(NeSyncProcessManager neSyncProcessManager) {
		this.neSyncProcessManager = neSyncProcessManager;
	}
	
	public void setTopoMiscRepository(TopoMiscRepository miscRepos) {
		this.topoMiscRepository = miscRepos;
	}
	
	public void init() {
		neSyncProcessManager.addNeSyncProcessListener(this);
	}
	
	public void callbackSyncProcessResult(NeSyncProcessResult result) {
		// The message is sent for every result; only failure and partFailure are also passed to
		// the repository.
		SyncMessage message = new SyncMessage(result);
		messageService.sendTopoMessage(message);
		if(result.getResult() == Result.failure || result.getResult() == Result.partFailure) {
			topoElementRepository.syncResultHandle(result.getNe(), result.getResult(), result.getSyncProcessType());
		}
	}

	public void startSync(EqNaming ne) {
		// A start is always reported as a success of type START, and nothing is stored.
		NeSyncProcessResult result = new NeSyncProcessResult(ne, SyncProcessType.START, Result.success);
		SyncMessage message = new SyncMessage(result);
		messageService.sendTopoMessage(message);
	}

	public void endSync(EqNaming ne, List<SyncFailureItem> syncItemsOfFailure, NeSyncState neSyncState, Result result) {
		// The repository call runs first and controls the rest: a null node means no message and
		// no record, only an info log.
		TopoNode updatedNode = topoElementRepository.syncResultHandle(ne.getNe(), result, SyncProcessType.END);
		if(updatedNode != null) {
			NeSyncProcessResult syncResult = new NeSyncProcessResult(ne, SyncProcessType.END, result);
			SyncMessage message = new SyncMessage(syncResult);
			messageService.sendTopoMessage(message);
			
			// The EqmService is fetched through EqmUtils on each call, not injected like the other
			// collaborators.
			EqmService eqmService = EqmUtils.getEqmService();
			SimpleNetworkElement simpleNe = eqmService.getSimpleNetworkElement(ne);
			SyncRecord record = new SyncRecord();
			record.setNe(ne);
			// The end time is the wall-clock milliseconds when this method builds the record.
			record.setEndTime(System.currentTimeMillis());
			record.setResult(result);
			record.setState(neSyncState);
			record.setSyncFailureItems(syncItemsOfFailure);
			// When EqmService has no element for ne, the record falls back to DeviceType.UNKNOWN
			// and to ne.toString() as emsName, so a record is still written.
			if(simpleNe == null) {
				record.setDeviceType(DeviceType.UNKNOWN);
				record.setEmsName(ne.toString());
			}
			else {
				record.setDeviceType(simpleNe.getDeviceType());
				record.setEmsName(simpleNe.getEmsName());
			}
			
			topoMiscRepository.addSyncRecord(record);
		}
		else {
			TopoContext.getInstance().getLogger().info("end Sync updatedNode is Null:" + ne);
		}
	}
}
