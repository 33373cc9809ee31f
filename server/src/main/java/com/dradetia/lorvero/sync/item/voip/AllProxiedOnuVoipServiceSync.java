/*
 * Refreshes the UNI VoIP services of every VoIP-capable ONU stored under the target's network
 * element. For each ONU whose device type passes DeviceModeUtils.isVoipOnu, the services are read
 * from the device and handed to VoipService, keyed by the ONU's device name. ONUs of other types
 * are skipped.
 */
package com.dradetia.lorvero.sync.item.voip;

import com.dradetia.lorvero.cm.service.VoipService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.voip.UniVoipService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.item.AbstractCmSync;

import java.util.List;

/**
 * ONU语音业务同步
 */
public class AllProxiedOnuVoipServiceSync extends AbstractCmSync {
	private SbiVoipMgr sbiVoipMgr;
	private EqmService eqmService;
	private VoipService voipService;
	
	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
	}
	
	/**
	 * Overrides the inherited setter and keeps the service in this class's own field, which sync
	 * reads.
	 */
	@Override
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	
	public void setVoipService(VoipService voipService) {
		this.voipService = voipService;
	}

	@Override
	public void sync(EqNaming target,
					 List<SyncListener> listeners, EqNaming... complexEqNaming) {
		EqNaming oltName = target.getNe();
		List<Onu> allOnus = eqmService.getOnusByTarget(oltName);
		for(Onu onu : allOnus) {
			if(!DeviceModeUtils.isVoipOnu(onu.getDeviceType())){
				continue;
			}
			OnuParam param = new OnuParam(onu);
			// The query goes to the element that owns the ONU's uplink port, with the ONU
			// described by an OnuParam, rather than to the ONU itself.
			List<UniVoipService>  services = sbiVoipMgr.getUniVoipServices(onu.getUpLinkPort().getNe(), param);//通过上行端口所属设备获取onu语音业务
			this.voipService.setUniVoipService(onu.getDeviceName(), services);
		}
	}

}
