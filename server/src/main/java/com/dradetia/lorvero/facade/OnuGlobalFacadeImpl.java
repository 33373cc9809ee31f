/*
 * Forwards ONU-wide queries and settings to one IOnuGlobalService and hands back its result
 * untouched. These cover capabilities, CTC, serial number, optical diagnostics, power saving,
 * SNMP, management IP, SLA, PON protection, general configuration, MAC tables, and single or batch
 * upgrade. The class holds no state besides that service reference and does no validation, so
 * nulls, empty collections and exceptions pass straight between caller and service.
 * setiOnuGlobalService has to be called first; until then every method fails with a
 * NullPointerException on the unset field.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuMacInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuGlobalService;

import java.util.List;
import java.util.Map;

public class OnuGlobalFacadeImpl implements IOnuGlobalFacade {
	
	/**
	 * Sole dependency, read on every call and never checked for null.
	 */
	private IOnuGlobalService iOnuGlobalService;
	
	public void setiOnuGlobalService(IOnuGlobalService iOnuGlobalService) {
		this.iOnuGlobalService = iOnuGlobalService;
	}
	
	/**
	 * There are three capability-1 entry points. This one names a PON and an ONU, the two-argument
	 * overload below takes only the element, and getOnuCap1Infos returns a list. A call such as
	 * (ne, 2, 7, false) resolves here because of the two int parameters.
	 */
	public OnuCap1Info getOnuCap1Info(EqNaming ne, int ponNo, int onuNo,
			boolean fromDevice) {
		return iOnuGlobalService.getOnuCap1Info(ne, ponNo, onuNo, fromDevice);
	}
	
	public List<OnuCap1Info> getOnuCap1Infos(EqNaming ne, boolean fromDevice) {
		return iOnuGlobalService.getOnuCap1Infos(ne, fromDevice);
	}
	
	/**
	 * 获取onu CTC信息
	 * @param oltNe
	 * @param fromDevice
	 * @return
	 */
	public OnuCtcInfo getOnuCtcInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuCtcInfo(oltNe,fromDevice);
	}
	
	/**
	 * 获取onu sn号信息
	 * @param oltNe
	 * @param fromDevice
	 * @return
	 */
	public OnuSnInfo getOnuSnInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuSnInfo(oltNe,fromDevice);
	}

	/**
	 * Shares its name with the four-argument method above; a call with (oltNe, true) resolves here
	 * and yields one object rather than a list.
	 */
	public OnuCap1Info getOnuCap1Info(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuCap1Info(oltNe,fromDevice);
	}
	
	public OnuCap2Info getOnuCap2Info(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuCap2Info(oltNe,fromDevice);
	}
	
	public OnuCap3Info getOnuCap3Info(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuCap3Info(oltNe,fromDevice);
	}
	
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuOpmDiagInfo(oltNe,fromDevice);
	}
	
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuPowerSavingInfo(oltNe,fromDevice);
	}
	
	public OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuSnmpInfo(oltNe,fromDevice);
	}
	
	/**
	 * Storing a selection, reading it back and polling status are three independent service calls,
	 * and this class does not enforce any order between them.
	 */
	public void onuBatchUpgradeSelect(EqNaming ne,List<OnuBatchUpgradeOnuList> infos){
		iOnuGlobalService.onuBatchUpgradeSelect(ne,infos);
	}
	
	public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne,boolean fromDevice){
		return iOnuGlobalService.getOnuBatchUpgradeSelect(ne,fromDevice);
	}
	
	public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne){
		return iOnuGlobalService.getOnuBatchUpgradeStatus(ne);
	}
	
	public void setOnuManagementIp(EqNaming oltNe,OnuManagementIp onuManagementIp){
		iOnuGlobalService.setOnuManagementIp(oltNe,onuManagementIp);
	}
	
	public OnuManagementIp getOnuManagementIp(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuManagementIp(oltNe,fromDevice);
	}
	
	public void setOnuSnmpInfo(EqNaming oltNe,OnuSnmpInfo info){
		iOnuGlobalService.setOnuSnmpInfo(oltNe,info);
	}
	
	public void setOnuGeneralInfo(EqNaming oltNe,OnuGeneralCfg info){
		iOnuGlobalService.setOnuGeneralInfo(oltNe,info);
	}
	
	public void setOnuPonProtectInfo(EqNaming oltNe,OnuPonProtectInfo info){
		iOnuGlobalService.setOnuPonProtectInfo(oltNe,info);
	}
	
	public void setOnuSlaInfo(EqNaming oltNe,List<OnuSlaInfo> infos){
		iOnuGlobalService.setOnuSlaInfo(oltNe,infos);
	}
	
	public void setOnuPowerSavingInfo(EqNaming oltNe,List<OnuPowerSavingInfo> infos){
		iOnuGlobalService.setOnuPowerSavingInfo(oltNe,infos);
	}
	
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuPonProtectInfo(oltNe,fromDevice);
	}
	
	/**
	 * The map is forwarded as given, without checking its keys or value types; the service defines
	 * which entries an upgrade needs.
	 */
	public void onuUpgrade(EqNaming onuNe,Map<String,Object> map){
		iOnuGlobalService.onuUpgrade(onuNe,map);
	}
	
	/**
	 * Returns nothing, unlike setUpgradeOnu, so a caller of this method sees no outcome except a
	 * thrown exception.
	 */
	public void OnuBatchUgprade(EqNaming oltNe,OnuBatchUpgrade info){
		iOnuGlobalService.OnuBatchUgprade(oltNe, info);
	}
	
	/**
	 * The returned map is the service's own result; its keys and value types are whatever the
	 * service puts in it.
	 */
	public Map<String,Object> getOnuInfo(EqNaming onuNe,boolean fromDevice){
		return iOnuGlobalService.getOnuInfo(onuNe,fromDevice);
	}
	
	public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuGlobalService.getOnuSlaInfo(oltNe, fromDevice);
	}
	
	/**
	 * The onu argument is handed over unchanged, and whether the returned Onu is that same object
	 * depends on the service.
	 */
	public Onu getOnuConstantInfo(EqNaming ne,Onu onu){
		return iOnuGlobalService.getOnuConstantInfo(ne, onu);
	}
	
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming onuNe){
		return iOnuGlobalService.getOnuGeneralInfo(onuNe);
	}

	/**
	 * action has no range check here; the values it accepts are decided by the service.
	 */
	public OnuBatchUpgrade setUpgradeOnu(EqNaming oltNe,int action) {
		return iOnuGlobalService.setUpgradeOnu(oltNe,action);
	}
	
	/**
	 * onuNo is a boxed Integer, so a null value compiles and passes through without unboxing; how
	 * null is treated is up to the service.
	 */
	public List<OnuMacInfo> getOnuMacInfos(EqNaming oltNe,int ponNo,Integer onuNo,int type){
		return iOnuGlobalService.getOnuMacInfos(oltNe,ponNo,onuNo,type);
	}


}
