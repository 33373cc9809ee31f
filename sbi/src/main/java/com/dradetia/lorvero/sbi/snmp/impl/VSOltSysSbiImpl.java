/*
 * Reads and writes system-level settings on an OLT over SNMP, mapping between device MIB objects
 * and the framework's configuration beans. Almost every method gets a per-device SnmpOperator from
 * SbiBeanFactory, then either reads scalar objects (suffix ".0") or table columns and copies the
 * converted values into new beans, or writes parameter objects followed by an action or commit
 * object that makes the device apply them. The OID names used throughout are inherited from
 * VSMIBOltSystem. getDeviceType is the exception: it builds its own operator from raw address,
 * port and community, so it can run before the device is registered. The IPv6 getters are private
 * helpers that only getSysIpv6Infos drives, each one selected by a flag on the request object.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SysIpv6AuxInfo;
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
 * Implements IVSOltSysSbi on top of the OID constants inherited from VSMIBOltSystem, and keeps no
 * state of its own between calls.
 */
public class VSOltSysSbiImpl extends VSMIBOltSystem implements IVSOltSysSbi {
	@Override
	public void oltRestart(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Writing 1 to the restart scalar is all the request takes; deviceRestart further down
		// sends exactly the same set.
		operator.setSingleValue(restartSystem + ".0", new SnmpInt(1));
	}

	@Override
	public DeviceType getDeviceType(String ip, int snmpPort, String community,
			int otherType) {
		// Builds login parameters by hand, with one community used for both read and write, a
		// 3-unit timeout and no retries, so an unreachable address fails after a single attempt.
		SnmpProtocalLoginParam snmpLoginParams = new SnmpProtocalLoginParam();
		snmpLoginParams.setIpAddress(ip);
		snmpLoginParams.setWriteCommunity(community);
		snmpLoginParams.setReadCommunity(community);
		snmpLoginParams.setSnmpPort(snmpPort);
		snmpLoginParams.setTimeout(3);
		snmpLoginParams.setReties(0);
		SnmpOperator operator = new SnmpOperator(snmpLoginParams);
		SnmpVarBind bind = null;
		String deviceType = null;
		try {
			// otherType selects the OID that carries the device type string
			if (otherType == 0) {
				// The two branches read different fixed OIDs. Any other otherType leaves bind
				// null, so the dereference below throws inside the try and comes out as an
				// SbiException.
				bind = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.3.0");
			} else if (otherType == 1) {
				bind = operator.getSingleValue_1(".1.3.6.1.4.1.12170.2.3.1.2.1.1.10.1");
			}

			// The raw string read from the device is turned into a DeviceType by
			// ObjectUtil.getOltTypeByType only after the try block has succeeded.
			deviceType = SnmpContentUtil.snmpVar2Str(bind.getVariable());
		} catch (Exception e) {
			// Failures are logged at debug level and then rethrown wrapped in SbiException with
			// SBI_GET_ERROR, so callers still see the error.
			SbiContext.getLogger().debug(
					"The device for the IP:" + ip + " could not be found.\n"
							+ e);
			throw new SbiException(SbiException.SBI_GET_ERROR, e);
		}
		return ObjectUtil.getOltTypeByType(deviceType);
	}

	@Override
	public List<Integer> getIsRouteByNe(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<Integer> infos = new ArrayList<Integer>();
		int intRoute = 0;
		int intSupport = 0;
		int intIpV6 = 0;
		try {
			// All three gets run before any parsing. If one get throws, the empty catch leaves
			// every value at its default of 0 and the method still returns three zeros.
			SnmpVar routeEn = operator.getSingleValue(routeEnable + ".0")
					.getVariable();
			SnmpVar routeSupport = operator.getSingleValue(
					protocolSupport + ".0").getVariable();
			SnmpVar ipv6En = operator.getSingleValue(ipv6Enable + ".0")
					.getVariable();
			// A value is parsed only if its string form is an integer; anything else keeps that
			// slot at 0.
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
		}
		infos.add(intRoute);
		infos.add(intSupport);
		infos.add(intIpV6);
		return infos;
	}

	@Override
	public void uploadDownloadCfgFile(EqNaming ne,
			ConfigFileDownloadUpload info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The file name and TFTP address are written before the action object, so the device has
		// both parameters in place when the action is set.
		operator.setSingleValue(cfgFileName + ".0", new SnmpString(info
				.getCfgFileName()));
		operator.setSingleValue(tftpServerIPAddr + ".0", new SnmpIpAddress(
				info.getTftpServerIPAddr()));
		operator.setSingleValue(cfgFileAction + ".0", new SnmpInt(info
				.getCfgFileAction().getValue()));
	}

	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Only scalar fan settings exist here, so the result is always a one-element list, however
		// many fans the device has.
		SnmpVarBind fanmodeSvb = operator.getSingleValue(fanMode + ".0");
		SnmpVarBind opentempSvb = operator.getSingleValue(fanOpenTemperature
				+ ".0");
		FanInfo info = new FanInfo();
		List<FanInfo> infos = new ArrayList<FanInfo>();
		infos.add(info);
		info.setNe(oltNe);
		// The integer mode is mapped through FanMode.getFanMode, and the open temperature is
		// stored exactly as it was read.
		info.setFanMode(FanMode.getFanMode(SnmpContentUtil
				.snmpVar2Int(fanmodeSvb.getVariable())));
		info.setFanOpenTemperature(SnmpContentUtil.snmpVar2Int(opentempSvb
				.getVariable()));
		return infos;
	}

	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Every entry writes to the same ".0" scalars, so with several entries the last one's
		// values are what stays on the device.
		for (FanInfo info : infos) {
			String index = ".0";
			operator.setSingleValue(fanMode + index, new SnmpInt(info
					.getFanMode().getValue()));
			operator.setSingleValue(fanOpenTemperature + index, new SnmpInt(
					info.getFanOpenTemperature()));
		}
	}

	@Override
	public List<AuxInfo> getAuxInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<AuxInfo> infoList = new ArrayList<AuxInfo>();
		String[] oids = new String[3];
		oids[0] = auxIP;
		oids[1] = auxIPMask;
		oids[2] = auxIPGateway;
		// getColumns returns one array per requested OID, in request order: index 0 holds
		// addresses, 1 masks and 2 gateways.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		// The row count comes from the address column, and the same index j is used in the mask
		// and gateway columns, so all three columns must have the same length.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind auxIPSvb = columns[0][j];
			SnmpVarBind auxIPMaskSvb = columns[1][j];
			SnmpVarBind auxIPGatewaySvb = columns[2][j];
			AuxInfo info = new AuxInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info
					.setAuxIP(SnmpContentUtil.snmpVar2IpAddress(auxIPSvb
							.getVariable()));
			info.setAuxIPMask(SnmpContentUtil.snmpVar2IpAddress(auxIPMaskSvb
					.getVariable()));
			info.setGateway(SnmpContentUtil
					.snmpVar2IpAddress(auxIPGatewaySvb.getVariable()));
		}

		return infoList;
	}

	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (AuxInfo info : infos) {
			String index = ".0";
			// Address and mask errors propagate to the caller. A failure while writing the gateway
			// is swallowed, so the action object at the end is still written.
			operator.setSingleValue(auxIP + index, new SnmpIpAddress(info
					.getAuxIP()));
			operator.setSingleValue(auxIPMask + index, new SnmpIpAddress(info
					.getAuxIPMask()));
			try {
				operator.setSingleValue(auxIPGateway + index,
						new SnmpIpAddress(info.getGateway()));
			} catch (Exception e) {
			}
			// The aux-IP action is the last write for each entry, after its parameters are in
			// place.
			operator.setSingleValue(auxIPAction + index, new SnmpInt(info
					.getAuxIPAction().getValue()));
		}
	}

	@Override
	public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// TFTP address and file name are staged first. The upgrade commit value goes last and is
		// passed through unchanged from the bean.
		operator.setSingleValue(tftpServerIP + ".0", new SnmpIpAddress(info
				.getTftpServerIP()));
		operator.setSingleValue(fileName + ".0", new SnmpString(info
				.getFileName()));
		operator.setSingleValue(upgradeCommit + ".0", new SnmpInt(info
				.getUpgradeCommit()));
	}

	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// For each entry the six date and time fields are written, and only then the RTC action
		// from the bean. With several entries, the last one is what remains in the scalars.
		for (RtcInfo info : infos) {
			String index = ".0";

			operator.setSingleValue(year + index, new SnmpInt(info.getYear()));
			operator.setSingleValue(month + index, new SnmpInt(info.getMonth()));
			operator.setSingleValue(day + index, new SnmpInt(info.getDay()));
			operator.setSingleValue(hour + index, new SnmpInt(info.getHour()));
			operator.setSingleValue(minute + index, new SnmpInt(info
					.getMinute()));
			operator
					.setSingleValue(second + index, new SnmpInt(info
							.getSecond()));
			operator.setSingleValue(rtcaction + index, new SnmpInt(info
					.getRtcAction().getValue()));
		}
	}

	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		RtcInfo info = new RtcInfo();
		List<RtcInfo> infos = new ArrayList<RtcInfo>();
		infos.add(info);
		// Writes 2 to the RTC action object before any field is read. The six reads that follow
		// depend on coming after this write.
		operator.setSingleValue(rtcaction + ".0", new SnmpInt(2));
		SnmpVarBind yearSvb = operator.getSingleValue(year + ".0");
		SnmpVarBind monthSvb = operator.getSingleValue(month + ".0");
		SnmpVarBind daySvb = operator.getSingleValue(day + ".0");
		SnmpVarBind hourSvb = operator.getSingleValue(hour + ".0");
		SnmpVarBind minuteSvb = operator.getSingleValue(minute + ".0");
		SnmpVarBind secondSvb = operator.getSingleValue(second + ".0");
		info.setNe(ne);
		// Each field is converted with snmpVar2Int, so the bean carries plain numbers such as
		// 2024, 5 and 17 rather than SNMP types.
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
		// getAllTableValues returns one array of varbinds per table row. A table whose first row
		// is empty yields an empty list.
		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(communityEntry);
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				CommunityInfo info = new CommunityInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					// A row's varbinds are matched to bean fields by OID prefix, so their order
					// inside the row does not matter. Varbinds that match no known column are
					// ignored.
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// In these conditions communityIndex, communityName and accessRight still
						// refer to the inherited OID fields. The locals with the same names are
						// declared only inside each branch.
						if (oid.startsWith(communityIndex + ".")) {
							int communityIndex = SnmpContentUtil
									.snmpVar2Int(svb.getVariable());
							info.setCommunityIndex(communityIndex);
						} else if (oid.startsWith(communityName + ".")) {
							String communityName = SnmpContentUtil
									.snmpVar2Str(svb.getVariable());
							info.setCommunityName(communityName);
						} else if (oid.startsWith(accessRight + ".")) {
							int accessRight = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							// The raw access value is mapped through AccessRight.getAccessRight
							// before it is stored.
							info.setAccessRight(AccessRight
									.getAccessRight(accessRight));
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
			// Name, right and commit go to separate setting scalars, with the commit written last.
			// Each list entry triggers its own commit.
			operator.setSingleValue(communityNameSetting + index, new SnmpString(
					info.getCommunityName()));
			operator.setSingleValue(accessRightSetting + index, new SnmpInt(info
					.getAccessRight().getValue()));
			operator.setSingleValue(communitycommit + index, new SnmpInt(info
					.getAction().getValue()));
		}
	}

	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {
		List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(snmpv1v2TrapEntry);
		// Walks the trap table the same way getCommunityInfo walks the community table: one
		// TrapServerInfo per row, fields matched by column-OID prefix.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				TrapServerInfo info = new TrapServerInfo();
				info.setDeviceName(neid);
				trapServerList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(trapIndex + ".")) {
							int trapIndex = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							// The numeric trap index is stored as its decimal string, for example
							// 3 becomes "3".
							info.setTrapIndex(String.valueOf(trapIndex));
						} else if (oid.startsWith(trapHostIp + ".")) {
							String ipAddress = SnmpContentUtil
									.snmpVar2IpAddress(svb.getVariable());
							info.setIpAddress(ipAddress);
						} else if (oid.startsWith(trapUdpPort + ".")) {
							int serverPort = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setServerPort(serverPort);
						} else if (oid.startsWith(trapCommunityName + ".")) {
							String trapCommunity = SnmpContentUtil
									.snmpVar2Str(svb.getVariable());
							info.setTrapCommunity(trapCommunity);
						} else if (oid.startsWith(trapVersion + ".")) {
							int trapVersion = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							// Only a value equal to SnmpVersion.V1's value maps to V1. Every other
							// value, including unexpected ones, becomes V2C.
							if (trapVersion == SnmpVersion.V1.getValue()) {
								info.setTrapVersion(SnmpVersion.V1);
							} else {
								info.setTrapVersion(SnmpVersion.V2C);
							}
						}
					}
				}
			}
		}
		return trapServerList;
	}

	@Override
	public void configTrapServers(EqNaming neid,
			List<TrapServerInfo> selectRowDatas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		for (TrapServerInfo temp : selectRowDatas) {
			// These writes use the no-error-check variant, so a rejected field does not stop the
			// remaining fields or the trap action from being sent.
			operator.setSingleValueWithNoErrorCheck(trapHostIpSetting + ".0",
					new SnmpIpAddress(temp.getIpAddress()));

			operator.setSingleValueWithNoErrorCheck(trapUdpPortSetting + ".0",
					new SnmpInt(temp.getServerPort()));

			operator.setSingleValueWithNoErrorCheck(
					trapCommunityNameSetting + ".0", new SnmpString(temp
							.getTrapCommunity()));

			operator.setSingleValueWithNoErrorCheck(trapVersionSetting + ".0",
					new SnmpInt(temp.getTrapVersion().getValue()));

			operator.setSingleValueWithNoErrorCheck(trapAction + ".0",
					new SnmpInt(temp.getTrapAction()));
			// delay some time
			try {
				// Pauses 200 ms after each trap entry, so a list of n entries takes at least n
				// times 200 ms. An interruption during the sleep is swallowed.
				Thread.sleep(200);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void setUplinkPortStatisticReset(EqNaming ne, int portIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// portIndex chooses a port group. 1 covers uplink ports 1 through upLinkResult, 2 covers
		// the PON ports numbered after them, any value of 3 or above writes nothing, and values
		// below 1 use the single scalar in the else branch.
		if (portIndex >= 1) {
			// Port counts come from the device type, looked up through SbiUtils and ObjectUtil.
			// For example, with 4 uplink and 8 PON ports, portIndex 2 loops over ports 5 to 12.
			DeviceType oltType = SbiUtils.getOltTypeByNe(ne);
			int upLinkResult = ObjectUtil.getLinkPortNumber(oltType);
			int ponResult = ObjectUtil.getPonPortNumber(oltType);
			if (portIndex == 1) {
				for (int i = 1; i <= upLinkResult; i++) {
					// For each port, the port number is written first and then 1 to the companion
					// object. The pair is sent once per port.
					operator.setSingleValue(
							".1.3.6.1.4.1.37950.1.1.5.10.1.8.1.0",
							new SnmpInt(i));
					operator.setSingleValue(
							".1.3.6.1.4.1.37950.1.1.5.10.1.8.2.0",
							new SnmpInt(1));
				}
			} else if (portIndex == 2) {
				for (int i = upLinkResult + 1; i <= upLinkResult + ponResult; i++) {
					operator.setSingleValue(
							".1.3.6.1.4.1.37950.1.1.5.10.1.8.1.0",
							new SnmpInt(i));
					operator.setSingleValue(
							".1.3.6.1.4.1.37950.1.1.5.10.1.8.2.0",
							new SnmpInt(1));
				}
			}
		} else {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.5.0", new SnmpInt(1));
		}

	}

	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Writing 1 to the clear scalar is the whole request. Nothing is read back to confirm it.
		operator.setSingleValue(clearSystemConfig + ".0", new SnmpInt(1));
	}

	@Override
	public void deviceRestart(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(restartSystem + ".0", new SnmpInt(1));
	}

	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Writing 1 to the save scalar is the whole request, the same pattern as restore and
		// restart.
		operator.setSingleValue(saveSystemConfig + ".0", new SnmpInt(1));
	}

	@Override
	public TimeParamInfo getTimeParamInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		TimeParamInfo info = new TimeParamInfo();
		info.setNe(oltNe);
		// This line still reads the inherited timeZone OID field. The local int timeZone is
		// declared only on the next line.
		String times = SnmpContentUtil.snmpVar2Str(operator.getSingleValue(timeZone + ".0").getVariable());
		String ntps = SnmpContentUtil.snmpVar2Str(operator.getSingleValue(ntpServer + ".0").getVariable());
		int timeZone = SnmpContentUtil.snmpVar2Int(operator.getSingleValue(timeZoneOffset+".0").getVariable());
		// A negative offset is clamped to 0 before the lookup key is built. For example, a zone
		// string "A" with offset -3 gives the key "A_0".
		if(timeZone < 0) {
			timeZone = 0;
		}
		String zone = times+"_"+timeZone;
		// The clamped offset is also the value passed to setNtpEanbel.
		info.setNtpEanbel(timeZone);
		info.setTimeZone(TimeZone.getTimeZone(zone));
		info.setNtpServer(ntps);
		return info;
	}

	@Override
	public void setTimeParamInfo(EqNaming oltNe, TimeParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Reverses the key built by getTimeParamInfo. A name such as "A_8" splits into the string
		// "A" and the offset 8. A name with no underscore makes the index 1 access throw.
		String timez  =  TimeZone.getName(info.getTimeZone().getName());
		String[] timeZoneMode = timez.split("_");
		operator.setSingleValue(timeZone + ".0", new SnmpString(
				timeZoneMode[0]));
		operator.setSingleValue(ntpServer + ".0", new SnmpString(
				info.getNtpServer()));
		operator.setSingleValue(timeZoneOffset+".0",new SnmpInt(Integer.parseInt(timeZoneMode[1])));
	}

	@Override
	public void setDNSParamInfo(EqNaming oltNe, DNSParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// A syslog action of 1 writes the server address and port and then triggers save. 2
		// triggers restore only. Any other value goes to the DNS branch.
		if(info.getSysLogAction()==1){
			operator.setSingleValue(syslogServerIp + ".0", new SnmpIpAddress(info
					.getSysLogServerIP()));
			operator.setSingleValue(syslogServerPort + ".0", new SnmpInt(info
					.getSysLogServerPort()));
			operator.setSingleValue(this.saveSyslog+".0",new SnmpInt(1));
		}else if(info.getSysLogAction()==2){
			operator.setSingleValue(this.restoreSyslog+".0",new SnmpInt(1));
		}else{
			// A DNS server is written only when it is non-null and non-empty. The commit is
			// written even if neither server was set.
			if(info.getPrimaryDNS()!=null&&!info.getPrimaryDNS().isEmpty()){
				operator.setSingleValue(primaryDNS + ".0", new SnmpIpAddress(info
						.getPrimaryDNS()));
			}
			if(info.getSecondDNS()!=null&&!info.getSecondDNS().isEmpty()){
				operator.setSingleValue(secondDNS + ".0", new SnmpIpAddress(info
						.getSecondDNS()));
			}
			operator.setSingleValue(commitDNS + ".0", new SnmpInt(1));
		}
		
	}

	@Override
	public DNSParamInfo getDNSParamInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		DNSParamInfo info = new DNSParamInfo();
		info.setNe(oltNe);
		
		SnmpVarBind sysLogIP =  operator.getSingleValue(syslogServerIp+".0");
		SnmpVarBind sysLogPort = operator.getSingleValue(syslogServerPort+".0");
		// Both syslog and DNS fields are converted as IPv4 addresses, and all four reads go into
		// one DNSParamInfo.
		info.setSysLogServerIP(SnmpContentUtil.snmpVar2IpAddress(sysLogIP.getVariable()));
		info.setSysLogServerPort(SnmpContentUtil.snmpVar2Int(sysLogPort.getVariable()));
		
		SnmpVarBind pDNS = operator.getSingleValue(primaryDNS+".0");
		SnmpVarBind sDNS = operator.getSingleValue(secondDNS+".0");
		info.setPrimaryDNS(SnmpContentUtil.snmpVar2IpAddress(pDNS.getVariable()));
		info.setSecondDNS(SnmpContentUtil.snmpVar2IpAddress(sDNS.getVariable()));
		return info;
	}

	@Override
	public void setLoginAccessInfo(EqNaming oltNe, List<loginAccessInfo> addInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The list-wide enable flag comes from the first element, so an empty list throws at
		// get(0) before anything is written.
		operator.setSingleValue(loginAccessListEn+".0", new SnmpInt(addInfos.get(0).getLoginStatus()));
		for (loginAccessInfo info : addInfos) {
			// Filter, protocol, address and mask are staged, then the entry's action is written
			// last. The filter and protocol integers are sent exactly as the bean holds them.
			operator.setSingleValue(filterAction+".0", new SnmpInt(info
					.getFilterInt()));
			operator.setSingleValue(protocol+".0", new SnmpInt(info.getProtocolInt()));
			operator.setSingleValue(sourceIp+".0", new SnmpIpAddress(info.getSourceIp()));
			operator.setSingleValue(ipMask+".0", new SnmpIpAddress(info.getIpMask()));
			operator.setSingleValue(loginAction+".0", new SnmpInt(info.getAction()
					.getValue()));
		}
	}

	@Override
	public List<loginAccessInfo> getLoginAccessInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<loginAccessInfo> infos = new ArrayList<loginAccessInfo>();
		SnmpVarBind stateV = operator.getSingleValue(loginAccessListEn+".0");
		String[] oids = new String[4];
		oids[0] = filterActionS;
		oids[1] = protocolS;
		oids[2] = sourceIpS;
		oids[3] = ipMaskS;
		// Reads the four login-access columns in request order (filter, protocol, source address,
		// mask) and pairs them by row index, with the filter column giving the row count.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVar = columns[0];
		for(int i = 0;i<snmpVar.length;i++){
			SnmpVarBind fActionV = columns[0][i];
			SnmpVarBind protocolV = columns[1][i];
			SnmpVarBind ipV = columns[2][i];
			SnmpVarBind maskV = columns[3][i];
			loginAccessInfo info = new loginAccessInfo();
			info.setNe(oltNe);
			int fActionInt = SnmpContentUtil.snmpVar2Int(fActionV.getVariable());
			int protocolInt = SnmpContentUtil.snmpVar2Int(protocolV.getVariable());
			// A device filter value of 1 becomes "Deny" and anything else "Permit". Protocol 1
			// becomes "Telnet", 2 "WEB" and anything else "SNMP".
			if(fActionInt==1){
				info.setFilterAction("Deny");
			}else{
				info.setFilterAction("Permit");
			}
			if(protocolInt==1){
				info.setProtocol("Telnet");
			}else if(protocolInt==2){
				info.setProtocol("WEB");
			}else{
				info.setProtocol("SNMP");
			}
			// The stored integers are one less than the device values, so device protocol 2 (WEB)
			// is stored as 1.
			info.setFilterInt(fActionInt-1);
			info.setProtocolInt(protocolInt-1);
			// The global enable state is read once and copied into every row.
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
			info.setSourceIp(SnmpContentUtil.snmpVar2IpAddress(ipV.getVariable()));
			info.setIpMask(SnmpContentUtil.snmpVar2IpAddress(maskV.getVariable()));
			infos.add(info);
		}
		// With no rows, a single placeholder entry is returned so the enable state still reaches
		// the caller. Its other fields are left at their defaults.
		if(infos.size()==0){
			loginAccessInfo info = new loginAccessInfo();
			info.setNe(oltNe);
			infos.add(info);
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
		}
		return infos;
	}

	@Override
	public void setSysIpv6Info(EqNaming oltNe, IPV6GlobalConfigInfos info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid = ".0";
		// Each flag enables an independent section, so one call can write several IPv6 groups.
		// Every address is sent as a string and not as an IP address type.
		if(info.isAux()){
			for(SysIpv6AuxInfo auxInfo :info.getAuxInfos()){
				operator.setSingleValue(auxIPv6Addr+oid,new SnmpString(auxInfo.getAuxIPV6()));
				operator.setSingleValue(auxIPv6AddrLength+oid,new SnmpInt(auxInfo.getPrefixlen()));
				operator.setSingleValue(auxIPv6Gateway+oid,new SnmpString(auxInfo.getGateway()));
				operator.setSingleValue(auxIPv6AddrAction+oid,new SnmpInt(auxInfo.getAction()));
			}
		}
		if(info.isDNS()){
			DNSParamInfo dnsInfo = info.getDnsParamInfo();
			// The DNS section writes both servers and then always commits with 1. Empty strings
			// are passed as they are, unlike the IPv4 DNS setter, which skips them.
			operator.setSingleValue(ipv6MasterDNS+oid,new SnmpString(dnsInfo.getPrimaryDNS()));
			operator.setSingleValue(ipv6SlaveDNS+oid,new SnmpString(dnsInfo.getSecondDNS()));
			operator.setSingleValue(ipv6DNSAction+oid,new SnmpInt(1));
		}
		if(info.isUpdate()){
			SystemUpgradeInfo updateInfo = info.getUpgradeInfo();
			operator.setSingleValue(tftpServerIPv6+oid,new SnmpString(updateInfo.getTftpServerIP()));
			operator.setSingleValue(fileNAME+oid,new SnmpString(updateInfo.getFileName()));
			operator.setSingleValue(ipv6UpgradeCommit+oid,new SnmpInt(1));
		}
		if(info.isLog()){
			DNSParamInfo dnsInfo = info.getDnsParamInfo();
			// The syslog section reuses the same DNSParamInfo object as the DNS section, taking
			// only its syslog address and port.
			operator.setSingleValue(syslogServerIpv6Addr+oid,new SnmpString(dnsInfo.getSysLogServerIP()));
			operator.setSingleValue(syslogServerIpv6Port+oid,new SnmpInt(dnsInfo.getSysLogServerPort()));
		}
		if(info.isLoginAccess()){
			for(loginAccessInfo accessInfo :info.getLoginAccessInfos()){
				int action = accessInfo.getAction().getValue();
				// The enable state is written only for entries whose action value is 1. Other
				// entries write just their filter fields and action.
				if(action == 1){
					operator.setSingleValue(loginAccessListEn+oid,new SnmpInt(accessInfo.getLoginStatus()));
				}
				operator.setSingleValue(ipv6FilterAction+oid,new SnmpInt(accessInfo.getFilterInt()));
				operator.setSingleValue(ipv6Protocol+oid,new SnmpInt(accessInfo.getProtocolInt()));
				operator.setSingleValue(sourceIpv6+oid,new SnmpString(accessInfo.getSourceIp()));
				// The mask field holds a prefix length as text, for example "64", which is parsed
				// to 64. A non-numeric value throws NumberFormatException.
				operator.setSingleValue(prefixLen+oid,new SnmpInt(Integer.parseInt(accessInfo.getIpMask())));
				operator.setSingleValue(ipv6Action+oid,new SnmpInt(action));
			}
		}
		if(info.isUpDownFile()){
			ConfigFileDownloadUpload fileInfo = info.getUpDownLoadInfo();
			// Upload or download uses the IPv6 TFTP address and file-name objects, with the file
			// action written last.
			operator.setSingleValue(tftpServerIPv6Addr+oid,new SnmpString(fileInfo.getTftpServerIPAddr()));
			operator.setSingleValue(ipv6CfgFileName+oid,new SnmpString(fileInfo.getCfgFileName()));
			operator.setSingleValue(ipv6CfgFileAction+oid,new SnmpInt(fileInfo.getCfgFileAction().getValue()));
		}
	}

	@Override
	public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming oltNe,
			IPV6GlobalConfigInfos info) {
		// Fills the caller's object in place and returns that same object. Only the aux, DNS, log
		// and login-access flags lead to reads.
		if(info.isAux()){
			info.setAuxInfos(getIPV6_AuxInfos(oltNe));
		}
		if(info.isDNS()){
			info.setDnsParamInfo(getIPV6_DNSInfo(oltNe));
		}
		if(info.isLog()){
			DNSParamInfo logInfo = getIPV6_LogInfo(oltNe);
			// When DNS was also requested, the syslog fields are merged into the DNS info that was
			// just read. Otherwise the log-only info object becomes the DNS info.
			if(info.isDNS()){
				info.getDnsParamInfo().setSysLogServerIP(logInfo.getSysLogServerIP());
				info.getDnsParamInfo().setSysLogServerPort(logInfo.getSysLogServerPort());
			}else{
				info.setDnsParamInfo(logInfo);
			}
		}
		if(info.isLoginAccess()){
			info.setLoginAccessInfos(getLoginAccessInfos(oltNe));
		}
		return info;
	}

	/**
	 * The IPv6 form of getLoginAccessInfo. It uses the same label and minus-one mapping but reads
	 * the IPv6 columns, and turns the address and prefix into strings with snmpVar2IntStr.
	 */
	private List<loginAccessInfo> getLoginAccessInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<loginAccessInfo> infos = new ArrayList<loginAccessInfo>();
		SnmpVarBind stateV = operator.getSingleValue(loginAccessListEn+".0");
		String[] oids = new String[4];
		oids[0] = ipv6filterActionS;
		oids[1] = ipv6protocolS;
		oids[2] = sourceIpv6S;
		oids[3] = prefixLenS;
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVar = columns[0];
		for(int i = 0;i<snmpVar.length;i++){
			SnmpVarBind fActionV = columns[0][i];
			SnmpVarBind protocolV = columns[1][i];
			SnmpVarBind ipV = columns[2][i];
			SnmpVarBind maskV = columns[3][i];
			loginAccessInfo info = new loginAccessInfo();
			// Rows found in the table get no setNe call here. Only the empty-table placeholder
			// below has its network element set.
			infos.add(info);
			int fActionInt = SnmpContentUtil.snmpVar2Int(fActionV.getVariable());
			int protocolInt = SnmpContentUtil.snmpVar2Int(protocolV.getVariable());
			if(fActionInt==1){
				info.setFilterAction("Deny");
			}else{
				info.setFilterAction("Permit");
			}
			if(protocolInt==1){
				info.setProtocol("Telnet");
			}else if(protocolInt==2){
				info.setProtocol("WEB");
			}else{
				info.setProtocol("SNMP");
			}
			// The one enable-state read is copied into every row, as in the IPv4 version.
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
			info.setFilterInt(fActionInt-1);
			info.setProtocolInt(protocolInt-1);
			info.setSourceIp(SnmpContentUtil.snmpVar2IntStr(ipV.getVariable()));
			info.setIpMask(SnmpContentUtil.snmpVar2IntStr(maskV.getVariable()));
		}
		if(infos.size()==0){
			loginAccessInfo info = new loginAccessInfo();
			info.setNe(oltNe);
			infos.add(info);
			info.setLoginStatus(SnmpContentUtil.snmpVar2Int(stateV.getVariable()));
		}
		return infos;
	}

	private List<SysIpv6AuxInfo> getIPV6_AuxInfos(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<SysIpv6AuxInfo> infos = new ArrayList<SysIpv6AuxInfo>();
		// Column order matters: address, prefix length, type and gateway are read by position,
		// whatever the reused local names say.
		String[] oids = new String[4];
		oids[0] = auxIPv6Address;
		oids[1] = auxIPv6AddressLength;
		oids[2] = auxIPv6AddressType;
		oids[3] = auxIPv6GatewayAddr;
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVar = columns[0];
		for(int i = 0;i<snmpVar.length;i++){
			SnmpVarBind fActionV = columns[0][i];
			SnmpVarBind protocolV = columns[1][i];
			SnmpVarBind ipV = columns[2][i];
			SnmpVarBind maskV = columns[3][i];
			SysIpv6AuxInfo info = new SysIpv6AuxInfo();
			// Address and gateway become strings through snmpVar2IntStr, while prefix length and
			// type stay integers.
			info.setAuxIPV6(SnmpContentUtil.snmpVar2IntStr(fActionV.getVariable()));
			info.setPrefixlen(SnmpContentUtil.snmpVar2Int(protocolV.getVariable()));
			info.setType(SnmpContentUtil.snmpVar2Int(ipV.getVariable()));
			info.setGateway(SnmpContentUtil.snmpVar2IntStr(maskV.getVariable()));
			infos.add(info);
		}
		return infos;
	}

	private DNSParamInfo getIPV6_DNSInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		DNSParamInfo info = new DNSParamInfo();
		// Reads the same master and slave DNS scalars that setSysIpv6Info writes, returning them
		// as strings with no syslog fields set.
		SnmpVarBind dnsMaster = operator.getSingleValue(ipv6MasterDNS+".0");
		SnmpVarBind dnsSlave = operator.getSingleValue(ipv6SlaveDNS+".0");
		info.setPrimaryDNS(SnmpContentUtil.snmpVar2IntStr(dnsMaster.getVariable()));
		info.setSecondDNS(SnmpContentUtil.snmpVar2IntStr(dnsSlave.getVariable()));
		return info;
	}

	private DNSParamInfo getIPV6_LogInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		DNSParamInfo info = new DNSParamInfo();
		// Reads the IPv6 syslog address as a string and the port as an int, into a fresh
		// DNSParamInfo that getSysIpv6Infos may merge into the DNS info.
		SnmpVarBind ipv6Address = operator.getSingleValue(syslogServerIpv6Addr+ ".0");
		SnmpVarBind port = operator.getSingleValue(syslogServerIpv6Port+ ".0");
		info.setSysLogServerIP(SnmpContentUtil.snmpVar2IntStr(ipv6Address.getVariable()));
		info.setSysLogServerPort(SnmpContentUtil.snmpVar2Int(port.getVariable()));
		return info;
	}

}
