/*
 * Declares EPON ONU reads and writes: capability, identity, diagnostic, SNMP and management-IP
 * queries, image download and batch upgrade steps, and settings such as SLA, power saving and PON
 * protection. Single-ONU reads take an OnuParam or PON and ONU numbers and return one object,
 * while reads taking only the OLT return lists. Several settings are get and set pairs over one
 * type, so an object that was read can be changed and written back.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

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
import java.util.List;

/**
 * EPON ONU global configuration (ONU MIB .5.12.2). Implemented by VSOnuGlobalSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuGlobalSbi {

	/**
	 * Takes no ONU selector and returns a list, so no argument narrows the result to one ONU; use
	 * an overload below for a single ONU.
	 */
	List<OnuCap1Info> getOnuCap1Infos(EqNaming ne);

	/**
	 * Selects by plain PON port and ONU number rather than the OnuParam taken by the other
	 * overload.
	 */
	OnuCap1Info getOnuCap1Info(EqNaming ne, int ponPort, int onuNo);

	OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam);

	OnuSnInfo getOnuSnInfo(EqNaming oltNe, OnuParam onuParam);

	OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam);

	OnuCap2Info getOnuCap2Info(EqNaming oltNe, OnuParam onuParam);

	OnuCap3Info getOnuCap3Info(EqNaming oltNe, OnuParam onuParam);

	OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * Reads as a list with no ONU selector, matching setOnuPowerSavingInfo, which also works on a
	 * list.
	 */
	List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe);

	OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam);

	void tftpDownloadFile(EqNaming ne, TftpDownloadFile info);

	void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info);

	void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info);

	void onuBatchUpgradeImage(EqNaming ne, OnuBatchUpgrade info);

	void onuBatchUpgradeSelect(EqNaming ne, List<OnuBatchUpgradeOnuList> infos);

	List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne);

	/**
	 * The only upgrade step that returns a value: an int action code goes in and an
	 * OnuBatchUpgrade comes back, and the codes are not defined in this interface.
	 */
	OnuBatchUpgrade onuBatchUpgradeAction(EqNaming ne, int action);

	List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne);

	void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp);

	OnuManagementIp getOnuManagementIp(EqNaming oltNe, OnuParam onuParam);

	void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo info);

	void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info);

	OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info);

	void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos);

	void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos);

	OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe, OnuParam onuParam);

	List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe);

	/**
	 * Takes an Onu and returns an Onu; the signature does not promise the argument is filled in
	 * place, so use the returned object.
	 */
	Onu getOnuConstantInfo(EqNaming ne, Onu onu);

	/**
	 * onuNo is a boxed Integer, so unlike the int PON and port indices it can be passed as null.
	 */
	List<OnuMacInfo> getOnuMacInfos(EqNaming oltNe, int ponNo, Integer onuNo, int onuPortIndex);
}
