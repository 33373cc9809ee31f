/*
 * Forwards reads and writes of GPON ONU data on an OLT network element to one southbound delegate
 * obtained from VSSbiFactory. Each method passes its arguments through unchanged and returns
 * whatever the delegate returns, adding no validation, conversion, caching or exception handling
 * of its own. As a result, nulls, empty lists and thrown exceptions reach the caller exactly as
 * the delegate produces them. The only state is that delegate reference, so any ordering rules
 * between calls, such as reading before writing, are enforced by the delegate rather than here.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuGlobalMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuGlobalSbi;

import java.util.List;

public class SbiGponOnuGlobalMgrImpl implements ISbiGponOnuGlobalMgr {


	/**
	 * Resolved once when the instance is built and never reassigned in this class, so every call
	 * on one instance reaches the same delegate; if the factory yields null, each method fails
	 * with a NullPointerException on first use rather than at construction.
	 */
	IVSGponOnuGlobalSbi onuGlobalSbi = VSSbiFactory.getGponOnuGlobalSbi();
	
	@Override
	public List<OnuAutoFindBaseInfo> getOnuFindBaseInfo(EqNaming oltNe,int ponNos) {
		return onuGlobalSbi.getOnuFindBaseInfo(oltNe,ponNos);
	}
 
	@Override
	public List<OnuAutoFindDetailInfo> getOnuFindDetailInfo(EqNaming oltNe,int ponNos) {
		return onuGlobalSbi.getOnuFindDetailInfo(oltNe,ponNos);
	}

	@Override
	public List<OnuAuthStatusInfo> getOnuAuthStatusInfo(EqNaming oltNe, int ponNos, int onuNo) {
		return onuGlobalSbi.getOnuAuthStatusInfo(oltNe, ponNos, onuNo);
	}

	@Override
	public void setOnuManual(EqNaming oltNe, OnuManualInfo addInfo) {
		onuGlobalSbi.setOnuManual(oltNe, addInfo);
		
	}

	@Override
	public DetailInfo getGponOnuGlobalDtail(EqNaming oltNe,Long ponInx ,int onuInx){
		return onuGlobalSbi.getGponOnuGlobalDtail(oltNe, ponInx, onuInx);
	}

	@Override
	public OpticalInfo getGponOnuGlobalOptical(EqNaming oltNe, Long ponInx, int onuInx) {
		return onuGlobalSbi.getGponOnuGlobalOptical(oltNe, ponInx, onuInx);
	}

	@Override
	public CapabilityInfo getGponOnuCapability(EqNaming oltNe, int ponInx, int onuInx) {
		return onuGlobalSbi.getGponOnuCapability(oltNe, ponInx, onuInx);
	}

	@Override
	public void setGponOnuGlobalRegisterOrUnAuth(EqNaming oltNe, int ponNo, int onuNo, String value) {
		onuGlobalSbi.setGponOnuGlobalRegisterOrUnAuth(oltNe, ponNo, onuNo, value);
		
	}

	@Override
	public List<OnuAutoBindCfgInfo> getGponOnuAutoBindCfg(EqNaming oltNe) {
		return onuGlobalSbi.getGponOnuAutoBindCfg(oltNe);
	}

	@Override
	public void setGponOnuAutoBindCfg(EqNaming oltNe, List<OnuAutoBindCfgInfo> datas) {
		onuGlobalSbi.setGponOnuAutoBindCfg(oltNe, datas);
		
	}

	@Override
	public List<OnuAutoMaticLearnCfgInfo> getGponOnuGlobalAutoLearn(EqNaming oltNe) {
		return onuGlobalSbi.getGponOnuGlobalAutoLearn(oltNe);
	}

	@Override
	public void setGponOnuGlobalAutoLearn(EqNaming oltNe, List<OnuAutoMaticLearnCfgInfo> datas) {
		
		onuGlobalSbi.setGponOnuGlobalAutoLearn(oltNe, datas);
		
	}

	@Override
	public List<GOnuCfgTcontInfo> getGponOnuCfgTcont(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		
		return onuGlobalSbi.getGponOnuCfgTcont(oltNe, ponInx, onuInx, fromDevice);
	}
	
	@Override
	public List<GponOnuBatchUpgradeStatus> getGponOnuBatchUpgradeStatus(EqNaming oltNe) {
		return onuGlobalSbi.getGponOnuBatchUpgradeStatus(oltNe);
	}

	@Override
	public void setGponOnuCfgTcont(EqNaming oltNe, List<GOnuCfgTcontInfo> datas) {
		
		onuGlobalSbi.setGponOnuCfgTcont(oltNe, datas);
		
	}

	@Override
	public List<GOnuCfgGemInfo> getGponOnuCfgGem(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return onuGlobalSbi.getGponOnuCfgGem(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgGem(EqNaming oltNe, List<GOnuCfgGemInfo> datas) {
		onuGlobalSbi.setGponOnuCfgGem(oltNe, datas);
	}

	@Override
	public List<GOnuCfgSrvInfo> getGponOnuCfgSrv(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return onuGlobalSbi.getGponOnuCfgSrv(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgSrv(EqNaming oltNe, List<GOnuCfgSrvInfo> datas) {
		onuGlobalSbi.setGponOnuCfgSrv(oltNe, datas);
		
	}

	@Override
	public List<GOnuCfgSrvPortInfo> getGponOnuCfgSrvPort(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return onuGlobalSbi.getGponOnuCfgSrvPort(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgSrvPort(EqNaming oltNe, List<GOnuCfgSrvPortInfo> datas) {
		onuGlobalSbi.setGponOnuCfgSrvPort(oltNe, datas);
		
	}

	@Override
	public List<GOnuCfgPortVlanInfo> getGponOnuCfgPortVlan(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return onuGlobalSbi.getGponOnuCfgPortVlan(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgPortVlan(EqNaming oltNe, List<GOnuCfgPortVlanInfo> datas) {
		onuGlobalSbi.setGponOnuCfgPortVlan(oltNe, datas);
	}

	@Override
	public List<GOnuCfgMVlanInfo> getGponOnuCfgMulVlan(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
	
		return onuGlobalSbi.getGponOnuCfgMulVlan(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgMulVlan(EqNaming oltNe, List<GOnuCfgMVlanInfo> datas) {
		onuGlobalSbi.setGponOnuCfgMulVlan(oltNe, datas);
		
	}

	@Override
	public List<GOnuCfgMVlanStripInfo> getGponOnuCfgMulVlanStrip(EqNaming oltNe, int ponInx, int onuInx, boolean fromDevice) {
		return onuGlobalSbi.getGponOnuCfgMulVlanStrip(oltNe, ponInx, onuInx, fromDevice);
	}

	@Override
	public void setGponOnuCfgMulVlanStrip(EqNaming oltNe, List<GOnuCfgMVlanStripInfo> datas) {
		onuGlobalSbi.setGponOnuCfgMulVlanStrip(oltNe, datas);
	}

	@Override
	public List<GponOnuBatchUpgrade> getOnuBatchUpgradeSelect(EqNaming oltNe, boolean fromDevice) {
		return onuGlobalSbi.getOnuBatchUpgradeSelect(oltNe, fromDevice);
	}

	@Override
	public void setOnuBatchUgprade(EqNaming oltNe, List<GponOnuBatchUpgrade> addInfo) {
		onuGlobalSbi.setOnuBatchUgprade(oltNe, addInfo);
		
	}
	@Override
	public void setOnuAutoUgprade(EqNaming oltNe, List<GponOnuAutoUpgradeInfo> addInfo) {
		onuGlobalSbi.setOnuAutoUgprade(oltNe, addInfo);
	}
	
	@Override
	public List<GponOnuAutoUpgradeInfo> getGponOnuAutoUpgradeInfo(EqNaming oltNe) {
		return onuGlobalSbi.getGponOnuAutoUpgradeInfo(oltNe);
	}

	@Override
	public List<GponOnuBatchUpgrade> setOrgetOnuUpgradeLoadFile(EqNaming oltNe, GponOnuBatchUpgrade info) {
		return onuGlobalSbi.setOrgetOnuUpgradeLoadFile(oltNe, info);
	}

	@Override
	public GOnuCfgPortInfo getGponOnuPortInfo(EqNaming oltNe,int ponNo,int onuNo,int onuPortIndex) {
		return onuGlobalSbi.getGponOnuPortInfo(oltNe,ponNo,onuNo,onuPortIndex);
	}

	@Override
	public void setGponOnuPortInfo(EqNaming oltNe, GOnuCfgPortInfo info) {
		onuGlobalSbi.setGponOnuPortInfo(oltNe,info);
		
	}

	@Override
	public List<GOnuCfgIpHostInfo> getGOnuCfgIpHostInfo(EqNaming oltNe, int ponNo, int onuNo, int action) {
		return onuGlobalSbi.getGOnuCfgIpHostInfo(oltNe, ponNo, onuNo, action);
	}

	@Override
	public void setGOnuCfgIpHostInfo(EqNaming oltNe, List<GOnuCfgIpHostInfo> newInfos) {
		onuGlobalSbi.setGOnuCfgIpHostInfo(oltNe, newInfos);
	}
	
}
