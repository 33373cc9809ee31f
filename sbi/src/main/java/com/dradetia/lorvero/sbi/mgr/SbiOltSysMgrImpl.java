/*
 * Carries system-level OLT operations to a factory-supplied sbi object. These are device type
 * probing, configuration file transfer, upgrade, save, restore and restart, plus get and set pairs
 * for fan, aux, RTC, community, trap server, time, DNS, login access and IPv6 settings. Each
 * method forwards its arguments unchanged and returns the delegate's result as is. getDeviceType
 * is the only call that takes raw connection details instead of an EqNaming.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.ISbiOltSysMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltSysSbi;

import java.util.List;

public class SbiOltSysMgrImpl implements ISbiOltSysMgr {
	
	/**
	 * This field is package-private, unlike the private sbi fields in the sibling managers, so
	 * other classes in this package can reach it. It is set once per instance from the factory.
	 */
	IVSOltSysSbi oltSysSbi = VSSbiFactory.getOltSysSbiInstance();
	
	/**
	 * ip, snmpPort, community and otherType go to the delegate as given, with no default port or
	 * community filled in here.
	 */
	@Override
	public DeviceType getDeviceType(String ip, int snmpPort, String community,
			int otherType) {
		return oltSysSbi.getDeviceType(ip, snmpPort, community, otherType);
	}

	/**
	 * Whatever the info object holds is passed on without inspection.
	 */
	@Override
	public void uploadDownloadCfgFile(EqNaming ne,
			ConfigFileDownloadUpload info) {
		oltSysSbi.uploadDownloadCfgFile(ne, info);
	}

	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe) {
		return oltSysSbi.getFanInfo(oltNe);
	}

	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		oltSysSbi.setFanInfo(oltNe, infos);
	}

	@Override
	public List<AuxInfo> getAuxInfo(EqNaming oltNe) {
		return oltSysSbi.getAuxInfo(oltNe);
	}

	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		oltSysSbi.setAuxInfo(oltNe, infos);
	}

	@Override
	public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {
		oltSysSbi.systemUpgrade(ne, info);
	}

	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		oltSysSbi.setRtcInfo(oltNe, infos);
	}

	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne) {
		return oltSysSbi.getRtcInfo(ne);
	}

	@Override
	public List<CommunityInfo> getCommunityInfo(EqNaming oltNe) {
		return oltSysSbi.getCommunityInfo(oltNe);
	}

	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos) {
		oltSysSbi.setCommunityInfo(oltNe, infos);
	}

	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neName) {
		return oltSysSbi.getTrapServerInfoListByNe(neName);
	}

	@Override
	public void configTrapServers(EqNaming neName,
			List<TrapServerInfo> selectRowDatas) {
		oltSysSbi.configTrapServers(neName, selectRowDatas);
	}

	/**
	 * ponIndex is forwarded unchanged, with no range check made here.
	 */
	@Override
	public void setUplinkPortStatisticReset(EqNaming ne,int ponIndex) {
		oltSysSbi.setUplinkPortStatisticReset(ne, ponIndex);
	}

	/**
	 * This class keeps no state between the save, restore and restart calls, so any order among
	 * them is up to the caller.
	 */
	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		oltSysSbi.restoreSystemConfiguration(oltNe);
	}

	@Override
	public void deviceRestart(EqNaming oltNe) {	
		oltSysSbi.deviceRestart(oltNe);
	}

	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		oltSysSbi.saveSystemConfiguration(oltNe);
	}

	@Override
	public TimeParamInfo getTimeParamInfo(EqNaming oltNe) {
		return oltSysSbi.getTimeParamInfo(oltNe);
	}

	@Override
	public void setTimeParamInfo(EqNaming oltNe, TimeParamInfo info) {
		oltSysSbi.setTimeParamInfo(oltNe, info);
	}

	@Override
	public void setDNSParamInfo(EqNaming oltNe, DNSParamInfo info) {
		oltSysSbi.setDNSParamInfo(oltNe, info);
	}

	@Override
	public DNSParamInfo getDNSParamInfo(EqNaming oltNe) {
		return oltSysSbi.getDNSParamInfo(oltNe);
	}

	/**
	 * Returns the delegate's Integer list directly; what each value stands for is defined there.
	 */
	@Override
	public List<Integer> getIsRouteByNe(EqNaming oltNe) {
		return oltSysSbi.getIsRouteByNe(oltNe);
	}

	@Override
	public void setLoginAccessInfo(EqNaming oltNe,
			List<loginAccessInfo> addInfos) {
		oltSysSbi.setLoginAccessInfo(oltNe, addInfos);
	}

	@Override
	public List<loginAccessInfo> getLoginAccessInfo(EqNaming oltNe) {
		return oltSysSbi.getLoginAccessInfo(oltNe);
	}

	/**
	 * Takes an IPV6GlobalConfigInfos argument along with the naming and returns an object of the
	 * same type; both go straight to and from the delegate.
	 */
	@Override
	public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming oltNe,IPV6GlobalConfigInfos info) {
		return oltSysSbi.getSysIpv6Infos(oltNe,info);
	}

	@Override
	public void setSysIpv6Info(EqNaming oltNe,IPV6GlobalConfigInfos info) {
		oltSysSbi.setSysIpv6Info(oltNe, info);
	}

}
