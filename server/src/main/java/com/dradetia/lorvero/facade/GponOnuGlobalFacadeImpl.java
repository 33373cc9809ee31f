/*
 * Exposes the facade interface's reads and writes for ONUs under an OLT by delegating each call to
 * one injected service. Its only state is that service reference, which the setter installs before
 * use. Reads return the service's objects and lists directly, and writes return nothing. Most
 * methods name their target with the OLT naming plus PON and ONU indexes. Many reads also carry a
 * fromDevice flag, which is passed through untouched.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.CapabilityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.DetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuAutoUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindBaseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoFindDetailInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAutoMaticLearnCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OpticalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgGemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMVlanStripInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgSrvPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgTcontInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IGponOnuGlobalFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IGponOnuGlobalService;

import java.util.List;
import java.util.Map;

/**
 * Pure pass-through: every method forwards its arguments unchanged to the service and returns its
 * result. There is no validation, caching or exception handling, so nulls and empty lists reach
 * the service as given.
 */
public class GponOnuGlobalFacadeImpl  implements IGponOnuGlobalFacade {

	/**
	 * Null until the setter runs. A later call to the setter switches the target for every call
	 * that follows.
	 */
	private IGponOnuGlobalService iGponOnuGlobalService;
	
	/**
	 * The service must be set before any call, or every method fails with a NullPointerException.
	 * The setter name follows the property name iGponOnuGlobalService, and setter-based injection
	 * by name depends on it.
	 */
	public void setiGponOnuGlobalService(IGponOnuGlobalService iGponOnuGlobalService) {
		// There is no null check, so passing null here puts the facade back into the state where
		// every call fails.
		this.iGponOnuGlobalService = iGponOnuGlobalService;
	}

	/**
	 * The facade method is spelled Dtail but calls getGponOnuGlobalDetail on the service. A rename
	 * on either side must keep this mapping.
	 */
	@Override
	public DetailInfo getGponOnuGlobalDtail(EqNaming oltNe, Long ponInx, int onuInx) {
		// ponInx is a Long here but an int in getGponOnuCapability. Each is forwarded in the type
		// its service method takes.
		return iGponOnuGlobalService.getGponOnuGlobalDetail(oltNe, ponInx, onuInx);
	}
	
	/**
	 * Takes the same identifiers as the detail read, a Long PON index and an int ONU index, and
	 * forwards them as they are.
	 */
	@Override
	public OpticalInfo getGponOnuGlobalOptical(EqNaming oltNe, Long ponInx, int onuInx) {
		return iGponOnuGlobalService.getGponOnuGlobalOptical(oltNe, ponInx, onuInx);
	}
	/**
	 * Returns one capability object rather than a list, for the ONU picked by the two indexes.
	 */
	@Override
	public CapabilityInfo getGponOnuCapability(EqNaming oltNe, int ponInx, int onuInx) {
		return iGponOnuGlobalService.getGponOnuCapability(oltNe, ponInx, onuInx);
	}
	/**
	 * Takes the same three arguments as getOnuFindDetailInfo below but calls the service's
	 * base-info method.
	 */
	@Override
	public List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming oltNe, int ponNos, boolean fromDevice) {
		// fromDevice is forwarded unchanged, and the service decides where the data comes from.
		return iGponOnuGlobalService.getOnuFindBaseInfo(oltNe, ponNos,fromDevice);
	}
	
	@Override
	public List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming oltNe, int ponNos, boolean fromDevice) {
		return iGponOnuGlobalService.getOnuFindDetailInfo(oltNe, ponNos,fromDevice);
	}

	/**
	 * The facade has three parameters while the service takes four. ponNos and fromDevice keep
	 * their places around the inserted 0.
	 */
	@Override
	public List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming oltNe, int ponNos, boolean fromDevice) {
		// Passes a fixed 0 as the service's third argument, so callers of this facade cannot
		// choose that value.
		return iGponOnuGlobalService.getOnuAuthStatusInfo(oltNe, ponNos,0,fromDevice);
	}
	
	/**
	 * The write is handed over as given. Any failure reaches the caller only through an exception
	 * thrown by the service.
	 */
	@Override
	public void setOnuManual(EqNaming oltNe, OnuManualInfo addOnuInfo) {
		iGponOnuGlobalService.setOnuManual(oltNe, addOnuInfo);
	}

	/**
	 * This is the only lookup keyed by an ONU naming instead of an OLT naming. The map's keys and
	 * values come from the service.
	 */
	@Override
	public Map<String, Object> getGponOnuOltNe(EqNaming onuNe) {
		return iGponOnuGlobalService.getGponOnuOltNe(onuNe);
	}

	/**
	 * value is passed through as a plain string, with no check on what it contains.
	 */
	@Override
	public void setGponOnuGlobalRegisterOrUnAuth(EqNaming oltNe, int ponNo, int onuNo, String value) {
		iGponOnuGlobalService.setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, value);
	}
	
	/**
	 * Takes profile entries and returns strings produced by the service, with no PON or ONU index.
	 */
	@Override
	public List<String> getOnuAutoBindCfg(EqNaming oltNe, List<OnuProfileCfgInfo> infoList) {
		return iGponOnuGlobalService.getOnuAutoBindCfg(oltNe, infoList);
	}
	
	/**
	 * Reads the list for the whole OLT. The arguments carry no PON or ONU filter.
	 */
	@Override
	public List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming oltNe) {
		return iGponOnuGlobalService.getGponOnuAutoBindCfg(oltNe);
	}
	/**
	 * Datas is passed by reference, so any changes the service makes to the list are visible to
	 * the caller afterwards.
	 */
	@Override
	public void setGponOnuAutoBindCfg(EqNaming oltNe, List<OnuAutoBindCfgInfo> Datas) {
		iGponOnuGlobalService.setGponOnuAutoBindCfg(oltNe, Datas);
	}
	@Override
	public List<String> getGlobalAutoLearn(EqNaming oltNe, List<OnuProfileCfgInfo> deleteDatas) {
		  // The list is forwarded as given, and the returned strings come straight from the
		  // service.
		  return iGponOnuGlobalService.getGlobalAutoLearn(oltNe, deleteDatas);
	}
	/**
	 * Reads the OLT-wide list. It takes no index arguments and no fromDevice flag.
	 */
	@Override
	public List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming oltNe) {
		return iGponOnuGlobalService.getGponOnuGlobalAutoLearn(oltNe);
	}
	/**
	 * Takes the same element type that getGponOnuGlobalAutoLearn returns.
	 */
	@Override
	public void setGponOnuGlobalAutoLearn(EqNaming oltNe, List<OnuAutoMaticLearnCfgInfo> datas) {
		iGponOnuGlobalService.setGponOnuGlobalAutoLearn(oltNe, datas);
	}
	
	/**
	 * Follows the getGlobalAutoLearn pattern for one ONU: the index pair and a list of DBA profile
	 * entries go in, and strings come out.
	 */
	@Override
	public List<String> getOnuCfgTcont(EqNaming oltNe, int ponInx, int onuInx, List<OnuDbaProfileCfgInfo> deleteDatas) {
		return iGponOnuGlobalService.getOnuCfgTcont(oltNe, ponInx, onuInx, deleteDatas);
		
	}

	/**
	 * Returns GOnuCfgTcontInfo entries, the element type that setGponOnuCfgTcont accepts.
	 */
	@Override
	public List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgTcont(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgTcont(EqNaming oltNe, List<GOnuCfgTcontInfo> datas) {
		// Set methods return nothing, so failure reaches the caller only as an exception thrown by
		// the service.
		iGponOnuGlobalService.setGponOnuCfgTcont(oltNe, datas);
		
	}

	/**
	 * OLT-wide status read with no fromDevice flag, unlike getOnuBatchUpgradeSelect.
	 */
	@Override
	public List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming oltNe) {
		return iGponOnuGlobalService.getGponOnuBatchUpgradeStatus(oltNe);
	}
	
	/**
	 * Per-ONU GEM read. Its argument order, OLT, PON, ONU, fromDevice, matches the other per-ONU
	 * reads below.
	 */
	@Override
	public List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgGem(oltNe, ponInx, onuInx, fromDevice);
	}
	
	/**
	 * Returns GponOnuBatchUpgrade entries, the element type that setOnuBatchUgprade takes.
	 */
	@Override
	public List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming oltNe, boolean fromDevice){
		return iGponOnuGlobalService.getOnuBatchUpgradeSelect(oltNe, fromDevice);
	}

	/**
	 * Writes take only the OLT and the list, so each entry must identify its own PON and ONU for
	 * the service.
	 */
	@Override
	public void setGponOnuCfgGem(EqNaming oltNe, List<GOnuCfgGemInfo> datas) {
		iGponOnuGlobalService.setGponOnuCfgGem(oltNe, datas);
	}

	/**
	 * Each get/set pair from here down uses the same element type on both sides.
	 */
	@Override
	public List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgSrv(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgSrv(EqNaming oltNe, List<GOnuCfgSrvInfo> datas) {
		iGponOnuGlobalService.setGponOnuCfgSrv(oltNe, datas);
	}

	@Override
	public List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgSrvPort(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgSrvPort(EqNaming oltNe, List<GOnuCfgSrvPortInfo> datas) {
		iGponOnuGlobalService.setGponOnuCfgSrvPort(oltNe, datas);
	}

	@Override
	public List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgPortVlan(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgPortVlan(EqNaming oltNe, List<GOnuCfgPortVlanInfo> datas) {
		iGponOnuGlobalService.setGponOnuCfgPortVlan(oltNe, datas);
	}

	/**
	 * Multicast VLAN entries are read per ONU, and the strip settings have their own pair just
	 * below.
	 */
	@Override
	public List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgMulVlan(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgMulVlan(EqNaming oltNe, List<GOnuCfgMVlanInfo> datas) {
		iGponOnuGlobalService.setGponOnuCfgMulVlan(oltNe, datas);
	}

	@Override
	public List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return iGponOnuGlobalService.getGponOnuCfgMulVlanStrip(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgMulVlanStrip(EqNaming oltNe, List<GOnuCfgMVlanStripInfo> datas) {
		iGponOnuGlobalService.setGponOnuCfgMulVlanStrip(oltNe, datas);
	}

	/**
	 * The batch list is forwarded as the same object, with no copy and no filtering.
	 */
	@Override
	public void setOnuBatchUgprade(EqNaming oltNe, List<GponOnuBatchUpgrade> addInfo) {
		iGponOnuGlobalService.setOnuBatchUgprade(oltNe, addInfo);
	}

	/**
	 * Info holds GponOnuAutoUpgradeInfo elements, the type that getGponOnuAutoUpgradeInfo returns.
	 */
	@Override
	public void setOnuAutoUgprade(EqNaming oltNe, List<GponOnuAutoUpgradeInfo> Info) {
		iGponOnuGlobalService.setOnuAutoUgprade(oltNe, Info);
	}
	
	/**
	 * Reads the OLT-wide auto-upgrade list. It has no index arguments.
	 */
	@Override
	public List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming oltNe) {
		return iGponOnuGlobalService.getGponOnuAutoUpgradeInfo(oltNe);
	}

	@Override
	public List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming oltNe, GponOnuBatchUpgrade GponOnuBatchUpgrade) {
		// One call serves both setting and reading the upgrade load file. The returned list is the
		// service's, unchanged.
		return iGponOnuGlobalService.setOrgetOnuUpgradeLoadFile(oltNe, GponOnuBatchUpgrade);
	}

	@Override
	public GOnuCfgPortInfo getGponOnuPortInfo(EqNaming oltNe, int ponNo, int onuNo, int onuPortIndex) {
		// ponNo, onuNo and onuPortIndex are forwarded without bounds checks.
		return iGponOnuGlobalService.getGponOnuPortInfo(oltNe, ponNo, onuNo, onuPortIndex);
	}

	/**
	 * There are no separate index arguments, so which port gets written rests with info and the
	 * service.
	 */
	@Override
	public void setGponOnuPortInfo(EqNaming oltNe, GOnuCfgPortInfo info) {
		iGponOnuGlobalService.setGponOnuPortInfo(oltNe, info);
	}
	
	@Override
	public List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming oltNe, int ponNo, int onuNo,
            int action) {
		// action is forwarded without a range check.
		return iGponOnuGlobalService.getGOnuCfgIpHostInfo(oltNe, ponNo, onuNo, action);
	}

	/**
	 * newInfos goes straight to the service, with no comparison against what getGOnuCfgIpHostInfo
	 * returned.
	 */
	@Override
	public void setGOnuCfgIpHostInfo(EqNaming oltNe, List<GOnuCfgIpHostInfo> newInfos) {
		// The last delegation. Any new interface method needs a matching forward here to the same
		// service field.
		iGponOnuGlobalService.setGOnuCfgIpHostInfo(oltNe, newInfos);
	}
	
	
}
