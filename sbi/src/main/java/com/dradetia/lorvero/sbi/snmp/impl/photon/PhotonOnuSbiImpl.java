/*
 * Reads and writes ONU and PON port settings on an OLT over SNMP, turning SNMP table rows into
 * business objects and turning edited objects back into SET requests. Each method first gets an
 * SnmpOperator for the given network element from SbiBeanFactory. List readers fetch several table
 * columns at once with getColumns and pair their entries by position. Per-device methods GET or
 * SET single instances by appending an instance suffix to a column OID. Many methods derive PON
 * and ONU numbers by slicing the 8-character string that ObjectUtil.getTenToHex returns for a
 * device index. The class keeps no state between calls.
 */
package com.dradetia.lorvero.sbi.snmp.impl.photon;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.onu.PonInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AuthenAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOnuSbi;
import com.dradetia.lorvero.sbi.snmp.oid.photon.PhotonOLTMIB;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no fields, so one instance can serve any number of network elements; every OID used below
 * is written inline in the method that needs it.
 */
public class PhotonOnuSbiImpl extends PhotonOLTMIB implements IPhotonOnuSbi{

	@Override
	public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming ne) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);		
		List<PhotonONUVersion> infos=new ArrayList<PhotonONUVersion>();
	String [] oids={".1.3.6.1.4.1.12170.2.3.4.1.1.1",".1.3.6.1.4.1.12170.2.3.4.1.1.7",
			".1.3.6.1.4.1.12170.2.3.4.1.1.13",".1.3.6.1.4.1.12170.2.3.4.1.1.14"};
		// Columns are paired by position i, so each of the other three arrays must have at least
		// as many entries as the first or indexing throws ArrayIndexOutOfBoundsException.
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind onuDeviceIndex=	columns[0][i];
	     SnmpVarBind onuMac=	columns[1][i];
	     SnmpVarBind software=	columns[2][i];
	     SnmpVarBind hardware=	columns[3][i];
	     
	     PhotonONUVersion info=new PhotonONUVersion();
	     //获取onu索引，包括卡号、pon口号、onu序号
	     int deviceIndex=    SnmpContentUtil.snmpVar2Int(onuDeviceIndex.getVariable());
	    // The slices at positions 4–6 and 6–8 are parsed with Integer.parseInt, which reads
	    // decimal, so a string such as "00010203" yields PON 2 and ONU 3, and a slice containing a
	    // hex letter such as "0a" throws NumberFormatException.
	    String deviceId=ObjectUtil.getTenToHex(deviceIndex, 8);
	     int ponNo=Integer.parseInt(deviceId.substring(4, 6));
	     int onuNo=Integer.parseInt(deviceId.substring(6, 8));
	     info.setDeviceIndex(deviceIndex);
	     info.setPonPort(ponNo);
	     info.setOnuId(onuNo);
	     info.setOnuMac(SnmpContentUtil.Snmpvar2Mac(onuMac.getVariable()));
	     info.setSoftware(SnmpContentUtil.snmpVar2Str(software.getVariable()));
	     info.setHardware(SnmpContentUtil.snmpVar2Str(hardware.getVariable()));
	     infos.add(info);
		}
		return infos;
	}
	
	@Override
	public void setOnuAuthPolicy(EqNaming naming, int i) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(naming);
		String oid=".1.3.6.1.4.1.12170.2.3.4.5.1.0";//eponOnuAuthPolicy
		//1，auth,2 alluser,3 blacklist
		operator.setSingleValue(oid, new SnmpInt(i));
	}

	@Override
	public List<PhotonONUInfo> getLegalOnu(EqNaming naming) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(naming);		
		List<PhotonONUInfo> infos=new ArrayList<PhotonONUInfo>();
	String [] oids={".1.3.6.1.4.1.12170.2.3.4.1.1.1",".1.3.6.1.4.1.12170.2.3.4.1.1.3",
			".1.3.6.1.4.1.12170.2.3.4.1.1.7",".1.3.6.1.4.1.12170.2.3.4.1.1.8",".1.3.6.1.4.1.12170.2.3.4.1.1.25",
			".1.3.6.1.4.1.12170.2.3.4.1.1.2"};
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind onuDeviceIndex=	columns[0][i];
	     SnmpVarBind onuType=	columns[1][i];
	     SnmpVarBind onuMacAddress=	columns[2][i];
	     SnmpVarBind onuOperationStatus=	columns[3][i];
	     SnmpVarBind onuModel=	columns[4][i];
	     SnmpVarBind onuDesc=	columns[5][i];
	     
	     PhotonONUInfo info=new PhotonONUInfo();
	     info.setNe(naming);
	     //获取onu索引，包括卡号、pon口号、onu序号
	     int deviceIndex=    SnmpContentUtil.snmpVar2Int(onuDeviceIndex.getVariable());
	    String deviceId=ObjectUtil.getTenToHex(deviceIndex, 8);
	     int ponNo=Integer.parseInt(deviceId.substring(4, 6));
	     int onuNo=Integer.parseInt(deviceId.substring(6, 8));
	     info.setDeviceIndex(deviceIndex);
	     info.setPonPort(ponNo);
	     info.setOnuId(onuNo);

	     // Only type code 1 maps to "fixed"; every other code, including unexpected ones, becomes
	     // "chassisBased".
	     if(SnmpContentUtil.snmpVar2Int(onuType.getVariable())==1){
	    	 info.setOnuType("fixed") ;
	     }else{
	    	 info.setOnuType("chassisBased") ;
	     }
	     info.setOnuMac(SnmpContentUtil.Snmpvar2Mac(onuMacAddress.getVariable())) ;
	    String runState=null;
	    // Status codes 1 to 3 map to up, down and testing; any other code prints a message to
	    // stderr and leaves runState null, and the record is still added.
	    switch (SnmpContentUtil.snmpVar2Int(onuOperationStatus.getVariable())) {
		case 1: runState="up";break;
		case 2: runState="down"; break;
		case 3: runState="testing";break;
		default: System.err.println("failure to get onuOperationStatus value.");break;
	     }
	     info.setRunState(runState);	     
	     info.setOnuModel(SnmpContentUtil.snmpVar2Str(onuModel.getVariable()));
	     info.setDescription(SnmpContentUtil.snmpVar2Str(onuDesc.getVariable()));
	     infos.add(info);
		}
		return infos;
	}

	@Override
	public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming naming,
			String oid) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(naming);		
		PhotonONUEthPortConfigInfo info=new PhotonONUEthPortConfigInfo();
		if(!oid.contains(".")){
			//like ponTable-Index
			SnmpVarBind ge=operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.3.1.2."+oid);//ponGePorts
			SnmpVarBind fe=operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.3.1.4."+oid);//ponFePorts
			// Reports GE plus FE port counts as the ONU port total, with a negative sum clamped to
			// 0; for example 4 GE and 0 FE ports give 4.
			int onuPort=SnmpContentUtil.snmpVar2Int(ge.getVariable())+SnmpContentUtil.snmpVar2Int(fe.getVariable());
			info.setOnuPort(onuPort<0?0:onuPort);
		}else{
			//like onuTable-Index
			String oids[]={ ".1.3.6.1.4.1.12170.2.3.7.2.2.1.1."+oid,".1.3.6.1.4.1.12170.2.3.7.2.2.1.2."+oid,
					".1.3.6.1.4.1.12170.2.3.7.2.2.1.3."+oid,".1.3.6.1.4.1.12170.2.3.7.2.2.1.4."+oid,
					".1.3.6.1.4.1.12170.2.3.7.2.2.1.5."+oid,".1.3.6.1.4.1.12170.2.3.7.2.2.1.6."+oid};
			int deviceIndex=SnmpContentUtil.snmpVar2Int(operator.getSingleValue(oids[0]).getVariable());//ethDeviceIndex
			// A device index of 0 or below ends the read early and returns the info object with
			// none of its fields set.
			if(deviceIndex<=0){
				//onu检测结果中第一次检测没有数据,不能获取idx索引
				return info;
			}
			SnmpVarBind cardId=operator.getSingleValue(oids[1]);//ethCardId
			SnmpVarBind portId=operator.getSingleValue(oids[2]);//ethPortId
			SnmpVarBind vlanMode=operator.getSingleValue(oids[3]);//ethVlanMode
			SnmpVarBind svlan=operator.getSingleValue(oids[4]);//ethPortVlanSVId
			SnmpVarBind uvlan=operator.getSingleValue(oids[5]);//ethPortVlanId
			// Unlike getOnuAutoFindInfos and its siblings, this branch also stores the card id
			// read from the device rather than from the index string.
			String hexStr=ObjectUtil.getTenToHex(deviceIndex, 8);
			int ponNO=Integer.parseInt(hexStr.substring(4, 6));
			int onuNo=Integer.parseInt(hexStr.substring(6, 8));
			info.setDeviceIndex(deviceIndex);
			info.setCardId(SnmpContentUtil.snmpVar2Int(cardId.getVariable()));
			info.setPonIndex(ponNO);
			info.setOnuIndex(onuNo);
			info.setOnuPort(SnmpContentUtil.snmpVar2Int(portId.getVariable()));
			info.setVlanMode(SnmpContentUtil.snmpVar2Int(vlanMode.getVariable()));
			info.setsVlan(SnmpContentUtil.snmpVar2Int(svlan.getVariable()));
			info.setUserVlan(SnmpContentUtil.snmpVar2Int(uvlan.getVariable()));
		}
		return info;
	}

	@Override
	public void setEthPortConfig(EqNaming oltNe,
			PhotonONUEthPortConfigInfo info) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid="."+info.getDeviceIndex()+".0."+info.getOnuPort();
		// The VLAN mode is always written, and before the VLAN id that goes with it.
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.2.1.4"+oid, new SnmpInt(info.getVlanMode()));
		// Modes 0 and 2 take the user VLAN in column 6; every other mode takes the SVLAN in column
		// 5, so only one of the two VLAN values is sent per call.
		if(info.getVlanMode()==0||info.getVlanMode()==2){//0—access,2-tls
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.2.1.6"+oid, new SnmpInt(info.getUserVlan()));
		}else{
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.7.2.2.1.5"+oid, new SnmpInt(info.getsVlan()));
		}
	}

	@Override
	public List<PonPowerList> getPonPowerList(EqNaming ne) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);		
		List<PonPowerList> infoList=new ArrayList<PonPowerList>();
		String [] oids={".1.3.6.1.4.1.12170.2.3.4.2.1.1",".1.3.6.1.4.1.12170.2.3.4.2.1.4",
		".1.3.6.1.4.1.12170.2.3.4.2.1.5",".1.3.6.1.4.1.12170.2.3.4.2.1.6",".1.3.6.1.4.1.12170.2.3.4.2.1.7",
		".1.3.6.1.4.1.12170.2.3.4.2.1.8",".1.3.6.1.4.1.12170.2.3.4.1.1.15"};
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind onuDeviceIndex=columns[0][i];
	     SnmpVarBind onuReceivedOpticalPower=columns[1][i];
	     SnmpVarBind onuTramsmittedOpticalPower=columns[2][i];
	     SnmpVarBind onuBiasCurrent=columns[3][i];
	     SnmpVarBind onuWorkingVoltage=columns[4][i];
	     SnmpVarBind onuWorkingTemperature=columns[5][i];
	     SnmpVarBind onuTestDistance=null;
	     // The distance column comes from a different table, so it may have fewer entries; when
	     // row i has no matching entry the distance is left unset instead of throwing.
	     if(columns[6].length>i){
	     onuTestDistance=	columns[6][i];
	     }
	     
	     PonPowerList info=new PonPowerList();
	     //获取onu索引，包括卡号、pon口号、onu序号
	     int deviceIndex=SnmpContentUtil.snmpVar2Int(onuDeviceIndex.getVariable());
	     String deviceId =ObjectUtil.getTenToHex(deviceIndex, 8);
	     int ponNO=Integer.parseInt(deviceId.substring(4, 6));
	     int onuNo=Integer.parseInt(deviceId.substring(6, 8));
	     //获取功率等
	     int voltage =SnmpContentUtil.snmpVar2Int(onuWorkingVoltage.getVariable());
	     int rePower =SnmpContentUtil.snmpVar2Int(onuReceivedOpticalPower.getVariable());
	     int trPower = SnmpContentUtil.snmpVar2Int(onuTramsmittedOpticalPower.getVariable());
	     int bias = SnmpContentUtil.snmpVar2Int(onuBiasCurrent.getVariable());
	     int tep =SnmpContentUtil.snmpVar2Int(onuWorkingTemperature.getVariable());
	     
	    //保留两位精度
		DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
		// Raw readings are in hundredths, so they are scaled by 0.01 and rounded to two places; a
		// raw value of -1234 becomes -12.34 and 3305 becomes 33.05.
		Double ReceivedOpticalPower =new  Double(df.format(rePower*0.01));
	    Double OnuTramsmittedOpticalPower =new Double(df.format(trPower*0.01));
		Double OnuBiasCurrent =new Double(df.format(bias*0.01));
		Double OnuWorkingVoltage =new Double(df.format(voltage*0.01));
		Double OnuWorkingTemperature =new Double(df.format(tep*0.01));

		info.setNe(ne);
		// The device index doubles as the record id, widened to long.
		info.setId((long) deviceIndex);
		info.setPonId(ponNO);
		info.setOnuId(onuNo);
		info.setDeviceIndex(deviceIndex);
		info.setOnuReceivedOpticalPower(ReceivedOpticalPower);
		info.setOnuTramsmittedOpticalPower(OnuTramsmittedOpticalPower);
		info.setOnuBiasCurrent(OnuBiasCurrent);
		info.setOnuWorkingVoltage(OnuWorkingVoltage);
		info.setOnuWorkingTemperature(OnuWorkingTemperature);
		
		if(onuTestDistance!=null){
	     info.setOnuTestDistance(SnmpContentUtil.snmpVar2Int(onuTestDistance.getVariable()));
		}
	     infoList.add(info);
		}
		
		return infoList;
	}

	@Override
	public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming ne, boolean fromDevice) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuNoAuthInfo> infoList=new ArrayList<OnuNoAuthInfo>();
		
		String [] oids=null;
		if(fromDevice){
			oids=new String []{".1.3.6.1.4.1.12170.2.3.4.5.2.1.1",
					".1.3.6.1.4.1.12170.2.3.4.5.2.1.2",
					".1.3.6.1.4.1.12170.2.3.4.5.2.1.3"};					
			
		}else{
			oids=new String []{".1.3.6.1.4.1.12170.2.3.4.5.3.1.1",
					".1.3.6.1.4.1.12170.2.3.4.5.3.1.2",
					".1.3.6.1.4.1.12170.2.3.4.5.3.1.3"
					};
		}
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind indexBind=columns[0][i];
	     SnmpVarBind macBind=columns[1][i];
	     SnmpVarBind authBind=columns[2][i];
	     
	     OnuNoAuthInfo info=new OnuNoAuthInfo();
	     //获取onu
	     int dId = SnmpContentUtil.snmpVar2Int(indexBind.getVariable());
	    String deviceId=ObjectUtil.getTenToHex(dId, 8);
	     int ponNo=Integer.parseInt(deviceId.substring(4, 6));
	     int onuNo=Integer.parseInt(deviceId.substring(6, 8));
	     info.setDeviceIndex(dId);
	     info.setPonNo(ponNo);
	     info.setOnuNo(onuNo);
	     info.setOnuMac(SnmpContentUtil.Snmpvar2Mac(macBind.getVariable()));
		if(fromDevice){
		     // The raw integer is passed to AuthenAction.getAuthenAction, so the codes the device
		     // returns must be ones that lookup knows.
		     info.setOnuAuthenAction(AuthenAction.getAuthenAction(SnmpContentUtil.snmpVar2Int(authBind.getVariable())));
		}else{
			info.setAuthenTime(SnmpContentUtil.snmpVar2Timeticks_String(authBind.getVariable()));
		}
		
		 infoList.add(info);
		}
		
		return infoList;
	}

	@Override
	public List<PonInformation> getPonInformation(EqNaming ne) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);		
		List<PonInformation> infoList=new ArrayList<PonInformation>();
		String [] oids={".1.3.6.1.4.1.12170.2.3.3.1.1.23",".1.3.6.1.4.1.12170.2.3.3.1.1.24",
				".1.3.6.1.4.1.12170.2.3.3.1.1.25",".1.3.6.1.4.1.12170.2.3.3.1.1.26",".1.3.6.1.4.1.12170.2.3.3.1.1.27",
				".1.3.6.1.4.1.12170.2.3.3.1.1.1"};
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind ponDiagnosisTXPower=	columns[0][i];
	     SnmpVarBind ponDiagnosisRXPower=	columns[1][i];
	     SnmpVarBind ponDiagnosisTemp=	columns[2][i];
	     SnmpVarBind ponDiagnosisVcc=	columns[3][i];
	     SnmpVarBind ponDiagnosisBias=	columns[4][i];
	     SnmpVarBind ponDeviceIndex=	columns[5][i];
	     
	     PonInformation info=new PonInformation();
	     //获取onu索引，包括卡号、pon口号、onu序号
	     int deviceIndex=    SnmpContentUtil.snmpVar2Int(ponDeviceIndex.getVariable());
	    String deviceId=ObjectUtil.getTenToHex(deviceIndex, 8);
	     int ponNO=Integer.parseInt(deviceId.substring(4, 6));
	     int onuNo=Integer.parseInt(deviceId.substring(6, 8));
	     
	     info.setOnuNaming(ne);
	     info.setPonNO(ponNO);
	     info.setOnuNo(onuNo);
	     // Diagnostic values are stored as the strings the device returns, without the 0.01
	     // scaling that getPonPowerList applies.
	     info.setPonTemperature(SnmpContentUtil.snmpVar2Str(ponDiagnosisTemp.getVariable()));
	     info.setPonVoltage(SnmpContentUtil.snmpVar2Str(ponDiagnosisVcc.getVariable()));
	     info.setPonCurrent(SnmpContentUtil.snmpVar2Str(ponDiagnosisBias.getVariable()));
	     info.setPonTxPower(SnmpContentUtil.snmpVar2Str(ponDiagnosisTXPower.getVariable()));
	     info.setPonRxPower(SnmpContentUtil.snmpVar2Str(ponDiagnosisRXPower.getVariable()));
	     infoList.add(info);
		}	
		return infoList;
	}

	@Override
	public List<PortIsolation> getPortIsolationList(EqNaming ne) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);		
		List<PortIsolation> infoList=new ArrayList<PortIsolation>();
		String [] oids={".1.3.6.1.4.1.12170.2.3.2.1.1.1",".1.3.6.1.4.1.12170.2.3.2.1.1.2",
				".1.3.6.1.4.1.12170.2.3.2.1.1.3",".1.3.6.1.4.1.12170.2.3.2.1.1.14",".1.3.6.1.4.1.12170.2.3.2.1.1.4" };
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind devindex=	columns[0][i];
	     SnmpVarBind cardIndex=	columns[1][i];
	     SnmpVarBind portIndex=	columns[2][i];
	     SnmpVarBind isoEnable=	columns[3][i];
	     SnmpVarBind sniPortName=	columns[4][i];
	     
	     PortIsolation info=new PortIsolation();
	     info.setOnuNaming(ne);
	     info.setPortType("GE");
	     info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(devindex.getVariable()));
	     info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
	     info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
	     int en = SnmpContentUtil.snmpVar2Int(isoEnable.getVariable());
	     // The raw enable code goes through Enable.getEnable; the write path in setPortIsolaInfos
	     // turns the resulting constant back into a code by ordinal.
	     info.setSniIsolationEnable(Enable.getEnable(en));
	     info.setSniPortName(SnmpContentUtil.snmpVar2Str(sniPortName.getVariable()));
	     infoList.add(info);
		}	
		// PON口
		oids=new String []{
				".1.3.6.1.4.1.12170.2.3.3.1.1.1",//deviceIndex
				".1.3.6.1.4.1.12170.2.3.3.1.1.2",//cardIndex
				".1.3.6.1.4.1.12170.2.3.3.1.1.3",//portIndex
				".1.3.6.1.4.1.12170.2.3.3.1.1.11",//portIsolationEnable
				".1.3.6.1.4.1.12170.2.3.3.1.1.22"//portName
		};
		
		// Reuses the same operator and the same row-pairing rule as the GE pass; an empty table
		// just adds no PON rows.
		columns=operator.getColumns(oids);
		snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
	     SnmpVarBind devindex=	columns[0][i];
	     SnmpVarBind cardIndex=	columns[1][i];
	     SnmpVarBind portIndex=	columns[2][i];
	     SnmpVarBind isoEnable=	columns[3][i];
	     SnmpVarBind sniPortName=	columns[4][i];
	     
	     PortIsolation info=new PortIsolation();
	     info.setOnuNaming(ne);
	     info.setPortType("PON");
	     info.setDeviceIndex(SnmpContentUtil.snmpVar2Int(devindex.getVariable()));
	     info.setCardIndex(SnmpContentUtil.snmpVar2Int(cardIndex.getVariable()));
	     info.setPortIndex(SnmpContentUtil.snmpVar2Int(portIndex.getVariable()));
	     int en = SnmpContentUtil.snmpVar2Int(isoEnable.getVariable());
	     info.setSniIsolationEnable(Enable.getEnable(en));
	     info.setSniPortName(SnmpContentUtil.snmpVar2Str(sniPortName.getVariable()));
	     infoList.add(info);
		}
		return infoList;
	}

	@Override
	public void setPortIsolaInfos(EqNaming ne,List<PortIsolation> modifyDatas) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);	
		
		for(PortIsolation info: modifyDatas){
			// The first two index parts are fixed at 1 and 0 whatever device and card index the
			// entry holds, so only the port index varies; port 5 gives ".1.0.5".
			String portIndex = ".1"+".0."+info.getPortIndex()+"";
			if("GE".equals(info.getPortType())){
				
				
				// Ordinal 0 is sent as 2 and any other ordinal is sent unchanged, so ordinals 0
				// and 1 become codes 2 and 1; getSniIsolationEnable must not return null here.
				if(info.getSniIsolationEnable().ordinal()==0){
					int IsolationEnable=info.getSniIsolationEnable().ordinal()+2;
					operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.14"+portIndex,
							new SnmpInt(IsolationEnable));
					
			    }else{
			    	operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.2.1.1.14"+portIndex,
							new SnmpInt(info.getSniIsolationEnable().ordinal()));
			    }
			
			}else{
				// Same ordinal-to-code mapping as the GE branch, written to the PON table column.
				if(info.getSniIsolationEnable().ordinal()==0){
					int IsolationEnable=info.getSniIsolationEnable().ordinal()+2;
					operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.11"+portIndex,
							new SnmpInt(IsolationEnable));
					
			    }else{
			    	operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.11"+portIndex,
							new SnmpInt(info.getSniIsolationEnable().ordinal()));
			    }
			}
		}
	
		
	}

	@Override
	public List<PhotonONUSLA> getOnuSla(EqNaming naming, int deviceId) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(naming);
		List<PhotonONUSLA> infos=new ArrayList<PhotonONUSLA>();
		String oid="";
		if(deviceId>1){//需要获取单个onu信息
			oid="."+deviceId;
		}
		String[] oids={".1.3.6.1.4.1.12170.2.3.4.4.1.1"+oid,".1.3.6.1.4.1.12170.2.3.4.4.1.2"+oid,
		".1.3.6.1.4.1.12170.2.3.4.4.1.3"+oid,".1.3.6.1.4.1.12170.2.3.4.4.1.4"+oid,
		".1.3.6.1.4.1.12170.2.3.4.4.1.5"+oid,".1.3.6.1.4.1.12170.2.3.4.4.1.6"+oid,
		".1.3.6.1.4.1.12170.2.3.4.4.1.7"+oid,".1.3.6.1.4.1.12170.2.3.4.4.1.8"+oid};
		operator.getSingleValue(oids[0]);
		// Only columns 3, 5, 6 and 7 supply values, matching the four columns setOnuSlaInfo
		// writes.
		SnmpVarBind dsPeakBW=operator.getSingleValue(oids[2]);
		SnmpVarBind usFixedBW=operator.getSingleValue(oids[4]);
		SnmpVarBind usPeakBW=operator.getSingleValue(oids[5]);
		SnmpVarBind usCommittedBW=operator.getSingleValue(oids[6]);
		PhotonONUSLA info=new PhotonONUSLA();
		infos.add(info);
		// deviceId is sliced into PON and ONU numbers even when no suffix was added, so for 0 or 1
		// those numbers come from that small value, not from a device row.
		String deviceIdStr=ObjectUtil.getTenToHex(deviceId, 8);
		int ponNo=Integer.parseInt(deviceIdStr.substring(4, 6));
		int onuNo=Integer.parseInt(deviceIdStr.substring(6, 8));
		info.setPonPort(ponNo);
		info.setOnuId(onuNo);
		//DeviceIndex-1,duration-2
		info.setUsFixedBandwidth(SnmpContentUtil.snmpVar2Int(usFixedBW.getVariable()));
		info.setUsPeakBandwidth(SnmpContentUtil.snmpVar2Int(usPeakBW.getVariable()));
		info.setUsCommittedBandwidth(SnmpContentUtil.snmpVar2Int(usCommittedBW.getVariable()));//usMaxCommittedBandwidth
		info.setDsPeakBandwidth(SnmpContentUtil.snmpVar2Int(dsPeakBW.getVariable()));//dsPeakBandwidth-3,dsMaxBandwidth-4
		return infos;
	}

	@Override
	public List<PhotonONUInfo> getOnuDetail(EqNaming naming, int deviceId) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(naming);
		List<PhotonONUInfo> infos=new ArrayList<PhotonONUInfo>();
		String oid="";
		if(deviceId>1){//需要获取单个onu信息
			oid="."+deviceId;
		}
		String[] oids={".1.3.6.1.4.1.12170.2.3.4.1.1.1"+oid,".1.3.6.1.4.1.12170.2.3.4.1.1.2"+oid,
		".1.3.6.1.4.1.12170.2.3.4.1.1.3"+oid,".1.3.6.1.4.1.12170.2.3.4.1.1.4"+oid,
		".1.3.6.1.4.1.12170.2.3.4.1.1.5"+oid,".1.3.6.1.4.1.12170.2.3.4.1.1.6"+oid,
		".1.3.6.1.4.1.12170.2.3.4.1.1.7"+oid,".1.3.6.1.4.1.12170.2.3.4.1.1.8"+oid,
		".1.3.6.1.4.1.12170.2.3.4.1.1.9"+oid,".1.3.6.1.4.1.12170.2.3.4.1.1.15"+oid,
		".1.3.6.1.4.1.12170.2.3.4.1.1.25"+oid,".1.3.6.1.4.1.12170.2.3.4.1.1.26"+oid};
		String runState = null;
		String adminState = null;
		SnmpVarBind name=operator.getSingleValue(oids[1]);
		SnmpVarBind type=operator.getSingleValue(oids[2]);
		SnmpVarBind ipAddress=operator.getSingleValue(oids[3]);
		SnmpVarBind ipSubnetMask=operator.getSingleValue(oids[4]);
		SnmpVarBind ipGateway=operator.getSingleValue(oids[5]);
		SnmpVarBind macAddress=operator.getSingleValue(oids[6]);
		SnmpVarBind operationStatus=operator.getSingleValue(oids[7]);
		SnmpVarBind adminStatus=operator.getSingleValue(oids[8]);
		SnmpVarBind testDistance=operator.getSingleValue(oids[9]);
		SnmpVarBind model=operator.getSingleValue(oids[10]);
		SnmpVarBind attributeType=operator.getSingleValue(oids[11]);
		PhotonONUInfo info=new PhotonONUInfo();
		infos.add(info);
		String deviceIndexStr=ObjectUtil.getTenToHex(deviceId, 8);
		int ponNo=Integer.parseInt(deviceIndexStr.substring(4, 6));
		int onuNo=Integer.parseInt(deviceIndexStr.substring(6, 8));
		info.setPonPort(ponNo);
		info.setOnuId(onuNo);
		if(SnmpContentUtil.snmpVar2Int(type.getVariable())==1){
			info.setOnuType("fixed");
		}else{
			info.setOnuType("chassisBased");
		}
		info.setOnuMac(SnmpContentUtil.Snmpvar2Mac(macAddress.getVariable()));
		// Unlike getLegalOnu, codes outside 1 to 3 leave the state null silently, and the admin
		// status below follows the same rule.
		switch (SnmpContentUtil.snmpVar2Int(operationStatus.getVariable())) {
		case 1: runState="up";break;
		case 2: runState="down"; break;
		case 3: runState="testing";break;
		}
		info.setRunState(runState);
		switch (SnmpContentUtil.snmpVar2Int(adminStatus.getVariable())) {
		case 1: adminState="up";break;
		case 2: adminState="down"; break;
		case 3: adminState="testing";break;
		}
		info.setAdminState(adminState);
		info.setOnuModel(SnmpContentUtil.snmpVar2Str(model.getVariable()));
		// The name column feeds both the description and the ONU name, so the two fields always
		// match here.
		info.setDescription(SnmpContentUtil.snmpVar2Str(name.getVariable()));
		info.setOnuName(SnmpContentUtil.snmpVar2Str(name.getVariable()));
		// The IP, mask and gateway readings here are the same three columns that setOnuIpInfo
		// writes and getOnuIpInfo reads.
		info.setOnuIpAddress(SnmpContentUtil.snmpVar2IpAddress(ipAddress.getVariable()));
		info.setOnuIpSubnetMask(SnmpContentUtil.snmpVar2IpAddress(ipSubnetMask.getVariable()));
		info.setOnuIpGateway(SnmpContentUtil.snmpVar2IpAddress(ipGateway.getVariable()));
		info.setOnuTestDistance(SnmpContentUtil.snmpVar2Int(testDistance.getVariable()));
		info.setOnuAttributeType(SnmpContentUtil.snmpVar2Str(attributeType.getVariable()));
		return infos;
	}

	@Override
	public OnuCapabilityInformation getCapabilityInformation(EqNaming oltNe,
			int deviceId) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OnuCapabilityInformation info=new OnuCapabilityInformation();
		info.setNe(oltNe);
		String oid="";
		if(deviceId>1){//需要获取单个onu信息
			oid="."+deviceId;
		}
		String oids[]={
				".1.3.6.1.4.1.12170.2.3.4.3.1.1"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.2"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.4"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.6"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.7"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.8"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.9"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.10"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.11"+oid,
				".1.3.6.1.4.1.12170.2.3.4.3.1.12"+oid
				};
		// oids[0] is never queried; reading starts at the GE port count in oids[1].
		SnmpVarBind gePort=operator.getSingleValue(oids[1]);
		SnmpVarBind fePort=operator.getSingleValue(oids[2]);
		SnmpVarBind uplinkQueue=operator.getSingleValue(oids[3]);
		SnmpVarBind maxUplinkQueue=operator.getSingleValue(oids[4]);
		SnmpVarBind downlinkQueue=operator.getSingleValue(oids[5]);
		SnmpVarBind maxDownlinkQueue=operator.getSingleValue(oids[6]);
		SnmpVarBind fec=operator.getSingleValue(oids[7]);
		SnmpVarBind encyMode=operator.getSingleValue(oids[8]);
		SnmpVarBind excTime=operator.getSingleValue(oids[9]);
		
		String deviceIdStr=ObjectUtil.getTenToHex(deviceId, 8);
		int onuNo=Integer.parseInt(deviceIdStr.substring(6, 8));
		info.setOnuId(onuNo);
		info.setOnuETHFEPorts(SnmpContentUtil.snmpVar2Int(fePort.getVariable()));
		info.setOnuETHGEPorts(SnmpContentUtil.snmpVar2Int(gePort.getVariable()));
		info.setOnuUplinkQueues(SnmpContentUtil.snmpVar2Int(uplinkQueue.getVariable()));
		info.setOnuMaxUplinkQueues(SnmpContentUtil.snmpVar2Int(maxUplinkQueue.getVariable()));
		info.setOnuDownlinkQueues(SnmpContentUtil.snmpVar2Int(downlinkQueue.getVariable()));
		info.setOnuMaxDownlinkQueues(SnmpContentUtil.snmpVar2Int(maxDownlinkQueue.getVariable()));
		info.setOnuFecEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fec.getVariable())));
		int encyModeInt=SnmpContentUtil.snmpVar2Int(encyMode.getVariable());
		//1-AES128,2-CTCTRIPLECHURNING
		info.setOnuEncryptMode(encyModeInt==1?"aes128":(encyModeInt==2?"ctcTripleChurning":"other"));
		info.setOnuEncryptExchangeTime(SnmpContentUtil.snmpVar2Timeticks_String(excTime.getVariable()));
		return info;
	}

	@Override
	public void setOnuAction(EqNaming oltNe,PhotonONUInfo info) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int action=info.getAction();
		if(action==0){
			// getOnuMac must not be null; an empty string skips the MAC write, but the distance
			// and code 4 are still sent.
			if(!info.getOnuMac().isEmpty()){				
				operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.2.1.2."+info.getDeviceIndex(),new SnmpString(info.getOnuMac()));
			}
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.2.1.3."+info.getDeviceIndex(),new SnmpInt(info.getOnuTestDistance()));
			// This code write comes after the MAC and distance writes, so the row already carries
			// them when it lands.
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.2.1.4."+info.getDeviceIndex(),new SnmpInt(4));
		}else if(action==1){
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.17."+info.getDeviceIndex(),
					new SnmpInt(1));
		}else if(action==2){
			//不做处理
		}else if(action==3){
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.2.1.4."+info.getDeviceIndex(),new SnmpInt(6));
		}else if(action==4){
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.2."+info.getDeviceIndex(),
					new SnmpString(info.getDescription()));
		}else if(action==5){
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.2.1.3."+info.getDeviceIndex(),new SnmpInt(info.getOnuTestDistance()));
		}
	}

	@Override
	public void setOnuSlaInfo(EqNaming oltNe, PhotonONUSLA info) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oids="."+info.getDeviceIndex();
		// Columns 3, 5, 6 and 7 are the same ones getOnuSla reads into the same four fields, so
		// read, edit and write round-trip.
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.4.1.3"+oids, new SnmpInt(info.getDsPeakBandwidth()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.4.1.5"+oids, new SnmpInt(info.getUsFixedBandwidth()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.4.1.6"+oids, new SnmpInt(info.getUsPeakBandwidth()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.4.1.7"+oids, new SnmpInt(info.getUsCommittedBandwidth()));
		
	}

	@Override
	public void setOnuIpInfo(EqNaming oltNe, PhotonONUInfo info) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.4."+info.getDeviceIndex(), new SnmpIpAddress(info.getOnuIpAddress()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.5."+info.getDeviceIndex(), new SnmpIpAddress(info.getOnuIpSubnetMask()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.6."+info.getDeviceIndex(), new SnmpIpAddress(info.getOnuIpGateway()));
		
		// getOnuIpInfo reads columns 19 to 21 back into these same three fields, keeping the two
		// methods symmetric.
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.19."+info.getDeviceIndex(), new SnmpInt(info.getPonPort()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.20."+info.getDeviceIndex(), new SnmpInt(info.getOnuId()));
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.21."+info.getDeviceIndex(), new SnmpInt(info.getOnuTestDistance()));
	}

	@Override
	public PhotonONUInfo getOnuIpInfo(EqNaming oltNe, int deviceIndex) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		PhotonONUInfo info=new PhotonONUInfo();
		SnmpVarBind onuIpVar =operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.4."+deviceIndex);
		SnmpVarBind onumaskVar =operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.5."+deviceIndex);
		SnmpVarBind onuGatwayVar =operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.6."+deviceIndex);
		
		// Whatever these variable names say, the three values land in the PON port, ONU id and
		// test distance fields below.
		SnmpVarBind cvlanVar =operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.19."+deviceIndex);
		SnmpVarBind svlanVar =operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.20."+deviceIndex);
		SnmpVarBind priVar =operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.1.1.21."+deviceIndex);
		info.setOnuIpAddress(SnmpContentUtil.snmpVar2IpAddress(onuIpVar.getVariable()));
		info.setOnuIpSubnetMask(SnmpContentUtil.snmpVar2IpAddress(onumaskVar.getVariable()));
		info.setOnuIpGateway(SnmpContentUtil.snmpVar2IpAddress(onuGatwayVar.getVariable()));
	
		info.setPonPort(SnmpContentUtil.snmpVar2Int(cvlanVar.getVariable()));
		info.setOnuId(SnmpContentUtil.snmpVar2Int(svlanVar.getVariable()));
		info.setOnuTestDistance(SnmpContentUtil.snmpVar2Int(priVar.getVariable()));
		return info;

	}

	@Override
	public void setOnuAuthModeInfo(EqNaming oltNe, List<PhotonOnuAuthModeInfo> infos) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(PhotonOnuAuthModeInfo info:infos){
			int action=info.getAction();
			if(action==0){//设置全局的认证策略
		operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.1.0", //global auth-policy (1-auth,2-allUser,3-blackList)
				new SnmpInt(info.getAuthPolicy()));
				// After the global policy is written the loop ends, so entries that follow an
				// action-0 entry are never applied; entries before it are already written.
				break;
			}
			// As in setPortIsolaInfos, the index prefix is fixed at 1.0, so only the PON number
			// picks the row.
			String oid=".1.0."+info.getPonNo();
			int autoAuth =info.getAutoAuth().getValue();
			operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.28"+oid, 
					new SnmpInt(autoAuth));
			
			// The auth mode is sent only when the auto-auth value is 2; otherwise the port's
			// existing mode on the device is left alone.
			if(autoAuth==2){//设置端口认证模式
				operator.setSingleValue(".1.3.6.1.4.1.12170.2.3.3.1.1.29"+oid, 
						new SnmpInt(info.getAuthMode().getValue()));
			}
		}	
	}

	@Override
	public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming oltNe) {
		SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<PhotonOnuAuthModeInfo> infos=new ArrayList<PhotonOnuAuthModeInfo>();
		String oids[]=new String[]{".1.3.6.1.4.1.12170.2.3.3.1.1.3",".1.3.6.1.4.1.12170.2.3.3.1.1.28",
				".1.3.6.1.4.1.12170.2.3.3.1.1.29"};
		// The global policy is read once before the walk and copied into every record, so all
		// records report the same policy.
		SnmpVarBind authPolicyBind=operator.getSingleValue(".1.3.6.1.4.1.12170.2.3.4.5.1.0");
		SnmpVarBind[][] columns=operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for(int i=0;i<snmpVarBind.length;i++){
			// j is reset for each row so the three reads always take columns 0, 1 and 2 in that
			// order.
			int j=0;
			SnmpVarBind ponNoBind=columns[j++][i];
			SnmpVarBind autoAuthBind=columns[j++][i];
			SnmpVarBind authModeBind=columns[j++][i];
			
			PhotonOnuAuthModeInfo info=new PhotonOnuAuthModeInfo();
			infos.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoBind.getVariable()));
			info.setAutoAuth(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoAuthBind.getVariable())));
			// The raw codes go through Enable.getEnable and OnuAuthMode.getOnuAuthMode, the same
			// types whose getValue() setOnuAuthModeInfo writes back.
			info.setAuthMode(OnuAuthMode.getOnuAuthMode(SnmpContentUtil.snmpVar2Int(authModeBind.getVariable())));
			info.setAuthPolicy(SnmpContentUtil.snmpVar2Int(authPolicyBind.getVariable()));
		}
		
		return infos;
	}

}
