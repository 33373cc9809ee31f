package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SNMP adaptor for ONU configuration on one network element. Every method looks up its SNMP
 * operator by element on each call, and each value is a separate get or set.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements
		V1600D4CmMgrAdaptor {

	@Override
	public List<OnuPortVlanTrunk> getOnuVlanPort(EqNaming neid,int[] portindex) {
		ManagedElement entity=SbiContext.managedElements.get(neid);
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(neid);
		SbiContext.managedElements.get(neid).getNeType();
		// portindex must hold at least three elements, PON, ONU and port, or this throws
		// ArrayIndexOutOfBoundsException.
		int ponno = portindex[0];
		int onuno = portindex[1];
		int portno = portindex[2];
		String[] value = new String[2];
		// The same index suffix is appended to both columns, so the mode and the VLAN string are
		// read from the same row.
		String portIndex = SnmpOidUtil.getIndexes(new int[]{ponno,onuno,portno});
		SnmpVarBind onuvlanmode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.4"+portIndex);
		int onuportvlanmode = SnmpContentUtil.snmpVar2Int(onuvlanmode.getVariable());
		value[0] = String.valueOf(onuportvlanmode);
		SnmpVarBind onuvlanportvlan = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.6"+portIndex);
		value[1] = SnmpContentUtil.snmpVar2Str(onuvlanportvlan.getVariable());
		List<OnuPortVlanTrunk> onutrunkList = new ArrayList<OnuPortVlanTrunk>();
		int onuvlanportvlanvid=0;
		int onuVlanMode=0;
		int onuvlanport = 0;
		String strvalue ,vlanstr="vlan";
		int onuportindex [] = new int[3];
		// Parsing always succeeds here, because value[0] was produced by String.valueOf of an int.
		onuVlanMode = Integer.parseInt(value[0]);
		// mode 4: the port VLAN value is a space-separated list of "vlan<vid>" entries
		if(onuVlanMode==4){
			strvalue=value[1];
			String[] strarry = strvalue.split(" ");
			// Trunk items are numbered from 1 in the order their tokens appear in the value.
			int vlanTrunkItem = 1;
			for (String strvalue2:strarry) {
				OnuPortVlanTrunk trunk=new OnuPortVlanTrunk();
				trunk.setNe(neid);
				trunk.setPonNo(portindex[0]);
				trunk.setOnuNo(portindex[1]);
				trunk.setOnuPortNo(portindex[2]);
				// Strips the leading "vlan" by its length (4) and parses the rest, so "vlan100"
				// gives 100. A token that is too short, such as the empty token left by two spaces
				// in a row, throws StringIndexOutOfBoundsException. A tail that is not a number
				// throws NumberFormatException.
				onuvlanportvlanvid=Integer.parseInt(strvalue2.substring(vlanstr.length(), strvalue2.length()));
				trunk.setTrunkPortVid(onuvlanportvlanvid);
				trunk.setVlanTrunkItem(vlanTrunkItem);
				vlanTrunkItem++;
				onutrunkList.add(trunk);
			}
		}
		// Any mode other than 4 returns an empty list, never null.
		return onutrunkList;
	}

	@Override
	public void setOnuPortTranslate(EqNaming ne, List<OnuPortVlanTranslate> infos) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
		// An empty list writes nothing, and a null list throws NullPointerException.
		for (OnuPortVlanTranslate info : infos) {
			// The six scalar instances are written in a fixed order: PON, ONU, port, old VLAN, new
			// VLAN, then the action. Keep the action last so each entry's five parameters are in
			// place before its action is written.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.1.0", new SnmpInt(info.getPonNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.2.0", new SnmpInt(info.getOnuNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.3.0", new SnmpInt(info.getOnuPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.4.0", new SnmpInt(info.getTranslateOldVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.5.0", new SnmpInt(info.getTranslateNewVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.6.0", new SnmpInt(info.getTranslateAction().getValue()));
			// Pauses one second after each entry, so n entries take at least n seconds. If
			// interrupted, the stack trace is printed and the loop goes on to the next entry, and
			// the thread's interrupt flag stays cleared.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Rows are keyed by PON port and authorization number. For example, PON 2 and auth 5 give
		// ".2.5", which is appended to each column OID.
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		// Each column is read by its own call, so the fields are not one snapshot of the row.
		SnmpVarBind ctcPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.1" + index);
		SnmpVarBind ctOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.2" + index);
		SnmpVarBind ctcOamVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.3" + index);
		SnmpVarBind ctcOamOui = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.4" + index);
		OnuCtcInfo ctcInfo = new OnuCtcInfo();
		// The NE on the result is the ONU's device name from onuParam, not oltNe.
		ctcInfo.setNe (onuParam.getDeviceName());
		// The PON and ONU indexes stored here are the ones the agent returns, not the ones taken
		// from onuParam.
		ctcInfo.setOnuCtcInfoPonIndex (SnmpContentUtil.snmpVar2Int(ctcPonNo.getVariable()));
		ctcInfo.setOnuCtcInfoOnuIndex (SnmpContentUtil.snmpVar2Int(ctOnuNo.getVariable()));
		ctcInfo.setCtcOamVersion(SnmpContentUtil.snmpVar2Str(ctcOamVer.getVariable()));
		ctcInfo.setCtcOamOUI (SnmpContentUtil.snmpVar2Str(ctcOamOui.getVariable()));
		return ctcInfo;
	}

	@Override
	public OnuSnInfo getOnuSnInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.2"+ index);
		SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3"+ index);
		SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4"+ index);
		SnmpVarBind varId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.5"+ index);
		SnmpVarBind varHardwareVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.6"+ index);
		SnmpVarBind varSoftwareVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.7"+ index);
		// These columns come from other tables than the ones above but use the same PON and auth
		// index.
		SnmpVarBind varFwVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.3.1.3"+ index);
		SnmpVarBind varVerderId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.3"+ index);
		SnmpVarBind varChipModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.4"+ index);
		SnmpVarBind varDate = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.5"+ index);
		SnmpVarBind varFecability = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.9.1.3"+ index);
		SnmpVarBind varFecMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.9.1.4"+ index);
		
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
        onuSnInfo.setChipVerderId(SnmpContentUtil.snmpVar2Str(varVerderId.getVariable()));
        onuSnInfo.setChipModel(SnmpContentUtil.snmpVar2Str(varChipModel.getVariable()));
        onuSnInfo.setChipDate(SnmpContentUtil.snmpVar2Str(varDate.getVariable()));
        onuSnInfo.setFecability(SnmpContentUtil.snmpVar2Str(varFecability.getVariable()));
        onuSnInfo.setState(SnmpContentUtil.snmpVar2Int(varFecMode.getVariable()));
		
		return onuSnInfo;
	}

	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.2"+ index);
		SnmpVarBind varServiceSupport = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.3"+ index);
		SnmpVarBind varNumGePort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.4"+ index);
		SnmpVarBind varGeBitMap = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.5"+ index);
		SnmpVarBind varNumFePort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.6"+ index);
		SnmpVarBind varFeBitMap = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.7"+ index);
		SnmpVarBind varNumPostSprot = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.8"+ index);
		SnmpVarBind varNumE1Port = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.9"+ index);
		SnmpVarBind varNumUsQueue = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.10"+ index);
		SnmpVarBind varMaxQueueUsPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.11"+ index);
		SnmpVarBind varNumDsQueue = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.12"+ index);
		SnmpVarBind varMaxQueueDsPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.13"+ index);
		SnmpVarBind varBatteryBackUp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.14"+ index);
		
		// Counts and queue sizes are stored as ints. Supported services and the GE and FE bitmaps
		// stay as strings as read.
		OnuCap1Info cap1Info = new OnuCap1Info();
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

	@Override
	public OnuCap2Info getOnuCap2Info(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.2"+ index);
		SnmpVarBind varOnuType = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.3"+ index);
		SnmpVarBind varMultilLid = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.4"+ index);
		SnmpVarBind varProtectType = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.5"+ index);
		SnmpVarBind varNumPonIf = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.6"+ index);
		SnmpVarBind varNumSlot = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.7"+ index);
		SnmpVarBind varNumInterType = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.8"+ index);
		SnmpVarBind varInterTypePorts = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.9"+ index);
		SnmpVarBind varBatBackup = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.10"+ index);
		
		// ONU type, multi-LLID, protection type, interface ports and battery backup stay as
		// strings, while the counts are converted to ints.
		OnuCap2Info cap2Info = new OnuCap2Info();
		cap2Info.setNe(onuParam.getDeviceName());
		cap2Info.setCap2InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap2Info.setCap2InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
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

	@Override
	public OnuCap3Info getOnuCap3Info(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.2"+ index);
		SnmpVarBind varIp6Support = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.3"+ index);
		SnmpVarBind varPowerControl = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.4"+ index);
		
		// IPv6 support and power control are stored as raw ints.
		OnuCap3Info cap3Info = new OnuCap3Info();
		cap3Info.setNe(onuParam.getDeviceName());
		cap3Info.setCap3InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap3Info.setCap3InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		cap3Info.setIpv6Support(SnmpContentUtil.snmpVar2Int(varIp6Support.getVariable()));
		cap3Info.setPowerControl(SnmpContentUtil.snmpVar2Int(varPowerControl.getVariable()));
		
		return cap3Info;
	}

	@Override
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.2"+ index);
		SnmpVarBind varTemp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.3"+ index);
		SnmpVarBind varSuppluVol = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.4"+ index);
		SnmpVarBind varTxbias = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.5"+ index);
		SnmpVarBind varTxpower = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.6"+ index);
		SnmpVarBind varRxpower = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.7"+ index);
		
		// Temperature, voltage, bias and optical powers are kept as the strings read, with no unit
		// conversion here.
		OnuOpmDiagInfo onuOpmDiagInfo = new OnuOpmDiagInfo();
		onuOpmDiagInfo.setNe(onuParam.getDeviceName());
		onuOpmDiagInfo.setOpmDiagInfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		onuOpmDiagInfo.setOpmDiagInfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		onuOpmDiagInfo.setTemperature(SnmpContentUtil.snmpVar2Str(varTemp.getVariable()));
		onuOpmDiagInfo.setSupplyVoltage(SnmpContentUtil.snmpVar2Str(varSuppluVol.getVariable()));
		onuOpmDiagInfo.setTxBias(SnmpContentUtil.snmpVar2Str(varTxbias.getVariable()));
		onuOpmDiagInfo.setTxPower(SnmpContentUtil.snmpVar2Str(varTxpower.getVariable()));
		onuOpmDiagInfo.setRxPower(SnmpContentUtil.snmpVar2Str(varRxpower.getVariable()));
		return onuOpmDiagInfo;
	}

}
