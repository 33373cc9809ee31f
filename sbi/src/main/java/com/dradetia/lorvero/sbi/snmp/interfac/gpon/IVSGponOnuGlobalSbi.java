/*
 * Declares GPON ONU reads and writes: detail, optical and capability queries, autofind and
 * authorisation status, manual add and register or unauthorise actions, auto-bind and auto-learn
 * rules, and per-ONU T-CONT, GEM, service, VLAN and multicast config. It also covers IP host and
 * port settings and batch and automatic upgrade. Most config tables come as a read that takes PON
 * and ONU indices and a setter that takes a list of rows of the same type.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.gpon;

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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuManualInfo;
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

/**
 * GPON ONU authorisation, autofind, autolearn and upgrade (GPON ONU MIB .6.1). Implemented by VSGponOnuGlobalSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSGponOnuGlobalSbi {

	/**
	 * ponInx is a boxed Long here and in getGponOnuGlobalOptical, but a plain int in
	 * getGponOnuCapability and the config reads, so callers convert between the two.
	 */
	DetailInfo getGponOnuGlobalDtail(EqNaming oltNe, Long ponInx, int onuInx);

	OpticalInfo getGponOnuGlobalOptical(EqNaming oltNe,Long ponInx, int onuInx);

	CapabilityInfo getGponOnuCapability(EqNaming oltNe, int ponInx, int onuInx);

	List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming oltNe, int ponNos);

	List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming oltNe, int ponNos);

	List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming oltNe, int ponNos,int onuNo);

	void setOnuManual(EqNaming oltNe, OnuManualInfo addOnuInfo);

	/**
	 * The action is named by a String rather than an enum; accepted names are not defined in this
	 * interface.
	 */
	void setGponOnuGlobalRegisterOrUnAuth(EqNaming oltNe, int ponNo, int onuNo, String actionName);

	List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming oltNe);

	List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming oltNe);

	void setGponOnuGlobalAutoLearn(EqNaming oltNe, List<OnuAutoMaticLearnCfgInfo> datas);

	void setGponOnuAutoBindCfg(EqNaming oltNe, List<OnuAutoBindCfgInfo> datas);

	/**
	 * The config reads take a boolean flag after the indices; its effect on the returned list is
	 * not defined by the signature.
	 */
	List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgTcont(EqNaming oltNe, List<GOnuCfgTcontInfo> datas);

	List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgGem(EqNaming oltNe, List<GOnuCfgGemInfo> datas);

	List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgSrv(EqNaming oltNe, List<GOnuCfgSrvInfo> datas);

	List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgSrvPort(EqNaming oltNe, List<GOnuCfgSrvPortInfo> datas);

	List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgPortVlan(EqNaming oltNe, List<GOnuCfgPortVlanInfo> datas);

	List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgMulVlan(EqNaming oltNe, List<GOnuCfgMVlanInfo> datas);

	List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming oltNe, int ponInx, int onuInx, boolean flag);

	void setGponOnuCfgMulVlanStrip(EqNaming oltNe, List<GOnuCfgMVlanStripInfo> datas);

	List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming oltNe);

	/**
	 * Takes a fromDevice flag; the signature does not say what the false case reads.
	 */
	List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming oltNe, boolean fromDevice);

	/**
	 * Returns a list whether used to set or to get; the signature does not mark which mode a given
	 * GponOnuBatchUpgrade selects.
	 */
	List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming oltNe, GponOnuBatchUpgrade info);

	/**
	 * The batch and automatic upgrade setters take lists and return nothing; the matching reads
	 * are getGponOnuBatchUpgradeStatus and getGponOnuAutoUpgradeInfo.
	 */
	void setOnuBatchUgprade(EqNaming oltNe, List<GponOnuBatchUpgrade> addInfo);

	void setOnuAutoUgprade(EqNaming oltNe, List<GponOnuAutoUpgradeInfo> addInfo);

	List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming oltNe);

	/**
	 * Port info is read for one port by PON, ONU and port index and written back as a single
	 * object, unlike the list-based config tables.
	 */
	GOnuCfgPortInfo getGponOnuPortInfo(EqNaming oltNe, int ponNo, int onuNo, int onuPortIndex);

	void setGponOnuPortInfo(EqNaming oltNe, GOnuCfgPortInfo info);

	/**
	 * A read that also takes an int action; the accepted codes are not defined here, and the
	 * setter takes a list.
	 */
	List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming oltNe, int ponNo, int onuNo, int action);

	void setGOnuCfgIpHostInfo(EqNaming oltNe, List<GOnuCfgIpHostInfo> newInfos);
}
