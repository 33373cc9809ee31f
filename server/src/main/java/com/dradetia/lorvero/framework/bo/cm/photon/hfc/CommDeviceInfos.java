/*
 * Persists descriptive and status data for the device in one slot: identity strings such as
 * vendor, part number, serial number and MAC address, text status fields, a temperature reading
 * and a time value, tied to two EqNaming values, ne and the uplink port. Like AlarmLogInfos it has
 * a generated id and Hibernate proxies turned off; beyond that it holds no logic, only getters and
 * setters over the fields.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Disabling lazy proxies makes Hibernate return fully loaded CommDeviceInfos objects rather than
 * proxies.
 */
@Entity
@Proxy(lazy = false)
public class CommDeviceInfos extends Bo {

	private static final long serialVersionUID = 6997086042860329673L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * upLinkPort uses the same EqNamingUserType mapping as ne, so both namings are stored with
	 * this record.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming upLinkPort;
	/**
	 * Primitive int, unlike the Integer slotIndex in AlarmLogInfos, so a slot that was never set
	 * reads as 0 and can never be null.
	 */
	private int slotIndex;
	private String vendor;
	private String modelNumber;	//Part Number
	private String serialNumber;
	private String vendorInfo;
	/**
	 * Status and control values are kept as raw strings; no enum limits what they may contain.
	 */
	private String commonNEStatus;
	private String alarmDetectionControl;
	/**
	 * The MAC address is kept as a string, so its format, separators and letter case included, is
	 * whatever the setter received.
	 */
	private String macAddress;
	//温度
	private int deviceTemp; //Current temperature of the DC controller module.
	//时间
	private int commonTime;//Current time.	
	private String resetCause;	//Cause of the last reset of the DC controller module.	
	private String commonCraftStatus;//Status of the management communications link associated with this port.	
	/**
	 * commonDeviceId and commDeviceName are separate strings; nothing here derives one from the
	 * other or from the serial or MAC fields.
	 */
	private String commonDeviceId;
	
	private String commDeviceName;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return this.ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getSlotIndex() {
		return this.slotIndex;
	}

	public void setSlotIndex(int slotIndex) {
		this.slotIndex = slotIndex;
	}

	public String getVendor() {
		return this.vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getModelNumber() {
		return this.modelNumber;
	}

	public void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getVendorInfo() {
		return this.vendorInfo;
	}

	public void setVendorInfo(String vendorInfo) {
		this.vendorInfo = vendorInfo;
	}

	public String getCommonNEStatus() {
		return this.commonNEStatus;
	}

	public void setCommonNEStatus(String commonNEStatus) {
		this.commonNEStatus = commonNEStatus;
	}

	public String getAlarmDetectionControl() {
		return this.alarmDetectionControl;
	}

	public void setAlarmDetectionControl(String alarmDetectionControl) {
		this.alarmDetectionControl = alarmDetectionControl;
	}

	public String getMacAddress() {
		return this.macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public int getDeviceTemp() {
		return this.deviceTemp;
	}

	public void setDeviceTemp(int deviceTemp) {
		this.deviceTemp = deviceTemp;
	}

	public int getCommonTime() {
		return this.commonTime;
	}

	public void setCommonTime(int commonTime) {
		this.commonTime = commonTime;
	}

	public String getResetCause() {
		return this.resetCause;
	}

	public void setResetCause(String resetCause) {
		this.resetCause = resetCause;
	}

	public String getCommonCraftStatus() {
		return commonCraftStatus;
	}

	public void setCommonCraftStatus(String commonCraftStatus) {
		this.commonCraftStatus = commonCraftStatus;
	}

	public String getCommonDeviceId() {
		return commonDeviceId;
	}

	public void setCommonDeviceId(String commonDeviceId) {
		this.commonDeviceId = commonDeviceId;
	}

	public String getCommDeviceName() {
		return commDeviceName;
	}

	public void setCommDeviceName(String commDeviceName) {
		this.commDeviceName = commDeviceName;
	}

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

}
