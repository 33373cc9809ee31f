/*
 * Declares the GPON ONU operations for an OLT. These cover ONU discovery and authentication
 * status, manual registration and unauthorization, auto-bind and auto-learn settings, batch and
 * automatic upgrades, and the per-ONU configuration tables Tcont, Gem, Srv, SrvPort, PortVlan,
 * MulVlan and MulVlanStrip. Every operation names its target by an EqNaming. Most tables come as a
 * get that returns a list and a matching set that takes a whole list back. Several reads also take
 * a fromDevice flag together with paging, framePon or deviceIndex values.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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

import java.util.List;
import java.util.Map;

public interface IGponOnuGlobalService {
	//查询onu信息
	public List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming oid, int pageCfg,boolean fromDevice);
	public List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming oid, int pageCfg,boolean fromDevice);
	/**
	 * Unlike the two discovery reads above, this one takes an index ahead of the paging value.
	 */
	public List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming oid, int index,int pageCfg,boolean fromDevice);
	public void setOnuManual(EqNaming oid, OnuManualInfo info);
	/**
	 * Returns an untyped map keyed by string rather than a business object, so callers depend on
	 * the keys an implementation fills in.
	 */
	public Map<String,Object> getGponOnuOltNe(EqNaming oid);
	/**
	 * Selects one ONU by a Long onuId, while the configuration tables below use int framePon and
	 * deviceIndex instead.
	 */
	public OpticalInfo getGponOnuGlobalOptical(EqNaming oid, Long onuId,int pageCfg);
	public DetailInfo getGponOnuGlobalDetail(EqNaming oid, Long onuId,int pageCfg);
	public CapabilityInfo getGponOnuCapability(EqNaming oid, int framePon,int pageCfg);
	/**
	 * Register and unauthorize share this single setter. registerId, cfgFlag and macAddress
	 * together describe the request.
	 */
	public void setGponOnuGlobalRegisterOrUnAuth(EqNaming oid, int registerId, int cfgFlag, String macAddress);

	//自动绑定ONU
	public List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming oid);
	public void setGponOnuAutoBindCfg(EqNaming oid, List<OnuAutoBindCfgInfo> infos);

	//OnuShipOnuAutoConfig
	public List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming oid);

	public void setGponOnuGlobalAutoLearn(EqNaming oid, List<OnuAutoMaticLearnCfgInfo> infos);

	//OnuShipOnuBatchUpgradeCfg
	public List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming oid);
	public List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming oid, boolean fromDevice);
	public void setOnuBatchUgprade(EqNaming oid, List<GponOnuBatchUpgrade> infos);

	//OnuShipOnuAutoUpgradeCfg
	public void setOnuAutoUgprade(EqNaming oid, List<GponOnuAutoUpgradeInfo> infos);
	public List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming oid);
	/**
	 * Takes one upgrade entry and returns a list of upgrade entries.
	 */
	public List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming oid, GponOnuBatchUpgrade info);

	//OnuCfgTcont
	public List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public void setGponOnuCfgTcont(EqNaming oid, List<GOnuCfgTcontInfo> infos);
	//OnuCfgGem
	public List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public void setGponOnuCfgGem(EqNaming oid, List<GOnuCfgGemInfo> infos);
	//OnuCfgSrv
	public List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public void setGponOnuCfgSrv(EqNaming oid, List<GOnuCfgSrvInfo> infos);
	//OnuCfgSrvPort
	public List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public void setGponOnuCfgSrvPort(EqNaming oid, List<GOnuCfgSrvPortInfo> infos);
	//OnuCfgPortVlan
	public List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public  void setGponOnuCfgPortVlan(EqNaming oid, List<GOnuCfgPortVlanInfo> infos);
	//OnuCfgMvlan
	public List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public void setGponOnuCfgMulVlan(EqNaming oid, List<GOnuCfgMVlanInfo> infos);
	//OnuCfgMvlanStrip
	public List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming oid, int framePon, int deviceIndex,boolean fromDevice);
	public void setGponOnuCfgMulVlanStrip(EqNaming oid, List<GOnuCfgMVlanStripInfo> infos);
	
	/**
	 * These three return lists of strings computed against profile lists supplied by the caller.
	 */
	public List<String> getGlobalAutoLearn(EqNaming oltNe, List<OnuProfileCfgInfo> onuProfileCfgInfoList);
	public List<String> getOnuAutoBindCfg(EqNaming oltNe, List<OnuProfileCfgInfo> onuProfileCfgInfoList);
	/**
	 * Also needs the PON index and ONU instance, and works on DBA profile entries instead of ONU
	 * profile entries.
	 */
	public List<String> getOnuCfgTcont(EqNaming oltNe, int ponIndex, int onuInstance, List<OnuDbaProfileCfgInfo> onuDbaProfileCfgInfoList);
	
	/**
	 * Reads a single port entry, selected by physicalPortTypeID in addition to framePon and
	 * deviceIndex. The setter below writes one entry back rather than a list.
	 */
	public GOnuCfgPortInfo getGponOnuPortInfo(EqNaming oid, int framePon,
			int deviceIndex, int physicalPortTypeID);
	
	public void setGponOnuPortInfo(EqNaming oid,
			GOnuCfgPortInfo cfgPortInfo);

	/**
	 * IP host entries are addressed by PON index, ONU instance and instanceId, and returned as a
	 * list.
	 */
	public List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(
			EqNaming oltNe, int ponIndex, int onuInstance, int instanceId);

	public void setGOnuCfgIpHostInfo(EqNaming ne, List<GOnuCfgIpHostInfo> infos);

}
