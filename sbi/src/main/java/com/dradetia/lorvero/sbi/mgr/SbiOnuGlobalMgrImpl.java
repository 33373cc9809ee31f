/*
 * Serves the ONU-wide southbound manager interface by forwarding each call to one IVSOnuGlobalSbi
 * taken from VSSbiFactory. It covers capability, CTC, serial, optical diagnostic, SNMP, management
 * IP, general, PON protection, SLA and power-saving data, plus ONU image download and batch
 * upgrade. Most methods name the target ONU through an OnuParam next to the OLT naming, while a
 * few take PON and ONU numbers or read the whole OLT. Nothing is validated, cached or caught here,
 * so values and exceptions pass straight through, and no order is enforced among the batch-upgrade
 * select, action and status calls.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuGlobalMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi;

import java.util.List;

/**
 * ONU全局相关管理SBI
 *
 */
public class SbiOnuGlobalMgrImpl implements ISbiOnuGlobalMgr{
	/**
	 * Set once per instance by the field initializer and read by every method. Most calls go
	 * through this.onuGlobalSbi and one uses the bare name, but both refer to the same field.
	 */
	IVSOnuGlobalSbi onuGlobalSbi = VSSbiFactory.getOnuGlobalSbiInstance();	

	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming ne,int ponPort,int onuNo) {
		return onuGlobalSbi.getOnuCap1Info(ne,ponPort,onuNo);
	}

	@Override
	public List<OnuCap1Info> getOnuCap1Infos(EqNaming ne) {
		return this.onuGlobalSbi.getOnuCap1Infos(ne);
	}

	@Override
	public OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuCtcInfo(oltNe, onuParam);
	}

	@Override
	public OnuSnInfo getOnuSnInfo(EqNaming oltNe,OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuSnInfo(oltNe,onuParam);
	}

	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuCap1Info(oltNe, onuParam);
	}

	@Override
	public OnuCap2Info getOnuCap2Info(EqNaming oltNe,OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuCap2Info(oltNe,onuParam);
	}

	public OnuCap3Info getOnuCap3Info(EqNaming oltNe,OnuParam onuParam){
		return this.onuGlobalSbi.getOnuCap3Info(oltNe,onuParam);
	}

	@Override
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuOpmDiagInfo(oltNe,onuParam);
	}

	@Override
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe) {
		return this.onuGlobalSbi.getOnuPowerSavingInfo(oltNe);
	}

	@Override
	public OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuSnmpInfo(oltNe,onuParam);
	}

	@Override
	public void tftpDownloadFile(EqNaming ne, TftpDownloadFile info) {
		this.onuGlobalSbi.tftpDownloadFile(ne, info);
	}

	@Override
	public void upgradeLoadOnuImg(EqNaming ne,  UpgradeLoadOnuImg info) {
		this.onuGlobalSbi.upgradeLoadOnuImg(ne, info);
	}

	@Override
	public void ctcUpgradeCfg(EqNaming ne,  CtcUpgradeCfg info) {
		this.onuGlobalSbi.ctcUpgradeCfg(ne, info);
	}

	@Override
	public void onuBatchUpgradeImage(EqNaming ne,  OnuBatchUpgrade info) {
		this.onuGlobalSbi.onuBatchUpgradeImage(ne, info);		
	}

	@Override
	public void onuBatchUpgradeSelect(EqNaming ne,  List<OnuBatchUpgradeOnuList> infos) {
		this.onuGlobalSbi.onuBatchUpgradeSelect(ne, infos);
	}
	
	@Override
	public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne) {
		return this.onuGlobalSbi.getOnuBatchUpgradeSelect(ne);
	}	

	@Override
	public OnuBatchUpgrade onuBatchUpgradeAction(EqNaming ne,  int action) {
		return this.onuGlobalSbi.onuBatchUpgradeAction(ne, action);		
	}
	
	@Override
	public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne) {
		return this.onuGlobalSbi.getOnuBatchUpgradeStatus(ne);
	}

	@Override
	public void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp) {
		this.onuGlobalSbi.setOnuManagementIp(oltNe,onuManagementIp);
	}
	@Override
	public OnuManagementIp getOnuManagementIp(EqNaming oltNe, OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuManagementIp(oltNe,onuParam);
	}

	@Override
	public void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo info) {
		
		this.onuGlobalSbi.setOnuSnmpInfo(oltNe,info);
	}

	@Override
	public void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info) {
		this.onuGlobalSbi.setOnuGeneralInfo(oltNe,info);
		
	}

	@Override
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam) {
		return this.onuGlobalSbi.getOnuGeneralInfo(oltNe,onuParam);
	}

	@Override
	public void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info) {
		this.onuGlobalSbi.setOnuPonProtectInfo(oltNe,info);
		
	}

	@Override
	public void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos) {

		this.onuGlobalSbi.setOnuSlaInfo(oltNe,infos);
	}

	@Override
	public void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos) {
		this.onuGlobalSbi.setOnuPowerSavingInfo(oltNe,infos);
	}

	@Override
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe,
			OnuParam onuParam) {
		
		return this.onuGlobalSbi.getOnuPonProtectInfo(oltNe,onuParam);
	}

	@Override
	public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe) {
		
		return this.onuGlobalSbi.getOnuSlaInfo(oltNe);
	}

    @Override
    public Onu getOnuConstantInfo(EqNaming ne,Onu onu){
        return onuGlobalSbi.getOnuConstantInfo(ne,onu);
    }

	@Override
	public List<OnuMacInfo> getOnuMacInfos(EqNaming oltNe, int ponNo,Integer onuNo,int onuPortIndex) {
		return this.onuGlobalSbi.getOnuMacInfos(oltNe,ponNo,onuNo,onuPortIndex);
	}
}
