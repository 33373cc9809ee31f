/*
 * Gathers everything collected for one network element into one object. Each section pairs a
 * boolean flag with its data: EDFA details, aux data, SNMP agent settings, the trap table, OA
 * unit, pumps, power supplies, device, photo switch, common devices (fan and temperature) and
 * alarm logs. Flags and data are separate fields, and no setter updates the other. A caller that
 * fills a section must therefore set its flag as well, and a reader should check the flag before
 * trusting the data. isSyncAlarm stands apart from these pairs and carries an alarm-or-safe state.
 */
package com.dradetia.lorvero.framework.bo.cm.photon;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAPumpInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.OAUnitInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotoSwitchInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.PhotonDriverInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import org.hibernate.annotations.Type;

public class globalAgentInfo extends Bo {
	private static final long serialVersionUID = -4854775159090140337L;
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	// 单板 光放ID．
	private boolean isSlot;
	/**
	 * Defaults to 0. The isSlot flag above is set on its own, so the two can disagree unless the
	 * caller sets both.
	 */
	private int slotIndex;

	// edfa
	private boolean isDetaile;
	/**
	 * Holds the EDFA detail section, gated by isDetaile. It is null until setDetailedInfo is
	 * called.
	 */
	private EdfaDetailedInfo detailedInfo;

	// aux
	private boolean isAux;
	private AuxInfo auxInfo;

	// udp
	private boolean isSnmpAgent;
	private SnmpAgentInfo snmpAgentInfo;

	// udp
	private boolean isSnmpAgentTable;
	/**
	 * One element per trap table entry. It stays null, not empty, until a list is supplied.
	 */
	private List<SnmpAgentTableInfo> snmpAgentTableInfos;

	// hfc
	private boolean isOAUnit;
	private OAUnitInfo oaUnitInfo;

	// oa
	private boolean isOaPump;
	/**
	 * Pump data, gated by isOaPump. Like the other lists, it is null until set.
	 */
	private List<OAPumpInfo> oaPumpInfos;

	// 电源
	private boolean isPowerSupply;
	/**
	 * One PowerSupplyInfo per supply. Each entry carries its own otdDCIndex and a/b status.
	 */
	private List<PowerSupplyInfo> powerSupplyInfos;

	// photon
	// device
	private boolean isDevice;
	private PhotonDriverInfo deviceInfo;

	// device
	private boolean isPhotoSwitch;
	private PhotoSwitchInfo photoSwitchInfo;

	// device 风扇，温度
	private boolean isCommonDevice;
	/**
	 * Fan and temperature entries, gated by isCommonDevice.
	 */
	private List<CommDeviceInfos> commonDeviceInfo;

	// 告警
	private boolean isAlarmPhoton;
	/**
	 * Alarm log entries, gated by isAlarmPhoton. This is separate from isSyncAlarm below.
	 */
	private List<AlarmLogInfos> alarmLogInfos;

	// True for Alarm，false for Safe
	private boolean isSyncAlarm;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * Reports only the flag. It does not check whether detailedInfo was actually filled.
	 */
	public boolean isDetaile() {
		return isDetaile;
	}

	/**
	 * Sets the flag alone. detailedInfo keeps whatever value it had.
	 */
	public void setDetaile(boolean isDetaile) {
		this.isDetaile = isDetaile;
	}

	public EdfaDetailedInfo getDetailedInfo() {
		return detailedInfo;
	}

	public void setDetailedInfo(EdfaDetailedInfo detailedInfo) {
		this.detailedInfo = detailedInfo;
	}

	public boolean isSnmpAgent() {
		return isSnmpAgent;
	}

	public void setSnmpAgent(boolean isSnmpAgent) {
		this.isSnmpAgent = isSnmpAgent;
	}

	public SnmpAgentInfo getSnmpAgentInfo() {
		return snmpAgentInfo;
	}

	public void setSnmpAgentInfo(SnmpAgentInfo snmpAgentInfo) {
		this.snmpAgentInfo = snmpAgentInfo;
	}

	public boolean isSnmpAgentTable() {
		return isSnmpAgentTable;
	}

	public void setSnmpAgentTable(boolean isSnmpAgentTable) {
		this.isSnmpAgentTable = isSnmpAgentTable;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this object.
	 */
	public List<SnmpAgentTableInfo> getSnmpAgentTableInfos() {
		return snmpAgentTableInfos;
	}

	/**
	 * Stores the caller's list by reference, without copying it.
	 */
	public void setSnmpAgentTableInfos(
			List<SnmpAgentTableInfo> snmpAgentTableInfos) {
		this.snmpAgentTableInfos = snmpAgentTableInfos;
	}

	public boolean isOaPump() {
		return isOaPump;
	}

	public void setOaPump(boolean isOaPump) {
		this.isOaPump = isOaPump;
	}

	public List<OAPumpInfo> getOaPumpInfos() {
		return oaPumpInfos;
	}

	public void setOaPumpInfos(List<OAPumpInfo> oaPumpInfos) {
		this.oaPumpInfos = oaPumpInfos;
	}

	public boolean isPowerSupply() {
		return isPowerSupply;
	}

	public void setPowerSupply(boolean isPowerSupply) {
		this.isPowerSupply = isPowerSupply;
	}

	public List<PowerSupplyInfo> getPowerSupplyInfos() {
		return powerSupplyInfos;
	}

	public void setPowerSupplyInfos(List<PowerSupplyInfo> powerSupplyInfos) {
		this.powerSupplyInfos = powerSupplyInfos;
	}

	public boolean isAux() {
		return isAux;
	}

	public void setAux(boolean isAux) {
		this.isAux = isAux;
	}

	public AuxInfo getAuxInfo() {
		return auxInfo;
	}

	public void setAuxInfo(AuxInfo auxInfo) {
		this.auxInfo = auxInfo;
	}

	public boolean isDevice() {
		return isDevice;
	}

	public void setDevice(boolean isDevice) {
		this.isDevice = isDevice;
	}

	public PhotonDriverInfo getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(PhotonDriverInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public boolean isPhotoSwitch() {
		return isPhotoSwitch;
	}

	public void setPhotoSwitch(boolean isPhotoSwitch) {
		this.isPhotoSwitch = isPhotoSwitch;
	}

	public PhotoSwitchInfo getPhotoSwitchInfo() {
		return photoSwitchInfo;
	}

	public void setPhotoSwitchInfo(PhotoSwitchInfo photoSwitchInfo) {
		this.photoSwitchInfo = photoSwitchInfo;
	}

	/**
	 * Returns the slot index even when isSlot is false.
	 */
	public int getSlotIndex() {
		return slotIndex;
	}

	public void setSlotIndex(int slotIndex) {
		this.slotIndex = slotIndex;
	}

	public boolean isOAUnit() {
		return isOAUnit;
	}

	public void setOAUnit(boolean isOAUnit) {
		this.isOAUnit = isOAUnit;
	}

	public OAUnitInfo getOaUnitInfo() {
		return oaUnitInfo;
	}

	public void setOaUnitInfo(OAUnitInfo oaUnitInfo) {
		this.oaUnitInfo = oaUnitInfo;
	}

	public boolean isSlot() {
		return isSlot;
	}

	public void setSlot(boolean isSlot) {
		this.isSlot = isSlot;
	}

	public boolean isCommonDevice() {
		return isCommonDevice;
	}

	public void setCommonDevice(boolean isCommonDevice) {
		this.isCommonDevice = isCommonDevice;
	}

	public List<CommDeviceInfos> getCommonDeviceInfo() {
		return commonDeviceInfo;
	}

	public void setCommonDeviceInfo(List<CommDeviceInfos> commonDeviceInfo) {
		this.commonDeviceInfo = commonDeviceInfo;
	}

	public boolean isAlarmPhoton() {
		return isAlarmPhoton;
	}

	public void setAlarmPhoton(boolean isAlarmPhoton) {
		this.isAlarmPhoton = isAlarmPhoton;
	}

	public List<AlarmLogInfos> getAlarmLogInfos() {
		return alarmLogInfos;
	}

	public void setAlarmLogInfos(List<AlarmLogInfos> alarmLogInfos) {
		this.alarmLogInfos = alarmLogInfos;
	}

	/**
	 * True means an alarm state and false means safe. It defaults to false.
	 */
	public boolean isSyncAlarm() {
		return isSyncAlarm;
	}

	/**
	 * Nothing else in this class reads this flag, so setting it changes no other field.
	 */
	public void setSyncAlarm(boolean isSyncAlarm) {
		this.isSyncAlarm = isSyncAlarm;
	}

}
