/*
 * Reads and writes the VoIP settings of ONUs behind an OLT over SNMP, converting between device
 * variables and the framework's VoIP business objects. Each method first looks up the SnmpOperator
 * for the OLT element and then works only through it; the class holds no fields of its own.
 * Readers either fetch single instances by appending a PON/ONU (and sometimes port) index to a
 * column OID, or pass indexed column OIDs to getColumns and walk the result row by row. Values are
 * turned into ints, strings, IP addresses or enum constants through SnmpContentUtil. Writers
 * target '.0' scalar instances: first the PON and ONU numbers that pick the target, then the
 * parameters, and in most cases an action value last.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248IpRegHearBeatMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248ParamRegMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsCodecMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsServState;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuVoipSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuVoip;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The OID prefixes used unqualified below, such as voipGIPMode or sipParamAction, are not declared
 * in this class but inherited from its supertypes, so OID values are changed there.
 */
public class VSOnuVoipSbiImpl extends VSMIBOnuVoip implements IVSOnuVoipSbi {

	/**
	 * Reads the general VoIP IP configuration of one ONU with a separate GET per attribute,
	 * thirteen in all, each under the same two-part index. The PON and ONU numbers in the result
	 * are read back from the device's own columns rather than copied from onuParam, and the NE is
	 * the OLT naming passed in.
	 */
	@Override
	public OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The index is the PON port number followed by the auth number; for example PON 2 and ONU
		// 15 give ".2.15", which is appended to each column OID below.
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo();
		OnuVoipInfo info = new OnuVoipInfo();
		info.setNe(oltNe);
		SnmpVarBind ponNoSvb = operator.getSingleValue(voipGIPPonNo + index);
		SnmpVarBind onuNoSvb = operator.getSingleValue(voipGIPOnuNo + index);
		SnmpVarBind ipModeSvb = operator.getSingleValue(voipGIPMode + index);
		SnmpVarBind ipAddrSvb = operator.getSingleValue(voipGIPAddr + index);
		SnmpVarBind ipMaskSvb = operator.getSingleValue(voipGIPMask + index);
		SnmpVarBind ipGatewaySvb = operator.getSingleValue(voipGIPGateway + index);
		SnmpVarBind ipPPPoEModeSvb = operator.getSingleValue(voipGIPPPPoEMode + index);
		SnmpVarBind ipPPPoEUsernameSvb = operator.getSingleValue(voipGIPPPPoEUserName + index);
		SnmpVarBind ipPPPoEPasswdSvb = operator.getSingleValue(voipGIPPPPoEPasswd + index);
		SnmpVarBind ipTagFlagSvb = operator.getSingleValue(voipGIPTagFlag + index);
		SnmpVarBind ipCVlanSvb = operator.getSingleValue(voipGIPCVlan + index);
		SnmpVarBind ipSVlanSvb = operator.getSingleValue(voipGIPSVlan + index);
		SnmpVarBind ipPrioritySvb = operator.getSingleValue(voipGIPPriority + index);
		// Conversion starts only after all GETs are done; coded columns such as the mode go
		// through the enum's own lookup method, so what an unexpected code yields depends on that
		// lookup.
		info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
		info.setOnuVoipMode(OnuVoipMode.getOnuVoipMode(SnmpContentUtil.snmpVar2Int(ipModeSvb.getVariable())));
		// Static address, mask and gateway are read whatever the mode is, so they are filled even
		// when the ONU reports PPPoE mode.
		info.setStaticIpAddr(SnmpContentUtil.snmpVar2IpAddress(ipAddrSvb.getVariable()));
		info.setStaticIpMask(SnmpContentUtil.snmpVar2IpAddress(ipMaskSvb.getVariable()));
		info.setStaticIpGw(SnmpContentUtil.snmpVar2IpAddress(ipGatewaySvb.getVariable()));
		info.setPppoeMode(PPPOEMode.getPPPOEMode(SnmpContentUtil.snmpVar2Int(ipPPPoEModeSvb.getVariable())));
		info.setPppoeUsr(SnmpContentUtil.snmpVar2Str(ipPPPoEUsernameSvb.getVariable()));
		info.setPppoePw(SnmpContentUtil.snmpVar2Str(ipPPPoEPasswdSvb.getVariable()));
		info.setVoipTagFlag(VoipVlanMode.getVoipVlanMode(SnmpContentUtil.snmpVar2Int(ipTagFlagSvb.getVariable())));
		info.setVoipCVlan(SnmpContentUtil.snmpVar2Int(ipCVlanSvb.getVariable()));
		info.setVoipSVlan(SnmpContentUtil.snmpVar2Int(ipSVlanSvb.getVariable()));
		info.setVoipPriority(SnmpContentUtil.snmpVar2Int(ipPrioritySvb.getVariable()));
		return info;
	}

	/**
	 * Reads the state of one POTS port of an ONU under a three-part index of PON, ONU and port.
	 * Identity and management come from the voipMngT columns, while port status, service state and
	 * codec come from the voipPostStatus columns under the same index.
	 */
	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe, int portNo,
			OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();
		// Example: PON 1, ONU 4 and port 2 give ".1.4.2".
		String index = "." + ponNo + "." + onuNo + "." + portNo;
		SnmpVarBind voipPortPonNo = operator.getSingleValue(voipMngTPonNo + index);
		SnmpVarBind voipPortOnuNo = operator.getSingleValue(voipMngTOnuNo + index);
		SnmpVarBind voipPortNo = operator.getSingleValue(voipMngTPotsNo + index);
		SnmpVarBind voipPortManageSvb = operator.getSingleValue(voipMngTPortManage + index);
		SnmpVarBind portStatusSvb = operator.getSingleValue(voipPostStatusPortStatus + index);
		SnmpVarBind servStateSvb = operator.getSingleValue(voipPostStatusServicesState + index);
		SnmpVarBind codecModeSvb = operator.getSingleValue(voipPostStatusCodecMode + index);
		OnuVoipPotsInfo info = new OnuVoipPotsInfo();
		// The result's NE is a port naming built from the ONU device name and the port number, not
		// the OLT naming used to open the SNMP session.
		EqNaming portNaming = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		info.setNe(portNaming);
		// PON and ONU are read back from the device here, whereas getOnuVoipIadInfo copies them
		// from onuParam.
		info.setPonNo(SnmpContentUtil.snmpVar2Int(voipPortPonNo.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(voipPortOnuNo.getVariable()));
		info.setOnuVoipPot(SnmpContentUtil.snmpVar2Int(voipPortNo.getVariable()));
		int portManage = SnmpContentUtil.snmpVar2Int(voipPortManageSvb.getVariable());
		// Only 0 maps to Disable; any other value, for example 1 or 2, maps to Enable, so this
		// field does not go through an enum lookup like the other coded fields.
		if (portManage == 0) {
			info.setVoipPortManage(Enable.Disable);
		} else {
			info.setVoipPortManage(Enable.Enable);
		}
		info.setPortStatus(OnuVoipPotsStatus.getOnuVoipPotsStatus(SnmpContentUtil.snmpVar2Int(portStatusSvb.getVariable())));
		info.setServState(OnuVoipPotsServState.getOnuVoipPotsServState(SnmpContentUtil.snmpVar2Int(servStateSvb.getVariable())));
		info.setCodecMode(OnuVoipPotsCodecMode.getOnuVoipPotsCodecMode(SnmpContentUtil.snmpVar2Int(codecModeSvb.getVariable())));
		return info;
	}

	/**
	 * Reads IAD details of one ONU with five single GETs under the PON.ONU index. PON and ONU
	 * numbers are copied from onuParam rather than read back, and the NE is the device name from
	 * onuParam, unlike getOnuVoipInfo which stores the OLT naming.
	 */
	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();
		String index = "." + ponNo + "." + onuNo;
		SnmpVarBind macAddreSvb = operator.getSingleValue(voipIADInfoMacAddr + index);
		SnmpVarBind protocolSupportSvb = operator.getSingleValue(voipIADInfoProtocolSupport + index);
		SnmpVarBind softVersionSvb = operator.getSingleValue(voipIADInfoSoftVersion + index);
		SnmpVarBind softTimeSvb = operator.getSingleValue(voipIADInfoSoftTime + index);
		SnmpVarBind userCountSvb = operator.getSingleValue(voipIADInfoUserCount + index);
		OnuVoipIadInfo info = new OnuVoipIadInfo();
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		// The MAC address is kept as whatever string snmpVar2Str produces; it is not parsed into
		// bytes here.
		info.setMacAddr(SnmpContentUtil.snmpVar2Str(macAddreSvb.getVariable()));
		info.setProtocolSupport(OnuVoipIadSupport.getOnuVoipIadSupport(SnmpContentUtil.snmpVar2Int(protocolSupportSvb.getVariable())));
		info.setSoftVersion(SnmpContentUtil.snmpVar2Str(softVersionSvb.getVariable()));
		info.setSoftTime(SnmpContentUtil.snmpVar2Str(softTimeSvb.getVariable()));
		info.setUserCount(SnmpContentUtil.snmpVar2Int(userCountSvb.getVariable()));
		return info;
	}

	/**
	 * Reads H.248 parameters by passing thirteen indexed column OIDs to getColumns; the code
	 * treats the result as one varbind array per OID, in the order the OIDs are given.
	 */
	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo();
		// Positions are fixed: oids[k] is read back as columns[k] below, so adding or removing an
		// OID means shifting every later column index in the loop.
		String[] oids = new String[] {
				h248ParamTPonNo + index,
				h248ParamTOnuNo + index,
				h248ParamTMGPortNo + index,
				h248ParamTMGCIP + index,
				h248ParamTMgcComPortNo + index,
				h248ParamTBackupMGCIP + index,
				h248ParamTBackupMgcComPortNo + index,
				h248ParamTActiveMGC + index,
				h248ParamTRegMode + index,
				h248ParamTMID + index,
				h248ParamTHBMode + index,
				h248ParamTHBCycle + index,
				h248ParamTHBCount + index
		};
		// The row count is taken from column 0, so every other column must be at least that long
		// or the indexing below throws ArrayIndexOutOfBoundsException.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		H248ParamInfo info = new H248ParamInfo();
		info.setNe(onuParam.getDeviceName());
		// Every row writes into the one info object created above, so after the loop it holds the
		// values of the last row; if column 0 is empty, only the NE is set.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind ponNoSvb = columns[0][j];
			SnmpVarBind onuNoSvb = columns[1][j];
			SnmpVarBind tmgPortNoSvb = columns[2][j];
			SnmpVarBind tmgCipSvb = columns[3][j];
			SnmpVarBind tmgcComPortNoSvb = columns[4][j];
			SnmpVarBind tbackupMgCipSvb = columns[5][j];
			SnmpVarBind tbackupMgcComPortNoSvb = columns[6][j];
			SnmpVarBind tactiveMgcSvb = columns[7][j];
			SnmpVarBind tregModeSvb = columns[8][j];
			SnmpVarBind tmidSvb = columns[9][j];
			SnmpVarBind thbModeSvb = columns[10][j];
			SnmpVarBind thbCycleSvb = columns[11][j];
			SnmpVarBind thbCountSvb = columns[12][j];
			info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
			info.setMgPort(SnmpContentUtil.snmpVar2Int(tmgPortNoSvb.getVariable()));
			// MGC addresses are read as strings here, while setH248ParamInfo writes them back as
			// SnmpIpAddress values.
			info.setMgcIp(SnmpContentUtil.snmpVar2Str(tmgCipSvb.getVariable()));
			info.setMgcPort(SnmpContentUtil.snmpVar2Int(tmgcComPortNoSvb.getVariable()));
			info.setBakMgcIp(SnmpContentUtil.snmpVar2Str(tbackupMgCipSvb.getVariable()));
			info.setBakMgcPort(SnmpContentUtil.snmpVar2Int(tbackupMgcComPortNoSvb.getVariable()));
			info.setH248ParamRegMode(H248ParamRegMode.getH248ParamRegMode(SnmpContentUtil.snmpVar2Int(tregModeSvb.getVariable())));
			info.setH248ParamMID(SnmpContentUtil.snmpVar2Str(tmidSvb.getVariable()));
			info.setHeartbeatMode(H248IpRegHearBeatMode.getH248IpRegHearBeatMode(SnmpContentUtil.snmpVar2Int(thbModeSvb.getVariable())));
			info.setHeartbeatCycle(SnmpContentUtil.snmpVar2Int(thbCycleSvb.getVariable()));
			info.setHeartbeatCount(SnmpContentUtil.snmpVar2Int(thbCountSvb.getVariable()));
		}
		return info;
	}

	/**
	 * Lists the H.248 user terminations of one POTS port; one H248UserTidInfo is built for each
	 * row returned for the four columns under the PON.ONU.port index.
	 */
	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe, int portNo,
			OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + portNo;
		// One port naming is created before the loop, and that same instance becomes the NE of
		// every element in the list.
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		List<H248UserTidInfo> infoList = new ArrayList<H248UserTidInfo>();
		// Order matters: columns[0] to columns[3] below follow these four OIDs.
		String[] oids = new String[] {
				h248UserTIDPonNo + index,
				h248UserTIDOnuNo + index,
				h248UserTIDPotsNo + index,
				h248UserTIDName + index
		};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind userTidPonNoSvb = columns[0][j];
			SnmpVarBind userTidOnuNoSvb = columns[1][j];
			SnmpVarBind userTidPotsNoSvb = columns[2][j];
			SnmpVarBind userTidSvb = columns[3][j];
			H248UserTidInfo info = new H248UserTidInfo();
			info.setNe(portName);
			// The element is added before its fields are filled; the list holds the reference, so
			// the later setters still show in the returned list.
			infoList.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(userTidPonNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(userTidOnuNoSvb.getVariable()));
			info.setUserTidPotsNo(SnmpContentUtil.snmpVar2Int(userTidPotsNoSvb.getVariable()));
			info.setUserTid(SnmpContentUtil.snmpVar2Str(userTidSvb.getVariable()));
		}
		return infoList;
	}

	/**
	 * Lists RTP termination rows for one ONU from four columns under the PON.ONU index; each row
	 * becomes its own object whose NE is the device name.
	 */
	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe,
			OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo();
		List<H248RtpTidInfo> infoList = new ArrayList<H248RtpTidInfo>();
		// The four OIDs map by position to columns[0] to columns[3] in the loop.
		String[] oids = new String[] {
				h248RTPTIDPonNo + index,
				h248RTPTIDOnuNo + index,
				h248RTPTIDNumber + index,
				h248RTPTIDFirstName + index
		};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind rtpTidPonNoSvb = columns[0][j];
			SnmpVarBind rtpTidOnuNoSvb = columns[1][j];
			SnmpVarBind rtpTidNumberSvb = columns[2][j];
			SnmpVarBind rtpTidFirstNameSvb = columns[3][j];
			H248RtpTidInfo info = new H248RtpTidInfo();
			info.setNe(onuParam.getDeviceName());
			infoList.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(rtpTidPonNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(rtpTidOnuNoSvb.getVariable()));
			info.setH248RTPTIDNumber(SnmpContentUtil.snmpVar2Int(rtpTidNumberSvb.getVariable()));
			info.setH248RTPTIDFirstName(SnmpContentUtil.snmpVar2Str(rtpTidFirstNameSvb.getVariable()));
		}
		return infoList;
	}

	/**
	 * Lists SIP parameter rows from eighteen columns, one OnuSipInfo per row of column 0.
	 */
	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The index is empty, so the bare column OIDs are passed and the rows returned are not
		// narrowed to onuParam's PON or ONU; onuParam only supplies the NE of each element.
		String index = "";
		List<OnuSipInfo> infoList = new ArrayList<OnuSipInfo>();
		// Positions are fixed: columns[0] to columns[17] below follow this order, so a new OID has
		// to be placed in step with those indices.
		String[] oids = new String[] {
				sipPTPonNo + index,
				sipPTOnuNo + index,
				sipPTMGPortNo + index,
				sipPTProxyServIp + index,
				sipPTPorxyServPortNo + index,
				sipPTBackupProxyServIp + index,
				sipPTBackupPorxyServPortNo + index,
				sipPTActiveProxyServer + index,
				sipPTRegServIp + index,
				sipPTRegServPortNo + index,
				sipPTBackupRegServIp + index,
				sipPTBackupRegServPortNo + index,
				sipPTOutBoundServIp + index,
				sipPTOutBoundServPortNo + index,
				sipPTRegInterval + index,
				sipPTHeartbeatEn + index,
				sipPTHeartbeatCycle + index,
				sipPTHeartbeatCount + index
		};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// The other seventeen columns are indexed by the same j as column 0, so each must be at
		// least as long as it.
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind ponNoSvb = columns[0][j];
			SnmpVarBind onuNoSvb = columns[1][j];
			SnmpVarBind mgPortNoSvb = columns[2][j];
			SnmpVarBind proxyServIPSvb = columns[3][j];
			SnmpVarBind proxyServPortNoSvb = columns[4][j];
			SnmpVarBind backupProxyServIpSvb = columns[5][j];
			SnmpVarBind backupProxyServPortNoSvb = columns[6][j];
			SnmpVarBind activeProxyServerSvb = columns[7][j];
			SnmpVarBind regServIpSvb = columns[8][j];
			SnmpVarBind regServPortNoSvb = columns[9][j];
			SnmpVarBind backupRegServIpSvb = columns[10][j];
			SnmpVarBind backupRegServPortNoSvb = columns[11][j];
			SnmpVarBind outBoundServIpSvb = columns[12][j];
			SnmpVarBind outBoundServPortNoSvb = columns[13][j];
			SnmpVarBind regIntervalSvb = columns[14][j];
			SnmpVarBind hbEnSvb = columns[15][j];
			SnmpVarBind hbCycleSvb = columns[16][j];
			SnmpVarBind hbCountSvb = columns[17][j];
			OnuSipInfo info = new OnuSipInfo();
			info.setNe(onuParam.getDeviceName());
			infoList.add(info);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
			info.setMgPortNo(SnmpContentUtil.snmpVar2Int(mgPortNoSvb.getVariable()));
			// Server addresses are converted with snmpVar2IpAddress, matching the SnmpIpAddress
			// type setOnuSipInfo uses when writing them.
			info.setProxyServIp(SnmpContentUtil.snmpVar2IpAddress(proxyServIPSvb.getVariable()));
			info.setProxyServPortNo(SnmpContentUtil.snmpVar2Int(proxyServPortNoSvb.getVariable()));
			info.setBakProxyServIp(SnmpContentUtil.snmpVar2IpAddress(backupProxyServIpSvb.getVariable()));
			info.setBakProxyServPortNo(SnmpContentUtil.snmpVar2Int(backupProxyServPortNoSvb.getVariable()));
			info.setRegServIp(SnmpContentUtil.snmpVar2IpAddress(regServIpSvb.getVariable()));
			info.setRegServPortNo(SnmpContentUtil.snmpVar2Int(regServPortNoSvb.getVariable()));
			info.setBakRegServIp(SnmpContentUtil.snmpVar2IpAddress(backupRegServIpSvb.getVariable()));
			info.setBakRegServPortNo(SnmpContentUtil.snmpVar2Int(backupRegServPortNoSvb.getVariable()));
			info.setOutBoundServIp(SnmpContentUtil.snmpVar2IpAddress(outBoundServIpSvb.getVariable()));
			info.setOutBoundServPortNo(SnmpContentUtil.snmpVar2Int(outBoundServPortNoSvb.getVariable()));
			info.setRegInterVal(SnmpContentUtil.snmpVar2Int(regIntervalSvb.getVariable()));
			// Heartbeat enable maps through SipEnable, while the other enable flags in this class
			// use Enable.
			info.setHbeartEn(SipEnable.getSipEnable(SnmpContentUtil.snmpVar2Int(hbEnSvb.getVariable())));
			info.setHbeatCycle(SnmpContentUtil.snmpVar2Int(hbCycleSvb.getVariable()));
			info.setHbeatCount(SnmpContentUtil.snmpVar2Int(hbCountSvb.getVariable()));
		}
		return infoList;
	}

	/**
	 * Reads the SIP user account, name and password of one POTS port with six single GETs under
	 * the PON.ONU.port index; the password comes back as a plain string like the other text
	 * fields.
	 */
	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe,
			int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo() + "." + portNo;
		OnuSipUserParamInfo info = new OnuSipUserParamInfo();
		
		SnmpVarBind sipUserPonNoSvb = operator.getSingleValue(sipUserParamPonNo + index);
		SnmpVarBind sipUserOnuNoSvb = operator.getSingleValue(sipUserParamOnuNo + index);
		SnmpVarBind sipUserPotsNoSvb = operator.getSingleValue(sipUserParamPotsNo + index);
		SnmpVarBind sipUserAccountSvb = operator.getSingleValue(sipUserParamUserAccount + index);
		SnmpVarBind sipUserNameSvb = operator.getSingleValue(sipUserParamUserName + index);
		SnmpVarBind sipUserPwSvb = operator.getSingleValue(sipUserParamUserPasswd + index);

		// As with the POTS info, the NE is a port naming of the ONU device and port number.
		EqNaming portNaming = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		info.setNe(portNaming);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(sipUserPonNoSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(sipUserOnuNoSvb.getVariable()));
		info.setOnuPotsNo(SnmpContentUtil.snmpVar2Int(sipUserPotsNoSvb.getVariable()));
		info.setSipUserAccount(SnmpContentUtil.snmpVar2Str(sipUserAccountSvb.getVariable()));
		info.setSipUserName(SnmpContentUtil.snmpVar2Str(sipUserNameSvb.getVariable()));
		info.setSipUserPw(SnmpContentUtil.snmpVar2Str(sipUserPwSvb.getVariable()));
		return info;
	}

	/**
	 * Reads the fax/modem settings of one ONU: only the t38En and control values are fetched,
	 * while PON and ONU numbers come from onuParam.
	 */
	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe,
			OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "." + onuParam.getPonPortNo()
				+ "." + onuParam.getAuthNo();
		OnuSipFaxModemInfo info = new OnuSipFaxModemInfo();
		SnmpVarBind t38EnSvb = operator.getSingleValue(faxModemVoiceT38En + index);
		SnmpVarBind controlSvb = operator.getSingleValue(faxModemVoiceCtl + index);
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(onuParam.getPonPortNo());
		info.setOnuNo(onuParam.getAuthNo());
		info.setT38En(Enable.getEnable(SnmpContentUtil.snmpVar2Int(t38EnSvb.getVariable())));
		int control = SnmpContentUtil.snmpVar2Int(controlSvb.getVariable());
		// Only 1 maps to Autovbd; 0, 2 or any other value maps to Negotiation.
		if (control == 1) {
			info.setControl(OnuSipFaxModemControl.Autovbd);
		} else {
			info.setControl(OnuSipFaxModemControl.Negotiation);
		}
		return info;
	}

	/**
	 * Writes the general VoIP IP configuration of one ONU; the ONU is picked by writing the PON
	 * and ONU numbers before the mode and the mode-specific values.
	 */
	@Override
	public void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The '.0' suffix addresses a scalar instance, so the row to change is named only by the
		// PON and ONU values written first.
		operator.setSingleValue(voipIpPonNo + ".0",
				new SnmpInt(info.getPonNo()), new int[] { 1 });
		operator.setSingleValue(voipIpOnuNo + ".0",
				new SnmpInt(info.getOnuNo()), new int[] { 1 });
		// getOnuVoipMode() is dereferenced here, so a null mode throws NullPointerException after
		// PON and ONU have already been sent.
		operator.setSingleValue(voipIpMode + ".0", 
				new SnmpInt(info.getOnuVoipMode().getValue()), new int[] { 1 });
		// Only Static and Pppoe have extra values: Static sends address, mask and gateway together
		// in one setValues call, Pppoe sends mode, user name and password in one call, and any
		// other mode sends neither group.
		if(info.getOnuVoipMode() == OnuVoipMode.Static) {
			String[] oids = new String[] {
					voipStaticIpAddr + ".0",
					voipStaticIpMask + ".0",
					voipStaticIpGw + ".0"
			};
			// vars[k] is written to oids[k], so both arrays must keep the same order.
			SnmpVar[] vars = new SnmpVar[] {
					new SnmpIpAddress(info.getStaticIpAddr()),
					new SnmpIpAddress(info.getStaticIpMask()),
					new SnmpIpAddress(info.getStaticIpGw())
			};
			operator.setValues(oids, vars, new int[] { 1 });
		} else if(info.getOnuVoipMode() == OnuVoipMode.Pppoe){
			String[] oids = new String[] {
					voipPPPoEMode + ".0",
					voipPPPOEUserName + ".0",
					voipPPPOEPasswd + ".0"
			};
			SnmpVar[] vars = new SnmpVar[] {
					new SnmpInt(info.getPppoeMode().getValue()),
					new SnmpString(info.getPppoeUsr()),
					new SnmpString(info.getPppoePw())
			};
			operator.setValues(oids, vars, new int[] { 1 });
		}
		// Tag flag, both VLAN IDs and priority are sent for every mode, with the two-argument
		// setSingleValue rather than the form taking the int array.
		operator.setSingleValue(voipTagFlag + ".0", 
				new SnmpInt(info.getVoipTagFlag().getValue()));
		operator.setSingleValue(voipCVlan + ".0", new SnmpInt(info.getVoipCVlan()));
		operator.setSingleValue(voipSVlan + ".0", new SnmpInt(info.getVoipSVlan()));
		operator.setSingleValue(voipPriority + ".0", new SnmpInt(info.getVoipPriority()));
		// The static IP action value goes last, after all parameters, and is sent whatever the
		// mode.
		operator.setSingleValue(staticIpAction + ".0", new SnmpInt(info.getStaticIpAction()));
	}

	/**
	 * Writes the management setting of one POTS port in a single setValues call; PON, ONU and port
	 * pick the port and the Enable value carries the setting, and no action value is written.
	 */
	@Override
	public void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[] {
				voipMngPonNo + ".0",
				voipMngOnuNo + ".0",
				voipMngPotsNo + ".0",
				voipPortManage + ".0"
		};
		SnmpVar[] vars = new SnmpVar[] {
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getOnuVoipPot()),
				new SnmpInt(info.getVoipPortManage().getValue())
		};
		operator.setValues(oids, vars, new int[] { 1 });
	}

	/**
	 * Writes each H.248 parameter set in the list with its own setValues call of thirteen OIDs, so
	 * the PON and ONU selectors and the action go in the same call for each entry; an empty list
	 * sends nothing.
	 */
	@Override
	public void setH248ParamInfo(EqNaming oltNe, List<H248ParamInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(H248ParamInfo info : infos) {
			String[] oids = new String[] {
					h248ParamPonNo + ".0",
					h248ParamOnuNo + ".0",
					h248ParamMGPortNo + ".0",
					h248ParamMGCIP + ".0",
					h248ParamMgcComPortNo + ".0",
					h248ParamBackupMGCIP + ".0",
					h248ParamBackupMgcComPortNo + ".0",
					h248ParamRegMode + ".0",
					h248ParamMID + ".0",
					h248ParamHBMode + ".0",
					h248ParamHBCycle + ".0",
					h248ParamHBCount + ".0",
					h248ParamAction + ".0"
			};
			// Values follow the oids order; the MGC and backup MGC addresses are sent as
			// SnmpIpAddress and the MID as SnmpString.
			SnmpVar[] vars = new SnmpVar[] {
					new SnmpInt(info.getPonNo()),
					new SnmpInt(info.getOnuNo()),
					new SnmpInt(info.getMgPort()),
					new SnmpIpAddress(info.getMgcIp()),
					new SnmpInt(info.getMgcPort()),
					new SnmpIpAddress(info.getBakMgcIp()),
					new SnmpInt(info.getBakMgcPort()),
					new SnmpInt(info.getH248ParamRegMode().getValue()),
					new SnmpString(info.getH248ParamMID()),
					new SnmpInt(info.getHeartbeatMode().getValue()),
					new SnmpInt(info.getHeartbeatCycle()),
					new SnmpInt(info.getHeartbeatCount()),
					new SnmpInt(info.getH248ParamAction())
			};
			operator.setValues(oids, vars, new int[] { 1 });
		}
	}

	/**
	 * Writes each user termination with one setValues call of five values: PON, ONU, POTS port,
	 * the termination string and its action.
	 */
	@Override
	public void setH248UserTidInfo(EqNaming oltNe, List<H248UserTidInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(H248UserTidInfo info : infos) {
			String[] oids = new String[] {
					userTidPonNo + ".0",
					userTidOnuNo + ".0",
					userTidPotsNo + ".0",
					userTid + ".0",
					userTidAction + ".0"
			};
			SnmpVar[] vars = new SnmpVar[] {
					new SnmpInt(info.getPonNo()),
					new SnmpInt(info.getOnuNo()),
					new SnmpInt(info.getUserTidPotsNo()),
					new SnmpString(info.getUserTid()),
					new SnmpInt(info.getUserTidAction())
			};
			operator.setValues(oids, vars, new int[] { 1 });
		}
	}

	/**
	 * Writes each RTP termination with one setValues call of nine values, from the selectors
	 * through prefix, digit settings and mode to the action last.
	 */
	@Override
	public void setH248RtpTidInfo(EqNaming oltNe, List<H248RtpTidInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(H248RtpTidInfo info : infos) {
			String[] oids = new String[] {
					rtpTidPonNo + ".0",
					rtpTidOnuNo + ".0",
					rtpTidNumber + ".0",
					rtpTidPrefix + ".0",
					digitBegin0 + ".0",
					digitBegin1 + ".0",
					rtpTidMode + ".0",
					digitLength + ".0",
					rtpTidAction + ".0"
			};
			SnmpVar[] vars = new SnmpVar[] {
					new SnmpInt(info.getPonNo()),
					new SnmpInt(info.getOnuNo()),
					new SnmpInt(info.getRtpTidNumber()),
					new SnmpString(info.getRtpTidPrefix()),
					new SnmpGauge(info.getDigitBegin0()),
					new SnmpGauge(info.getDigitBegin1()),
					new SnmpInt(info.getRtpTidMode().getValue()),
					new SnmpInt(info.getDigitLength()),
					new SnmpInt(info.getRtpTidAction())
			};
			operator.setValues(oids, vars, new int[] { 1 });
		}
	}

	/**
	 * Writes each SIP parameter set as a series of single SETs. PON, ONU, MG port, heartbeat
	 * enable and action are always sent; every other field is sent only when it passes its check,
	 * so skipped fields keep whatever the device already holds.
	 */
	@Override
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (OnuSipInfo info : infos) {
			operator.setSingleValue(sipParamPonNo + ".0", new SnmpInt(info.getPonNo()),
					new int[] { 1 });
			operator.setSingleValue(sipParamOnuNo + ".0", new SnmpInt(info.getOnuNo()),
					new int[] { 1 });
			operator.setSingleValue(sipParamMGPortNo + ".0", new SnmpInt(info.getMgPortNo()),
					new int[] { 1 });
			// Address fields are sent only when non-null, and port fields only when >= 0, so port
			// 0 is written but -1 is skipped.
			if (info.getProxyServIp() != null) {
				operator.setSingleValue(sipParamSipProxyServIp + ".0", 
						new SnmpIpAddress(info.getProxyServIp()),
						new int[] { 1 });
			}
			if (info.getProxyServPortNo() >= 0) {
				operator.setSingleValue(sipParamSipProxyServPortNo + ".0", 
						new SnmpInt(info.getProxyServPortNo()),
						new int[] { 1 });
			}
			if (info.getBakProxyServIp() != null) {
				operator.setSingleValue(sipParamBackupSipProxyServIp + ".0", 
						new SnmpIpAddress(info.getBakProxyServIp()),
						new int[] { 1 });
			}
			if (info.getBakProxyServPortNo() >= 0) {
				operator.setSingleValue(sipParamBackupSipProxyServPortNo + ".0", 
						new SnmpInt(info.getBakProxyServPortNo()),
						new int[] { 1 });
			}
			if (info.getRegServIp() != null) {
				operator.setSingleValue(sipParamSipRegServIp + ".0", 
						new SnmpIpAddress(info.getRegServIp()),
						new int[] { 1 });
			}
			if (info.getRegServPortNo() >= 0) {
				operator.setSingleValue(sipParamSipRegServPortNo + ".0", 
						new SnmpInt(info.getRegServPortNo()),
						new int[] { 1 });
			}
			if (info.getBakRegServIp() != null) {
				operator.setSingleValue(sipParamBackupSipRegServIp + ".0", 
						new SnmpIpAddress(info.getBakRegServIp()),
						new int[] { 1 });
			}
			if (info.getBakRegServPortNo() >= 0) {
				operator.setSingleValue(sipParamBackupSipRegServPortNo + ".0", 
						new SnmpInt(info.getBakRegServPortNo()),
						new int[] { 1 });
			}
			if (info.getOutBoundServIp() != null) {
				operator.setSingleValue(sipParamOutBoundServIp + ".0", 
						new SnmpIpAddress(info.getOutBoundServIp()),
						new int[] { 1 });
			}
			if (info.getOutBoundServPortNo() >= 0) {
				operator.setSingleValue(sipParamOutBoundServPortNo + ".0", 
						new SnmpInt(info.getOutBoundServPortNo()),
						new int[] { 1 });
			}
			// The interval, like heartbeat cycle and count below, must be greater than 0 to be
			// sent: 0 is skipped here, unlike port 0 which is written.
			if (info.getRegInterVal() > 0) {
				operator.setSingleValue(sipParamRegInterval + ".0", 
						new SnmpInt(info.getRegInterVal()),
						new int[] { 1 });
			}
			// Heartbeat enable has no guard, so a null getHbeartEn() throws NullPointerException
			// after the earlier fields of this entry were already sent.
			operator.setSingleValue(sipParamHeartbeatEn + ".0", 
					new SnmpInt(info.getHbeartEn().getValue()),
					new int[] { 1 });
			int hbCycle = info.getHbeatCycle();
			if (hbCycle > 0) {
				operator.setSingleValue(sipParamHeartbeatCycle + ".0", 
						new SnmpInt(hbCycle),
						new int[] { 1 });
			}
			int hbCount = info.getHbeatCount();
			if (hbCount > 0) {
				operator.setSingleValue(sipParamHeartbeatCount + ".0", 
						new SnmpInt(hbCount),
						new int[] { 1 });
			}
			// The action goes last for each entry, after all of that entry's parameters.
			operator.setSingleValue(sipParamAction + ".0", 
					new SnmpInt(info.getSipParamAction().getValue()),
					new int[] { 1 });
		}
	}

	/**
	 * Writes the SIP user account, name, password and action of one POTS port in a single
	 * setValues call, with PON, ONU and port first.
	 */
	@Override
	public void setOnuSipUserParamInfo(EqNaming oltNe,
			OnuSipUserParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[] {
				sipUserPonNo + ".0",
				sipUserOnuNo + ".0",
				sipUserPotsNo + ".0",
				sipUserAccount + ".0",
				sipUserName + ".0",
				sipUserPw + ".0",
				sipUserAction + ".0"
		};
		// Order must match oids: PON, ONU, port, account, name, password, action.
		SnmpVar[] vars = new SnmpVar[] {
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getOnuPotsNo()),
				new SnmpString(info.getSipUserAccount()),
				new SnmpString(info.getSipUserName()),
				new SnmpString(info.getSipUserPw()),
				new SnmpInt(info.getAction())
		};
		operator.setValues(oids, vars, new int[] { 1 });
	}

	/**
	 * Writes t38En and control for one ONU in one setValues call; the action value is fixed at 1
	 * rather than taken from info.
	 */
	@Override
	public void setOnuSipFaxModemInfo(EqNaming oltNe,
			OnuSipFaxModemInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[] {
				faxPonNo + ".0",
				faxOnuNo + ".0",
				t38En + ".0",
				control + ".0",
				faxModemAction + ".0"
		};
		SnmpVar[] vars = new SnmpVar[] {
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getT38En().getValue()),
				new SnmpInt(info.getControl().getValue()),
				new SnmpInt(1)
		};
		operator.setValues(oids, vars, new int[] { 1 });
	}

	/**
	 * Writes the digit map configuration as six single SETs in this order: PON, ONU, block number,
	 * map ID, the map string, then the digit action.
	 */
	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(digitPonNo + ".0", new SnmpInt(info.getPonNo()),
				new int[] { 1 });
		operator.setSingleValue(digitOnuNo + ".0", new SnmpInt(info.getOnuNo()),
				new int[] { 1 });
		operator.setSingleValue(digBlockNum + ".0", new SnmpInt(info.getDigBlockNum()),
				new int[] { 1 });
		operator.setSingleValue(digMapId + ".0", new SnmpInt(info.getDigMapId()),
				new int[] { 1 });
		operator.setSingleValue(digitMap + ".0", new SnmpString(info.getDigitMap()),
				new int[] { 1 });
		operator.setSingleValue(sipDigitAction + ".0", new SnmpInt(info.getSipDigitAction()),
				new int[] { 1 });
	}

	/**
	 * Resets an ONU's IAD: picks it by PON and auth number, writes operation code 3 and then
	 * action 1. The three IAD methods differ only in that code (3 here, 2 for deregister, 1 for
	 * reregister), and all use the two-argument setSingleValue.
	 */
	@Override
	public void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(iadOperPonNo + ".0", new SnmpInt(onuParam.getPonPortNo()));
		operator.setSingleValue(iadOperOnuNo + ".0", new SnmpInt(onuParam.getAuthNo()));
		operator.setSingleValue(iadOperation + ".0", new SnmpInt(3));
		operator.setSingleValue(iadOperAction + ".0", new SnmpInt(1));
	}

	/**
	 * Deregisters the IAD with operation code 2, in the same select, operation, action order as
	 * the reset.
	 */
	@Override
	public void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(iadOperPonNo + ".0", new SnmpInt(onuParam.getPonPortNo()));
		operator.setSingleValue(iadOperOnuNo + ".0", new SnmpInt(onuParam.getAuthNo()));
		operator.setSingleValue(iadOperation + ".0", new SnmpInt(2));
		operator.setSingleValue(iadOperAction + ".0", new SnmpInt(1));
	}

	/**
	 * Reregisters the IAD with operation code 1, in the same order as the other two IAD methods.
	 */
	@Override
	public void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(iadOperPonNo + ".0", new SnmpInt(onuParam.getPonPortNo()));
		operator.setSingleValue(iadOperOnuNo + ".0", new SnmpInt(onuParam.getAuthNo()));
		operator.setSingleValue(iadOperation + ".0", new SnmpInt(1));
		operator.setSingleValue(iadOperAction + ".0", new SnmpInt(1));
	}

	/**
	 * Reads back the digit map scalars at their '.0' instances, the same OIDs setOnuSipDigitCfg
	 * writes except the action. The values are whatever the device scalars hold, not tied to any
	 * ONU passed in, and the NE is the OLT naming.
	 */
	@Override
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind ponNo = operator.getSingleValue(digitPonNo + ".0");
		SnmpVarBind onuNo = operator.getSingleValue(digitOnuNo + ".0");
		SnmpVarBind lockNum = operator.getSingleValue(digBlockNum + ".0");
		SnmpVarBind mapId = operator.getSingleValue(digMapId + ".0");
		SnmpVarBind map = operator.getSingleValue(digitMap + ".0");
		OnuSipDigitCfg info = new OnuSipDigitCfg();
		info.setNe(oltNe);
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
		info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
		info.setDigBlockNum(SnmpContentUtil.snmpVar2Int(lockNum.getVariable()));
		info.setDigitMap(SnmpContentUtil.snmpVar2Str(map.getVariable()));
		info.setDigMapId(SnmpContentUtil.snmpVar2Int(mapId.getVariable()));
		return info;
	}
}
