/*
 * Serves the client interface for Com module, port, VLAN, IP and connect-mode settings of ONUs by
 * delegating to an injected ComService. Each write goes first to the requested device; then, when
 * EqmUtils reports hand-in-hand support, every config whose ONU supports hand-in-hand and belongs
 * to a group is rewritten in place to address that ONU's peer and written a second time. The
 * rewrite covers the OLT, ONU naming, slot and PON numbers, plus the auth number for port, VLAN
 * and IP configs; connect-mode configs only change ONU naming. Reads are plain delegations.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.ComService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.interfaces.client.cm.ComFacade;

import java.util.ArrayList;
import java.util.List;

public class ComFacadeImpl implements ComFacade{

	/**
	 * Set through the setter before use; every method dereferences it.
	 */
	private ComService comService;
	public void setComService(ComService comService) {
		this.comService = comService;
	}

	@Override
	public void configComModuleConfig(EqNaming neNaming, ComModuleConfig config) throws Exception{
		// Original write first; hand-in-hand copying starts only after it returns.
		comService.configComModuleConfig(neNaming, config);
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		// The ONU comes from the naming carried in the config, not from neNaming.
		Onu onu = EqmUtils.getOnu(config.getOnuNaming());
		//当前onu是否支持手拉手功能并且在手拉手列表中存在改onu。
		if(!CmUtils.isOnuSupportHandinHand(onu)||CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)==null){
			return;
		}
		
		//查找手拉由peoOnu.并配置。
		Onu peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(neNaming, onu), onu);
		// The same config object is retargeted: NE becomes the peer's OLT and slot and PON come
		// from the peer's uplink port, e.g. an uplink port with instance 4 in slot 2 gives slotNo
		// 2 and ponNo 4.
		config.setNe(EqmUtils.getOltEqNamingByOnu(peer));
		config.setOnuNaming(peer.getDeviceName());
		config.setSlotNo(EqNamingFactory.getSlotNoByNaming(peer.getUpLinkPort()));
		config.setPonNo(peer.getUpLinkPort().getInstance().intValue());
		// The retargeted config goes to the peer's OLT; the caller's config object now describes
		// the peer.
		comService.configComModuleConfig(EqmUtils.getOltEqNamingByOnu(peer), config);
	}

	@Override
	public void configComPortConfig(EqNaming ne, List<ComPortConfig> configs)throws Exception {
		comService.configComPortConfig(ne, configs);
		
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		// Keeps the peer found last; the batch below is addressed to that peer's OLT.
		Onu peer = null;
		List<ComPortConfig> newconfis = new ArrayList<ComPortConfig>();
		// ONUs without hand-in-hand support or group membership are skipped and their configs keep
		// the original settings.
		for (ComPortConfig config : configs) {
			Onu onu = EqmUtils.getOnu(config.getOnuNaming());
			//当前onu是否支持手拉手功能并且在手拉手列表中存在改onu。
			if(!CmUtils.isOnuSupportHandinHand(onu)||CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)==null){
				continue;
			}
			//查找手拉由peoOnu.并配置。
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(ne, onu), onu);
			config.setNe(EqmUtils.getOltEqNamingByOnu(peer));
			// Port configs also take the peer's auth number, unlike the module config.
			config.setAuthNo(peer.getAuthNo());
			config.setOnuNaming(peer.getDeviceName());
			config.setSlotNo(EqNamingFactory.getSlotNoByNaming(peer.getUpLinkPort()));
			config.setPonNo(peer.getUpLinkPort().getInstance().intValue());
			newconfis.add(config);
		}
		// All rewritten configs go in one call addressed to the OLT of the last peer found;
		// nothing is sent when no config qualified.
		if(null!=newconfis&&newconfis.size()!=0){
			comService.configComPortConfig(EqmUtils.getOltEqNamingByOnu(peer), newconfis);
		}
	}

	@Override
	public ComModuleConfig getComModuleConfig(EqNaming neNaming,
			EqNaming onuNaming, boolean fromDevice){
		return comService.getComModuleConfig(neNaming, onuNaming, fromDevice);
	}

	@Override
	public List<ComPortConfig> getComPortConfig(EqNaming ne,
			EqNaming onuNaming, boolean fromDevice){
		return comService.getComPortConfig(ne, onuNaming, fromDevice);
	}

	@Override
	public List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming ne,EqNaming onuNaming) {
		return comService.getOnuPublicIpInfos(ne,onuNaming);
	}

	@Override
	public void configComVlanConfig(EqNaming oltNaming,List<ComVlanConfig> onuComPortVlanConfigs) throws Exception{
		comService.configComVlanConfig(oltNaming, onuComPortVlanConfigs);
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		List<ComVlanConfig> newconfis = new ArrayList<ComVlanConfig>();
		Onu peer = null;
		// Same copying as for port configs: qualifying VLAN configs are retargeted to their peer
		// ONU and sent in one batch.
		for (ComVlanConfig config : onuComPortVlanConfigs) {
			Onu onu = EqmUtils.getOnu(config.getOnuNaming());
			//当前onu是否支持手拉手功能并且在手拉手列表中存在改onu。
			if(!CmUtils.isOnuSupportHandinHand(onu)||CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)==null){
				continue;
			}
			//查找手拉由peoOnu.并配置。
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(oltNaming, onu), onu);
			config.setNe(EqmUtils.getOltEqNamingByOnu(peer));
			config.setAuthNo(peer.getAuthNo());
			config.setOnuNaming(peer.getDeviceName());
			config.setSlotNo(EqNamingFactory.getSlotNoByNaming(peer.getUpLinkPort()));
			config.setPonNo(peer.getUpLinkPort().getInstance().intValue());
			newconfis.add(config);
		}
		if(null!=newconfis&&newconfis.size()!=0){
			comService.configComVlanConfig(EqmUtils.getOltEqNamingByOnu(peer), newconfis);
		}

	}

	@Override
	public List<ComVlanConfig> getComVlanConfig(EqNaming oltNaming, EqNaming onuNaming, boolean fromDevice) {
		return comService.getComVlanConfig(oltNaming, onuNaming, fromDevice);
	}

	@Override
	public void configComIpConfig(EqNaming oltNaming,List<ComIpConfig> onuComPortIpConfigs) throws Exception{
		comService.configComIpConfig(oltNaming, onuComPortIpConfigs);
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		List<ComIpConfig> newconfis = new ArrayList<ComIpConfig>();
		Onu peer = null;
		// Same pattern for IP configs; each qualifying entry is retargeted in place before the
		// batch write.
		for (ComIpConfig config : onuComPortIpConfigs) {
			Onu onu = EqmUtils.getOnu(config.getOnuNaming());
			//当前onu是否支持手拉手功能并且在手拉手列表中存在改onu。
			if(!CmUtils.isOnuSupportHandinHand(onu)||CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)==null){
				continue;
			}
			//查找手拉由peoOnu.并配置。
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(oltNaming, onu), onu);
			config.setNe(EqmUtils.getOltEqNamingByOnu(peer));
			config.setAuthNo(peer.getAuthNo());
			config.setOnuNaming(peer.getDeviceName());
			config.setSlotNo(EqNamingFactory.getSlotNoByNaming(peer.getUpLinkPort()));
			config.setPonNo(peer.getUpLinkPort().getInstance().intValue());
			newconfis.add(config);
		}
		if(null!=newconfis&&newconfis.size()!=0){
			comService.configComIpConfig(EqmUtils.getOltEqNamingByOnu(peer), newconfis);
		}
	}

	@Override
	public List<ComIpConfig> getComIpConfig(EqNaming oltNaming, EqNaming onuNaming, boolean fromDevice) {
		return comService.getComIpConfig(oltNaming, onuNaming, fromDevice);
	}
	
	@Override
	public List<ConnectModeConfig> getConnectModeConfigs(EqNaming onuNaming,boolean refresh) {
		return comService.getConnectModeConfigs(onuNaming, refresh);
	}
	
	@Override
	public void setConnectModeConfigs(EqNaming onuNaming,List<ConnectModeConfig> connectModeConfigs) throws Exception {
		// Written first under the requested ONU naming, while the ONUs checked below come from
		// each config's own naming.
		comService.setConnectModeConfigs(onuNaming, connectModeConfigs);
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		Onu peer = null;
		List<ConnectModeConfig> newconfis = new ArrayList<ConnectModeConfig>();
		for (ConnectModeConfig config : connectModeConfigs) {
			Onu onu = EqmUtils.getOnu(config.getOnuNaming());
			//当前onu是否支持手拉手功能并且在手拉手列表中存在改onu。
			if(!CmUtils.isOnuSupportHandinHand(onu)||CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)==null){
				continue;
			}
			//查找手拉由peoOnu.并配置。
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
			// Only the ONU naming is rewritten for connect-mode configs.
			config.setOnuNaming(peer.getDeviceName());
			newconfis.add(config);
		}
		if(null!=newconfis&&newconfis.size()!=0){
			// The batch is addressed to the device naming of the last peer found.
			comService.setConnectModeConfigs(peer.getDeviceName(), newconfis);
		}
	}

}
