/*
 * Serves the client alarm-threshold interface by passing each call straight to an injected
 * AlarmThresholdService, which must be set through the setter before any call. Two writes add
 * hand-in-hand mirroring: after the normal write, when EqmUtils reports hand-in-hand support, ONU
 * FE thresholds are rewritten onto the matching port of each peer ONU and optical-module
 * thresholds onto each peer OLT, then written again. Both rewrites change the caller's config
 * objects in place, so afterwards the caller's list points at peer devices.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.cm.service.alarmthreshold.AlarmThresholdService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.interfaces.client.cm.AlarmThresholdFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class AlarmThresholdFacadeImpl implements AlarmThresholdFacade{

	/**
	 * Service that does every read and write; it stays null until the setter runs.
	 */
	private AlarmThresholdService alarmThresholdService;

	public void setAlarmThresholdService(
			AlarmThresholdService alarmThresholdService) {
		this.alarmThresholdService = alarmThresholdService;
	}

	@Override
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(
			EqNaming target) {
		return alarmThresholdService.getCPUUsageOverAlarmThreshold(target);
	}

	@Override
	public List<OnuFeAlarmThreshold> getOnuFeAlarmThresholds(EqNaming target,
			boolean fromDevice) {
		return alarmThresholdService.getOnuFeAlarmThresholds(target, fromDevice);
	}

	@Override
	public List<OnuOptmoduleAlarmThreshold> getOnuOpmoduleAlarmThresholds(
			EqNaming target, boolean fromDevice) {
		return alarmThresholdService.getOnuOpmoduleAlarmThresholds(target, fromDevice);
	}

	@Override
	public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThreshold(
			EqNaming target) {
		return alarmThresholdService.getUpLinkPortAlarmThreshold(target);
	}

	@Override
	public void setCPUUsageOverAlarmThresholds(EqNaming ne,
			List<CPUUsageOverAlarmThreshold> cpuUsageOverAlarmThresholds) {
		alarmThresholdService.setCPUUsageOverAlarmThresholds(ne, cpuUsageOverAlarmThresholds);
	}

	@Override
	public void setOnuFeAlarmThresholds(List<OnuFeAlarmThreshold> onuFeAlarmThresholds) throws Exception {
		// The requested thresholds are written first, so any exception in the peer mirroring below
		// comes after the original write has been issued.
		alarmThresholdService.setOnuFeAlarmThresholds(onuFeAlarmThresholds);
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		// Holds the peer of the last ONU that passed the checks; it stays null when none did,
		// which suppresses the second write.
		Onu peer = null;
		List<OnuFeAlarmThreshold> newconfis = new ArrayList<OnuFeAlarmThreshold>();
		for (OnuFeAlarmThreshold config : onuFeAlarmThresholds) {
			// The ONU is resolved from the NE of the threshold's managed object, which is expected
			// to be a port naming on that ONU.
			Onu onu = EqmUtils.getOnu(config.getMo().getNe());
			//当前onu是否支持手拉手功能并且在手拉手列表中存在改onu。
			if(!CmUtils.isOnuSupportHandinHand(onu)||CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu)==null){
				continue;
			}
			//查找手拉由peoOnu.
			peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu), onu), onu);
			
			//获取端口的槽号和端口号。
			int portNO =EqNamingFactory.getPortNoByNaming(config.getMo());
			// Slot and port are read from the original MO and reused on the peer: port 3 in slot 1
			// of ONU A becomes port 3 in slot 1 of peer ONU B.
			int slotNo = EqNamingFactory.getSlotNoByNaming(config.getMo());
			// 设置新的peer端口命名。
			EqNaming peerPort = EqNamingFactory.createPortNaming(peer.getDeviceName(), slotNo, portNO);
			
			// 设置手拉手对端list条件。
			config.setMo(peerPort);
			
			// The same object, now pointing at the peer port, is queued; the caller's list shares
			// it.
			newconfis.add(config);
		}
		
		// One extra write covers every rewritten config; nothing is sent when no ONU had a
		// hand-in-hand peer.
		if(null!=peer&&newconfis.size()!=0){
			alarmThresholdService.setOnuFeAlarmThresholds(newconfis);
		}

	}

	@Override
	public void setOnuOptmoduleAlarmThresholds(List<OnuOptmoduleAlarmThreshold> onuOptmoduleAlarmThresholds) {
		// Write to the requested OLTs comes first; the loop below copies each config onto the peer
		// OLTs.
		alarmThresholdService.setOnuOptmoduleAlarmThresholds(onuOptmoduleAlarmThresholds);
		
		//进行手拉手组操作。
		if(!EqmUtils.isSupportHandInHand()){
			return;
		}
		
		// Each config may be written once per hand-in-hand group its OLT belongs to.
		for (OnuOptmoduleAlarmThreshold config : onuOptmoduleAlarmThresholds) {
			// The OLT is captured before the inner loop replaces the MO, so groups are always
			// looked up for the original OLT.
			EqNaming olt = config.getMo().getNe();
			// 找到当前olt所在手拉手组。手拉手里面的olt都是成对存在的，这里要进行配置。
				List<HandinHandGroup> groups = CmUtils.getHandinHandGroup(olt);
				for (HandinHandGroup g : groups) {
					// The peer OLT is found by the group's peer IP address, and the config's MO
					// becomes that OLT naming itself rather than a port.
					EqNaming peerOlt = EqmUtils.getOltByIpAddress(g.getPeerIp());
					config.setMo(peerOlt);
					// Sent singly per group; the shared config object is overwritten on the next
					// pass, so each write has to happen right after its MO is set.
					alarmThresholdService.setOnuOptmoduleAlarmThresholds(Arrays.asList(config));
			}
		}
		
	}

	/**
	 * Uplink-port thresholds and every method below are plain delegations with no hand-in-hand
	 * mirroring.
	 */
	@Override
	public void setUpLinkPortAlarmThresholds(List<UpLinkPortAlarmThreshold> upLinkPortAlarmThresholds) {
		alarmThresholdService.setUpLinkPortAlarmThresholds(upLinkPortAlarmThresholds);
	}

	@Override
	public void setAlarmThresholdProfileBinds(EqNaming ne,
			AlarmThresholdProfileBind... alarmThresholdProfileBinds) {
		alarmThresholdService.setAlarmThresholdProfileBinds(ne, alarmThresholdProfileBinds);
	}

	@Override
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(
			EqNaming ne, boolean fromDevice, EqNaming... mos) {
		return alarmThresholdService.getAlarmThresholdProfileBinds(ne, fromDevice, mos);
	}

	@Override
	public List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming ne,
			boolean fromDevice) {
		return alarmThresholdService.getAlarmThresholdProfiles(ne, fromDevice);
	}

	@Override
	public void setAlarmThresholdProfiles(EqNaming ne,
			List<AlarmThresholdProfile> alarmThresholdProfiles) {
		alarmThresholdService.setAlarmThresholdProfiles(ne, alarmThresholdProfiles);
	}

	@Override
	public void deleteAlarmThresholdProfiles(EqNaming ne, List<AlarmThresholdProfile> alarmThresholdProfiles) {
		alarmThresholdService.deleteAlarmThresholdProfiles(ne, alarmThresholdProfiles);
	}

	@Override
	public Properties getFmParameters() {
		return alarmThresholdService.getFmParameters();
	}

	@Override
	public void configFmParameters(Properties properties) {
		alarmThresholdService.configFmParameters(properties);
	}

	@Override
	public List<AlarmThresholdProfileBind> getBatchAlarmThresholdProfileBinds(EqNaming ne, boolean fromDevice,
			boolean isOnu, EqNaming target) {
		return alarmThresholdService.getBatchAlarmThresholdProfileBinds(ne, fromDevice, isOnu, target);
	}


	
}
