/*
 * Reads and writes ONU settings and status on an OLT over SNMP, getting an SnmpOperator from
 * SbiBeanFactory for the given network element at the start of each method. Single-ONU reads build
 * a suffix of PON number then ONU or auth number, such as '.3.12', append it to each column
 * prefix, fetch each value with getSingleValue and convert it through SnmpContentUtil into a new
 * business object. Table reads fetch whole columns with getColumns and pair the columns row by row
 * by position. Most writes go to '.0' scalars: PON and ONU numbers go into selector scalars first,
 * then the values, and usually an action scalar last, and each setter sends these in that fixed
 * order. The class has no fields of its own, so no state carries from one call to the next.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuMacInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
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
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.VSMIBUtil;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuGlobal;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IVSOnuGlobalSbi on top of VSMIBOnuGlobal. The unqualified OID prefix names used
 * below, such as cap1InfoPonIndex or mgmtIp, are not declared in this class and are reached
 * through the types it extends or implements. Because nothing is stored between calls, the methods
 * may be called in any order.
 */
public class VSOnuGlobalSbiImpl extends VSMIBOnuGlobal implements IVSOnuGlobalSbi {

	@Override
	public List<OnuCap1Info> getOnuCap1Infos(EqNaming ne) {
		// Bulk read of the capability-1 table: every row of the table becomes one OnuCap1Info,
		// each stamped with the ne that was passed in.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuCap1Info> infos = new ArrayList<OnuCap1Info>();
		// getAllTableValues returns one map per row, and the code looks each value up by its
		// column prefix constant, so a column missing from a row gives map.get a null that goes
		// straight into the converter. An empty table gives an empty list.
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, cap1InfoEntry, getOnuCap1Oids());
		for (Map<String, SnmpVar> map : list) {
			OnuCap1Info info = new OnuCap1Info();
			info.setNe(ne);
			// Unlike the single-ONU overloads, the PON and ONU indexes here come from the row
			// itself, and they are the only thing that tells one returned object from another.
			info.setCap1InfoPonIndex(SnmpContentUtil.snmpVar2Int(map.get(cap1InfoPonIndex)));
			info.setCap1InfoOnuIndex(SnmpContentUtil.snmpVar2Int(map.get(cap1InfoOnuIndex)));
			info.setServiceSupported(SnmpContentUtil.snmpVar2Str(map.get(serviceSupported)));
			info.setNumGEPorts(SnmpContentUtil.snmpVar2Int(map.get(numGEPorts)));
			info.setGeBitMap(SnmpContentUtil.snmpVar2Str(map.get(geBitMap)));
			info.setNumFEPorts(SnmpContentUtil.snmpVar2Int(map.get(numFEPorts)));
			info.setFeBitMap(SnmpContentUtil.snmpVar2Str(map.get(feBitMap)));
			info.setNumPOTSPorts(SnmpContentUtil.snmpVar2Int(map.get(numPOTSPorts)));
			info.setNumE1Ports(SnmpContentUtil.snmpVar2Int(map.get(numE1Ports)));
			info.setNumUSQueues(SnmpContentUtil.snmpVar2Int(map.get(numUSQueues)));
			info.setMaxQueueUSPort(SnmpContentUtil.snmpVar2Int(map.get(maxQueueUSPort)));
			info.setNumDSQueues(SnmpContentUtil.snmpVar2Int(map.get(numDSQueues)));
			info.setMaxQueueDSPort(SnmpContentUtil.snmpVar2Int(map.get(maxQueueDSPort)));
			info.setBatteryBackup(SnmpContentUtil.snmpVar2Int(map.get(batteryBackup)));
			infos.add(info);
		}
		return infos;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuCap1Info(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, int, int)
	 */
	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming ne, int ponPort, int onuNo) {
		
		// Reads the fourteen capability-1 columns of one ONU with one getSingleValue round trip
		// each, then builds a single OnuCap1Info from the bindings.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// The row index is PON then ONU, so ponPort 3 and onuNo 12 give '.3.12', which is appended
		// to every column prefix below.
		String index = ("."+ponPort+"."+onuNo);
		
		SnmpVarBind varPonNo = operator.getSingleValue(cap1InfoPonIndex + index);
		SnmpVarBind varOnuNo = operator.getSingleValue(cap1InfoOnuIndex + index);
		SnmpVarBind varServiceSupport = operator.getSingleValue(serviceSupported + index);
		SnmpVarBind varNumGePort = operator.getSingleValue(numGEPorts + index);
		SnmpVarBind varGeBitMap = operator.getSingleValue(geBitMap + index);
		SnmpVarBind varNumFePort = operator.getSingleValue(numFEPorts + index);
		SnmpVarBind varFeBitMap = operator.getSingleValue(feBitMap + index);
		SnmpVarBind varNumPostSprot = operator.getSingleValue(numPOTSPorts + index);
		SnmpVarBind varNumE1Port = operator.getSingleValue(numE1Ports + index);
		SnmpVarBind varNumUsQueue = operator.getSingleValue(numUSQueues + index);
		SnmpVarBind varMaxQueueUsPort = operator.getSingleValue(maxQueueUSPort + index);
		SnmpVarBind varNumDsQueue = operator.getSingleValue(numDSQueues + index);
		SnmpVarBind varMaxQueueDsPort = operator.getSingleValue(maxQueueDSPort + index);
		SnmpVarBind varBatteryBackUp = operator.getSingleValue(batteryBackup + index);
		
		OnuCap1Info  cap1Info = new  OnuCap1Info ();
		cap1Info.setNe(ne);
		// The two index fields are set from the method arguments, not from the device reply, so
		// they always equal what the caller asked for.
		cap1Info.setCap1InfoPonIndex(ponPort);
		cap1Info.setCap1InfoOnuIndex(onuNo);
		// Each binding's variable goes through snmpVar2Str or snmpVar2Int: the service field and
		// the port bitmaps stay strings, while the counts become ints.
		cap1Info.setServiceSupported(SnmpContentUtil.snmpVar2Str(varServiceSupport.getVariable()));
		cap1Info.setNumGEPorts(SnmpContentUtil.snmpVar2Int(varNumGePort.getVariable()));
		cap1Info.setGeBitMap(SnmpContentUtil.snmpVar2Str(varGeBitMap.getVariable()));
		cap1Info.setNumFEPorts(SnmpContentUtil.snmpVar2Int(varNumFePort.getVariable()));
		cap1Info.setFeBitMap(SnmpContentUtil.snmpVar2Str(varFeBitMap.getVariable()));
		cap1Info.setNumPOTSPorts(SnmpContentUtil.snmpVar2Int(varNumPostSprot.getVariable()));
		cap1Info.setNumE1Ports(SnmpContentUtil.snmpVar2Int(varNumE1Port.getVariable()));
		cap1Info.setNumUSQueues(SnmpContentUtil.snmpVar2Int(varNumUsQueue.getVariable()));
		cap1Info.setMaxQueueUSPort(SnmpContentUtil.snmpVar2Int(varMaxQueueUsPort.getVariable()));
		cap1Info.setNumDSQueues(SnmpContentUtil.snmpVar2Int(varNumDsQueue.getVariable()));
		cap1Info.setMaxQueueDSPort(SnmpContentUtil.snmpVar2Int(varMaxQueueDsPort.getVariable()));
		cap1Info.setBatteryBackup(SnmpContentUtil.snmpVar2Int(varBatteryBackUp.getVariable()));
		
		return cap1Info;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuCtcInfo(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam)
	 */
	@Override
	public OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam) {
		// Reads the CTC OAM row of one ONU. The index uses the auth number from OnuParam as the
		// ONU part, so PON 1 with auth 7 gives '.1.7'.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind ctcPonNo = operator.getSingleValue(onuCtcInfoPonIndex + index);
		SnmpVarBind ctOnuNo = operator.getSingleValue(onuCtcInfoOnuIndex + index);
		SnmpVarBind ctcOamVer = operator.getSingleValue(ctcOamVersion + index);
		SnmpVarBind ctcOamOui = operator.getSingleValue(ctcOamOUI + index);
		// 赋值
		OnuCtcInfo ctcInfo = new OnuCtcInfo();
		// ne comes from onuParam.getDeviceName(), and oltNe is used only to choose the SNMP
		// operator.
		ctcInfo.setNe(onuParam.getDeviceName());
		// The index fields here are parsed from the device reply and not copied from OnuParam,
		// unlike getOnuCap1Info(ne, ponPort, onuNo).
		ctcInfo.setOnuCtcInfoPonIndex(SnmpContentUtil.snmpVar2Int(ctcPonNo.getVariable()));
		ctcInfo.setOnuCtcInfoOnuIndex(SnmpContentUtil.snmpVar2Int(ctOnuNo.getVariable()));
		ctcInfo.setCtcOamVersion(SnmpContentUtil.snmpVar2Str(ctcOamVer.getVariable()));
		ctcInfo.setCtcOamOUI(SnmpContentUtil.snmpVar2Str(ctcOamOui.getVariable()));
		return ctcInfo;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuSnInfo(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam)
	 */
	@Override
	public OnuSnInfo getOnuSnInfo(EqNaming oltNe, OnuParam onuParam) {
		// Thirteen single GETs for the identity row of one ONU, all under the same '.pon.auth'
		// suffix, then one OnuSnInfo filled from them.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind varPonNo = operator.getSingleValue(onuSnInfoPonIndex + index);
		SnmpVarBind varOnuNo = operator.getSingleValue(onuSnInfoOnuIndex + index);
		SnmpVarBind varVendorId = operator.getSingleValue(onuVendorId + index);
		SnmpVarBind varModel = operator.getSingleValue(onuModel + index);
		SnmpVarBind varId = operator.getSingleValue(onuId + index);
		SnmpVarBind varHardwareVer = operator.getSingleValue(onuHardwareVer + index);
		SnmpVarBind varSoftwareVer = operator.getSingleValue(onuSoftwareVer + index);
		SnmpVarBind varFwVer = operator.getSingleValue(fwVersion + index);
		SnmpVarBind varVerderId = operator.getSingleValue(verderId + index);
		SnmpVarBind varChipModel = operator.getSingleValue(chipModel + index);
		SnmpVarBind varDate = operator.getSingleValue(date + index);
		SnmpVarBind varFecability = operator.getSingleValue(fecability + index);
		SnmpVarBind varFecMode = operator.getSingleValue(fecMode + index);
		
		
		// 赋值
		OnuSnInfo onuSnInfo = new OnuSnInfo();
		onuSnInfo.setNe(onuParam.getDeviceName());
		onuSnInfo.setPonNo(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		onuSnInfo.setOnuNo(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		onuSnInfo.setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
		onuSnInfo.setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));
		onuSnInfo.setOnuId(SnmpContentUtil.snmpVar2Str(varId.getVariable()));
		onuSnInfo.setOnuHardwareVer(SnmpContentUtil.snmpVar2Str(varHardwareVer.getVariable()));
		onuSnInfo.setOnuSoftwareVer(SnmpContentUtil.snmpVar2Str(varSoftwareVer.getVariable()));
		onuSnInfo.setFwVersion(SnmpContentUtil.snmpVar2Str(varFwVer.getVariable()));
		// verderId, chipModel and date are stored as the chip vendor id, chip model and chip date
		// fields.
		onuSnInfo.setChipVerderId(SnmpContentUtil.snmpVar2Str(varVerderId.getVariable()));
		onuSnInfo.setChipModel(SnmpContentUtil.snmpVar2Str(varChipModel.getVariable()));
		onuSnInfo.setChipDate(SnmpContentUtil.snmpVar2Str(varDate.getVariable()));
		onuSnInfo.setFecability(SnmpContentUtil.snmpVar2Str(varFecability.getVariable()));
		// The value read from the fecMode column is the one stored as the object's state,
		// converted to an int.
		onuSnInfo.setState(SnmpContentUtil.snmpVar2Int(varFecMode.getVariable()));
		return onuSnInfo;
	}
	
	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuCap1Info(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam)
	 */
	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam) {
		// Reads the same fourteen capability-1 columns as the ponPort and onuNo overload, but the
		// index is built from the OnuParam PON and auth numbers.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind varPonNo = operator.getSingleValue(cap1InfoPonIndex + index);
		SnmpVarBind varOnuNo = operator.getSingleValue(cap1InfoOnuIndex + index);
		SnmpVarBind varServiceSupport = operator.getSingleValue(serviceSupported + index);
		SnmpVarBind varNumGePort = operator.getSingleValue(numGEPorts + index);
		SnmpVarBind varGeBitMap = operator.getSingleValue(geBitMap + index);
		SnmpVarBind varNumFePort = operator.getSingleValue(numFEPorts + index);
		SnmpVarBind varFeBitMap = operator.getSingleValue(feBitMap + index);
		SnmpVarBind varNumPostSprot = operator.getSingleValue(numPOTSPorts + index);
		SnmpVarBind varNumE1Port = operator.getSingleValue(numE1Ports + index);
		SnmpVarBind varNumUsQueue = operator.getSingleValue(numUSQueues + index);
		SnmpVarBind varMaxQueueUsPort = operator.getSingleValue(maxQueueUSPort + index);
		SnmpVarBind varNumDsQueue = operator.getSingleValue(numDSQueues + index);
		SnmpVarBind varMaxQueueDsPort = operator.getSingleValue(maxQueueDSPort + index);
		SnmpVarBind varBatteryBackUp = operator.getSingleValue(batteryBackup + index);
		
		// 赋值
		OnuCap1Info cap1Info = new OnuCap1Info();
		// ne comes from the OnuParam device name, and the index fields below are parsed from the
		// reply instead of copied from the arguments.
		cap1Info.setNe(onuParam.getDeviceName());
		cap1Info.setCap1InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap1Info.setCap1InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		cap1Info.setServiceSupported(SnmpContentUtil.snmpVar2Str(varServiceSupport.getVariable()));
		cap1Info.setNumGEPorts(SnmpContentUtil.snmpVar2Int(varNumGePort.getVariable()));
		cap1Info.setGeBitMap(SnmpContentUtil.snmpVar2Str(varGeBitMap.getVariable()));
		cap1Info.setNumFEPorts(SnmpContentUtil.snmpVar2Int(varNumFePort.getVariable()));
		cap1Info.setFeBitMap(SnmpContentUtil.snmpVar2Str(varFeBitMap.getVariable()));
		cap1Info.setNumPOTSPorts(SnmpContentUtil.snmpVar2Int(varNumPostSprot.getVariable()));
		cap1Info.setNumE1Ports(SnmpContentUtil.snmpVar2Int(varNumE1Port.getVariable()));
		cap1Info.setNumUSQueues(SnmpContentUtil.snmpVar2Int(varNumUsQueue.getVariable()));
		cap1Info.setMaxQueueUSPort(SnmpContentUtil.snmpVar2Int(varMaxQueueUsPort.getVariable()));
		cap1Info.setNumDSQueues(SnmpContentUtil.snmpVar2Int(varNumDsQueue.getVariable()));
		cap1Info.setMaxQueueDSPort(SnmpContentUtil.snmpVar2Int(varMaxQueueDsPort.getVariable()));
		cap1Info.setBatteryBackup(SnmpContentUtil.snmpVar2Int(varBatteryBackUp.getVariable()));
	
		
		return cap1Info;
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuCap2Info(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam)
	 */
	@Override
	public OnuCap2Info getOnuCap2Info(EqNaming oltNe, OnuParam onuParam) {
		// Ten GETs for the capability-2 row of one ONU under the '.pon.auth' suffix.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind varPonNo = operator.getSingleValue(cap2InfoPonIndex + index);
		SnmpVarBind varOnuNo = operator.getSingleValue(cap2InfoOnuIndex + index);
		SnmpVarBind varOnuType = operator.getSingleValue(onuType + index);
		SnmpVarBind varMultilLid = operator.getSingleValue(multiLLID + index);
		SnmpVarBind varProtectType = operator.getSingleValue(protectionType+ index);
		SnmpVarBind varNumPonIf = operator.getSingleValue(numPONIf + index);
		SnmpVarBind varNumSlot = operator.getSingleValue(numSlot + index);
		SnmpVarBind varNumInterType = operator.getSingleValue(numInterfaceType + index);
		SnmpVarBind varInterTypePorts = operator.getSingleValue(interfaceTypePorts + index);
		SnmpVarBind varBatBackup = operator.getSingleValue(batBackup + index);
		
		// 赋值
		OnuCap2Info cap2Info = new OnuCap2Info();
		cap2Info.setNe(onuParam.getDeviceName());
		cap2Info.setCap2InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap2Info.setCap2InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		// onuType, multiLLID, protectionType, interfaceTypePorts and batBackup are kept as
		// strings. Only the PON interface, slot and interface type counts are converted to int.
		cap2Info.setOnuType(SnmpContentUtil.snmpVar2Str(varOnuType.getVariable()));
		cap2Info.setMultiLLID(SnmpContentUtil.snmpVar2Str(varMultilLid.getVariable()));
		cap2Info.setProtectionType(SnmpContentUtil.snmpVar2Str(varProtectType.getVariable()));
		cap2Info.setNumPONIf(SnmpContentUtil.snmpVar2Int(varNumPonIf.getVariable()));
		cap2Info.setNumSlot(SnmpContentUtil.snmpVar2Int(varNumSlot.getVariable()));
		cap2Info.setNumInterfaceType(SnmpContentUtil.snmpVar2Int(varNumInterType.getVariable()));
		cap2Info.setInterfaceTypePorts(SnmpContentUtil.snmpVar2Str(varInterTypePorts.getVariable()));
		cap2Info.setBatBackup(SnmpContentUtil.snmpVar2Str(varBatBackup.getVariable()));
		
		return cap2Info;
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuCap3Info(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam)
	 */
	@Override
	public OnuCap3Info getOnuCap3Info(EqNaming oltNe, OnuParam onuParam) {
		// Four GETs for the capability-3 row. ipv6Support and powerControl are both stored as
		// ints.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind varPonNo = operator.getSingleValue(cap3InfoPonIndex + index);
		SnmpVarBind varOnuNo = operator.getSingleValue(cap3InfoOnuIndex + index);
		SnmpVarBind varIp6Support = operator.getSingleValue(ipv6Support + index);
		SnmpVarBind varPowerControl = operator.getSingleValue(powerControl + index);
		
		// 赋值
		OnuCap3Info cap3Info = new OnuCap3Info();
		cap3Info.setNe(onuParam.getDeviceName());
		cap3Info.setCap3InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap3Info.setCap3InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		cap3Info.setIpv6Support(SnmpContentUtil.snmpVar2Int(varIp6Support.getVariable()));
		cap3Info.setPowerControl(SnmpContentUtil.snmpVar2Int(varPowerControl.getVariable()));
		
		return cap3Info;
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuOpmDiagInfo(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam)
	 */
	@Override
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam) {
		// Seven GETs for the optical module diagnostic row of one ONU, indexed by PON and auth
		// number.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind varPonNo = operator.getSingleValue(opmDiagInfoPonIndex + index);
		SnmpVarBind varOnuNo = operator.getSingleValue(opmDiagInfoOnuIndex + index);
		SnmpVarBind varTemp = operator.getSingleValue(temperature + index);
		SnmpVarBind varSuppluVol = operator.getSingleValue(supplyVoltage + index);
		SnmpVarBind varTxbias = operator.getSingleValue(txBias + index);
		SnmpVarBind varTxpower = operator.getSingleValue(txPower + index);
		SnmpVarBind varRxpower = operator.getSingleValue(rxPower + index);
		
		// 赋值
		OnuOpmDiagInfo onuOpmDiagInfo = new OnuOpmDiagInfo();
		onuOpmDiagInfo.setNe(onuParam.getDeviceName());
		onuOpmDiagInfo.setOpmDiagInfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		onuOpmDiagInfo.setOpmDiagInfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		// Temperature, supply voltage, bias and both optical powers are stored as the strings
		// snmpVar2Str yields, with no unit scaling in this method.
		onuOpmDiagInfo.setTemperature(SnmpContentUtil.snmpVar2Str(varTemp.getVariable()));
		onuOpmDiagInfo.setSupplyVoltage(SnmpContentUtil.snmpVar2Str(varSuppluVol.getVariable()));
		onuOpmDiagInfo.setTxBias(SnmpContentUtil.snmpVar2Str(varTxbias.getVariable()));
		onuOpmDiagInfo.setTxPower(SnmpContentUtil.snmpVar2Str(varTxpower.getVariable()));
		onuOpmDiagInfo.setRxPower(SnmpContentUtil.snmpVar2Str(varRxpower.getVariable()));
		
		return onuOpmDiagInfo;
	}

	@Override
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe) {
		// Builds one OnuPowerSavingInfo per row of the first power-saving table, then adds data
		// from two more tables by joining their rows on a 'pon.onu' string key.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The map is keyed by 'ponNo.onuNo', so PON 2 ONU 5 gives '2.5'. If two first-table rows
		// share a key, the later one replaces the map entry while both stay in infoList, and only
		// the later one gets the status and capability data.
		Map<String, OnuPowerSavingInfo> map = new HashMap<String, OnuPowerSavingInfo>();
		List<OnuPowerSavingInfo> infoList = new ArrayList<OnuPowerSavingInfo>();
		// The order of oids fixes the first index of columns, so columns[2] holds earlyWakeupEn
		// and columns[3] holds sleepDurationMax.
		String oids[] = {onuPowerSavPonNo,onuPowerSavOnuNo,earlyWakeupEn, sleepDurationMax};
		
		/**********************获取onu 基本参数数据*************************/
		SnmpVarBind columns[][] = operator.getColumns(oids);
		// The loop length comes from the first column, and the other columns are read at the same
		// position j, so rows are paired by position, not by index value.
		SnmpVarBind snmpVarBinds[] = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind onuPowerSavPonNoSvb = columns[0][j];
			SnmpVarBind onuPowerSavOnuNoSvb = columns[1][j];
			SnmpVarBind earlyWakeupEnSvb = columns[2][j];
			SnmpVarBind sleepDurationMaxSvb = columns[3][j];
			OnuPowerSavingInfo info = new OnuPowerSavingInfo();
			info.setNe(oltNe);
			// The object is added to the list before its fields are set. The setters still reach
			// it because the list and the map hold the same reference.
			infoList.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPowerSavPonNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPowerSavOnuNoSvb.getVariable()));
			info.setEarlyWakeupEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(earlyWakeupEnSvb.getVariable())));
			info.setSleepDurationMax(SnmpContentUtil.snmpVar2Int(sleepDurationMaxSvb.getVariable()));
			// The key is built from the parsed ints, in the same form as the lookups in the two
			// later loops, so that they can find it.
			map.put(info.getPonNo()+ "." + info.getOnuNo(), info);
		}
		
		/**********************onu状态数据*************************/
		oids = new String[] { onuPwSavPonNo, onuPwSavOnuNo, sleepDuration, wakeDuration, sleepFlag, sleepMode};
		// The columns array and the loop bound are reused for the status table, and the bound is
		// refreshed from that table's first column.
		columns = operator.getColumns(oids);
		 snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind onuPwSavPonNoSvb = columns[0][j];
			SnmpVarBind onuPwSavOnuNoSvb = columns[1][j];
			SnmpVarBind sleepDurationSvb = columns[2][j];
			SnmpVarBind wakeDurationSvb = columns[3][j];
			SnmpVarBind sleepFlagSvb = columns[4][j];
			SnmpVarBind sleepModeSvb = columns[5][j];
			int ponNo = SnmpContentUtil.snmpVar2Int(onuPwSavPonNoSvb.getVariable());
			int onuNo = SnmpContentUtil.snmpVar2Int(onuPwSavOnuNoSvb.getVariable());
			// A status row whose key has no entry from the first table is skipped, so this loop
			// only updates objects and never adds any.
			OnuPowerSavingInfo info = map.get(ponNo + "." + onuNo);
			if (null != info) {
				info.setSleepDuration(SnmpContentUtil.snmpVar2Int(sleepDurationSvb.getVariable()));
				info.setWakeDuration(SnmpContentUtil.snmpVar2Int(wakeDurationSvb.getVariable()));
				// Raw ints are turned into enums through OnuSleepFlag.getOnuSleepFlag and
				// OnuSleepMode.getOnuSleepMode.
				info.setSleepFlag(OnuSleepFlag.getOnuSleepFlag(SnmpContentUtil.snmpVar2Int(sleepFlagSvb.getVariable())));
				info.setSleepMode(OnuSleepMode.getOnuSleepMode(SnmpContentUtil.snmpVar2Int(sleepModeSvb.getVariable())));
			}
		}
		
		/**********************onu能力数据*************************/
		oids = new String[] {powerSavingCapPonIndex, powerSavingCapOnuIndex, sleepmode, earlywakeup };
		columns = operator.getColumns(oids);
		snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind powerSavingCapPonIndexSvb	= columns[0][j];
			SnmpVarBind powerSavingCapOnuIndexSvb	= columns[1][j];
			SnmpVarBind sleepmodeSvb  				= columns[2][j];
			SnmpVarBind earlywakeupSvb 				= columns[3][j];
			int ponNo = SnmpContentUtil.snmpVar2Int(powerSavingCapPonIndexSvb.getVariable());
			int onuNo = SnmpContentUtil.snmpVar2Int(powerSavingCapOnuIndexSvb.getVariable());
			// Capability rows use the same key lookup. Their sleepmode and earlywakeup values are
			// kept as strings, apart from the sleepMode and earlyWakeupEn enums set earlier.
			OnuPowerSavingInfo info = map.get(ponNo + "." + onuNo);
			if (null != info) {
				info.setSleepmode(SnmpContentUtil.snmpVar2Str((sleepmodeSvb.getVariable())));
				info.setEarlywakeup(SnmpContentUtil.snmpVar2Str((earlywakeupSvb.getVariable())));
			}
		}
		
		
		// The list follows the row order of the first table, and every object in it is the same
		// instance the map was updated through.
		return infoList;
	}

	@Override
	public OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam) {
		// Eight GETs for the SNMP agent settings of one ONU under the '.pon.auth' suffix.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuSnmpInfo onuSnmpInfo = new OnuSnmpInfo();
		
		// The reads use the capitalised column prefixes indexed per ONU, while setOnuSnmpInfo
		// writes the onuSnmp-prefixed scalars at '.0' after selecting the ONU.
		String indexNo = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		// 获取SNMP值
		SnmpVarBind ponNo = operator.getSingleValue(SnmpPonNo + indexNo);
		SnmpVarBind onuNo = operator.getSingleValue(SnmpOnuNo + indexNo);
		SnmpVarBind varSnmpTrapHostIp = operator.getSingleValue(SnmpTrapHostIp + indexNo);
		SnmpVarBind varSnmpTrapUdpPort = operator.getSingleValue(SnmpTrapUdpPort + indexNo);
		SnmpVarBind varSnmpPort = operator.getSingleValue(SnmpPort + indexNo);
		SnmpVarBind varCommunityName = operator.getSingleValue(CommunityName + indexNo);
		SnmpVarBind varRoCommunityName = operator.getSingleValue(RoCommunityName + indexNo);
		SnmpVarBind varRwCommunityName = operator.getSingleValue(RwCommunityName + indexNo);
		
		// 赋值
		onuSnmpInfo.setNe(onuParam.getDeviceName());
		onuSnmpInfo.setOnuSnmpPonNo(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
		onuSnmpInfo.setOnuSnmpOnuNo(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
		// The trap host address is read back as a string through snmpVar2Str, although
		// setOnuSnmpInfo sends it as an SnmpIpAddress.
		onuSnmpInfo.setOnuSnmpTrapHostIp(SnmpContentUtil.snmpVar2Str(varSnmpTrapHostIp.getVariable()));
		onuSnmpInfo.setOnuSnmpTrapUdpPort(SnmpContentUtil.snmpVar2Int(varSnmpTrapUdpPort.getVariable()));
		onuSnmpInfo.setOnuSnmpPort(SnmpContentUtil.snmpVar2Int(varSnmpPort.getVariable()));
		onuSnmpInfo.setOnuCommunityName(SnmpContentUtil.snmpVar2Str(varCommunityName.getVariable()));
		onuSnmpInfo.setOnuRoCommunityName(SnmpContentUtil.snmpVar2Str(varRoCommunityName.getVariable()));
		onuSnmpInfo.setOnuRwCommunityName(SnmpContentUtil.snmpVar2Str(varRwCommunityName.getVariable()));
		
		return onuSnmpInfo;
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#tftpDownloadFile(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile)
	 */
	@Override
	public void tftpDownloadFile(EqNaming ne, TftpDownloadFile info) {
		// Three scalar SETs at instance '.0', in order: file name, TFTP server, then the action.
		// Each passes the same one-element int array as its third argument.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(filename + ".0", new SnmpString(info.getFilename()), new int[] { 1 });
		operator.setSingleValue(tftpServer + ".0", new SnmpString(info.getTftpServer()), new int[] { 1 });
		// The action is written last and taken as a raw int from the bean, with no enum mapping.
		operator.setSingleValue(tftpAction + ".0", new SnmpInt(info.getTftpAction()), new int[] { 1 });
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#upgradeLoadOnuImg(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg)
	 */
	@Override
	public void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info) {
		// The image file name is set before the load action, and both are '.0' scalars.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(filenameSet + ".0", new SnmpString(info.getFilenameSet()), new int[] { 1 });
		operator.setSingleValue(loadAction + ".0", new SnmpInt(info.getLoadAction()), new int[] { 1 });
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#ctcUpgradeCfg(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg)
	 */
	@Override
	public void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info) {
		// The PON and ONU numbers go into their scalars before the ctcUpgrade value, which is sent
		// as the int from getValue().
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(upgradePonNo + ".0", new SnmpInt(info.getUpgradePonNo()), new int[] { 1 });
		operator.setSingleValue(upgradeOnuNo + ".0", new SnmpInt(info.getUpgradeOnuNo()), new int[] { 1 });
		operator.setSingleValue(ctcUpgrade + ".0", new SnmpInt(info.getCtcUpgrade().getValue()), new int[] { 1 });
		
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#onuBatchUpgradeImage(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade)
	 */
	@Override
	public void onuBatchUpgradeImage(EqNaming ne, OnuBatchUpgrade info) {
		// Sets the image name and server address, then writes the constant 1 to the image action
		// scalar. The action does not come from the bean.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(upgradeImage + ".0", new SnmpString(info.getImageName()),new int[] { 1 });
		// The server address is sent as an IpAddress value, not as a string.
		operator.setSingleValue(upgradeIp + ".0", new SnmpIpAddress(info.getServerIp()), new int[] { 1 });
		operator.setSingleValue(upgradeImageAction + ".0", new SnmpInt(1),new int[] { 1 });
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#onuBatchUpgradeSelect(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, java.util.List)
	 */
	@Override
	public void onuBatchUpgradeSelect(EqNaming ne, List<OnuBatchUpgradeOnuList> infos) {
		// For each entry, the PON number, the selection string and the select action are written
		// as three separate scalar SETs. Entries go out in list order, and an empty list sends
		// nothing.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(OnuBatchUpgradeOnuList selectOnu:infos){
			operator.setSingleValue(upgradePon + ".0", new SnmpInt(selectOnu.getPonPort()), new int[] { 1 });
			operator.setSingleValue(upgradeOnu + ".0", new SnmpString(selectOnu.getSelectOnus()), new int[] { 1 });
			operator.setSingleValue(upgradeSelectAction + ".0", new  SnmpInt(selectOnu.getSelectAction().getValue()), new int[] { 1 });
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuBatchUpgradeSelect(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming)
	 */
	@Override
	public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne) {
		// Reads the PON and selection columns of the batch-upgrade selection table, pairing them
		// by position.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuBatchUpgradeOnuList> infos = new ArrayList<OnuBatchUpgradeOnuList>();
		String oids[] = {upgradeOnuPonS,upgradeOnuSelectS};
		SnmpVarBind columns[][] = operator.getColumns(oids);
		SnmpVarBind snmpVarBinds[] = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind ponSvb = columns[0][j];
			SnmpVarBind selectOnuSvb = columns[1][j];
			String selectOnu = SnmpContentUtil.snmpVar2Str(selectOnuSvb.getVariable());
			// Rows whose selection reads as the literal text 'NULL' are dropped, so those PONs are
			// absent from the result.
			if(!selectOnu.equals("NULL")){
				OnuBatchUpgradeOnuList info = new OnuBatchUpgradeOnuList();
				infos.add(info);
				info.setNe(ne);
				info.setPonPort(SnmpContentUtil.snmpVar2Int(ponSvb.getVariable()));
				info.setSelectOnus(selectOnu);
			}
		}
		return infos;
	}

	@Override
	public OnuBatchUpgrade onuBatchUpgradeAction(EqNaming ne, int action) {
		// The action argument also picks the mode. With action 2, the value 2 is written and the
		// returned object has no fields set. With action -1, nothing is written and only onuOver
		// is filled.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuBatchUpgrade info = new OnuBatchUpgrade();
		// -1 reads the upgrade-over state instead of writing an action
		if(action != -1){
			// This SET passes no third argument, unlike the upgrade setters above.
			operator.setSingleValue(upgreadAction+".0",new SnmpInt(action));
		}else{
			SnmpVarBind onuOver = operator.getSingleValue(upgreadOverAction+".0");
			int onuUpgradeOver = SnmpContentUtil.snmpVar2Int(onuOver.getVariable());
			// onuOver is filled only on the read path.
			info.setOnuOver(onuUpgradeOver);
		}
		return info;
	}

	/*
	 * (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#getOnuBatchUpgradeStatus(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming)
	 */
	@Override
	public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne) {
		// Reads five columns of the batch-upgrade status table, pairing them by position. Every
		// row becomes one object, with no filtering.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuBatchUpgradeStatus> infos = new ArrayList<OnuBatchUpgradeStatus>();
		String oids[] = {upgradeOnuStatusIndex,upgreadeStatusPonS,
				upgradeOnuLlid,upgradeOnuStatusS,upgradeOnuStatusProcess};
		SnmpVarBind columns[][] = operator.getColumns(oids);
		SnmpVarBind snmpVarBinds[] = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind indexSvb = columns[0][j];
			SnmpVarBind ponSvb = columns[1][j];
			SnmpVarBind llidSvb = columns[2][j];
			SnmpVarBind statusSvb = columns[3][j];
			SnmpVarBind processSvb = columns[4][j];
			OnuBatchUpgradeStatus info = new OnuBatchUpgradeStatus();
			infos.add(info);
			info.setStatusIndex(SnmpContentUtil.snmpVar2Int(indexSvb.getVariable()));
			info.setPonPort(SnmpContentUtil.snmpVar2Int(ponSvb.getVariable()));
			info.setOnuLLid(SnmpContentUtil.snmpVar2Int(llidSvb.getVariable()));
			info.setOnuStatus(SnmpContentUtil.snmpVar2Str(statusSvb.getVariable()));
			String onuProcess = SnmpContentUtil.snmpVar2Str(processSvb.getVariable());
			// A progress value that reads as the literal 'NULL' is reported as '100%', and any
			// other text passes through unchanged.
			if(onuProcess.equals("NULL")){
				onuProcess = "100%";
			}
			info.setOnuStatusProcess(onuProcess);
		}
		return infos;
	}

	@Override
	public void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp) {
		// isAgeTime() picks exactly one of two write groups: the MAC aging-time group or the full
		// management-IP group. A single call never sends both.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		if(onuManagementIp.isAgeTime()){
			// The aging-time group reuses the bean's management PON and ONU numbers, writing them
			// to the aging-time selector scalars before macAgetime.
			operator.setSingleValue(agingTimePonNo + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpPonNo()));
			operator.setSingleValue(agingTimeOnuNo + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpOnuNo()));
			operator.setSingleValue(macAgetime + "." + 0, new SnmpInt(onuManagementIp.getAgeTime()));
		}else{
			operator.setSingleValue(mgmtIpPonNo + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpPonNo()));
			operator.setSingleValue(mgmtIpOnuNo + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpOnuNo()));
			// Address, gateway and mask are sent as IpAddress values, while the VLANs and priority
			// are sent as ints.
			operator.setSingleValue(mgmtIp + "." + 0, new SnmpIpAddress(onuManagementIp.getMgmtIp()));
			operator.setSingleValue(mgmtIpGw + "." + 0, new SnmpIpAddress(onuManagementIp.getMgmtIpGw()));
			operator.setSingleValue(mgmtIpMask + "." + 0, new SnmpIpAddress(onuManagementIp.getMgmtIpMask()));
			operator.setSingleValue(mgmtIpSVlan + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpSVlan()));
			operator.setSingleValue(mgmtIpCVlan + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpCVlan()));
			operator.setSingleValue(mgmtIpPri + "." + 0, new SnmpInt(onuManagementIp.getMgmtIpPri()));
			// mgmtIPAction is written last, after every field in its group, and takes its int from
			// getValue().
			operator.setSingleValue(mgmtIPAction+ "." + 0, new SnmpInt(onuManagementIp.getMgmtIPAction().getValue()));
		}
	}

	@Override
	public OnuManagementIp getOnuManagementIp(EqNaming oltNe, OnuParam onuParam) {
		// Nine GETs on the per-ONU management-IP columns under '.pon.auth'.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String ipOid = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		SnmpVarBind mgmtIpPonNoSvb = operator.getSingleValue(IPPonNo+ipOid);
		SnmpVarBind mgmtIpOnuNoSvb = operator.getSingleValue(IPOnuNo+ipOid);
		SnmpVarBind mgmtIpSvb = operator.getSingleValue(IP+ipOid);
		SnmpVarBind mgmtIpMaskSvb = operator.getSingleValue(IPMask+ipOid);
		SnmpVarBind mgmtIpGwSvb = operator.getSingleValue(IpGw+ipOid);
		SnmpVarBind mgmtIpCVlanSvb = operator.getSingleValue(IPCvlan+ipOid);
		SnmpVarBind mgmtIpSVlanSvb = operator.getSingleValue(IPSvlan+ipOid);
		SnmpVarBind mgmtIpPriSvb = operator.getSingleValue(IPPri+ipOid);
		// The aging time is read from onuInfoMacAgingTime, the same column getOnuGeneralInfo
		// reads, not from the macAgetime scalar that setOnuManagementIp writes.
		SnmpVarBind ageTime = operator.getSingleValue(onuInfoMacAgingTime+ipOid);
		OnuManagementIp info = new OnuManagementIp();
		info.setNe(onuParam.getDeviceName());
		info.setMgmtIpPonNo(SnmpContentUtil.snmpVar2Int(mgmtIpPonNoSvb.getVariable()));
		info.setMgmtIpOnuNo(SnmpContentUtil.snmpVar2Int(mgmtIpOnuNoSvb.getVariable()));
		// Address, mask and gateway use snmpVar2IpAddress rather than snmpVar2Str.
		info.setMgmtIp(SnmpContentUtil.snmpVar2IpAddress(mgmtIpSvb.getVariable()));
		info.setMgmtIpMask(SnmpContentUtil.snmpVar2IpAddress(mgmtIpMaskSvb.getVariable()));
		info.setMgmtIpGw(SnmpContentUtil.snmpVar2IpAddress(mgmtIpGwSvb.getVariable()));
		info.setMgmtIpCVlan(SnmpContentUtil.snmpVar2Int(mgmtIpCVlanSvb.getVariable()));
		info.setMgmtIpSVlan(SnmpContentUtil.snmpVar2Int(mgmtIpSVlanSvb.getVariable()));
		info.setMgmtIpPri(SnmpContentUtil.snmpVar2Int(mgmtIpPriSvb.getVariable()));
		info.setAgeTime(SnmpContentUtil.snmpVar2Int(ageTime.getVariable()));
		return info;
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi#setOnuSnmpInfo(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo)
	 */
	@Override
	public void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo info) {
		// Nine scalar SETs at '.0' in fixed order: PON, ONU, trap host, trap port, SNMP port, the
		// three community names, then the community action from getValue(). None passes the int
		// array argument.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(onuSnmpPonNo + "." + 0, new SnmpInt(info.getOnuSnmpPonNo()));
		operator.setSingleValue(onuSnmpOnuNo + "." + 0, new SnmpInt(info.getOnuSnmpOnuNo()));
		operator.setSingleValue(onuSnmpTrapHostIp + "." + 0, new SnmpIpAddress(info.getOnuSnmpTrapHostIp()));
		operator.setSingleValue(onuSnmpTrapUdpPort + "." + 0, new SnmpInt(info.getOnuSnmpTrapUdpPort()));
		operator.setSingleValue(onuSnmpPort + "." + 0, new SnmpInt(info.getOnuSnmpPort()));
		operator.setSingleValue(onuCommunityName + "." + 0, new SnmpString(info.getOnuCommunityName()));
		operator.setSingleValue(onuRoCommunityName + "." + 0, new SnmpString(info.getOnuRoCommunityName()));
		operator.setSingleValue(onuRwCommunityName + "." + 0, new SnmpString(info.getOnuRwCommunityName()));
		operator.setSingleValue(onuCommunityAction + "." + 0, new SnmpInt(info.getOnuCommunityAction().getValue()));
	}

	@Override
	public void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info) {
		// Writes six groups, each naming PON and ONU again in its own selector scalars before its
		// value. ponNo and onuNo are read once from the bean and reused for every group.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int ponNo = info.getPonNo(), onuNo = info.getOnuNo();
		// The LLID pair writes only selector scalars and has no value after it.
		operator.setSingleValue(llidPonNo + ".0", new SnmpInt(ponNo), new int[] { 1 });
		operator.setSingleValue(llidOnuNo + ".0", new SnmpInt(onuNo), new int[] { 1 });

		operator.setSingleValue(ponNumber + ".0", new SnmpInt(ponNo), new int[] { 1 });
		operator.setSingleValue(onuNumber + ".0", new SnmpInt(onuNo), new int[] { 1 });
		// The main PON group uses ponNumber and onuNumber as its selectors, then writes
		// onuMainPonNo.
		operator.setSingleValue(onuMainPonNo + ".0", new SnmpInt(info.getOnuMainPonNo()), new int[] { 1 });

		operator.setSingleValue(onuFecPonNo + ".0", new SnmpInt(ponNo), new int[] { 1 });
		operator.setSingleValue(onuFecOnuNo + ".0", new SnmpInt(onuNo), new int[] { 1 });
		// Enum-valued settings such as FEC enable, IGMP mode and fast leave are sent as their
		// getValue() ints.
		operator.setSingleValue(onuFecEn + ".0", new SnmpInt(info.getOnuFecEn().getValue()), new int[] { 1 });

		operator.setSingleValue(igmpModePonNo + ".0", new SnmpInt(ponNo), new int[] { 1 });
		operator.setSingleValue(igmpModeOnuNo + ".0", new SnmpInt(onuNo), new int[] { 1 });
		operator.setSingleValue(onuIgmpMode + ".0", new SnmpInt(info.getOnuIgmpMode().getValue()), new int[] { 1 });

		operator.setSingleValue(igmpFastPonNo + ".0", new SnmpInt(ponNo), new int[] { 1 });
		operator.setSingleValue(igmpFastOnuNo + ".0", new SnmpInt(onuNo), new int[] { 1 });
		operator.setSingleValue(onuIgmpFastLeave + ".0", new SnmpInt(info.getOnuIgmpFastLeave().getValue()), new int[] { 1 });

		operator.setSingleValue(agingTimePonNo + ".0", new SnmpInt(ponNo), new int[] { 1 });
		operator.setSingleValue(agingTimeOnuNo + ".0", new SnmpInt(onuNo), new int[] { 1 });
		// The aging-time group is last and writes the same scalars that setOnuManagementIp uses
		// for its aging-time branch.
		operator.setSingleValue(macAgetime + ".0", new SnmpInt(info.getMacAgetime()), new int[] { 1 });
	}
	
	@Override
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam) {
		// Eight GETs under '.pon.auth'. ne is set from oltNe here, where most single-ONU reads in
		// this class use the OnuParam device name.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuGeneralCfg info = new OnuGeneralCfg();
		info.setNe(oltNe);
		// PON 1 and auth 3 give '.1.3', which is appended to each per-ONU column prefix below.
		String oidIndex = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		SnmpVarBind pon = operator.getSingleValue(llidPonNo + oidIndex);
		SnmpVarBind onu = operator.getSingleValue(llidOnuNo + oidIndex);
		SnmpVarBind llid = operator.getSingleValue(llidNo + oidIndex);
		SnmpVarBind PonNo = operator.getSingleValue(onuInfoMainPon  + oidIndex);
		SnmpVarBind fecEn = operator.getSingleValue(onuFecEn + oidIndex);
		SnmpVarBind igmpMode = operator.getSingleValue(onuIgmpMode + oidIndex);
		SnmpVarBind fastLeave = operator.getSingleValue(onuIgmpFastLeave + oidIndex);
		SnmpVarBind ageTime = operator.getSingleValue(onuInfoMacAgingTime + oidIndex);
		
		info.setPonNo(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setLlidNo(SnmpContentUtil.snmpVar2Int(llid.getVariable()));
		info.setOnuMainPonNo(SnmpContentUtil.snmpVar2Int(PonNo.getVariable()));
		info.setMacAgetime(SnmpContentUtil.snmpVar2Int(ageTime.getVariable()));
		// FEC enable and fast leave are mapped through Enable.getEnable, and IGMP mode through
		// OnuIgmpMode.getOnuIgmpMode.
		info.setOnuFecEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fecEn.getVariable())));
		info.setOnuIgmpFastLeave(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fastLeave.getVariable())));
		info.setOnuIgmpMode(OnuIgmpMode.getOnuIgmpMode(SnmpContentUtil.snmpVar2Int(igmpMode.getVariable())));
		return info;
	}

	@Override
	public void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info) {
		// Two write groups are separated by Thread.sleep(1000): first the protection group ending
		// with ponProtectAction, then, one second later, the holdover group.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The try catches every Exception, including InterruptedException from the sleep, logs it
		// through SbiContext and returns normally, so the caller sees no failure. SETs already
		// sent before a failure are not undone here.
		try{
			operator.setSingleValue(ponProtectPonNo + ".0", new SnmpInt(info.getPonNo()), new int[] { 1 });
			operator.setSingleValue(ponProtectOnuNo + ".0", new SnmpInt(info.getOnuNo()), new int[] { 1 });
			operator.setSingleValue(losOptical + ".0", new SnmpInt(info.getLosOptical()), new int[] { 1 });
			operator.setSingleValue(losMpcp + ".0", new SnmpInt(info.getLosMpcp()), new int[] { 1 });
			operator.setSingleValue(ponProtectAction + ".0", new SnmpInt(info.getPonProtectAction()), new int[] { 1 });
			
			Thread.sleep(1000);
			
			operator.setSingleValue(holdoverPonNo + ".0", new SnmpInt(info.getPonNo()), new int[] { 1 });
			operator.setSingleValue(holdoverOnuNo + ".0", new SnmpInt(info.getOnuNo()), new int[] { 1 });
			operator.setSingleValue(holdover + ".0", new SnmpInt(info.getHoldover()), new int[] { 1 });
			
		}catch(Exception e){
			SbiContext.getLogger().error("[error] setOnuPonProtectInfo ", e);
		}
		
	}

	@Override
	public void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos) {
		// One setValues call per entry carries three indexed OIDs at once. Each position in vars
		// must match the same position in oids.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuSlaInfo info : infos){
			// These writes are indexed by the entry's own PON and ONU, such as '.4.9', rather than
			// going through '.0' selector scalars.
			String index = "." +info.getPonNo()+"."+info.getOnuNo();
			String oids[] = {onuSlaEn+index, onuSlaMode+index, slaAction+index };
			SnmpVar vars[] = {new SnmpInt(info.getOnuSlaEn().getValue()), new SnmpInt(info.getOnuSlaMode().getValue()), 
					new SnmpInt(info.getSlaAction()) };
			// An empty list sends nothing, and entries are written in list order.
			operator.setValues(oids, vars, new int[]{1});
		}
		
	}

	@Override
	public void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos) {
		// For each ONU, one setValues call writes eight indexed OIDs covering the power-saving
		// settings and status columns, including both action columns.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPowerSavingInfo info : infos){
			String index = "." +info.getPonNo()+"."+info.getOnuNo();
			String oids[] = { earlyWakeupEn+index, sleepDurationMax+index, powerSavAction+index, 
					sleepDuration+index, wakeDuration+index,  sleepFlag+index,  sleepMode+index,onuPwSaveAction+index } ;

			// Enum fields (earlyWakeupEn, sleepFlag, sleepMode) are sent through getValue(). The
			// capability strings that getOnuPowerSavingInfo fills are not written.
			SnmpVar vars[] = { new SnmpInt(info.getEarlyWakeupEn().getValue()), new SnmpInt(info.getSleepDurationMax()), new SnmpInt(info.getPowerSavAction()),
					new SnmpInt(info.getSleepDuration()), new SnmpInt(info.getWakeDuration()),
					new SnmpInt(info.getSleepFlag().getValue()), new SnmpInt(info.getSleepMode().getValue()),new SnmpInt(info.getOnuPwSaveAction())};

			operator.setValues(oids, vars, new int[]{1});
		}
		
	}

	@Override
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe, OnuParam onuParam) {
		// PON and ONU come from OnuParam, not from the reply, and three GETs fill the loss and
		// holdover fields.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = ("."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo());
		SnmpVarBind lostOptical = operator.getSingleValue(protectLostOptical+index);
		SnmpVarBind lostMpcp = operator.getSingleValue(protectLostMpcp+index);
		OnuPonProtectInfo info = new OnuPonProtectInfo();
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(onuParam.getPonPortNo());
		info.setOnuNo(onuParam.getAuthNo());
		info.setLosOptical(SnmpContentUtil.snmpVar2Int(lostOptical.getVariable()));
		info.setLosMpcp(SnmpContentUtil.snmpVar2Int(lostMpcp.getVariable()));
		// Holdover is read from onuInfoHoldOver, the per-ONU column, while setOnuPonProtectInfo
		// writes the holdover scalar.
		SnmpVarBind holdOver = operator.getSingleValue(onuInfoHoldOver+index);
		info.setHoldover(SnmpContentUtil.snmpVar2Int(holdOver.getVariable()));
		return info;
	}

	@Override
	public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe) {
		// Reads four SLA columns paired by position. Every row becomes an OnuSlaInfo with ne set
		// to oltNe, and its enable and mode are mapped to enums.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuSlaInfo> infoList = new ArrayList<OnuSlaInfo>();
		String oids[] = {onuSlaPonNo,onuSlaOnuNo,onuSlaEn,onuSlaMode};
		SnmpVarBind columns[][] = operator.getColumns(oids);
		SnmpVarBind snmpVarBinds[] = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind onuSlaPonNoSvb = columns[0][j];
			SnmpVarBind onuSlaOnuNoSvb = columns[1][j];
			SnmpVarBind onuSlaEnSvb = columns[2][j];
			SnmpVarBind onuSlaModeSvb = columns[3][j];
			OnuSlaInfo info = new OnuSlaInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(onuSlaPonNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuSlaOnuNoSvb.getVariable()));
			info.setOnuSlaEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuSlaEnSvb.getVariable())));
			info.setOnuSlaMode(OnuSlaMode.getOnuSlaMode( SnmpContentUtil.snmpVar2Int(onuSlaModeSvb.getVariable())));
		}
		return infoList;
	}

	@Override
	public Onu getOnuConstantInfo(EqNaming ne, Onu onu) {
		// Fills vendor id and model into the given Onu's general info in place and returns the
		// same Onu object.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The PON part of the index is the uplink port instance as an int, so instance 2 with auth
		// 6 gives '.2.6'.
		String onuIndex = "." + onu.getUpLinkPort().getInstance().intValue() + "." + onu.getAuthNo();
		SnmpVarBind varVendorId = operator.getSingleValue(onuVendorId + onuIndex);
		SnmpVarBind varModel = operator.getSingleValue(onuModel + onuIndex);
		onu.getOnuGeneralInfo().setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
		onu.getOnuGeneralInfo().setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));
		return onu;
	}

	@Override
	public List<OnuMacInfo> getOnuMacInfos(EqNaming oltNe, int ponNo, Integer onuNo, int onuPortIndex) {
		// Walks a MAC table under a row prefix. onuPortIndex 0 picks the ONU host columns, and any
		// other value appends the port and picks the per-port columns.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuMacInfo> infos = new ArrayList<OnuMacInfo>();
		//onu主机
		String oid = "." + ponNo + "." + onuNo;
		String oids[] = null;
		//onu接口
		if(onuPortIndex == 0){
			oids = new String[] {onuMacOnuId + oid, onuMacVlan + oid, onuMacAddress + oid, onuMacNum + oid, onuMacAge + oid };
		}else{
			// Port 2 extends '.1.4' to '.1.4.2'.
			oid = oid + "." + onuPortIndex;
			oids = new String[]{priPortMacOnuS + oid, priPortMacVlan + oid,priPortMacAddr + oid, learningMacNumber + oid, reportMacNumber + oid};
		}
		
		// The prefixes passed here already carry the ONU index, and the port index too when one is
		// given. Columns are paired by position as in the other table reads.
		SnmpVarBind columns[][] = operator.getColumns(oids);
		SnmpVarBind snmpVarBinds[] = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind no1 = columns[0][j];
			SnmpVarBind no2 = columns[1][j];
			SnmpVarBind no3 = columns[2][j];
			SnmpVarBind no4 = columns[3][j];
			SnmpVarBind no5 = columns[4][j];
			OnuMacInfo info = new OnuMacInfo();
			infos.add(info);
			// Ids are 1-based positions in the returned list, not values read from the device.
			info.setId(j + 1);
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(no1.getVariable()));
			info.setOnuMacVlan(SnmpContentUtil.snmpVar2Int(no2.getVariable()));
			// The MAC address is converted with snmpVar2IntStr, unlike the snmpVar2Str used for
			// text elsewhere in this class.
			info.setOnuMacAddress(SnmpContentUtil.snmpVar2IntStr(no3.getVariable()));
			// The last two columns mean different things in the two tables, so the same test on
			// onuPortIndex chooses which fields they fill.
			if(onuPortIndex == 0){
				info.setOnuMacNum(SnmpContentUtil.snmpVar2Int(no4.getVariable()));
				info.setOnuMacAge(SnmpContentUtil.snmpVar2Int(no5.getVariable()));
			}else{
				info.setLearningMacNumber(SnmpContentUtil.snmpVar2Int(no4.getVariable()));
				info.setReportMacNumber(SnmpContentUtil.snmpVar2Int(no5.getVariable()));
			}
		}
		
		return infos;
	}

}
