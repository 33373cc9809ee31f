/*
 * Passes OLT system operations from clients to one IOltSystemService: device type probing, config
 * file transfer and upgrade, fan, aux, RTC, community, trap server, time, DNS, login access and
 * IPv6 settings, plus save, restore and restart. Apart from getDeviceType, each method forwards
 * its arguments in the same order and returns the service result unchanged. The service field is
 * null until setiOltSystemService runs, so it must be set before any call.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltSystemFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltSystemService;

import java.util.List;

public class OltSysFacadeImpl implements IOltSystemFacade {
	private IOltSystemService iOltSystemService;

	public void setiOltSystemService(IOltSystemService iOltSystemService) {
		this.iOltSystemService = iOltSystemService;
	}

	/**
	 * Takes a raw address, SNMP port and community rather than an EqNaming, and is the only method
	 * here that adds an argument: a fixed 0 as the fourth service parameter, which callers cannot
	 * change.
	 */
	@Override
	public DeviceType getDeviceType(String ip, int snmpPort, String community) {
		return iOltSystemService.getDeviceType(ip, snmpPort, community, 0);
	}

	/**
	 * The String result comes straight from the service; nothing here interprets it.
	 */
	@Override
	public String uploadDownloadCfgFile(EqNaming ne,
			ConfigFileDownloadUpload info) {
		return iOltSystemService.uploadDownloadCfgFile(ne, info);
	}

	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltSystemService.getFanInfo(oltNe, fromDevice);
	}

	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		iOltSystemService.setFanInfo(oltNe, infos);
	}

	@Override
	public List<AuxInfo> getAuxInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltSystemService.getAuxInfo(oltNe, fromDevice);
	}

	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		iOltSystemService.setAuxInfo(oltNe, infos);
	}

	/**
	 * Passes the device type along with the upgrade info and, like the config transfer, returns
	 * the service's String result untouched.
	 */
	@Override
	public String systemUpgrade(EqNaming ne, SystemUpgradeInfo info,
			DeviceType deviceType) {
		return iOltSystemService.systemUpgrade(ne, info, deviceType);
	}

	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		iOltSystemService.setRtcInfo(oltNe, infos);
	}

	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne, boolean fromDevice) {
		return iOltSystemService.getRtcInfo(ne, fromDevice);
	}

	@Override
	public List<CommunityInfo> getCommunityInfo(EqNaming oltNe,
			boolean fromDevice) {
		return iOltSystemService.getCommunityInfo(oltNe, fromDevice);
	}

	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos) {
		iOltSystemService.setCommunityInfo(oltNe, infos);
	}

	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neName) {
		return iOltSystemService.getTrapServerInfoListByNe(neName);
	}

	/**
	 * Takes no NE: only the TrapServerInfo is forwarded, and the long returned by the service is
	 * passed back as is.
	 */
	@Override
	public long addTrapServer(TrapServerInfo trapServerInfo) {
		return iOltSystemService.addTrapServer(trapServerInfo);
	}

	/**
	 * Deletes take the NE plus the selected rows, unlike the add above.
	 */
	@Override
	public void deleteTrapServer(EqNaming ne,
			List<TrapServerInfo> selectRowDatas) {
		iOltSystemService.deleteTrapServer(ne, selectRowDatas);
	}

	@Override
	public void addEmsToTrapServer(EqNaming ne) {
		iOltSystemService.addEmsToTrapServer(ne);
	}

	/**
	 * The index argument is forwarded as given; no range check is made here.
	 */
	@Override
	public void setUplinkPortStatisticReset(EqNaming ne, int ponIndex) {
		iOltSystemService.setUplinkPortStatisticReset(ne, ponIndex);
	}

	/**
	 * Restore, restart and save carry only the NE and return nothing, so any failure can surface
	 * only as an exception from the service.
	 */
	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		iOltSystemService.restoreSystemConfiguration(oltNe);
	}

	@Override
	public void deviceRestart(EqNaming oltNe) {
		iOltSystemService.deviceRestart(oltNe);
	}

	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		iOltSystemService.saveSystemConfiguration(oltNe);
	}

	@Override
	public TimeParamInfo getTimeParamInfo(EqNaming oltNe,boolean fromDevice) {
		return iOltSystemService.getTimeParamInfo(oltNe,fromDevice);
	}

	@Override
	public void setTimeParamInfo(EqNaming oltNe, TimeParamInfo infos) {
		iOltSystemService.setTimeParamInfo(oltNe, infos);
	}

	@Override
	public void setDNSParamInfo(EqNaming oltNe, DNSParamInfo infos) {
		iOltSystemService.setDNSParamInfo(oltNe, infos);
	}

	@Override
	public DNSParamInfo getDNSParamInfo(EqNaming oltNe, boolean fromDevice) {
		return iOltSystemService.getDNSParamInfo(oltNe,fromDevice);
	}

	/**
	 * Returns the service's Integer list for the NE, with no source flag.
	 */
	@Override
	public List<Integer> getIsRouteByNe(EqNaming oltNe) {
		return iOltSystemService.getIsRouteByNe(oltNe);
	}

	@Override
	public void setLoginAccessInfo(EqNaming oltNe, List<loginAccessInfo> infos) {
		iOltSystemService.setLoginAccessInfo(oltNe, infos);
	}

	@Override
	public List<loginAccessInfo> getLoginAccessInfo(EqNaming oltNe,
			boolean fromDevice) {
		return iOltSystemService.getLoginAccessInfo(oltNe, fromDevice);
	}

	/**
	 * Unlike the other getters, this takes an IPV6GlobalConfigInfos as well as the NE, forwards
	 * both, and returns the service's object.
	 */
	@Override
	public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming oltNe,IPV6GlobalConfigInfos info) {
		return iOltSystemService.getSysIpv6Infos(oltNe,info);
	}

	@Override
	public void setSysIpv6Info(EqNaming ne, IPV6GlobalConfigInfos info) {
		iOltSystemService.setSysIpv6Info(ne, info);
	}
}
