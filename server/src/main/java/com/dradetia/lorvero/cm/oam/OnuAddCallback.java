/*
 * Records the items reported as successful and, on completion, creates a database record for each
 * successful ONU that is not yet stored. For each new record it then syncs the device and ends its
 * auth process through the shared processor. A failed item ends its auth process at once.
 * setOamProcessor must be called before failed or allFinish, since both dereference the processor.
 */
package com.dradetia.lorvero.cm.oam;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.TerminalUserInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.InvalidOnuIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.sync.service.SyncService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class OnuAddCallback implements OamCallback {
	
	private OamProcessorBase oamProcessor;
	
	private List<OnuParam> onuParams;
	
	/**
	 * Filled by after and read by allFinish; membership depends on OnuParam's equals and hashCode.
	 */
	private Set<OnuParam> successedOnu = new HashSet<OnuParam>();

	/**
	 * Delegates with an empty list so both constructors store the same parameter list.
	 */
	public OnuAddCallback(List<OnuParam> onuParams) {
		this(onuParams,new ArrayList<InvalidOnuIpInfo>());
	}
	
	public OnuAddCallback(List<OnuParam> onuParams,List<InvalidOnuIpInfo> invalidOnuIpInfoList) {
		super();
		this.onuParams = onuParams;
	}

	public void setOamProcessor(OamProcessorBase oamProcessor) {
		this.oamProcessor = oamProcessor;
	}

	@Override
	public void after(Object source) {
		// Sources of any other type are ignored, so they never reach allFinish.
		if(source instanceof OnuParam) {
			OnuParam onuParam = (OnuParam) source;
			this.successedOnu.add(onuParam);
		}
	}

	@Override
	public void failed(Object source) {
		if(source instanceof OnuParam) {
			OnuParam onuParam = (OnuParam) source;
			// A failed item ends its auth process here. A successful one ends it in allFinish, when
			// a new record is created or its creation fails.
			this.oamProcessor.endAuthProcess(onuParam.getOltPonPort(), onuParam.getAuthNo());
		}
	}

	@Override
	public void allFinish() {
		// Returns early when there is nothing to create: no parameters, or no item was reported
		// successful.
		if(CollectionUtils.isEmpty(onuParams)) {
			return;
		}
		if(successedOnu.size() == 0) {
			return;
		}
		
		EqmService eqmService = EqmUtils.getEqmService();
		SyncService syncService = (SyncService) BizContext.getBean("syncService");
		
		// Iterates the original list in order and filters by the success set, so only items
		// present in both are handled.
		for(OnuParam param : onuParams) {
			EqNaming oltPonPort = param.getOltPonPort();
			
			if(!successedOnu.contains(param)) {
				continue;
			}
			
			try {
				//创建数据库
				NetworkElement ne = eqmService.getOnuByPonPortAndAuthNo(oltPonPort, param.getAuthNo());
				// A record is built only when none exists yet for this PON port and auth number.
				if(ne == null) {
					Onu onu = new Onu();
					onu.setUpLinkPort(oltPonPort);
					onu.setDeviceType(param.getDeviveType());
					onu.setAuthNo(param.getAuthNo());
					onu.setMacAddress(param.getMacAddr());
					// The owning OLT is resolved from the PON port's network element; its IP is
					// copied only when the OLT is found.
					Olt olt = (Olt) eqmService.getNetworkElement(oltPonPort.getNe());
					onu.setOlt(olt);
					if(olt != null) {
						onu.setIpAddress(olt.getIpAddress());
					}
					
					//终端用户信息
					Object user = param.getAdditionalInfo().get("ONU_TERMINAL_USER");
					// The terminal user info is only logged here and is not attached to the ONU.
					if(user != null && user instanceof TerminalUserInfo) {
						CmContext.getLogger().info("onu additional is TerminalUserInfo");
					}
		
					// Sync runs only if createOnus returns normally; an exception from either call
					// jumps to the catch.
					eqmService.createOnus(onu);
					syncService.sync(onu.getDeviceName(), TaskType.SYSTEM);
					
					// 将状态置为空闲
					oamProcessor.endAuthProcess(onu.getUpLinkPort(), onu.getAuthNo());
				}
			}catch(Exception ex) {
				// Catching per item keeps one failure from stopping the loop; the item's auth
				// process is still ended with its own port and auth number.
				CmContext.getLogger().error("onu mac=" + param.getMacAddr(),ex);
				oamProcessor.endAuthProcess(oltPonPort, param.getAuthNo());
			}
			
			
		}
	}

}
