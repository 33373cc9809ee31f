package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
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
import java.util.HashMap;
import java.util.List;

public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	
	/**
	 * 单个SIP业务用户信息
	 */
	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe,
			int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Table instance suffix of PON port, auth number and ONU port, e.g. PON 2, auth 5, port 3
		// gives ".2.5.3", appended to each column OID below.
		String index = "." + onuParam.getPonPortNo() + "."+ onuParam.getAuthNo() + "." + portNo;
		OnuSipUserParamInfo info = new OnuSipUserParamInfo();
		// Any failure is only logged, and the caller gets back whatever fields were set before it,
		// so a returned object may be partly filled.
		try {
			SnmpVarBind sipUserPonNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.1" + index);
			SnmpVarBind sipUserOnuNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.2" + index);
			SnmpVarBind sipUserPotsNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.3" + index);
			SnmpVarBind sipUserAccountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.4" + index);
			SnmpVarBind sipUserNameSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.5" + index);
			SnmpVarBind sipUserPwSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.6" + index);

			// The port name is built from the portNo argument, not from the POTS number read back
			// from the device.
			EqNaming portNaming = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
			info.setNe(portNaming);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(sipUserPonNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(sipUserOnuNoSvb.getVariable()));
			info.setOnuPotsNo(SnmpContentUtil.snmpVar2Int(sipUserPotsNoSvb.getVariable()));
			info.setSipUserAccount(SnmpContentUtil.snmpVar2Str(sipUserAccountSvb.getVariable()));
			info.setSipUserName(SnmpContentUtil.snmpVar2Str(sipUserNameSvb.getVariable()));
			info.setSipUserPw(SnmpContentUtil.snmpVar2Str(sipUserPwSvb.getVariable()));
		} catch (Exception e) {
			SbiContext.getLogger().error("getOnuSipUserParamInfo",e);
		}
		return info;
	}

	/**
	 * 设置H248 RTP Tid信息
	 */
	@Override
	public void setH248RtpTidInfo(EqNaming oltNe, List<H248RtpTidInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// 循环ONU
		for (H248RtpTidInfo info : infos) {
			// Each entry has its own try, so one failing entry is logged and the loop goes on with
			// the next; the caller is not told which entries failed.
			try {
				String[] oids = {
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.1.0",// 1
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.2.0",// 2
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.3.0",// 3
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.4.0",// 4
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.5.0",// 5
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.6.0",// 6
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.7.0",// 7
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.8.0",// 8
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.9.0" // 9
				};
				// Values must stay in the same order as the OIDs above: element i is written to
				// oids[i], nine on each side.
				SnmpVar[] vars = {
				new SnmpInt(info.getPonNo()),
						new SnmpInt(info.getOnuNo()),
						new SnmpInt(info.getRtpTidNumber()),
						new SnmpString(info.getRtpTidPrefix()),
						new SnmpGauge(info.getDigitBegin0()),
						new SnmpGauge(info.getDigitBegin1()),
						new SnmpInt(info.getRtpTidMode().getValue()),
						new SnmpInt(info.getDigitLength()), // 长度
						new SnmpInt(info.getRtpTidAction())
				};
				operator.setValues(oids, vars, new int[]{1});
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setH248RtpTidInfo ", e);
			}
		}
	}

	/**
	 * 设置onu传真信息
	 */
	@Override
	public void setOnuSipFaxModemInfo(EqNaming oltNe, OnuSipFaxModemInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		try {
			String[] oids = {
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.1.0",// 1
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.2.0",// 2
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.3.0",// 3
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.4.0",// 4
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.5.0"// 5
			};
			// The fifth value is always 1 and is not taken from info.
			SnmpVar[] vars = {
			new SnmpInt(info.getPonNo()),
					new SnmpInt(info.getOnuNo()),
					new SnmpInt(info.getT38En().getValue()),
					new SnmpInt(info.getControl().getValue()),
					new SnmpInt(1)
			};
			operator.setValues(oids, vars, new int[]{1});
		} catch (Exception e) {
			SbiContext.getLogger().error("[error] setOnuSipFaxModemInfo ", e);
		}
	}

	/**
	 * 设置单个ONU的SIP参数
	 */
	@Override
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) {
		// Unlike the other setters there is no catch here, so an exception from any write ends the
		// loop and reaches the caller, leaving later entries unwritten.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// 循环ONU
		for (OnuSipInfo info : infos) {
			// Each field is its own write to a scalar (".0") object shared by all entries, so a
			// later write in this loop overwrites what an earlier entry put there.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.3.0", new SnmpInt(info.getMgPortNo()), new int[]{1});
			// 设置Ip的结果
			if (info.getProxyServIp() != null && !info.getProxyServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.4.0", new SnmpIpAddress(info.getProxyServIp()), new int[]{1});
			}
			if (info.getProxyServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.5.0", new SnmpInt(info.getProxyServPortNo()), new int[]{1});
			}

			if (info.getBakProxyServIp() != null && !info.getBakProxyServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.6.0", new SnmpIpAddress(info.getBakProxyServIp()), new int[]{1});
			}

			if (info.getBakProxyServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.7.0", new SnmpInt(info.getBakProxyServPortNo()),
						new int[]{1});
			}
			if (info.getRegServIp() != null && !info.getRegServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.8.0", new SnmpIpAddress(info.getRegServIp()), new int[]{1});
			}

			if (info.getRegServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.9.0", new SnmpInt(info.getRegServPortNo()), new int[]{1});
			}

			if (info.getBakRegServIp() != null && !info.getBakRegServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.10.0", new SnmpIpAddress(info.getBakRegServIp()), new int[]{1});
			}

			if (info.getBakRegServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.11.0", new SnmpInt(info.getBakRegServPortNo()), new int[]{1});
			}

			if (info.getOutBoundServIp() != null && !info.getOutBoundServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.12.0", new SnmpIpAddress(info.getOutBoundServIp()), new int[]{1});
			}
			if (info.getOutBoundServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.13.0", new SnmpInt(info.getOutBoundServPortNo()),
						new int[]{1});
			}
			// 注册间隔
			if (info.getRegInterVal() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.14.0", new SnmpInt(info.getRegInterVal()), new int[]{1});
			}
			// 心跳使能
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.15.0", new SnmpInt(info.getHbeartEn().getValue()), new int[]{1});

			// 周期和计数 各自大于零才设置
			{
				int hbCycle = info.getHbeatCycle();
				// Same as hbCycle > 0: zero or negative leaves the stored value as it is.
				if (hbCycle >= 1) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.16.0", new SnmpInt(hbCycle), new int[]{1});
				}
				int hbCount = info.getHbeatCount();
				if (hbCount >= 1) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.17.0", new SnmpInt(hbCount), new int[]{1});
				}
			}
			// 设置网关行为action
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.18.0", new SnmpInt(info.getSipParamAction().getValue()), new int[]{1});
		}// end for
	}

	/**
	 * 设置单个SIP用户参数
	 */
	@Override
	public void setOnuSipUserParamInfo(EqNaming oltNe, OnuSipUserParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		try {
			String[] oids = {
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.1.0", // 1
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.2.0", // 2
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.3.0",// 3
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.4.0",// 4
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.5.0",// 5
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.6.0",// 6
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.7.0"// 7
			};
			// Values must stay in the same order as the OIDs above, seven on each side.
			SnmpVar[] vars = {
			new SnmpInt(info.getPonNo()),// 1
					new SnmpInt(info.getOnuNo()),// 2
					new SnmpInt(info.getOnuPotsNo()),
					new SnmpString(info.getSipUserAccount()),
					new SnmpString(info.getSipUserName()),
					new SnmpString(info.getSipUserPw()),
					new SnmpInt(info.getAction())// 7
			};
			operator.setValues(oids, vars, new int[]{1});
		} catch (Exception e) {
			SbiContext.getLogger().error("[error] setOnuSipUserParamInfo ", e);
		}
	}

	
	// ONU 端口管理
	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		HashMap<String, OnuPortInfo> map = new HashMap<String, OnuPortInfo>();
		// The suffix holds only PON port and auth number, e.g. ".2.5", with no port number, unlike
		// getOnuPortBizInfo.
		String index = "." + onuParam.getPonPortNo() + "."+ onuParam.getAuthNo();
		List<OnuPortInfo> infoList = new ArrayList<OnuPortInfo>();
		String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.1" + index, ".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.4" + index };
		// columns
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// The row count comes from the first column only; element j of every column is taken to
		// belong to the same port.
		SnmpVarBind[] snmpVarBinds = columns[0];
		// 循环每个端口
		for (int j = 0; j < snmpVarBinds.length; j++) {
			// A row whose other columns are shorter throws inside this try, so it is logged and
			// skipped before it reaches the list.
			try {
				SnmpVarBind onuPortAdminPonIndexSvb = columns[0][j];
				SnmpVarBind onuPortAdminOnuIndexSvb = columns[1][j];
				SnmpVarBind onuPortAdminPortIndexSvb = columns[2][j];
				SnmpVarBind onuPortAdminValSvb = columns[3][j];
				// The port name uses the port number read back from the device, not one passed in.
				EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 
						1,
						SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
				OnuPortInfo info = new OnuPortInfo();
				info.setOnuPortName(portName);
				// The entry is added before its fields are set, so if a later conversion fails, a
				// partly filled entry stays in the returned list.
				infoList.add(info);
				info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPonIndexSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPortAdminOnuIndexSvb.getVariable()));
				info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
				info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(onuPortAdminValSvb.getVariable()));
				// 存入单个
				map.put(info.getPonNo() + "." + info.getOnuNo() + "." + info.getOnuPortNo(), info);
			} catch (Exception e) {
				SbiContext.getLogger().error(" getOnuPortInfo ", e);
			}
		}
		return infoList;
	}

	@Override
	public OnuPortInfo getOnuPortBizInfo(EqNaming oltNe, int port, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Suffix of PON port, auth number and port, e.g. ".2.5.3"; the same suffix indexes every
		// table read below.
		String index = "." + onuParam.getPonPortNo() + "."
				+ onuParam.getAuthNo() + "." + port;
		SnmpVarBind onuPortAdminPonIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.1"
				+ index);
		SnmpVarBind onuPortAdminOnuIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.2"
				+ index);
		SnmpVarBind onuPortAdminPortIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.3"
				+ index);
		SnmpVarBind onuPortAdminValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.4"
				+ index);
		// The port name comes from the port index read back, not from the port argument.
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 
				1,
				SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
		OnuPortInfo info = new OnuPortInfo();
		info.setOnuPortName(portName);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPonIndexSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPortAdminOnuIndexSvb.getVariable()));
		info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
		info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(onuPortAdminValSvb.getVariable()));
		// Auto-negotiation, flow control, loop detection and link state each come from column 4 of
		// their own table, using the same index.
		SnmpVarBind onuPortAutoNegValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.4.1.4"
				+ index);
		info.setOnuPortAutoNegVal(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuPortAutoNegValSvb.getVariable())));
		SnmpVarBind onuPortFcValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.5.1.4"
				+ index);
		info.setOnuPortFcVal(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuPortFcValSvb.getVariable())));
		SnmpVarBind portLoopdetectValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.6.1.4"
				+ index);
		info.setPortLoopdetectVal(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portLoopdetectValSvb.getVariable())));
		// Upstream limit reads columns 4, 5 and 6 of one table; downstream below reads only
		// columns 4 and 5.
		SnmpVarBind onuPortUpstreamLimitCirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.7.1.4"
				+ index);
		SnmpVarBind onuPortUpstreamLimitCbsSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.7.1.5"
				+ index);
		SnmpVarBind onuPortUpstreamLimitEbsSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.7.1.6"
				+ index);
		info.setOnuPortUpstreamLimitCir(SnmpContentUtil.snmpVar2Int(onuPortUpstreamLimitCirSvb.getVariable()));
		info.setOnuPortUpstreamLimitCbs(SnmpContentUtil.snmpVar2Int(onuPortUpstreamLimitCbsSvb.getVariable()));
		info.setOnuPortUpstreamLimitEbs(SnmpContentUtil.snmpVar2Int(onuPortUpstreamLimitEbsSvb.getVariable()));
		SnmpVarBind onuPortDownstreamLimitCirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.8.1.4"
				+ index);
		SnmpVarBind onuPortDownstreamLimitPirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.8.1.5"
				+ index);
		info.setOnuPortDownstreamLimitCir(SnmpContentUtil.snmpVar2Int(onuPortDownstreamLimitCirSvb.getVariable()));
		info.setOnuPortDownstreamLimitPir(SnmpContentUtil.snmpVar2Int(onuPortDownstreamLimitPirSvb.getVariable()));
		SnmpVarBind onuPortLinkstateValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.9.1.4"
				+ index);
		info.setOnuPortLinkstateVal(PortLinkState.getPortLinkState(SnmpContentUtil.snmpVar2Int(onuPortLinkstateValSvb.getVariable())));

		return info;
	}

}
