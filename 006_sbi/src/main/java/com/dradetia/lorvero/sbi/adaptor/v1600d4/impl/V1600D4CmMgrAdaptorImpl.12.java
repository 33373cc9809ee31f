package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248IpRegHearBeatMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248ParamRegMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SNMP adaptor for the H.248 and SIP voice settings of ONUs behind an OLT. Each read builds column
 * OIDs whose position in the array fixes which result column maps to which field.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.1" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.3" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.4" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.5" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.6" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.7" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.8" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.9" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.10" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.11" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.12" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.13" + index, };
		// columns[k] answers oids[k], so the indices 0 to 12 below must follow the order of this
		// array.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		H248ParamInfo info = new H248ParamInfo();
		info.setNe(onuParam.getDeviceName());
		// A single info object is reused, so each row overwrites the previous one and the last row
		// read wins. The loop length comes from column 0. A shorter column throws
		// ArrayIndexOutOfBoundsException, which is caught and logged for that row.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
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
				info.setMgcIp(SnmpContentUtil.snmpVar2Str(tmgCipSvb.getVariable()));
				info.setMgcPort(SnmpContentUtil.snmpVar2Int(tmgcComPortNoSvb.getVariable()));
				info.setBakMgcIp(SnmpContentUtil.snmpVar2Str(tbackupMgCipSvb.getVariable()));
				info.setBakMgcPort(SnmpContentUtil.snmpVar2Int(tbackupMgcComPortNoSvb.getVariable()));

				info.setH248ParamRegMode(
						H248ParamRegMode.getH248ParamRegMode(SnmpContentUtil.snmpVar2Int(tregModeSvb.getVariable())));
				info.setH248ParamMID(SnmpContentUtil.snmpVar2Str(tmidSvb.getVariable()));
				info.setHeartbeatMode(H248IpRegHearBeatMode
						.getH248IpRegHearBeatMode(SnmpContentUtil.snmpVar2Int(thbModeSvb.getVariable())));
				info.setHeartbeatCycle(SnmpContentUtil.snmpVar2Int(thbCycleSvb.getVariable()));
				info.setHeartbeatCount(SnmpContentUtil.snmpVar2Int(thbCountSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error("getH248IpRegInfo - H.248注册方式为IP", e);
			}
		}
		return info;
	}

	@Override
	public void setH248ParamInfo(EqNaming oltNe, List<H248ParamInfo> infos) {
		// Each info is written in its own request, so one failure does not stop the rest of the
		// list.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (H248ParamInfo info : infos) {
			try {
				// Thirteen scalar objects are written together in one request. The last one
				// carries the action value, and vars must stay in the same order as these OIDs.
				String[] oids = new String[] {
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.1.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.2.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.3.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.5.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.6.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.7.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.8.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.9.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.10.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.11.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.12.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.13.0" };
				// A null IP, MID, register mode or heartbeat mode throws here. The catch logs it,
				// and the loop moves on to the next info without sending anything for this one.
				SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()), new SnmpInt(info.getOnuNo()),
						new SnmpInt(info.getMgPort()), new SnmpIpAddress(info.getMgcIp()),
						new SnmpInt(info.getMgcPort()), new SnmpIpAddress(info.getBakMgcIp()),
						new SnmpInt(info.getBakMgcPort()), new SnmpInt(info.getH248ParamRegMode().getValue()),
						new SnmpString(info.getH248ParamMID()), new SnmpInt(info.getHeartbeatMode().getValue()),
						new SnmpInt(info.getHeartbeatCycle()), new SnmpInt(info.getHeartbeatCount()),
						new SnmpInt(info.getH248ParamAction()) };
				operator.setValues(oids, vars, new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setH248IpRegInfo ", e);
			}
		}
	}

	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		List<H248RtpTidInfo> infoList = new ArrayList<>();
		String[] oids = new String[] {
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.1" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.3" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.4" + index };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind rtpTidPonNoSvb = columns[0][j];
				SnmpVarBind rtpTidOnuNoSvb = columns[1][j];
				SnmpVarBind rtpTidNumberSvb = columns[2][j];
				SnmpVarBind rtpTidFirstNameSvb = columns[3][j];
				H248RtpTidInfo info = new H248RtpTidInfo();
				info.setNe(onuParam.getDeviceName());
				// The object is added before its fields are set. A row that throws part-way
				// therefore still appears in the result, partly filled.
				infoList.add(info);
				info.setPonNo(SnmpContentUtil.snmpVar2Int(rtpTidPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(rtpTidOnuNoSvb.getVariable()));
				info.setH248RTPTIDNumber(SnmpContentUtil.snmpVar2Int(rtpTidNumberSvb.getVariable()));
				info.setH248RTPTIDFirstName(SnmpContentUtil.snmpVar2Str(rtpTidFirstNameSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error("getH248RtpTidInfo", e);
			}
		}
		return infoList;
	}

	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe, int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + portNo;
		// Entries are named after the port rather than the ONU device.
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		List<H248UserTidInfo> infoList = new ArrayList<>();
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.1" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.3" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.4" + index };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind userTidPonNoSvb = columns[0][j];
				SnmpVarBind userTidOnuNoSvb = columns[1][j];
				SnmpVarBind userTidPotsNoSvb = columns[2][j];
				SnmpVarBind userTidSvb = columns[3][j];
				H248UserTidInfo info = new H248UserTidInfo();
				info.setNe(portName);
				// As with the RTP TIDs, the object is listed before it is filled, so a failing row
				// stays in the result partly set.
				infoList.add(info);
				info.setPonNo(SnmpContentUtil.snmpVar2Int(userTidPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(userTidOnuNoSvb.getVariable()));
				info.setUserTidPotsNo(SnmpContentUtil.snmpVar2Int(userTidPotsNoSvb.getVariable()));
				info.setUserTid(SnmpContentUtil.snmpVar2Str(userTidSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error("getH248UserTidInfo", e);
			}
		}
		return infoList;
	}

	@Override
	public void setH248UserTidInfo(EqNaming oltNe, List<H248UserTidInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (H248UserTidInfo info : infos) {
			try {
				// Five scalar objects are written per info, with the action value last. Their
				// order must match vars.
				String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.1.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.2.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.3.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.5.0", };
				SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()), new SnmpInt(info.getOnuNo()),
						new SnmpInt(info.getUserTidPotsNo()), new SnmpString(info.getUserTid()),
						new SnmpInt(info.getUserTidAction()) };
				operator.setValues(oids, vars, new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setH248UserTidInfo ", e);
			}
		}
	}

	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		OnuSipFaxModemInfo info = new OnuSipFaxModemInfo();
		// Both values are read before any field is set. If either read fails, an empty info
		// without device, PON or ONU number is returned.
		try {
			SnmpVarBind t38EnSvb = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.3.1.3" + index);
			SnmpVarBind controlSvb = operator.getSingleValue(
					".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.3.1.4" + index);
			info.setNe(onuParam.getDeviceName());
			// PON and ONU numbers are taken from the request rather than from the device reply.
			info.setPonNo(onuParam.getPonPortNo());
			info.setOnuNo(onuParam.getAuthNo());
			info.setT38En(Enable.getEnable(SnmpContentUtil.snmpVar2Int(t38EnSvb.getVariable())));
			info.setControl(OnuSipFaxModemControl.getOnuSipFaxModemControl((SnmpContentUtil.snmpVar2Int(controlSvb.getVariable()))));
		} catch (Exception e) {
			SbiContext.getLogger().error("getOnuSipFaxModemInfo", e);
		}
		return info;
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		List<OnuSipInfo> infoList = new ArrayList<OnuSipInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1");
		// An empty table, or one whose first row is empty, returns an empty list.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			// The whole SIP table is walked and filtered per row, not fetched by index. Rows that
			// belong to other ONUs are dropped by the two checks below.
			for (SnmpVarBind[] row : allTableValues) {
				OnuSipInfo info = new OnuSipInfo();
				info.setNe(onuParam.getDeviceName());
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						int ponNo;
						int onuNo;
						String oid = svb.getObjectID().toString();
						/* 按特征解析 oid 获取相应的属性，并赋值 */
						/* PonNo或OnuNo与所查ONU不符时，停止解析该行 */
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.1.")) {
							// Column 1 holds the PON number. A mismatch breaks out of this row, so
							// the row is never added to the list.
							if ((ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable())) != onuParam.getPonPortNo()) {
								break;
							} else {
								info.setPonNo(ponNo);
							}
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.2.")) {
							// The row is added to the list only here, once both PON and ONU
							// numbers match. Later columns still fill the same object because it
							// is already referenced from the list.
							if ((onuNo = SnmpContentUtil.snmpVar2Int(svb.getVariable())) != onuParam.getAuthNo().intValue()) {
								break;
							} else {
								info.setOnuNo(onuNo);
								infoList.add(info);
							}
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.3.")) {
							int mgPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMgPortNo(mgPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.4.")) {
							String proxyServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setProxyServIp(proxyServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.5.")) {
							int PorxyServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setProxyServPortNo(PorxyServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.6.")) {
							String backupProxyServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setBakProxyServIp(backupProxyServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.7.")) {
							int backupPorxyServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBakProxyServPortNo(backupPorxyServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.8.")) {
							// 第8列不解析
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.9.")) {
							String regServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setRegServIp(regServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.10.")) {
							int regServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRegServPortNo(regServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.11.")) {
							String bakRegServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setBakRegServIp(bakRegServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.12.")) {
							int backupRegServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBakRegServPortNo(backupRegServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.13.")) {
							String outBoundServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setOutBoundServIp(outBoundServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.14.")) {
							int outBoundServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOutBoundServPortNo(outBoundServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.15.")) {
							int regInterval = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRegInterVal(regInterval);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.16.")) {
							// Column 16 is read as the heartbeat enable flag through SipEnable.
							int bakRegServIp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setHbeartEn(SipEnable.getSipEnable(bakRegServIp));
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.17.")) {
							int heartbeatCycle = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setHbeatCycle(heartbeatCycle);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.18.")) {
							int heartbeatCount = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setHbeatCount(heartbeatCount);
						}
					}
				}
			}
		}
		return infoList;
	}
}
