/*
 * Reads and writes system settings of a network element over SNMP. Each public method gets an
 * SnmpOperator for the element from SbiBeanFactory, then addresses objects whose OID strings come
 * from the inherited VSMIBOltSystem fields. Scalars are reached by appending the ".0" instance
 * suffix. Tables are read either column by column with getColumns, pairing entries by position, or
 * row by row with getAllTableValues, sorting each cell by its column OID prefix. Most setters
 * stage parameter values in scalar setting objects and write an action or commit object last,
 * repeating this for each list entry. The two IPv6 methods use flags on IPV6GlobalConfigInfos to
 * choose which sections to write or fetch, and they delegate reads to private helpers.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.enums.AccessLevelType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpTagListType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpUserAuthType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpUserPrivateType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpViewType;
import com.dradetia.lorvero.framework.bo.cm.enums.TimeZone;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SysIpv6AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3GroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3TrapInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3UserInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltSysSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltSystem;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; every OID name used below is inherited, and each method obtains
 * its operator from the factory on every call, so no data carries over from one call to the next.
 */
public class VSOltSysSbiImpl extends VSMIBOltSystem implements IVSOltSysSbi {
	
	/**
	 * Writes 1 to the restart object's scalar instance; deviceRestart further down sends exactly
	 * the same write, so either method has the same effect on the device.
	 */
	@Override
	public void oltRestart(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(restartSystem + ".0", new SnmpInt(1));
	}
	
	/**
	 * Probes an address that has no stored login, so it builds its own SnmpOperator instead of
	 * asking the factory. The one community serves both reads and writes, with a timeout of 3 and
	 * zero retries, so a single unanswered request fails at once. The type comes from
	 * ObjectUtil.getOltTypeByType applied to the text of the value read.
	 */
	@Override
	public DeviceType getDeviceType(String ip, int snmpPort, String community, int otherType) {
		SnmpProtocalLoginParam snmpLoginParams = new SnmpProtocalLoginParam();
		snmpLoginParams.setIpAddress(ip);
		snmpLoginParams.setWriteCommunity(community);
		snmpLoginParams.setReadCommunity(community);
		snmpLoginParams.setSnmpPort(snmpPort);
		snmpLoginParams.setTimeout(3);
		snmpLoginParams.setReties(0);

		SnmpOperator operator = new SnmpOperator(snmpLoginParams);
		// bind stays null unless the otherType 0 branch runs; for otherType 1 the short-circuit in
		// the next test never dereferences it, and any other otherType dereferences null, which
		// the catch turns into SbiException 1003.
		SnmpVarBind bind = null;
		String deviceType = null;
		try {
			if (otherType == 0) {
				bind = operator.getSingleValueWithTimeOut(oltType + ".0", 2);
			}
			// Uses the fixed OID when otherType is 1, or when the first read returned a variable
			// whose text equals "null" ignoring case.
			if (otherType == 1 || bind.getVariable().toString().equalsIgnoreCase("null")) {
				bind = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.3.0");
			}
			deviceType = SnmpContentUtil.snmpVar2Str(bind.getVariable());
		} catch (Exception e) {
			SbiContext.getLogger().debug("The device for the IP:" + ip + " could not be found.\n" + e);
			throw new SbiException(1003, e);
		}

		DeviceType type = ObjectUtil.getOltTypeByType(deviceType);
		return type;

	}

	/**
	 * Returns exactly three ints in fixed positions: index 0 route enable, 1 protocol support, 2
	 * IPv6 enable, each defaulting to 0.
	 */
	@Override
	public List<Integer> getIsRouteByNe(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<Integer> infos = new ArrayList<Integer>();
		int intRoute = 0;
		int intSupport = 0;
		int intIpV6 = 0;
		// All three reads run before any parsing, so if any read throws, none is parsed and the
		// result is [0, 0, 0]; a value whose text is not an integer leaves only its own slot at 0.
		try {
			SnmpVar routeEn = operator.getSingleValue(routeEnable + ".0").getVariable();
			SnmpVar routeSupport = operator.getSingleValue(protocolSupport + ".0").getVariable();
			SnmpVar ipv6En = operator.getSingleValue(ipv6Enable + ".0").getVariable();
			if (ObjectUtil.isInteger(routeEn.toString())) {
				intRoute = SnmpContentUtil.snmpVar2Int(routeEn);
			}
			if (ObjectUtil.isInteger(routeSupport.toString())) {
				intSupport = SnmpContentUtil.snmpVar2Int(routeSupport);
			}
			if (ObjectUtil.isInteger(ipv6En.toString())) {
				intIpV6 = SnmpContentUtil.snmpVar2Int(ipv6En);
			}
		} catch (Exception e) {
			// The failure is printed to standard output and swallowed, so the method still returns
			// the three defaults instead of throwing.
			System.out.println("底层不存在路由协议节点!");
		}

		infos.add(intRoute);
		infos.add(intSupport);
		infos.add(intIpV6);

		return infos;
	}

	/**
	 * Stages the file name and TFTP server address first and writes the action value last; keep
	 * the action write after both parameters it applies to.
	 */
	@Override
	public void uploadDownloadCfgFile(EqNaming ne, ConfigFileDownloadUpload info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(cfgFileName + ".0", new SnmpString(info.getCfgFileName()));
		operator.setSingleValue(tftpServerIPAddr + ".0", new SnmpIpAddress(info.getTftpServerIPAddr()));
		operator.setSingleValue(cfgFileAction + ".0", new SnmpInt(info.getCfgFileAction().getValue()));
	}

	/**
	 * Always returns a one-element list because fan mode and opening temperature are single
	 * scalars; the mode int is mapped through FanMode.getFanMode.
	 */
	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind fanmodeSvb = operator.getSingleValue(fanMode + ".0");
		SnmpVarBind opentempSvb = operator.getSingleValue(fanOpenTemperature + ".0");
		FanInfo info = new FanInfo();
		List<FanInfo> infos = new ArrayList<FanInfo>();
		infos.add(info);
		info.setNe(oltNe);
		info.setFanMode(FanMode.getFanMode(SnmpContentUtil.snmpVar2Int(fanmodeSvb.getVariable())));
		info.setFanOpenTemperature(SnmpContentUtil.snmpVar2Int(opentempSvb.getVariable()));
		return infos;
	}

	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Every entry writes the same ".0" instances, so with several entries each one overwrites
		// the previous and the device ends with the last entry's mode and temperature.
		for (FanInfo info : infos) {
			String index = ".0";
			operator.setSingleValue(fanMode + index, new SnmpInt(info.getFanMode().getValue()));
			operator.setSingleValue(fanOpenTemperature + index, new SnmpInt(info.getFanOpenTemperature()));
		}
	}

	/**
	 * Reads the three columns in one getColumns call; row j pairs entry j of each column, so the
	 * mask and gateway columns must hold at least as many entries as the IP column, which alone
	 * sets the row count.
	 */
	@Override
	public List<AuxInfo> getAuxInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<AuxInfo> infoList = new ArrayList<AuxInfo>();
		String[] oids = { auxIP, auxIPMask, auxIPGateway };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind auxIPSvb = columns[0][j];
			SnmpVarBind auxIPMaskSvb = columns[1][j];
			SnmpVarBind auxIPGatewaySvb = columns[2][j];
			AuxInfo info = new AuxInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info.setAuxIP(SnmpContentUtil.snmpVar2IpAddress(auxIPSvb.getVariable()));
			info.setAuxIPMask(SnmpContentUtil.snmpVar2IpAddress(auxIPMaskSvb.getVariable()));
			info.setGateway(SnmpContentUtil.snmpVar2IpAddress(auxIPGatewaySvb.getVariable()));
		}
		return infoList;
	}

	/**
	 * Per entry writes IP and mask, tries the gateway, then writes the action last; an exception
	 * from the IP, mask or action write is not caught here and ends the loop, while a gateway
	 * failure lets the entry continue to its action.
	 */
	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (AuxInfo info : infos) {
			String index = ".0";
			operator.setSingleValue(auxIP + index, new SnmpIpAddress(info.getAuxIP()));
			operator.setSingleValue(auxIPMask + index, new SnmpIpAddress(info.getAuxIPMask()));
			try {
				operator.setSingleValue(auxIPGateway + index, new SnmpIpAddress(info.getGateway()));
			} catch (Exception e) {
				// 网关设置失败时忽略
			}
			operator.setSingleValue(auxIPAction + index, new SnmpInt(info.getAuxIPAction().getValue()));
		}
	}

	/**
	 * Writes server address, then file name, then the commit value exactly as held in info, in
	 * that order.
	 */
	@Override
	public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(tftpServerIP + ".0", new SnmpIpAddress(info.getTftpServerIP()));
		operator.setSingleValue(fileName + ".0", new SnmpString(info.getFileName()));
		operator.setSingleValue(upgradeCommit + ".0", new SnmpInt(info.getUpgradeCommit()));
	}

	/**
	 * Writes year through second and then the RTC action for each entry; all entries share the
	 * ".0" instances, so after the loop only the final entry's values remain.
	 */
	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (RtcInfo info : infos) {
			String index = ".0";
			operator.setSingleValue(year + index, new SnmpInt(info.getYear()));
			operator.setSingleValue(month + index, new SnmpInt(info.getMonth()));
			operator.setSingleValue(day + index, new SnmpInt(info.getDay()));
			operator.setSingleValue(hour + index, new SnmpInt(info.getHour()));
			operator.setSingleValue(minute + index, new SnmpInt(info.getMinute()));
			operator.setSingleValue(second + index, new SnmpInt(info.getSecond()));
			operator.setSingleValue(rtcaction + index, new SnmpInt(info.getRtcAction().getValue()));
		}
	}

	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		RtcInfo info = new RtcInfo();
		List<RtcInfo> infos = new ArrayList<RtcInfo>();
		infos.add(info);
		// Writes 2 to the RTC action object before issuing the six date reads; the reads are sent
		// only after this write, so keep the order when editing.
		operator.setSingleValue(rtcaction + ".0", new SnmpInt(2));
		SnmpVarBind yearSvb = operator.getSingleValue(year + ".0");
		SnmpVarBind monthSvb = operator.getSingleValue(month + ".0");
		SnmpVarBind daySvb = operator.getSingleValue(day + ".0");
		SnmpVarBind hourSvb = operator.getSingleValue(hour + ".0");
		SnmpVarBind minuteSvb = operator.getSingleValue(minute + ".0");
		SnmpVarBind secondSvb = operator.getSingleValue(second + ".0");
		info.setNe(ne);
		info.setYear(SnmpContentUtil.snmpVar2Int(yearSvb.getVariable()));
		info.setMonth(SnmpContentUtil.snmpVar2Int(monthSvb.getVariable()));
		info.setDay(SnmpContentUtil.snmpVar2Int(daySvb.getVariable()));
		info.setHour(SnmpContentUtil.snmpVar2Int(hourSvb.getVariable()));
		info.setMinute(SnmpContentUtil.snmpVar2Int(minuteSvb.getVariable()));
		info.setSecond(SnmpContentUtil.snmpVar2Int(secondSvb.getVariable()));
		return infos;
	}

	@Override
	public List<CommunityInfo> getCommunityInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<CommunityInfo> infoList = new ArrayList<CommunityInfo>();
		// getAllTableValues yields one array per row; the guard returns an empty list when there
		// are no rows or the first row is empty.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(communityEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			// A CommunityInfo is added for every row, even one with no cells, so the list size
			// equals the row count and unmatched fields stay at their defaults.
			for (SnmpVarBind[] row : allTableValues) {
				CommunityInfo info = new CommunityInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						// Cells are matched by column OID plus a trailing dot, so a column whose
						// OID is a text prefix of another cannot claim its cells, e.g. column
						// .1.2.1 does not match a cell under .1.2.10.5. The local communityIndex
						// below shadows the field only from its declaration on, so this test still
						// uses the inherited OID.
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(communityIndex + ".")) {
							int communityIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setCommunityIndex(communityIndex);
						}
						else if (oid.startsWith(communityName + ".")) {
							String communityName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setCommunityName(communityName);
						}
						else if (oid.startsWith(accessRight + ".")) {
							int accessRight = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAccessRight(AccessRight.getAccessRight(accessRight));
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (CommunityInfo info : infos) {
			String index = ".0";
			operator.setSingleValue(communityNameSetting + index, new SnmpString(info.getCommunityName()));
			// Any right other than readonly, including null, is written as 2, and any action other
			// than ADD, including null, is written as commit 2.
			if (info.getAccessRight() == AccessRight.readonly) {
				operator.setSingleValue(accessRightSetting + index, new SnmpInt(1));
			}
			else {
				operator.setSingleValue(accessRightSetting + index, new SnmpInt(2));
			}
			if (info.getAction() == Action.ADD) {
				operator.setSingleValue(communitycommit + index, new SnmpInt(1));// ADD
			}
			else {
				operator.setSingleValue(communitycommit + index, new SnmpInt(2));// DEL
			}
		}
	}

	/**
	 * Follows the same row walk and empty-table guard as getCommunityInfo; the index is stored as
	 * text via String.valueOf.
	 */
	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {
		List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(snmpv1v2TrapEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				TrapServerInfo info = new TrapServerInfo();
				info.setDeviceName(neid);
				trapServerList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(trapIndex + ".")) {
							int trapIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setTrapIndex(String.valueOf(trapIndex));
						}
						else if (oid.startsWith(trapHostIp + ".")) {
							String ipAddress = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setIpAddress(ipAddress);
						}
						else if (oid.startsWith(trapUdpPort + ".")) {
							int serverPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setServerPort(serverPort);
						}
						else if (oid.startsWith(trapCommunityName + ".")) {
							String trapCommunity = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setTrapCommunity(trapCommunity);
						}
						else if (oid.startsWith(trapVersion + ".")) {
							int trapVersion = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// Only the V1 code maps to V1; every other number, including
							// unexpected ones, is reported as V2C.
							if (trapVersion == SnmpVersion.V1.getValue()) {
								info.setTrapVersion(SnmpVersion.V1);
							}
							else {
								info.setTrapVersion(SnmpVersion.V2C);
							}
						}
					}
				}
			}
		}
		return trapServerList;
	}

	/**
	 * All five writes go through setSingleValueWithNoErrorCheck instead of the setSingleValue used
	 * elsewhere; the action is written last for each entry.
	 */
	@Override
	public void configTrapServers(EqNaming neid, List<TrapServerInfo> selectRowDatas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		for (TrapServerInfo temp : selectRowDatas) {
			operator.setSingleValueWithNoErrorCheck(trapHostIpSetting + ".0", new SnmpIpAddress(temp.getIpAddress()));// IP地址
			operator.setSingleValueWithNoErrorCheck(trapUdpPortSetting + ".0", new SnmpInt(temp.getServerPort()));// 端口号
			operator.setSingleValueWithNoErrorCheck(trapCommunityNameSetting + ".0", new SnmpString(temp.getTrapCommunity()));// 团体名
			operator.setSingleValueWithNoErrorCheck(trapVersionSetting + ".0", new SnmpInt(temp.getTrapVersion().getValue()));// 版本
			operator.setSingleValueWithNoErrorCheck(trapAction + ".0", new SnmpInt(temp.getTrapAction()));// Action
			// Pauses 200 ms after each entry before the next entry's writes; an exception from the
			// sleep is ignored and the loop continues.
			try {
				Thread.sleep(200);
			} catch (Exception ex) {
				;
			}
		}
	}

	/**
	 * portIndex selects a group of ports: 1 covers ports 1..U, and 2 covers the ports after those,
	 * U+1..U+P, where U and P come from ObjectUtil for this element's device type. A value of 3 or
	 * more matches neither branch and writes nothing, and a value below 1 takes the single write
	 * at the end.
	 */
	@Override
	public void setUplinkPortStatisticReset(EqNaming ne, int portIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		if (portIndex>=1){
			
			DeviceType oltType = SbiUtils.getOltTypeByNe(ne);
			int upLinkResult = ObjectUtil.getLinkPortNumber(oltType);
			int ponResult = ObjectUtil.getPonResult(oltType);
			
			
			if (portIndex==1){
				// For each port, writes the port number to the first fixed object and then 1 to
				// the second; the two writes go in that order for every port.
				for (int i=1;i<=upLinkResult;i++){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.8.1.0", new SnmpInt(i));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.8.2.0", new SnmpInt(1));
					
				}
			}else if(portIndex==2){
				// With U = 4 and P = 8, for example, this loop visits ports 5 through 12.
				for (int i=upLinkResult+1;i<=upLinkResult+ponResult;i++){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.8.1.0", new SnmpInt(i));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.8.2.0", new SnmpInt(1));
				}
			}
			
		}else{
			// A portIndex of 0 or less writes 1 once to a different fixed object instead of
			// walking ports.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.5.0", new SnmpInt(1));
		}
		
	}

	/**
	 * Writes 1 to the clear-configuration scalar; nothing is read back.
	 */
	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(clearSystemConfig + ".0", new SnmpInt(1));
	}

	@Override
	public void deviceRestart(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(restartSystem + ".0", new SnmpInt(1));
	}

	/**
	 * Writes 1 to the save-configuration scalar; nothing is read back.
	 */
	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(saveSystemConfig + ".0", new SnmpInt(1));
	}

	@Override
	public TimeParamInfo getTimeParamInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		TimeParamInfo info = new TimeParamInfo();
		info.setNe(oltNe);
		// timeZone here is still the inherited OID field, because the local int named timeZone is
		// only declared further down; declaring the local above this line would turn this into an
		// int and change the OID read.
		String times = SnmpContentUtil.snmpVar2Str(operator.getSingleValue(timeZone + ".0").getVariable());
		String ntps = SnmpContentUtil.snmpVar2Str(operator.getSingleValue(ntpServer + ".0").getVariable());

		int timeZone = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(timeZoneOffset + ".0").getVariable());
		// A negative offset is clamped to 0 before it is used anywhere below.
		if (timeZone < 0) {
			timeZone = 0;
		}
		// The enum key is name, underscore, offset, e.g. name N with offset -2 becomes "N_0". The
		// same clamped offset is also handed to setNtpEanbel.
		String zone = times + "_" + timeZone;
		info.setNtpEanbel(timeZone);
		info.setTimeZone(TimeZone.getTimeZone(zone));
		info.setNtpServer(ntps);
		return info;
	}

	@Override
	public void setTimeParamInfo(EqNaming oltNe, TimeParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Expects TimeZone.getName to return name_offset, the shape getTimeParamInfo builds, e.g.
		// "N_8" writes "N" to the zone object and 8 to the offset. Text without an underscore
		// throws ArrayIndexOutOfBoundsException, and a non-numeric offset throws
		// NumberFormatException, the latter only after the zone name and NTP server have already
		// been written.
		String timez = TimeZone.getName(info.getTimeZone().getName());
		String[] timeZoneMode = timez.split("_");
		operator.setSingleValue(timeZone + ".0", new SnmpString(timeZoneMode[0]));
		operator.setSingleValue(ntpServer + ".0", new SnmpString(info.getNtpServer()));
		operator.setSingleValue(timeZoneOffset + ".0", new SnmpInt(Integer.parseInt(timeZoneMode[1])));
	}

	/**
	 * sysLogAction picks one of three exclusive paths: 1 writes the syslog server IP and port and
	 * then 1 to the save object, 2 writes 1 to the restore object only, and any other value takes
	 * the DNS path.
	 */
	@Override
	public void setDNSParamInfo(EqNaming oltNe, DNSParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		if (info.getSysLogAction() == 1) {
			operator.setSingleValue(syslogServerIp + ".0", new SnmpIpAddress(info.getSysLogServerIP()));
			operator.setSingleValue(syslogServerPort + ".0", new SnmpInt(info.getSysLogServerPort()));
			operator.setSingleValue(saveSyslog + ".0", new SnmpInt(1));

		} else if (info.getSysLogAction() == 2) {
			operator.setSingleValue(restoreSyslog + ".0", new SnmpInt(1));// 还原成默认值
		}else{
			// A null or empty DNS entry is not written, yet the DNS commit is written in every
			// case, even when both entries are skipped.
			if (info.getPrimaryDNS()!=null&&!info.getPrimaryDNS().isEmpty()){
				operator.setSingleValue(primaryDNS + ".0", new SnmpIpAddress(info.getPrimaryDNS()));
			}
			if (info.getSecondDNS()!=null&&!info.getSecondDNS().isEmpty()){
				operator.setSingleValue(secondDNS + ".0", new SnmpIpAddress(info.getSecondDNS()));
			}
			operator.setSingleValue(commitDNS + ".0", new SnmpInt(1));
			
				
		}
	}

	/**
	 * Fills syslog IP and port and both DNS addresses into one DNSParamInfo, the same type
	 * setDNSParamInfo takes.
	 */
	@Override
	public DNSParamInfo getDNSParamInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		DNSParamInfo info = new DNSParamInfo();
		info.setNe(oltNe);
		SnmpVarBind sysLogIP = operator.getSingleValue(syslogServerIp + ".0");
		SnmpVarBind sysLogPort = operator.getSingleValue(syslogServerPort + ".0");
		info.setSysLogServerIP(SnmpContentUtil.snmpVar2IpAddress(sysLogIP.getVariable()));
		info.setSysLogServerPort(SnmpContentUtil.snmpVar2Int(sysLogPort.getVariable()));

		SnmpVarBind pDNS = operator.getSingleValue(primaryDNS + ".0");
		SnmpVarBind sDNS = operator.getSingleValue(secondDNS + ".0");
		info.setPrimaryDNS(SnmpContentUtil.snmpVar2IpAddress(pDNS.getVariable()));
		info.setSecondDNS(SnmpContentUtil.snmpVar2IpAddress(sDNS.getVariable()));
		return info;
	}

	/**
	 * The global enable comes from the first entry only, so an empty list throws
	 * IndexOutOfBoundsException before any write; getLoginAccessInfo always returns at least one
	 * entry to supply it.
	 */
	@Override
	public void setLoginAccessInfo(EqNaming oltNe, List<loginAccessInfo> addInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// 处理全局开关
		operator.setSingleValue(loginAccessListEn + ".0", new SnmpInt(addInfos.get(0).getLoginStatus()));

		// For each entry the filter, protocol, source IP and mask are written before its action
		// value; the filter and protocol ints are sent exactly as held, with no offset applied
		// here.
		for (loginAccessInfo info : addInfos) {
			operator.setSingleValue(filterAction + ".0", new SnmpInt(info.getFilterInt()));
			operator.setSingleValue(protocol + ".0", new SnmpInt(info.getProtocolInt()));
			operator.setSingleValue(sourceIp + ".0", new SnmpIpAddress(info.getSourceIp()));
			operator.setSingleValue(ipMask + ".0", new SnmpIpAddress(info.getIpMask()));
			operator.setSingleValue(loginAction + ".0", new SnmpInt(info.getAction().getValue()));

		}
	}

	/**
	 * The global state is read once and copied into every returned entry.
	 */
	@Override
	public List<loginAccessInfo> getLoginAccessInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<loginAccessInfo> infos = new ArrayList<loginAccessInfo>();
		SnmpVarBind stateV = operator.getSingleValue(loginAccessListEn + ".0");

		String[] oids = { filterActionS, protocolS, sourceIpS, ipMaskS };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVar = columns[0];

		// Rows pair entries by position across the four columns, with the filter column setting
		// the row count.
		for (int i = 0; i < snmpVar.length; i++) {
			SnmpVarBind fActionV = columns[0][i];
			SnmpVarBind protocolV = columns[1][i];
			SnmpVarBind ipV = columns[2][i];
			SnmpVarBind maskV = columns[3][i];
			loginAccessInfo info = new loginAccessInfo();
			info.setNe(oltNe);
			int fActionInt = SnmpContentUtil.snmpVar2Int(fActionV.getVariable());
			int protocolInt = SnmpContentUtil.snmpVar2Int(protocolV.getVariable());

			// Filter code 1 reads as Deny and anything else as Permit; protocol 1, 2 and 3 read as
			// Telnet, WEB and SNMP, and any other code as SSH.
			if (fActionInt == 1) {
				info.setFilterAction("Deny");
			}
			else {
				info.setFilterAction("Permit");
			}
			if (protocolInt == 1) {
				info.setProtocol("Telnet");
			}
			else if (protocolInt == 2) {
				info.setProtocol("WEB");
			}
			else if (protocolInt == 3) {
				info.setProtocol("SNMP");
			}
			else {
				info.setProtocol("SSH");
			}
			// The numeric fields keep the device code minus one, e.g. protocol 3 (SNMP) is stored
			// as 2 and filter 1 (Deny) as 0.
			info.setFilterInt(fActionInt - 1);
			info.setProtocolInt(protocolInt - 1);
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
			info.setSourceIp(SnmpContentUtil.snmpVar2IpAddress(ipV.getVariable()));
			info.setIpMask(SnmpContentUtil.snmpVar2IpAddress(maskV.getVariable()));
			infos.add(info);

		}
		// With no rows, a placeholder holding only the element and the global state is returned,
		// so the list is never empty.
		if (infos.size() == 0) {
			loginAccessInfo info = new loginAccessInfo();
			info.setNe(oltNe);
			infos.add(info);
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
		}
		return infos;
	}

	// IPV6
	@Override
	public void setSysIpv6Info(EqNaming oltNe, IPV6GlobalConfigInfos info) {
		// Each flag on info enables one independent section, applied in the order auxiliary
		// addresses, DNS, upgrade, syslog, login access, config file; IPv6 addresses are sent as
		// SnmpString, not SnmpIpAddress.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid = ".0";
		// Every auxiliary entry writes the same ".0" instances, followed by its own action value.
		if (info.isAux()) {
			for (SysIpv6AuxInfo auxInfo : info.getAuxInfos()) {
				operator.setSingleValue(auxIPv6Addr + oid, new SnmpString(auxInfo.getAuxIPV6()));
				operator.setSingleValue(auxIPv6AddrLength + oid, new SnmpInt(auxInfo.getPrefixlen()));
				operator.setSingleValue(auxIPv6Gateway + oid, new SnmpString(auxInfo.getGateway()));
				operator.setSingleValue(auxIPv6AddrAction + oid, new SnmpInt(auxInfo.getAction()));

			}
		}
		// The DNS and syslog sections both read getDnsParamInfo, so a single DNSParamInfo carries
		// the DNS addresses and the syslog server together.
		if (info.isDNS()) {
			DNSParamInfo dnsInfo = info.getDnsParamInfo();
			operator.setSingleValue(ipv6MasterDNS + oid, new SnmpString(dnsInfo.getPrimaryDNS()));
			operator.setSingleValue(ipv6SlaveDNS + oid, new SnmpString(dnsInfo.getSecondDNS()));
			operator.setSingleValue(ipv6DNSAction + oid, new SnmpInt(1));

		}
		if (info.isUpdate()) {
			SystemUpgradeInfo updateInfo = info.getUpgradeInfo();
			operator.setSingleValue(tftpServerIPv6 + oid, new SnmpString(updateInfo.getTftpServerIP()));
			operator.setSingleValue(fileNAME + oid, new SnmpString(updateInfo.getFileName()));
			operator.setSingleValue(ipv6UpgradeCommit + oid, new SnmpInt(1));

		}
		if (info.isLog()) {
			DNSParamInfo dnsInfo = info.getDnsParamInfo();
			operator.setSingleValue(syslogServerIpv6Addr + oid, new SnmpString(dnsInfo.getSysLogServerIP()));
			operator.setSingleValue(syslogServerIpv6Port + oid, new SnmpInt(dnsInfo.getSysLogServerPort()));

		}
		if (info.isLoginAccess()) {
			for (loginAccessInfo accessInfo : info.getLoginAccessInfos()) {
				int action = accessInfo.getAction().getValue();
				// An entry whose action is 1 first writes its login status to the enable object
				// shared with the IPv4 rules, then its own rule fields.
				if (action == 1) {

					operator.setSingleValue(loginAccessListEn + oid, new SnmpInt(accessInfo.getLoginStatus()));

				}

				operator.setSingleValue(ipv6FilterAction + oid, new SnmpInt(accessInfo.getFilterInt()));
				operator.setSingleValue(ipv6Protocol + oid, new SnmpInt(accessInfo.getProtocolInt()));
				operator.setSingleValue(sourceIpv6 + oid, new SnmpString(accessInfo.getSourceIp()));
				// The mask field holds an IPv6 prefix length as decimal text; non-numeric text
				// throws NumberFormatException after this entry's earlier writes and any earlier
				// sections have already been sent.
				operator.setSingleValue(prefixLen + oid, new SnmpInt(Integer.parseInt(accessInfo.getIpMask())));
				operator.setSingleValue(ipv6Action + oid, new SnmpInt(action));

			}
		}
		if (info.isUpDownFile()) {
			ConfigFileDownloadUpload fileInfo = info.getUpDownLoadInfo();
			operator.setSingleValue(tftpServerIPv6Addr + oid, new SnmpString(fileInfo.getTftpServerIPAddr()));
			operator.setSingleValue(ipv6CfgFileName + oid, new SnmpString(fileInfo.getCfgFileName()));
			operator.setSingleValue(ipv6CfgFileAction + oid, new SnmpInt(fileInfo.getCfgFileAction().getValue()));

		}

	}

	/**
	 * Uses info as both request and result: only the aux, DNS, log and login-access flags are
	 * read, their fields on the same object are replaced, and every other field is returned as
	 * passed in.
	 */
	@Override
	public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming oltNe, IPV6GlobalConfigInfos info) {
		if (info.isAux()) {
			info.setAuxInfos(getIPV6_AuxInfos(oltNe));
		}
		if (info.isDNS()) {
			info.setDnsParamInfo(getIPV6_DNSInfo(oltNe));
		}
		if (info.isLog()) {
			DNSParamInfo logInfo = getIPV6_LogInfo(oltNe);
			// When DNS was also requested, the syslog IP and port are merged into the DNS object
			// just fetched; otherwise the syslog-only DNSParamInfo becomes the DNS field.
			if (info.isDNS()) {
				info.getDnsParamInfo().setSysLogServerIP(logInfo.getSysLogServerIP());
				info.getDnsParamInfo().setSysLogServerPort(logInfo.getSysLogServerPort());
			}
			else {
				info.setDnsParamInfo(logInfo);
			}
		}
		if (info.isLoginAccess()) {
			info.setLoginAccessInfos(getLoginAccessInfos(oltNe));
		}

		return info;
	}

	/**
	 * IPv6 counterpart of getLoginAccessInfo over the IPv6 rule columns, sharing the same global
	 * enable; protocol codes other than 1 and 2 all read as SNMP, and addresses go through
	 * snmpVar2IntStr instead of snmpVar2IpAddress.
	 */
	private List<loginAccessInfo> getLoginAccessInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<loginAccessInfo> infos = new ArrayList<loginAccessInfo>();
		SnmpVarBind stateV = operator.getSingleValue(loginAccessListEn + ".0");

		String[] oids = { ipv6filterActionS, ipv6protocolS, sourceIpv6S, prefixLenS };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVar = columns[0];

		for (int i = 0; i < snmpVar.length; i++) {
			SnmpVarBind fActionV = columns[0][i];
			SnmpVarBind protocolV = columns[1][i];
			SnmpVarBind ipV = columns[2][i];
			SnmpVarBind maskV = columns[3][i];
			loginAccessInfo info = new loginAccessInfo();
			infos.add(info);
			int fActionInt = SnmpContentUtil.snmpVar2Int(fActionV.getVariable());
			int protocolInt = SnmpContentUtil.snmpVar2Int(protocolV.getVariable());

			if (fActionInt == 1) {
				info.setFilterAction("Deny");
			}
			else {
				info.setFilterAction("Permit");
			}
			if (protocolInt == 1) {
				info.setProtocol("Telnet");
			}
			else if (protocolInt == 2) {
				info.setProtocol("WEB");
			}
			else {
				info.setProtocol("SNMP");
			}
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
			info.setFilterInt(fActionInt - 1);
			info.setProtocolInt(protocolInt - 1);
			info.setSourceIp(SnmpContentUtil.snmpVar2IntStr(ipV.getVariable()));
			info.setIpMask(SnmpContentUtil.snmpVar2IntStr(maskV.getVariable()));
		}
		// Same guarantee as the IPv4 reader: at least one entry, carrying the global state.
		if (infos.size() == 0) {
			loginAccessInfo info = new loginAccessInfo();
			info.setNe(oltNe);
			infos.add(info);
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
		}
		return infos;
	}

	/**
	 * Values follow the column order of oids rather than the local names: column 0 address, 1
	 * prefix length, 2 address type, 3 gateway, paired by row position and counted by column 0.
	 */
	private List<SysIpv6AuxInfo> getIPV6_AuxInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<SysIpv6AuxInfo> infos = new ArrayList<SysIpv6AuxInfo>();

		String[] oids = { auxIPv6Address, auxIPv6AddressLength, auxIPv6AddressType, auxIPv6GatewayAddr };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVar = columns[0];

		for (int i = 0; i < snmpVar.length; i++) {
			SnmpVarBind fActionV = columns[0][i];
			SnmpVarBind protocolV = columns[1][i];
			SnmpVarBind ipV = columns[2][i];
			SnmpVarBind maskV = columns[3][i];
			SysIpv6AuxInfo info = new SysIpv6AuxInfo();

			info.setAuxIPV6(SnmpContentUtil.snmpVar2IntStr(fActionV.getVariable()));
			info.setPrefixlen(SnmpContentUtil.snmpVar2Int(protocolV.getVariable()));
			info.setType(SnmpContentUtil.snmpVar2Int(ipV.getVariable()));
			info.setGateway(SnmpContentUtil.snmpVar2IntStr(maskV.getVariable()));

			infos.add(info);
		}

		return infos;
	}

	/**
	 * Only the two IPv6 DNS fields are set on the returned object.
	 */
	private DNSParamInfo getIPV6_DNSInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		DNSParamInfo info = new DNSParamInfo();
		SnmpVarBind dnsMaster = operator.getSingleValue(ipv6MasterDNS + ".0");
		SnmpVarBind dnsSlave = operator.getSingleValue(ipv6SlaveDNS + ".0");
		info.setPrimaryDNS(SnmpContentUtil.snmpVar2IntStr(dnsMaster.getVariable()));
		info.setSecondDNS(SnmpContentUtil.snmpVar2IntStr(dnsSlave.getVariable()));
		return info;
	}

	/**
	 * Only the syslog IP and port are set; getSysIpv6Infos merges them with DNS data when both are
	 * requested.
	 */
	private DNSParamInfo getIPV6_LogInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		DNSParamInfo info = new DNSParamInfo();
		SnmpVarBind ipv6Address = operator.getSingleValue(syslogServerIpv6Addr + ".0");
		SnmpVarBind port = operator.getSingleValue(syslogServerIpv6Port + ".0");
		info.setSysLogServerIP(SnmpContentUtil.snmpVar2IntStr(ipv6Address.getVariable()));
		info.setSysLogServerPort(SnmpContentUtil.snmpVar2Int(port.getVariable()));
		return info;
	}

	// SNMPv3-START

	@Override
	public List<SystemSNMPV3Info> getSystemSNMPV3ViewTable(EqNaming oltNe) {
		// Walks the view table with the same row walk and prefix matching as the other table
		// readers.
		List<SystemSNMPV3Info> list = new ArrayList<SystemSNMPV3Info>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(snmpv3ViewEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				SystemSNMPV3Info info = new SystemSNMPV3Info();
				info.setOltNe(oltNe);
				list.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(snmpv3ViewName + ".")) {
							String viewName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnmpv3ViewName(viewName);
						}
						else if (oid.startsWith(snmpv3ViewSubtree + ".")) {
							String subtree = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnmpv3ViewSubTree(subtree);
						}
						else if (oid.startsWith(snmpv3ViewType + ".")) {
							int viewType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// Any type code other than Include's is reported as Exclude.
							if (viewType == SnmpViewType.Include.getValue()) {
								info.setSnmpv3ViewType(SnmpViewType.Include);
							}
							else {
								info.setSnmpv3ViewType(SnmpViewType.Exclude);
							}
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Include is sent as 1 and anything else as 2; an action of 1 is sent as 1 and every other
	 * action as 2, with the action written last per entry.
	 */
	@Override
	public void setSNMPV3ViewValue(EqNaming oltNe, List<SystemSNMPV3Info> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = ".0";
		for (SystemSNMPV3Info info : infos) {
			operator.setSingleValue(snmpv3Viewname + index, new SnmpString(info.getSnmpv3ViewName()));// viewname
			operator.setSingleValue(snmpv3Viewsubtree + index, new SnmpString(info.getSnmpv3ViewSubTree()));// viewsubstree
			if (info.getSnmpv3ViewType() == SnmpViewType.Include) {
				operator.setSingleValue(snmpv3Viewtype + index, new SnmpInt(1));// 包括
			}
			else {
				operator.setSingleValue(snmpv3Viewtype + index, new SnmpInt(2));// 不包括
			}
			if (info.getSnmpv3ViewAction() == 1) {
				operator.setSingleValue(snmpv3ViewAction + index, new SnmpInt(1));
			}
			else {
				operator.setSingleValue(snmpv3ViewAction + index, new SnmpInt(2));
			}
		}
	}

	/**
	 * Reads group rows with the same row walk; name and the three view names come through as
	 * strings.
	 */
	@Override
	public List<SystemSNMPV3GroupInfo> getSystemSNMPV3GroupTable(EqNaming oltNe) {
		List<SystemSNMPV3GroupInfo> list = new ArrayList<SystemSNMPV3GroupInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(snmpv3GroupEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				SystemSNMPV3GroupInfo info = new SystemSNMPV3GroupInfo();
				info.setOltNe(oltNe);
				list.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(snmpv3GroupName + ".")) {
							String groupName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupNameSetting(groupName);
						}
						else if (oid.startsWith(snmpv3GroupAccessLevel + ".")) {
							int accessLevel = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// Codes other than those of NoAuth and AuthPri read as AuthNoPri.
							if (accessLevel == AccessLevelType.NoAuth.getValue()) {
								info.setAccessLevelSetting(AccessLevelType.NoAuth);
							}
							else if (accessLevel == AccessLevelType.AuthPri.getValue()) {
								info.setAccessLevelSetting(AccessLevelType.AuthPri);
							}
							else {
								info.setAccessLevelSetting(AccessLevelType.AuthNoPri);
							}
						}
						else if (oid.startsWith(snmpv3GroupReadView + ".")) {
							String groupReadView = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setReadViewSetting(groupReadView);
						}
						else if (oid.startsWith(snmpv3GroupWriteView + ".")) {
							String groupWriteView = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setWriteViewSetting(groupWriteView);
						}
						else if (oid.startsWith(snmpv3GroupNotifyView + ".")) {
							String groupNotifyView = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setNotifyViewSetting(groupNotifyView);
						}
					}
				}
			}
		}
		return list;
	}

	@Override
	public void setSNMPV3GroupValue(EqNaming oltNe, List<SystemSNMPV3GroupInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = ".0";
		for (SystemSNMPV3GroupInfo info : infos) {
			operator.setSingleValue(groupNameSetting + index, new SnmpString(info.getGroupNameSetting()));
			operator.setSingleValue(readViewSetting + index, new SnmpString(info.getReadViewSetting()));
			operator.setSingleValue(writeViewSetting + index, new SnmpString(info.getWriteViewSetting()));
			operator.setSingleValue(notifyViewSetting + index, new SnmpString(info.getNotifyViewSetting()));

			// The write side uses literal codes (NoAuth 1, AuthNoPri 2, anything else including
			// null 3) while the reader compares with getValue(), so changing an enum's value
			// affects only reads. Commit 1 stays 1, every other value becomes 2.
			if (info.getAccessLevelSetting() == AccessLevelType.NoAuth) {
				operator.setSingleValue(accessLevelSetting + index, new SnmpInt(1));// noAuth
			}
			else if (info.getAccessLevelSetting() == AccessLevelType.AuthNoPri) {
				operator.setSingleValue(accessLevelSetting + index, new SnmpInt(2));// AuthNoPri
			}
			else {
				operator.setSingleValue(accessLevelSetting + index, new SnmpInt(3));// Auth&Pri
			}
			if (info.getGroupCommit() == 1) {
				operator.setSingleValue(groupCommit + index, new SnmpInt(1));
			}
			else {
				operator.setSingleValue(groupCommit + index, new SnmpInt(2));
			}
		}
	}

	/**
	 * Reads user rows; name and group come through as strings, and no passwords are read back.
	 */
	@Override
	public List<SystemSNMPV3UserInfo> getSystemSNMPV3UserTable(EqNaming oltNe) {
		List<SystemSNMPV3UserInfo> list = new ArrayList<SystemSNMPV3UserInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(snmpv3UserEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				SystemSNMPV3UserInfo info = new SystemSNMPV3UserInfo();
				info.setOltNe(oltNe);
				list.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(snmpv3UserName + ".")) {
							String userName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setUserName(userName);
						}
						else if (oid.startsWith(snmpv3UserGroupName + ".")) {
							String groupName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupName(groupName);
						}
						else if (oid.startsWith(snmpv3UserAuthType + ".")) {
							int userAuthType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// Auth codes other than those of none and md5 read as sha, and private
							// codes other than none read as des.
							if (userAuthType == SnmpUserAuthType.none.getValue()) {
								info.setAuthProtocol(SnmpUserAuthType.none);
							}
							else if (userAuthType == SnmpUserAuthType.md5.getValue()) {
								info.setAuthProtocol(SnmpUserAuthType.md5);
							}
							else {
								info.setAuthProtocol(SnmpUserAuthType.sha);
							}
						}
						else if (oid.startsWith(snmpv3UserPrivateType + ".")) {
							int userPrivateType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							if (userPrivateType == SnmpUserPrivateType.none.getValue()) {
								info.setPrivateType(SnmpUserPrivateType.none);
							}
							else {
								info.setPrivateType(SnmpUserPrivateType.des);
							}
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Writes name, group and both passwords as strings before the protocol codes, with the action
	 * written last for each entry.
	 */
	@Override
	public void setSNMPV3UserValue(EqNaming oltNe, List<SystemSNMPV3UserInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = ".0";
		for (SystemSNMPV3UserInfo info : infos) {
			operator.setSingleValue(userName + index, new SnmpString(info.getUserName()));// 设置用户名
			operator.setSingleValue(groupName + index, new SnmpString(info.getGroupName()));// 设置组名
			operator.setSingleValue(authPassword + index, new SnmpString(info.getAuthPassword()));
			operator.setSingleValue(privatePassword + index, new SnmpString(info.getPrivatePassword()));

			// Auth maps none to 1, md5 to 2 and anything else, including null, to 3; privacy maps
			// none to 1 and anything else to 2.
			if (info.getAuthProtocol() == SnmpUserAuthType.none) {
				operator.setSingleValue(authProtocol + index, new SnmpInt(1));// None
			}
			else if (info.getAuthProtocol() == SnmpUserAuthType.md5) {
				operator.setSingleValue(authProtocol + index, new SnmpInt(2));// md5
			}
			else {
				operator.setSingleValue(authProtocol + index, new SnmpInt(3));// sha
			}
			if (info.getPrivateType() == SnmpUserPrivateType.none) {
				operator.setSingleValue(privateType + index, new SnmpInt(1));// None
			}
			else {
				operator.setSingleValue(privateType + index, new SnmpInt(2));// des
			}

			if (info.getSnmpv3UserAction() == 1) {
				operator.setSingleValue(snmpv3UserAction + index, new SnmpInt(1));
			}
			else {
				operator.setSingleValue(snmpv3UserAction + index, new SnmpInt(2));
			}
		}
	}

	/**
	 * Host IP is read as a string and the version as a raw int stored unchanged.
	 */
	@Override
	public List<SystemSNMPV3TrapInfo> getSNMPV3TrapTable(EqNaming oltNe) {
		List<SystemSNMPV3TrapInfo> list = new ArrayList<SystemSNMPV3TrapInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(snmpv3TrapEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				SystemSNMPV3TrapInfo info = new SystemSNMPV3TrapInfo();
				info.setOltNe(oltNe);
				list.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(snmpv3TrapHostIP + ".")) {
							String hostIp = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnmpv3trapHostIPSetting(hostIp);
						}
						else if (oid.startsWith(snmpv3TrapUDPPort + ".")) {
							int udpPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnmpv3UDPPortSetting(udpPort);
						}
						else if (oid.startsWith(snmpv3TrapVersion + ".")) {
							int version = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVersion(version);
						}
						else if (oid.startsWith(snmpv3TrapUserName + ".")) {
							String userName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnmpv3trapUserName(userName);
						}
						else if (oid.startsWith(snmpv3TrapTimeout + ".")) {
							int timeout = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnmpv3Timeout(timeout);
						}
						else if (oid.startsWith(snmpv3TrapRetryCount + ".")) {
							int retryCount = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnmpv3RetryCount(retryCount);
						}
						else if (oid.startsWith(snmpv3TrapTrapUserLevel + ".")) {
							int userLevel = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// Unmatched user levels default to AuthPri here, unlike the group
							// reader, where they default to AuthNoPri; unmatched tag lists read as
							// inform.
							if (userLevel == AccessLevelType.NoAuth.getValue()) {
								info.setSnmpv3trapUserLevel(AccessLevelType.NoAuth);
							}
							else if (userLevel == AccessLevelType.AuthNoPri.getValue()) {
								info.setSnmpv3trapUserLevel(AccessLevelType.AuthNoPri);
							}
							else {
								info.setSnmpv3trapUserLevel(AccessLevelType.AuthPri);
							}
						}
						else if (oid.startsWith(snmpv3TrapTagList + ".")) {
							int tagList = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							if (tagList == SnmpTagListType.trap.getValue()) {
								info.setSnmpv3tagList(SnmpTagListType.trap);
							}
							else {
								info.setSnmpv3tagList(SnmpTagListType.inform);
							}
						}
					}
				}
			}
		}
		return list;
	}


	/**
	 * Host IP, UDP port and user name are written for every entry, then the optional fields, the
	 * two coded fields, and the action last.
	 */
	@Override
	public void setSNMPV3TrapValue(EqNaming oltNe, List<SystemSNMPV3TrapInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = ".0";
		for (SystemSNMPV3TrapInfo info : infos) {
			operator.setSingleValue(snmpv3trapHostIPSetting + index, new SnmpString(info.getSnmpv3trapHostIPSetting()));// 主机IP
			operator.setSingleValue(snmpv3UDPPortSetting + index, new SnmpInt(info.getSnmpv3UDPPortSetting()));// 端口号
			operator.setSingleValue(snmpv3trapUserName + index, new SnmpString(info.getSnmpv3trapUserName()));

			// -1 in timeout or retry count leaves that object unwritten. Timeout is sent as an
			// SnmpGauge, while retry count is sent as an SnmpInt.
			if (info.getSnmpv3Timeout() != -1) {
				operator.setSingleValue(snmpv3Timeout + index, new SnmpGauge(info.getSnmpv3Timeout()));
			}
			if (info.getSnmpv3RetryCount() != -1) {
				operator.setSingleValue(snmpv3RetryCount + index, new SnmpInt(info.getSnmpv3RetryCount()));
			}
			// User level and tag list use literal codes, so a null level is sent as 3 and a null
			// tag list as 2 (inform).
			if (info.getSnmpv3trapUserLevel() == AccessLevelType.NoAuth) {
				operator.setSingleValue(snmpv3trapUserLevel + index, new SnmpInt(1));// noAuth
			}
			else if (info.getSnmpv3trapUserLevel() == AccessLevelType.AuthNoPri) {
				operator.setSingleValue(snmpv3trapUserLevel + index, new SnmpInt(2));// AuthNoPri
			}
			else {
				operator.setSingleValue(snmpv3trapUserLevel + index, new SnmpInt(3));// Auth&Pri
			}
			if (info.getSnmpv3tagList() == SnmpTagListType.trap) {
				operator.setSingleValue(snmpv3tagList + index, new SnmpInt(1));// trap
			}
			else {
				operator.setSingleValue(snmpv3tagList + index, new SnmpInt(2));// inform
			}

			if (info.getSnmpv3TrapAction() == 1) {
				operator.setSingleValue(snmpv3trapAction + index, new SnmpInt(1));
			}
			else {
				operator.setSingleValue(snmpv3trapAction + index, new SnmpInt(2));
			}
		}
	}

	// SNMPv3-END

}
