package com.dradetia.lorvero.framework.bo.cm.photon.edfa;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * Identity and status fields of one EDFA, kept as text and tied to the element in ne. This class
 * neither checks nor decodes any field. As an example of the commonDeviceId layout, a byte value
 * of 13 (binary 00001101) gives channel 1 from bits 0-1 and boundary 3 from bits 2-7.
 */
public class EdfaDetailedInfo extends Bo {

	private static final long serialVersionUID = 6997086042860329673L;

	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * ID, A Gets a unit identity label.
	 */
	private String logicalID;

	/**
	 * ID,E Vendor name.
	 */
	private String vendor;

	/**
	 * ID,E SPE/PO number.
	 */
	private String modelNumber;

	/**
	 * ID,E Serial number.
	 */
	private String serialNumber;

	/**
	 * STATUS, AR Identify the edfa system application.
	 */
	private String vendorInfo;
	/**
	 * STATUS, AR Get the status code of the edfa.
	 */
	private String commonNEStatus;

	/**
	 * This field and networkAddress are plain strings with no format imposed here.
	 */
	private String alarmDetectionControl;

	private String networkAddress;

	/**
	 * Plain int defaulting to 0, so an unread value and a reported zero look the same.
	 */
	private int commonTime;
	/**
	 * STATUS, ARefer to STD for details field The edfa Reset Cause.
	 */
	private String resetCause;
	/**
	 * STATUS, AMSB LSB 0 VT100 connected, read only 1 VT100 disconnected, read
	 * only 1-2 Reserved 1-3 MaintenanceMode, read only 1 normal 2 locked 1-4
	 * Gets the dus maintenance mode.
	 */
	private String commonCraftStatus;
	/**
	 * STATUS, A bit 0-1 Gets the device recognition channel. bit 2-7 Gets the
	 * boundary of a device.
	 */
	private String commonDeviceId;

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

	public String getLogicalID() {
		return logicalID;
	}

	public void setLogicalID(String logicalID) {
		this.logicalID = logicalID;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getModelNumber() {
		return modelNumber;
	}

	public void setModelNumber(String modelNumber) {
		this.modelNumber = modelNumber;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getVendorInfo() {
		return vendorInfo;
	}

	public void setVendorInfo(String vendorInfo) {
		this.vendorInfo = vendorInfo;
	}

	public String getCommonNEStatus() {
		return commonNEStatus;
	}

	public void setCommonNEStatus(String commonNEStatus) {
		this.commonNEStatus = commonNEStatus;
	}

	public int getCommonTime() {
		return commonTime;
	}

	public void setCommonTime(int commonTime) {
		this.commonTime = commonTime;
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

	public String getAlarmDetectionControl() {
		return alarmDetectionControl;
	}

	public void setAlarmDetectionControl(String alarmDetectionControl) {
		this.alarmDetectionControl = alarmDetectionControl;
	}

	public String getNetworkAddress() {
		return networkAddress;
	}

	public void setNetworkAddress(String networkAddress) {
		this.networkAddress = networkAddress;
	}

	public String getResetCause() {
		return resetCause;
	}

	public void setResetCause(String resetCause) {
		this.resetCause = resetCause;
	}

}
