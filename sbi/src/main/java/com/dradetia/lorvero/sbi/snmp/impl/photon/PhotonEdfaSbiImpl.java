/*
 * Reads and writes the configuration and status of an optical chassis and its plug-in modules over
 * SNMP, turning scalar values and table rows into framework info objects and back.
 * getGlobalAgentInfo and setGlobalAgentInfos act as dispatchers: each flag set on the
 * globalAgentInfo request selects one private getter or setter, and every helper looks up the
 * device's SnmpOperator again from SbiBeanFactory. Module rows are addressed by an index whose
 * hexadecimal form carries the chassis slot above its lowest byte, and getSlotType,
 * getAlarmSource, getModelInfo and syncAlarmMessage all derive or match slots that way.
 * getAlarmLogInfos reads the threshold-alarm table and tags each entry with its row index through
 * the slotAlarm field that getAlarmSource sets. syncAlarmMessage then compares live module
 * readings with those thresholds and sends alarm events through the message service.
 */
package com.dradetia.lorvero.sbi.snmp.impl.photon;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.DCPowerMode;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpBootWay;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AgcMode;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLevelMode;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmTypeMode;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAPumpInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAUnitInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotoSwitchInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotonDriverInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.OpSwitchState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.message.SbiFmMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.MacUtils;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.message.MessageService;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonEdfaSbi;
import com.dradetia.lorvero.sbi.snmp.oid.photon.PhotonEDFAMIB;
import com.dradetia.lorvero.sbi.trap.impl.GetAlarmEventImpl_PHOTON;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Apart from slotAlarm the class keeps no state, and each method resolves the SnmpOperator for the
 * NE it is given.
 */
public class PhotonEdfaSbiImpl extends PhotonEDFAMIB implements
		IPhotonEdfaSbi {
	/**
	 * Row index most recently decoded by getAlarmSource, or the 0 that getAlarmLogInfos stores
	 * before each call. This is instance state shared by those two methods, so getAlarmLogInfos
	 * must read it right after its own getAlarmSource call with no other call to getAlarmSource in
	 * between.
	 */
	int slotAlarm;
	/**
	 * Fills only the parts of info whose flags are set and returns the same object. A slot request
	 * returns at once, so no other flag is honoured in that call. Several branches write the
	 * common device list: device, photo switch and OA unit each replace it with a one-element list
	 * from getModelInfo, and a later common-device flag overwrites that with the full module
	 * table.
	 */
	@Override
	public globalAgentInfo getGlobalAgentInfo(EqNaming oltNe, globalAgentInfo info) {
		if (info.isSlot()) {
			return this.getSlotType(oltNe, info);
		}
		if (info.isDetaile()) {
			info.setDetailedInfo(this.getEdfaDetaileInfo(oltNe));
		}
		if(info.isAux()){
			info.setAuxInfo(this.getNetworkIpInfo(oltNe));
		}
		if (info.isSnmpAgent()) {
			info.setSnmpAgentInfo(this.getSnmpAgentInfo(oltNe));
		}
		if (info.isSnmpAgentTable()) {
			info.setSnmpAgentTableInfos(this.getSnmpAgentTableInfo(oltNe));
		}
		if (info.isOaPump()) {
			info.setOaPumpInfos(this.getOaPumpLists(oltNe, info.getSlotIndex()));
		}
		if (info.isPowerSupply()) {
			info.setPowerSupplyInfos(this.getPowerSupplyInfos(oltNe, info.getSlotIndex()));
		}
		if (info.isDevice()) {
			// The module getters and getModelInfo take the full hex row index, so the slot index
			// here must already be the value that getSlotType put into an earlier slot request.
			info.setDeviceInfo(this.getDriverInfo(oltNe, info.getSlotIndex()));
			List<CommDeviceInfos> commonDeviceInfos = new ArrayList<CommDeviceInfos>();
			commonDeviceInfos.add(this.getModelInfo(oltNe, info.getSlotIndex()));
			info.setCommonDeviceInfo(commonDeviceInfos);
		}
		if (info.isPhotoSwitch()) {
			info.setPhotoSwitchInfo(this.getPhotoSwitchInfo(oltNe, info.getSlotIndex()));
			List<CommDeviceInfos> commonDeviceInfos = new ArrayList<CommDeviceInfos>();
			commonDeviceInfos.add(this.getModelInfo(oltNe, info.getSlotIndex()));
			info.setCommonDeviceInfo(commonDeviceInfos);
		}
		if (info.isOAUnit()) {
			info.setOaUnitInfo(this.getOAUnitInfo(oltNe, info.getSlotIndex()));
			List<CommDeviceInfos> commonDeviceInfos = new ArrayList<CommDeviceInfos>();
			commonDeviceInfos.add(this.getModelInfo(oltNe, info.getSlotIndex()));
			info.setCommonDeviceInfo(commonDeviceInfos);
		}
		if(info.isCommonDevice()){
			info.setCommonDeviceInfo(this.getPhoTonDeviceResults(oltNe));
		}
		if (info.isAlarmPhoton()) {
			info.setAlarmLogInfos(this.getAlarmLogInfos(oltNe, ""));
		}
		// The sync reads whatever alarm logs and device list info holds at this point, so it
		// depends on the alarm and common-device flags having filled them in this same call, or on
		// the caller supplying them.
		if (info.isSyncAlarm()) {
			syncAlarmMessage(oltNe, info.getAlarmLogInfos(), info.getCommonDeviceInfo());
		}
		return info;
	}

	/**
	 * Pushes each flagged part of info to the device in a fixed order: network addresses, agent
	 * settings, trap targets, OA unit, driver, photo switch, pumps, then alarm thresholds. Every
	 * write is a separate SET, so a failure part way leaves the earlier writes applied; any
	 * exception is wrapped in an SbiException with the set-error code and the method name.
	 */
	@Override
	public void setGlobalAgentInfos(EqNaming oltNe,
			globalAgentInfo info) {
		try {

			if (info.isDetaile()) {
				
			}
			if (info.isAux()) {
				this.setNetworkIpInfo(oltNe, info.getAuxInfo());
			}
			if (info.isSnmpAgent()) {
				this.setSnmpAgentInfo(oltNe, info.getSnmpAgentInfo());
			}
			if (info.isSnmpAgentTable()) {
				this.setSnmpAgentTableInfos(oltNe, info.getSnmpAgentTableInfos());
			}
			if (info.isOAUnit()) {
				this.setOAUntilInfo(oltNe, info.getOaUnitInfo());
			}
			if (info.isPowerSupply()) {
				
			}
			if (info.isDevice()) {
				this.setDriverInfo(oltNe, info.getDeviceInfo());
			}
			if (info.isPhotoSwitch()) {
				// The photo switch row comes from the request's slot index rather than from the
				// switch info, so that index must hold the full row index as getSlotType resolves
				// it.
				this.setPhotoSwitchInfo(oltNe, info.getPhotoSwitchInfo(), info.getSlotIndex());
			}
			if (info.isOaPump()) {
				this.setOaPumpInfos(oltNe, info.getOaPumpInfos());
			}
			if (info.isAlarmPhoton()) {
				this.setAlarmLogInfos(oltNe, info.getAlarmLogInfos());
			}
		} catch (Exception e) {
			throw new SbiException(SbiException.SBI_SET_ERROR, e, new String[] { "setGlobalAgentInfos" });
		}
	}

	/**
	 * Writes each pump's switch value into column 201 of the pump table, the column that
	 * getOaPumpLists reads as SW, at the row given by the pump index; the value is cast to int for
	 * SnmpInt. An empty list writes nothing.
	 */
	private void setOaPumpInfos(EqNaming oltNe,
			List<OAPumpInfo> oaPumpInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (OAPumpInfo info : oaPumpInfos) {
			operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.11.4.1.201."
					+ info.getOaPumpIndex(),
					new SnmpInt((int) info.getOaPumpSw()));
		}
	}
	
	
	/**
	 * Finds which kind of module sits in the requested chassis slot and the full row index used to
	 * address it. The slot's device-ID cell holds an OID string; each of the three known values
	 * sets the matching flag (pump, photo switch or driver) and picks the index column of that
	 * module's table. No answer, or an unknown value, returns info unchanged.
	 */
	private globalAgentInfo getSlotType(EqNaming oltNe, globalAgentInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind devicesOID = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.2.2.1.15."
						+ info.getSlotIndex());
		if(devicesOID == null){
			return info;
		}
		String devicesStr = SnmpContentUtil.snmpVar2IntStr(devicesOID
				.getVariable());
		List<Integer> intList = new ArrayList<Integer>();
		String oids[] = null;
		if (devicesStr.equals(".1.3.6.1.4.1.17409.1.11")) {
			info.setOaPump(true);
			oids = new String[] { ".1.3.6.1.4.1.17409.1.11.202.1.1" };
		} else if (devicesStr.equals(".1.3.6.1.4.1.17409.1.16")) {
			info.setPhotoSwitch(true);
			oids = new String[] { ".1.3.6.1.4.1.17409.1.16.2.1.1" };
		} else if (devicesStr.equals(".1.3.6.1.4.1.17409.1.6")) {
			info.setDevice(true);
			oids = new String[] { ".1.3.6.1.4.1.17409.1.6.3.1.1" };
		}
		if (oids == null) {
			return info;
		}
		// Only the index column is requested, so columns[0] is the whole result; its values are
		// collected first and matched against the requested slot below.
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind slotIndex = columns[0][i];
			int slotOid = SnmpContentUtil.snmpVar2Int(slotIndex
					.getVariable());
			intList.add(slotOid);
		}
		// the hex index carries the slot number above its lowest byte
		for (int i = 0; i < intList.size(); i++) {
			int hex = intList.get(i);
			String texSlot = Integer.toHexString(hex);
			// Dropping the last two hex digits leaves the chassis slot: row index 769 is 0x301,
			// which leaves 3, so a request for slot 3 has its slot index replaced by 769. The
			// first match wins. An index below 0x100 leaves an empty string, which
			// Integer.parseInt rejects.
			int ss = Integer.parseInt(texSlot.substring(0, texSlot.length() - 2),
					16);
			if (ss == info.getSlotIndex()) {
				// From here on the request carries the full row index instead of the chassis slot.
				info.setSlotIndex(hex);
				break;
			}
		}

		return info;
	}
	
	/**
	 * Reads the scalar instances (suffix .0) for the device address, gateway and mask, and
	 * converts each to an IP address string.
	 */
	private AuxInfo getNetworkIpInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		AuxInfo info = new AuxInfo();
		info.setNe(oltNe);
		String oid = ".0";
		SnmpVarBind netIp = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.9"
					+ oid);
		SnmpVarBind netGateWay = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.20"
				+ oid);
		SnmpVarBind netMask = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.21"
				+ oid);			
		info.setAuxIP(SnmpContentUtil.snmpVar2IpAddress(netIp
				.getVariable()));
		info.setGateway(SnmpContentUtil.snmpVar2IpAddress(netGateWay
				.getVariable()));
		info.setAuxIPMask(SnmpContentUtil.snmpVar2IpAddress(netMask
				.getVariable()));
		return info;
	}

	/**
	 * Writes back the three scalars that getNetworkIpInfo reads, address first, then mask, then
	 * gateway, each as an SnmpIpAddress built from the info's string.
	 */
	private void setNetworkIpInfo(EqNaming oltNe, AuxInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String oid = ".0";
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.9"
				+ oid, new SnmpIpAddress(info.getAuxIP()));
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.21"
				+ oid, new SnmpIpAddress(info.getAuxIPMask()));
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.20"
				+ oid, new SnmpIpAddress(info.getGateway()));
	}

	/**
	 * Reads the chassis-level scalars with one GET each and copies them into a new
	 * EdfaDetailedInfo. The integer codes for alarm control, reset cause and craft status are
	 * turned into labels here, while the NE status is kept as the OID-style string from
	 * snmpVar2IntStr.
	 */
	@Override
	public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		EdfaDetailedInfo info = new EdfaDetailedInfo();
		info.setNe(oltNe);
		String oid = ".0";
		SnmpVarBind logicalID = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.1"
				+ oid);
		SnmpVarBind neVendor = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.2"
				+ oid);
		SnmpVarBind modelNumer = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.3"
				+ oid);
		SnmpVarBind serialNumber = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.4"
				+ oid);
		SnmpVarBind vendorInfo = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.5"
						+ oid);
		SnmpVarBind neStatus = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.6"
				+ oid);
		SnmpVarBind alarmControl = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.8"
				+ oid);
		SnmpVarBind netWorkAddress = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.9"
				+ oid);
		SnmpVarBind netime = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.14"
				+ oid);
		SnmpVarBind resetCause = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.16"
				+ oid);
		SnmpVarBind craftStatus = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.17"
				+ oid);
		SnmpVarBind neId = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.1.19"
				+ oid);
		info.setLogicalID(SnmpContentUtil.snmpVar2Str(logicalID
				.getVariable()));
		info.setVendor(SnmpContentUtil.snmpVar2Str(neVendor
			.getVariable()));
		info.setModelNumber(SnmpContentUtil.snmpVar2Str(modelNumer
			.getVariable()));
		info.setSerialNumber(SnmpContentUtil.snmpVar2Str(serialNumber
			.getVariable()));
		info.setVendorInfo(SnmpContentUtil.snmpVar2Str(vendorInfo
			.getVariable()));
		String deviceNe = SnmpContentUtil.snmpVar2IntStr(neStatus
				.getVariable());
		info.setCommonNEStatus(deviceNe);
		int alarmInt = SnmpContentUtil.snmpVar2Int(alarmControl
				.getVariable());
		String alarmStr = "";
		String resetStr = "";
		String craftStr = "";
		// Only 1 and 2 have their own labels; any other value, including 0, falls through to
		// EnabledAndRegenerate.
		if (alarmInt == 1) {
			alarmStr = "Disabled";
		} else if (alarmInt == 2) {
			alarmStr = "Enabled";
		} else {
			alarmStr = "EnabledAndRegenerate";
		}
		info.setAlarmDetectionControl(alarmStr);
		info.setNetworkAddress(SnmpContentUtil.snmpVar2IpAddress(netWorkAddress.getVariable()));
		info.setCommonTime(SnmpContentUtil.snmpVar2Int(netime
				.getVariable()));
		int resetVal = SnmpContentUtil.snmpVar2Int(resetCause
				.getVariable());
		// Codes 1 to 4 map to the first four labels; every other value, such as 5 or 0, becomes
		// craft.
		if (resetVal == 1) {
			resetStr = "other";
		} else if (resetVal == 2) {
			resetStr = "powerup";
		} else if (resetVal == 3) {
			resetStr = "command";
		} else if (resetVal == 4) {
			resetStr = "watchdog";
		} else {
			resetStr = "craft";
		}
		info.setResetCause(resetStr);
		int craft = SnmpContentUtil.snmpVar2Int(craftStatus
				.getVariable());
		// Only 1 reads as Disconnected; every other value counts as Connected.
		if (craft == 1) {
			craftStr = "Disconnected";
		} else {
			craftStr = "Connected";
		}
		info.setCommonCraftStatus(craftStr);
		info.setCommonDeviceId(SnmpContentUtil.snmpVar2Str(neId
				.getVariable()));
		return info;
	}

	/**
	 * Builds one OAPumpInfo per row of the pump table, pairing the six columns by position so that
	 * cell i of each column describes the same pump. The row count comes from the index column
	 * alone. The two scalar power readings are fetched once and copied into every pump entry.
	 */
	private List<OAPumpInfo> getOaPumpLists(EqNaming oltNe,
			int slotIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OAPumpInfo> infos = new ArrayList<OAPumpInfo>();
		String oid = "";
		if(slotIndex > 0){
			oid = "." + slotIndex;
		}
		SnmpVarBind oaOutPutPower = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.2.0");
		SnmpVarBind oaInPutPower = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.3.0");
		String[] oids = new String[] { ".1.3.6.1.4.1.17409.1.11.4.1.1", //Index
				".1.3.6.1.4.1.17409.1.11.4.1.2", // BIAS
				".1.3.6.1.4.1.17409.1.11.4.1.3", // TEC 
				".1.3.6.1.4.1.17409.1.11.4.1.4", // TEMP
				".1.3.6.1.4.1.17409.1.11.4.1.200",//PWR
				".1.3.6.1.4.1.17409.1.11.4.1.201"//SW

		};
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind index = columns[0][i];
			SnmpVarBind bias = columns[1][i];
			SnmpVarBind tec = columns[2][i];
			SnmpVarBind temp = columns[3][i];
			SnmpVarBind pwr = columns[4][i];
			SnmpVarBind sw = columns[5][i];
			OAPumpInfo info = new OAPumpInfo();
			info.setNe(oltNe);
			infos.add(info);
			info.setOaPumpIndex(SnmpContentUtil.snmpVar2Int(index
					.getVariable()));
			info.setOaPumpBIAS(SnmpContentUtil.snmpVar2Int(bias
					.getVariable()));
			info.setOaPumpTEC(SnmpContentUtil.snmpVar2Int(tec
					.getVariable()));
			info.setOaPumpTemp(SnmpContentUtil.snmpVar2Int(temp
					.getVariable()));
			// The power and switch cells may be null for a row, and the matching fields then keep
			// their defaults.
			if(pwr != null){
				info.setOaPumpPwr(SnmpContentUtil.snmpVar2Int(pwr
						.getVariable()));
			}
			if(sw != null){
				info.setOaPumpSw(SnmpContentUtil.snmpVar2Int(sw
						.getVariable()));
			}
			// A scalar that did not answer leaves its field at the default in every entry.
			if(oaOutPutPower != null){
				info.setOaoutPutPower(SnmpContentUtil.snmpVar2Int(oaOutPutPower
						.getVariable()));
			}
			if(oaInPutPower != null){
				info.setOaInPutPower(SnmpContentUtil.snmpVar2Int(oaInPutPower
						.getVariable()));
			}

		}
		return infos;
	}

	/**
	 * Writes the five agent scalars in order: boot way, reset, trap limit, then the minimum and
	 * maximum trap intervals. The boot way goes out as its enum value.
	 */
	@Override
	public void setSnmpAgentInfo(EqNaming oltNe,
			SnmpAgentInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.1.0",
				new SnmpInt(info.getAgentBootWay().getValue()));
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.2.0",
				new SnmpInt(info.getAgentReset()));
		// A failed write of the trap limit is caught and ignored, so the two interval writes still
		// run; failures on the other writes reach the caller.
		try{
			operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.3.0",
					new SnmpInt(info.getAgentMaxTraps()));
		}catch(Exception e){
			
		}
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.4.0",
				new SnmpInt(info.getAgentTrapMinInterval()));
		operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.5.0",
				new SnmpInt(info.getAgentTrapMaxInterval()));

	}

	/**
	 * Reads the six agent scalars; the boot way code is turned back into a SnmpBootWay and the
	 * trap acknowledgement is kept as a string.
	 */
	@Override
	public SnmpAgentInfo getSnmpAgentInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpAgentInfo info = new SnmpAgentInfo();
		info.setNe(oltNe);
		String oid = ".0";
		SnmpVarBind bootWay = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.1"
				+ oid);
		SnmpVarBind aReset = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.2"
				+ oid);
		SnmpVarBind maxTrap = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.3"
				+ oid);
		SnmpVarBind minInterval = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.4"
				+ oid);
		SnmpVarBind maxInterval = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.5"
				+ oid);
		SnmpVarBind trapAck = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.6"
				+ oid);
		info.setAgentBootWay(SnmpBootWay
				.getValue(SnmpContentUtil.snmpVar2Int(bootWay
						.getVariable())));
		info.setAgentReset(SnmpContentUtil.snmpVar2Int(aReset.getVariable()));
		info.setAgentMaxTraps(SnmpContentUtil.snmpVar2Int(maxTrap
				.getVariable()));
		info.setAgentTrapMinInterval(SnmpContentUtil
				.snmpVar2Int(minInterval.getVariable()));
		info.setAgentTrapMaxInterval(SnmpContentUtil
				.snmpVar2Int(maxInterval.getVariable()));
		info.setTrapAck(SnmpContentUtil.snmpVar2Str(trapAck
				.getVariable()));
		return info;
	}

	/**
	 * Walks the trap-target table, one entry per row of the index column, pairing the four columns
	 * by position.
	 */
	@Override
	public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(
			EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<SnmpAgentTableInfo> infos = new ArrayList<SnmpAgentTableInfo>();
		String[] oids = new String[] { ".1.3.6.1.4.1.17409.1.3.3.1.7.1.1", //Index
				".1.3.6.1.4.1.17409.1.3.3.1.7.1.2", // IP
				".1.3.6.1.4.1.17409.1.3.3.1.7.1.3", // COM 
				".1.3.6.1.4.1.17409.1.3.3.1.7.1.4", // STA

		};
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind index = columns[0][i];
			// Going by the column list above, bias, tec and temp hold the IP, community and status
			// cells; the status becomes an Enable through Enable.getEnable.
			SnmpVarBind bias = columns[1][i];
			SnmpVarBind tec = columns[2][i];
			SnmpVarBind temp = columns[3][i];
			SnmpAgentTableInfo info = new SnmpAgentTableInfo();
			info.setNe(oltNe);
			infos.add(info);
			info.setAgentTrapIndex(SnmpContentUtil
					.snmpVar2Int(index.getVariable()));
			info.setAgentTrapIP(SnmpContentUtil
					.snmpVar2IpAddress(bias.getVariable()));
			info.setAgentTrapCommunity(SnmpContentUtil.snmpVar2Str(tec
					.getVariable()));
			info.setAgentTrapStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(temp.getVariable())));

		}
		return infos;
	}

	@Override
	public void setSnmpAgentTableInfos(EqNaming oltNe,
			List<SnmpAgentTableInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(SnmpAgentTableInfo info:infos){
			// Any trap index above 4 is written to row 1: index 7 targets row .1, while index 3
			// targets row .3.
			String oid = "."
					+ (info.getAgentTrapIndex() > 4 ? 1 : info.getAgentTrapIndex());
			operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.7.1.2" + oid,
					new SnmpIpAddress(info.getAgentTrapIP()));
			operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.7.1.3" + oid,
					new SnmpString(info.getAgentTrapCommunity()));
			int trapStatusInt = info.getAgentTrapStatus().getValue();
			// An enum value of 0 is sent as 2; every other value passes through unchanged.
			if(trapStatusInt == 0){
				trapStatusInt = 2;
			}
			operator.setSingleValue_1(".1.3.6.1.4.1.17409.1.3.3.1.7.1.4" + oid,
					new SnmpInt(trapStatusInt));
		}
	}

	/**
	 * Delegates with slot -1, which selects the chassis-level power OIDs in the two-argument form.
	 */
	@Override
	public List<PowerSupplyInfo> getPowerSupplyInfos(
			EqNaming oltNe) {
		return this.getPowerSupplyInfos(oltNe, -1);
	}

	/**
	 * Reads the power-supply summary and the DC rail table. A negative slot index reads one OID
	 * branch with the mode, count and A/B status scalars; any other value reads another branch
	 * with no A/B status, so those stay null. The slot index only picks the branch and never
	 * enters an OID.
	 */
	public List<PowerSupplyInfo> getPowerSupplyInfos(
			EqNaming oltNe, int slotIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<PowerSupplyInfo> infos = new ArrayList<PowerSupplyInfo>();
		String oid = ".0";
		SnmpVarBind power = null;
		SnmpVarBind supply = null;
		SnmpVarBind aStatus = null;
		SnmpVarBind bStatus = null;
		String oids[] = null;
		if(slotIndex < 0){
			 supply = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.5"
					+ oid);
			 power = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.6"
					+ oid);
			 aStatus = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.8"
					+ oid);
			 bStatus = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.9"
					+ oid);
			oids = new String[] { ".1.3.6.1.4.1.17409.1.11.7.1.1", // Index
					".1.3.6.1.4.1.17409.1.11.7.1.2", // Voltage
					".1.3.6.1.4.1.17409.1.11.7.1.3", // Current
					".1.3.6.1.4.1.17409.1.11.7.1.4", // Name 
		
			};
		}else{
			 // This branch reads power from .2 and supply from .3, the reverse of the chassis
			 // branch; both feed the same fields below.
			 power = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.200.2"
					+ oid);
			 supply= operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.200.3"
					+ oid);
			oids = new String[] { ".1.3.6.1.4.1.17409.1.200.4.1.1", // Index
					".1.3.6.1.4.1.17409.1.200.4.1.2", // Voltage
					".1.3.6.1.4.1.17409.1.200.4.1.3", // Current
					".1.3.6.1.4.1.17409.1.200.4.1.4", // Name			
				};
		}
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind index = columns[0][i];
			SnmpVarBind bias = columns[1][i];
			SnmpVarBind tec = columns[2][i];
			SnmpVarBind temp = columns[3][i];
			PowerSupplyInfo info = new PowerSupplyInfo();
			info.setNe(oltNe);
			infos.add(info);
			// The summary scalars are repeated in every rail entry; supply and power are
			// dereferenced without a null check here, so both must have answered whenever the
			// table has rows.
			info.setOtdNumber(SnmpContentUtil
					.snmpVar2Int(supply.getVariable()));
			info.setOtdMode(DCPowerMode.getValue(
					SnmpContentUtil.snmpVar2Int(power
							.getVariable())));
			if(aStatus != null){
				// A/B status codes are shifted by 3 before the lookup, so a raw 1 is looked up as
				// DCPowerMode.getValue(4) and a raw 2 as getValue(5).
				info.setaStatus(DCPowerMode.getValue(
						SnmpContentUtil.snmpVar2Int(aStatus
								.getVariable()) + 3));
			}
			if(bStatus != null){
				info.setbStatus(DCPowerMode.getValue(
						SnmpContentUtil.snmpVar2Int(bStatus
								.getVariable()) + 3));
			}
			info.setOtdDCIndex(SnmpContentUtil.snmpVar2Int(index
					.getVariable()));
			info.setOtdDCVoltage(SnmpContentUtil.snmpVar2Int(bias
					.getVariable()));
			info.setOtdDCCurrent(SnmpContentUtil.snmpVar2Int(tec
					.getVariable()));
			info.setOtdDCName(SnmpContentUtil.snmpVar2Str(temp
					.getVariable()));

		}
		// An empty rail table still yields one entry holding only the summary values, each applied
		// only if it answered, so the list always has at least one element.
		if(infos.size() == 0){
			PowerSupplyInfo info = new PowerSupplyInfo();
			info.setNe(oltNe);
			infos.add(info);
			if(supply != null){
				info.setOtdNumber(SnmpContentUtil
					.snmpVar2Int(supply.getVariable()));
			}
			if(power != null){
				info.setOtdMode(DCPowerMode.getValue(
						SnmpContentUtil.snmpVar2Int(power
								.getVariable())));			
			}
			if(aStatus != null){
				info.setaStatus(DCPowerMode.getValue(
						SnmpContentUtil.snmpVar2Int(aStatus
								.getVariable()) + 3));
			}
			if(bStatus != null){
				info.setbStatus(DCPowerMode.getValue(
						SnmpContentUtil.snmpVar2Int(bStatus
								.getVariable()) + 3));
			}
		}

		return infos;
	}
	
	/**
	 * Walks a log table and adds one new Alarm per row. Each log cell is read as bytes, the value
	 * that SnmpContentUtil.getByteValue(4, 5, bs) takes from them is used as epoch milliseconds,
	 * and the resulting date is printed twice, raw and formatted. The returned Alarm objects are
	 * the ones created here, with no fields set by this method.
	 */
	@Override
	public List<Alarm> getOtherTrapAlarmInfo(
			EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<Alarm> alarms = new ArrayList<Alarm>();
		String[] oids = new String[] { ".1.3.6.1.4.1.17409.1.2.3.1.1", // Index
				".1.3.6.1.4.1.17409.1.2.3.1.2" // Alarm Log
		};
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {				
			SnmpVarBind index = columns[0][i];
			SnmpVarBind logInfo = columns[1][i];
			Alarm alarm = new Alarm();
			alarms.add(alarm);
			byte[] bs = SnmpContentUtil.snmpVar2ByteArray(logInfo.getVariable());
			long l = SnmpContentUtil.getByteValue(4, 5, bs);
			Date mydate = new Date(l);
			System.out.println(mydate.toString());
			SimpleDateFormat format = new SimpleDateFormat("yyyy-mm-dd hh:mm:ss");
			String etime=format.format(mydate);
			System.out.println(etime);
		}
		return alarms;
	}
	/**
	 * Reads one driver module row at the full row index slotOid, with one GET per cell, and
	 * returns null for a slotOid of 0. The mode cell is mapped through AgcMode; the other cells
	 * stay as integers or strings.
	 */
	private PhotonDriverInfo getDriverInfo(EqNaming oltNe,
			int slotOid) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		PhotonDriverInfo info = new PhotonDriverInfo();
		info.setNe(oltNe);
		if (slotOid != 0) {
			SnmpVarBind index = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.1."+slotOid);
			SnmpVarBind LaserWavelength = operator
					.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.2."+slotOid);
			SnmpVarBind LaserType = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.3."+slotOid);
			SnmpVarBind InputRFLevel = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.5."+slotOid);
			SnmpVarBind LaserTemp = operator
					.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.8."+slotOid);
			SnmpVarBind LaserCurrent = operator
					.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.9."+slotOid);
			SnmpVarBind OutputPower = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.10."+slotOid);
			SnmpVarBind TecCurrent = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.11."+slotOid);
			SnmpVarBind cfgDriveLevel = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.13."+slotOid);
			SnmpVarBind cfgAttenuation = operator
					.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.14."+slotOid);
			SnmpVarBind oMode = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.200."+slotOid);
			SnmpVarBind oLaserCtrl = operator
					.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.201."+slotOid);
			SnmpVarBind oType = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.202."+slotOid);
			SnmpVarBind oAttenuation = operator
					.getSingleValue_1(".1.3.6.1.4.1.17409.1.6.3.1.203."+slotOid);

			info.setOtdIndex(SnmpContentUtil
					.snmpVar2Int(index.getVariable()));
			info.setOtdLaserWavelength(SnmpContentUtil
					.snmpVar2Str(LaserWavelength.getVariable()));
			info.setOtdLaserType(SnmpContentUtil
					.snmpVar2Str(LaserType.getVariable()));
			info.setOtdInputRFLevel(SnmpContentUtil
					.snmpVar2Int(InputRFLevel.getVariable()));
			info.setOtdLaserTemp(SnmpContentUtil
					.snmpVar2Int(LaserTemp.getVariable()));
			info.setOtdLaserCurrent(SnmpContentUtil
					.snmpVar2Int(LaserCurrent.getVariable()));
			info.setOtdOpicalOutputPower(SnmpContentUtil
					.snmpVar2Int(OutputPower.getVariable()));
			info.setOtdTecCurrent(SnmpContentUtil
					.snmpVar2Int(TecCurrent.getVariable()));
			info.setOtdCfgDriveLevel(SnmpContentUtil
					.snmpVar2Int(cfgDriveLevel.getVariable()));
			info.setOtdCfgRFAttenuation(SnmpContentUtil
					.snmpVar2Int(cfgAttenuation.getVariable()));
			

			info.setOtdMode(AgcMode.getAgcMode(SnmpContentUtil
					.snmpVar2Int(oMode.getVariable())));
			
			info.setOtdLaserCtrl(SnmpContentUtil
					.snmpVar2Int((oLaserCtrl.getVariable())));

			info.setOtdSignalType(SnmpContentUtil
					.snmpVar2Int((oType.getVariable())));
			info.setOtdRFAttenuation(SnmpContentUtil
					.snmpVar2Int((oAttenuation.getVariable())));


			return info;
		}
		return null;
	}

	/**
	 * Writes the driver's configurable cells at the row given by its slot index and writes nothing
	 * when that index is 0. The mode goes out as its enum value, and the attenuation and drive
	 * levels are cast to int.
	 */
	private void setDriverInfo(EqNaming oltNe, PhotonDriverInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		if(info.getOtdSlotIndex() == 0){
			return;
		}
		String oid = "." + info.getOtdSlotIndex() ;
		
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.6.3.1.200" + oid,
				new SnmpInt(info.getOtdMode()
						.getValue()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.6.3.1.201" + oid,
				new SnmpInt(info.getOtdLaserCtrl()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.6.3.1.202" + oid,
				new SnmpInt(info.getOtdSignalType()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.6.3.1.203"
						+ oid, new SnmpInt(
						(int) info.getOtdRFAttenuation()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.6.3.1.13"
						+ oid, new SnmpInt(
						(int) info.getOtdCfgDriveLevel()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.6.3.1.14"
						+ oid, new SnmpInt(
						(int) info.getOtdCfgRFAttenuation()));
	}

	/**
	 * Reads a photo switch row at the full row index slotOid and returns null for 0. The switch
	 * has two inputs: A is read at slotOid and B at the next index, so for slotOid 769 the B level
	 * comes from row 770.
	 */
	private PhotoSwitchInfo getPhotoSwitchInfo(EqNaming oltNe,
			int slotOid) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		PhotoSwitchInfo info = new PhotoSwitchInfo();
		info.setNe(oltNe);
		if (slotOid == 0) {
			return null;
		}
		SnmpVarBind opSwitchMode = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.16.2.1.2."+slotOid);

		SnmpVarBind opSwitchState = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.16.2.1.5."+slotOid);

		SnmpVarBind opSelectWavelength = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.16.2.1.8."+slotOid);

		SnmpVarBind opAInputOpticalLevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.16.3.1.2."+slotOid);
		
		SnmpVarBind opBInputOpticalLevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.16.3.1.2."+(slotOid + 1));

		SnmpVarBind opOutputOpticalLevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.16.4.1.200."+slotOid);
		
		// The four thresholds come from the same columns 4 to 7 that getAlarmLogInfos walks, at
		// the row whose index embeds this slot's A-input level OID, so they describe the A input.
		SnmpVarBind opAlarmHIHILevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.1.1.1.4.13.1.3.6.1.4.1.17409.1.16.3.1.2."+slotOid);
		
		SnmpVarBind opAlarmHILevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.1.1.1.5.13.1.3.6.1.4.1.17409.1.16.3.1.2."+slotOid);
		
		SnmpVarBind opAlarmLOLevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.1.1.1.6.13.1.3.6.1.4.1.17409.1.16.3.1.2."+slotOid);
		
		SnmpVarBind opAlarmLOLOLevel = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.1.1.1.7.13.1.3.6.1.4.1.17409.1.16.3.1.2."+slotOid);

		info.setOpSwitchMode(SnmpContentUtil.snmpVar2Int(opSwitchMode
				.getVariable()));

		// The state code is mapped through OpSwitchState.getEnable; mode and wavelength stay raw
		// integers.
		info.setOpSwitchState(OpSwitchState.getEnable(SnmpContentUtil.snmpVar2Int(opSwitchState
				.getVariable())));

		info.setOpSelectWavelength(SnmpContentUtil.snmpVar2Int(opSelectWavelength
				.getVariable()));

		info.setOpAInputOpticalLevel(SnmpContentUtil.snmpVar2Int(opAInputOpticalLevel
				.getVariable()));

		info.setOpBInputOpticalLevel(SnmpContentUtil
				.snmpVar2Int(opBInputOpticalLevel.getVariable()));

		info.setOpOutputOpticalLevel(SnmpContentUtil
				.snmpVar2Int(opOutputOpticalLevel.getVariable()));

		info.setAlarmHIHI(SnmpContentUtil
				.snmpVar2Int(opAlarmHIHILevel.getVariable()));
		
		info.setAlarmHI(SnmpContentUtil
				.snmpVar2Int(opAlarmHILevel.getVariable()));
		
		info.setAlarmLO(SnmpContentUtil
				.snmpVar2Int(opAlarmLOLevel.getVariable()));
		
		info.setAlarmLOLO(SnmpContentUtil
				.snmpVar2Int(opAlarmLOLOLevel.getVariable()));

		return info;
	}

	/**
	 * Writes the mode and selected wavelength at the given row index, then the HI and LO
	 * thresholds at the alarm row for that slot's A input. Only those two thresholds are written.
	 */
	private void setPhotoSwitchInfo(EqNaming oltNe, PhotoSwitchInfo info, int slotIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.16.2.1.2." 
						+ slotIndex, new SnmpInt(info
						.getOpSwitchMode()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.16.2.1.8."
						+ slotIndex,new SnmpInt(info
								.getOpSelectWavelength()));
		int hihi = (int) info.getAlarmHIHI();
		int hi = (int) info.getAlarmHI();
		int lo = (int) info.getAlarmLO();
		int lolo = (int) info.getAlarmLOLO();
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.1.1.1.5.13.1.3.6.1.4.1.17409.1.16.3.1.2."
						+ slotIndex,new SnmpInt(hi));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.1.1.1.6.13.1.3.6.1.4.1.17409.1.16.3.1.2."
						+ slotIndex,new SnmpInt(lo));
		
	}

	/**
	 * Reads the five cells of one OA unit row at the full row index slotOid, one GET each, and
	 * returns null for 0. syncAlarmMessage compares the output and input power read here.
	 */
	private OAUnitInfo getOAUnitInfo(EqNaming oltNe,
			int slotOid) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		OAUnitInfo info = new OAUnitInfo();
		info.setNe(oltNe);
		if (slotOid == 0) {
			return null;
		}
		SnmpVarBind oaIndex = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.202.1.1."+slotOid);

		SnmpVarBind oaOutPut = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.202.1.2."+slotOid);

		SnmpVarBind oaInput = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.202.1.3."+slotOid);

		SnmpVarBind oaModule = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.202.1.4."+slotOid);

		SnmpVarBind oaApc = operator
				.getSingleValue_1(".1.3.6.1.4.1.17409.1.11.202.1.5."+slotOid);

		info.setOaIndex(SnmpContentUtil.snmpVar2Int(oaIndex.getVariable()));

		info.setOaoutputOptPwr(SnmpContentUtil.snmpVar2Int(oaOutPut
				.getVariable()));

		info.setOaInputOptPwr(SnmpContentUtil.snmpVar2Int(oaInput
				.getVariable()));

		info.setOaModule(SnmpContentUtil.snmpVar2Int(oaModule
				.getVariable()));

		info.setOaOptAdjInAPC(SnmpContentUtil.snmpVar2Int(oaApc
				.getVariable()));

		return info;
	}

	/**
	 * The OA index that getOAUnitInfo reads serves as the row instance, so the info must come from
	 * that getter or carry the same full index. Only the module and APC cells are written, and APC
	 * is cast to int.
	 */
	private void setOAUntilInfo(EqNaming oltNe, OAUnitInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int slotIndex = info.getOaIndex();
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.11.202.1.4."
						+ slotIndex, new SnmpInt(info
						.getOaModule()));
		operator.setSingleValue_1(
				".1.3.6.1.4.1.17409.1.11.202.1.5."
						+ slotIndex, new SnmpInt(
						(int) info.getOaOptAdjInAPC()));
	}

	/**
	 * Walks the chassis module table and produces one CommDeviceInfos per row with its slot, a
	 * slot naming from EqNamingFactory, identity strings, temperature and status codes. The
	 * device-ID cell is an OID string that becomes one of three labels, the ones syncAlarmMessage
	 * switches on; rows with any other ID get no label.
	 */
	@Override
	public List<CommDeviceInfos> getPhoTonDeviceResults(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<CommDeviceInfos> infos = new ArrayList<CommDeviceInfos>();
		String[] oids = new String[] { ".1.3.6.1.4.1.17409.1.3.3.2.2.1.1", // Slot Index
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.3", // Vendor
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.4", // Model
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.5", // SN
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.6", // VN Info
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.7", // NE Status
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.9", // Alarm Control
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.10", // Mac Address
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.12", // Device Temp
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.13", // Reset Cause
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.14", // Craft Status
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.15", // Device ID
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.17" // Device Name

		};
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind slotIndex = columns[0][i];
			SnmpVarBind vendor = columns[1][i];
			SnmpVarBind ModelNumber = columns[2][i];
			SnmpVarBind SerialNumber = columns[3][i];
			SnmpVarBind vendorInfo = columns[4][i];
			SnmpVarBind neStatus = columns[5][i];
			SnmpVarBind control = columns[6][i];
			SnmpVarBind macAddress = columns[7][i];
			SnmpVarBind temp = columns[8][i];
			SnmpVarBind resetCause = columns[9][i];
			SnmpVarBind craftStatus = columns[10][i];
			SnmpVarBind devicesId = columns[11][i];
			SnmpVarBind  deviceName = columns[12][i];
			
			CommDeviceInfos info = new CommDeviceInfos();
			// The slot here is the plain chassis slot from the index column, not the hex row index
			// of the module tables; syncAlarmMessage compares it with the slot decoded from alarm
			// entries.
			int slot = SnmpContentUtil.snmpVar2Int(slotIndex.getVariable());
			info.setNe(oltNe);
			info.setSlotIndex(slot);
			info.setUpLinkPort(EqNamingFactory.createNoRackSlotNaming(oltNe, slot));
			info.setVendor(SnmpContentUtil.snmpVar2Str(vendor.getVariable()));
			info.setModelNumber(SnmpContentUtil.snmpVar2Str(ModelNumber.getVariable()));
			info.setSerialNumber(SnmpContentUtil.snmpVar2Str(SerialNumber.getVariable()));
			info.setVendorInfo(SnmpContentUtil.snmpVar2Str(vendorInfo.getVariable()));
			info.setCommonNEStatus(SnmpContentUtil.snmpVar2Str(neStatus.getVariable()));
			info.setAlarmDetectionControl(SnmpContentUtil.snmpVar2IntStr(control.getVariable()));
			info.setMacAddress(SnmpContentUtil.snmpVar2Str(macAddress.getVariable()));
			info.setDeviceTemp(SnmpContentUtil.snmpVar2Int(temp.getVariable()));
			info.setResetCause(SnmpContentUtil.snmpVar2IntStr(resetCause.getVariable()));
			info.setCommonCraftStatus(SnmpContentUtil.snmpVar2IntStr(craftStatus.getVariable()));
			
			if(SnmpContentUtil.snmpVar2IntStr(devicesId.getVariable()).equals(".1.3.6.1.4.1.17409.1.11")){
				info.setCommonDeviceId("oaIdent");
			}else if (SnmpContentUtil.snmpVar2IntStr(devicesId.getVariable()).equals(".1.3.6.1.4.1.17409.1.16")){
				info.setCommonDeviceId("optsIdent");
			}else if(SnmpContentUtil.snmpVar2IntStr(devicesId.getVariable()).equals(".1.3.6.1.4.1.17409.1.6")){
				info.setCommonDeviceId("otdIdent");
			}
			info.setCommDeviceName(SnmpContentUtil.snmpVar2Str(deviceName.getVariable()));
			
			infos.add(info);
		}
		return infos;
	}
	
	/**
	 * Walks the threshold-alarm table and builds one AlarmLogInfos per row with its parameter OID,
	 * a readable type from getAlarmSource, the enable flag, the alarm state, the four thresholds
	 * and the deadband. With the literal empty string that getGlobalAgentInfo passes, the column
	 * OIDs stay bare and the whole table is walked; other text is appended after a dot.
	 */
	public List<AlarmLogInfos> getAlarmLogInfos(EqNaming oltNe, String oidStr) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<AlarmLogInfos> infos = new ArrayList<AlarmLogInfos>();
		if(oidStr != ""){
			oidStr = "." + oidStr;
		}
		String[] oids = new String[] { 
				".1.3.6.1.4.1.17409.1.1.1.1.1" + oidStr, //Index
				".1.3.6.1.4.1.17409.1.1.1.1.2" + oidStr, // En
				".1.3.6.1.4.1.17409.1.1.1.1.3" + oidStr, // Status
				".1.3.6.1.4.1.17409.1.1.1.1.4" + oidStr, // HIHI
				".1.3.6.1.4.1.17409.1.1.1.1.5" + oidStr, // HI
				".1.3.6.1.4.1.17409.1.1.1.1.6" + oidStr, // LO
				".1.3.6.1.4.1.17409.1.1.1.1.7" + oidStr, // LOLO
				".1.3.6.1.4.1.17409.1.1.1.1.8" + oidStr, // Deadband
		};
		SnmpVarBind[][] columns = operator.getColumns_1(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind oidIndex = columns[0][i];
			SnmpVarBind alarmEn = columns[1][i];
			SnmpVarBind alarmSta = columns[2][i];
			SnmpVarBind hihi = columns[3][i];
			SnmpVarBind hi = columns[4][i];
			SnmpVarBind lo = columns[5][i];
			SnmpVarBind lolo = columns[6][i];
			SnmpVarBind dead = columns[7][i];
			AlarmLogInfos info = new AlarmLogInfos();
			// Reset before each getAlarmSource call so that a row whose name gets no slot suffix
			// records 0 and not the previous row's index.
			slotAlarm = 0;
			String oidIndexStr = SnmpContentUtil.snmpVar2IntStr(oidIndex.getVariable());
			info.setNe(oltNe);
			info.setParameterOID(oidIndexStr);
			String alarmType = getAlarmSource(oidIndexStr);
			info.setAlarmType(alarmType);
			info.setSlotIndex(slotAlarm);
			byte[] aEn= SnmpContentUtil.snmpVar2ByteArray(alarmEn.getVariable());
			// 48 is the character '0', the same text setAlarmLogInfos writes to disable an alarm;
			// any other first byte reads as enabled.
			if(aEn[0] == 48){
				info.setAlarmEnable(Enable.getEnable(0));
			}else{
				info.setAlarmEnable(Enable.getEnable(1));
			}
			info.setAlarmLogState(AlarmLevelMode.getValue(SnmpContentUtil.snmpVar2Int(alarmSta.getVariable())));
			info.setAlarmHIHI(SnmpContentUtil
					.snmpVar2Int(hihi.getVariable()));
			info.setAlarmHI(SnmpContentUtil
					.snmpVar2Int((hi.getVariable())));
			info.setAlarmLO(SnmpContentUtil
					.snmpVar2Int(lo.getVariable()));
			info.setAlarmLOLO(SnmpContentUtil
					.snmpVar2Int((lolo.getVariable())));
			info.setAlarmDeadband(SnmpContentUtil
					.snmpVar2Int(dead.getVariable()));
			infos.add(info);
		}
		return infos;
	}
	
	/**
	 * Writes each entry back at the row named by its parameter OID, which already begins with a
	 * dot, so appending it to a column OID gives the full instance. The enable flag goes out as
	 * the text 1 for value 1 and 0 for anything else, matching the byte check in getAlarmLogInfos;
	 * the state column is not written.
	 */
	private void setAlarmLogInfos(EqNaming oltNe, List<AlarmLogInfos> alarmLogInfos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(AlarmLogInfos info : alarmLogInfos){
			String oidStr = info.getParameterOID();
			int alarmStats = info.getAlarmEnable().getValue();
			String state = "0";
			if(alarmStats == 1){
				state = "1";
			}
			operator.setSingleValue_1(
					".1.3.6.1.4.1.17409.1.1.1.1.2" + oidStr,
					new SnmpString(state));
			operator.setSingleValue_1(
					".1.3.6.1.4.1.17409.1.1.1.1.4" + oidStr,
					new SnmpInt(info.getAlarmHIHI()));
			operator.setSingleValue_1(
					".1.3.6.1.4.1.17409.1.1.1.1.5" + oidStr,
					new SnmpInt(info.getAlarmHI()));
			operator.setSingleValue_1(
					".1.3.6.1.4.1.17409.1.1.1.1.6" + oidStr,
					new SnmpInt(info.getAlarmLO()));
			operator.setSingleValue_1(
					".1.3.6.1.4.1.17409.1.1.1.1.7"  + oidStr,
					new SnmpInt(info.getAlarmLOLO()));
			operator.setSingleValue_1(
					".1.3.6.1.4.1.17409.1.1.1.1.8"  + oidStr,
					new SnmpInt(info.getAlarmDeadband()));
		}
		
	}
	
	/**
	 * Turns a parameter OID into a readable alarm name. A chain of substring checks, taken in
	 * order so the first match wins, picks an AlarmTypeMode code; the enum's name is taken and
	 * most codes get a slot suffix. The last OID component must be a decimal number or
	 * Integer.parseInt throws. When it adds a chassis-slot suffix it also stores the full row
	 * index in slotAlarm.
	 */
	public String getAlarmSource(String oidNode){
		int alarmSource = 0;
		String desc = "";
		// Dots become commas before splitting because String.split takes a regular expression,
		// where a bare dot matches any character; only the last element is used.
		String []oids = oidNode.replace(".", ",").split(",");
		String last = oids[oids.length-1];
		String slotHex = Integer.toHexString(Integer.parseInt(last));
				// Both temperature OIDs land here; the per-module table form gets 2 and the other
				// gets 1, which later decides the kind of suffix.
				if(oidNode.contains("1.3.6.1.4.1.17409.1.3.3.2.2.1.12") || oidNode.contains("1.3.6.1.4.1.17409.1.3.1.13.0")){ //Temp
					alarmSource = 1;
					if(oidNode.contains("1.3.6.1.4.1.17409.1.3.3.2.2.1.12")){
						alarmSource = 2;
					}
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.8")){
					alarmSource = 3;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.9")){
					alarmSource = 4;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.10") || oidNode.contains("1.3.6.1.4.1.17409.1.11.2.0")){
					alarmSource = 5;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.11")){
					alarmSource = 6;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.11.4.1.3")){
					alarmSource = 7;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.11.4.1.4")){
					alarmSource = 8;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.11.202.1.2")){
					alarmSource = 9;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.11.202.1.3")){
					alarmSource = 10;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.16.3.1.2")){
					// For this column the last hex digit of the row index picks the code: 770 is
					// 0x302, ending in 2, so it gets 12, while 769 (0x301) gets 11.
					String opt = slotHex.substring(slotHex.length()-1, slotHex.length());
					if(opt.equals("2")){
						alarmSource = 12;
					}else{
						alarmSource = 11;
					}
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.16.4.1.200")){
					alarmSource = 13;
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.200.4.1.2") || oidNode.contains("1.3.6.1.4.1.17409.1.11.7.1.2")){
					// Rail rows 1 to 4 map to codes 14 to 17; higher rows skip four codes, so row
					// 5 gives 22.
					int dc = Integer.parseInt(last);
					if(dc <=4){
						alarmSource = 13 + dc;
					}else{
						alarmSource = 13 + 4 + dc;
					}					
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.11.4.1.2")){
					alarmSource = 18;
					// Exact matches on rows 1 and 2 refine code 18 to 19 or 20; other rows keep
					// 18.
					if(oidNode.equals(".1.3.6.1.4.1.17409.1.11.4.1.2.1")){
						alarmSource = 19;
					}else if (oidNode.equals(".1.3.6.1.4.1.17409.1.11.4.1.2.2")){
						alarmSource = 20;
					}					
				}else if (oidNode.contains("1.3.6.1.4.1.17409.1.11.3.0")){
					alarmSource = 21;
				}
		desc = AlarmTypeMode.getValue(alarmSource).getName();
		// Code 1 and rail codes 14 to 17 get no suffix, and code 2 appends the raw last component.
		// The others append the chassis slot when the row index has at least three hex digits: for
		// 770 (0x302) the name gets _3 and slotAlarm becomes 770. Indexes below 0x100 add nothing
		// and leave slotAlarm as it was.
		if(alarmSource != 1 && !(alarmSource >= 14 && alarmSource <= 17)){
			if(alarmSource == 2){
				desc += "_" + last;
			}else if(slotHex.length() >= 3){
				desc += "_" + Integer.parseInt(slotHex.substring(0,slotHex.length()-2), 16);
				this.slotAlarm = Integer.parseInt(slotHex, 16);
			}
		}
		return desc;
	}
	
	/**
	 * Reads vendor, model, serial and temperature for the chassis slot encoded in a full row
	 * index, from the module table that getPhoTonDeviceResults walks: 769 is 0x301, so slot 3 is
	 * read. The index needs at least three hex digits, or the empty substring makes
	 * Integer.parseInt throw. NE, slot and device ID are left unset on the result.
	 */
	public CommDeviceInfos getModelInfo(EqNaming oltNe, int slotIndex){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		CommDeviceInfos info = new CommDeviceInfos();
		String slotHex = Integer.toHexString(slotIndex);
		int oid = Integer.parseInt(slotHex.substring(0, slotHex.length() - 2), 16);
		String[] oids = new String[] { 
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.3." + oid, //Vendor
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.4." + oid, // Model
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.5." + oid, //Serial
				".1.3.6.1.4.1.17409.1.3.3.2.2.1.12." + oid // Temp
		};
		SnmpVarBind vendor = operator.getSingleValue_1(oids[0]);
		SnmpVarBind model = operator.getSingleValue_1(oids[1]);
		SnmpVarBind serial = operator.getSingleValue_1(oids[2]);
		SnmpVarBind temp = operator.getSingleValue_1(oids[3]);
		info.setVendor(SnmpContentUtil.snmpVar2Str(vendor.getVariable()));
		info.setModelNumber(SnmpContentUtil.snmpVar2Str(model.getVariable()));
		info.setSerialNumber(SnmpContentUtil.snmpVar2Str(serial.getVariable()));
		info.setDeviceTemp(SnmpContentUtil.snmpVar2Int(temp.getVariable()));
		return info;
	}
	
	/**
	 * Recomputes threshold alarms from live readings: for each alarm entry it finds the module in
	 * that chassis slot, reads the matching value from it, compares that value with the entry's
	 * four thresholds and sends an alarm event when a level is reached. Entries are sorted by slot
	 * index first, in the caller's own list, so that consecutive entries for one module reuse the
	 * module info fetched for the one before.
	 */
	public void syncAlarmMessage(EqNaming oltNe, List<AlarmLogInfos> logInfos,
			List<CommDeviceInfos> deviceInfos) {
		Collections.sort(logInfos, new Comparator<AlarmLogInfos>() {
			@Override
			public int compare(AlarmLogInfos o1, AlarmLogInfos o2) {
				/*升序*/
				return o1.getSlotIndex().compareTo(o2.getSlotIndex());  
			}
		});
		try {
			OAUnitInfo oaInfo = null;
			PhotoSwitchInfo optInfo = null;
			PhotonDriverInfo otdInfo = null;
			int oaSlotIndex = 0;
			int optSlotIndex = 0;
			int otdSlotIndex = 0;
			for (AlarmLogInfos logInfo : logInfos) {
				int slotHex = logInfo.getSlotIndex();
				// The chassis slot is the first hex digit of the stored row index, so 770 (0x302)
				// gives slot 3; entries with index 0 give 0 and are skipped below.
				int alarmSlotIndex = Integer.parseInt(Integer.toHexString(slotHex).substring(0, 1),
						16);
				String oidNode = logInfo.getParameterOID();
				int hihi = logInfo.getAlarmHIHI();
				int hi = logInfo.getAlarmHI();
				int lo = logInfo.getAlarmLO();
				int lolo = logInfo.getAlarmLOLO();
				// Level 0 asks GetAlarmEventImpl_PHOTON for the base alarm code of this OID, which
				// decides which module reading is compared.
				String oldAlarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(0, oidNode);
				System.err.println("AlarmSlot=" + alarmSlotIndex);
				if(alarmSlotIndex > 0){
					for (CommDeviceInfos deviceInfo : deviceInfos) {
						int slotIndex = deviceInfo.getSlotIndex();
						if(alarmSlotIndex != slotIndex){
							continue;
						}
						String deviceOid = deviceInfo.getCommonDeviceId();
						// The event description joins the module's model number and its MAC
						// address as formatted by MacUtils.
						String desc = "type="
								+ deviceInfo.getModelNumber()
								+ " networkAddress="
								+ MacUtils.formatMac(deviceInfo.getMacAddress());
						if("oaIdent".equals(deviceOid)){
							// The module is read again only when the slot changes; the cache is
							// keyed on the chassis slot but the read uses the full row index from
							// the alarm entry.
							if(oaInfo == null || (oaSlotIndex != slotIndex)){
								oaInfo = getOAUnitInfo(oltNe, slotHex);
								oaSlotIndex = slotIndex;
							}
							if(oldAlarmCode.equals("P0000030")){
								int alarmVal = oaInfo.getOaoutputOptPwr();
								int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
								// A level of 0 from compareAlarmValue sends nothing; continue
								// resumes the device loop instead of reaching the break, so the
								// remaining devices are still checked against this entry's slot.
								if(outLevel == 0){
									continue;
								}
								// A non-zero level becomes the level-specific alarm code for this
								// OID before sending.
								String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
								sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}		
							if(oldAlarmCode.equals("P0000034")){
								int alarmVal = oaInfo.getOaInputOptPwr();
								int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
								if(outLevel == 0){
									continue;
								}
								String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
								sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}
							// The break ends the device search for this entry once a module of
							// this kind has been handled.
							break;
						}else if("optsIdent".equals(deviceOid)){
							if(optInfo == null || (optSlotIndex != slotIndex)){
								optInfo = getPhotoSwitchInfo(oltNe, slotHex);
								optSlotIndex = slotIndex;
							}
							if(oldAlarmCode.equals("P0000038") || oldAlarmCode.equals("P0000058")){
								int alarmVal = 0;
								// The row index is shown in hex and its last digit picks the
								// input, the same rule getAlarmSource uses: 770 (0x302) ends in 2
								// and compares the B input, while 769 compares A.
								String last = Integer.toHexString(Integer.parseInt(slotHex + ""));		
								int slotLen = last.length();
								String opt = last.substring(slotLen-1, slotLen);
								if(opt.equals("2")){
									alarmVal = optInfo.getOpBInputOpticalLevel();
								}else{
									alarmVal = optInfo.getOpAInputOpticalLevel();
								}								
								int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
								if(outLevel == 0){
									continue;
								}
								String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
								sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}										
							if(oldAlarmCode.equals("P0000042")){
									int alarmVal = optInfo.getOpOutputOpticalLevel();
									int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
									if(outLevel == 0){
										continue;
									}
									String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
									sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}
							break;
						}else if("otdIdent".equals(deviceOid)){
							if(otdInfo == null || (otdSlotIndex != slotIndex)){
								otdInfo = getDriverInfo(oltNe, slotHex);
								otdSlotIndex = slotIndex;
							}
							// Driver entries compare optical output power, laser temperature or
							// laser current, depending on the base code.
							if(oldAlarmCode.equals("P0000014")){
								int alarmVal = otdInfo.getOtdOpicalOutputPower();
								int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
								if(outLevel == 0){
									continue;
								}
								String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
								sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}
							if(oldAlarmCode.equals("P0000006")){
								int alarmVal = otdInfo.getOtdLaserTemp();
								int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
								if(outLevel == 0){
									continue;
								}
								String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
								sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}
							if(oldAlarmCode.equals("P0000010")){
								int alarmVal = otdInfo.getOtdLaserCurrent();
								int outLevel = GetAlarmEventImpl_PHOTON.compareAlarmValue(hihi, hi, lo, lolo, alarmVal);
								if(outLevel == 0){
									continue;
								}
								String alarmCode = GetAlarmEventImpl_PHOTON.getAlarmSource(outLevel, oidNode);
								sendAlarmMessage(oltNe, slotIndex, alarmCode, desc);
							}
							break;
						}
					}
				}				
			}
		} catch (Exception e) {
			// Any exception ends the whole sync with only this console message, and the entries
			// after the failing one are not processed.
			System.err.println("同步告警异常！");
		}
	}
	
	/**
	 * Wraps one alarm in an AlarmEvent with type 2 and the local clock as NE time and hands it to
	 * the message service as an SbiFmMessage for this NE. A slot of 0 leaves the event's slot
	 * unset.
	 */
	private void sendAlarmMessage(EqNaming oltNe, int slotIndex, String alarmCode, String desc){
			AlarmEvent alarmEvent = new AlarmEvent();
			alarmEvent.setNe(oltNe);
			alarmEvent.setAlarmCode(alarmCode);
			alarmEvent.setAlarmType(2);
			alarmEvent.setDes(desc);
			if(slotIndex != 0){
				alarmEvent.setSlotNo(slotIndex);
			}
			alarmEvent.setNeTime(System.currentTimeMillis());
			MessageService service = SbiBeanFactory.getMessageServiceBean();
			SbiFmMessage message = new SbiFmMessage(alarmEvent.getNe(), alarmEvent);
			service.sendTrapMsg(message);
	}
}
