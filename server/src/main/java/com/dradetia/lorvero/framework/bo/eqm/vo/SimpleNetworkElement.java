/*
 * Holds a network element's naming, uplink port, optional number, device type, EMS name and
 * addresses, plus connection and sync state that start null and are filled in later through
 * setters. Identity is fixed at construction for three fields. Equality and hashing use seven
 * fields, and getDeviceName exposes the same naming that getNe returns.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.apache.commons.lang.ObjectUtils;

/**
 * 只保存了网络设备的简单信息
 */
public class SimpleNetworkElement extends Bo {
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 4836085249460755498L;
	
	/**
	 * ne, upLinkPort and authNo are fixed at construction and have no setters.
	 */
	private final EqNaming ne;
	private final EqNaming upLinkPort;
	/**
	 * deviceType, emsName, ipAddress and macAddress have setters but still feed equals and
	 * hashCode.
	 */
	private DeviceType deviceType;
	private String emsName;
	private String ipAddress;
	private String macAddress;

	private final Integer authNo;

	/**
	 * No constructor sets connectionState or neSyncState, so both read null until their setters
	 * run.
	 */
	private ConnectionState connectionState;

	private NeSyncState neSyncState;

	/**
	 * This form leaves authNo null, so getBranchNo returns null.
	 */
	public SimpleNetworkElement(EqNaming ne, EqNaming upLinkPort, DeviceType deviceType, String emsName, String macAddress, String ipAddress) {
		// Both constructors take macAddress before ipAddress; since both are Strings, swapped
		// arguments compile without error.
		this(ne, upLinkPort, null, deviceType, emsName, macAddress, ipAddress);
	}

	/**
	 * Nothing here is checked for null, and equals and hashCode are written to tolerate null in
	 * every field.
	 */
	public SimpleNetworkElement(EqNaming ne, EqNaming upLinkPort, Integer authNo, DeviceType deviceType, String emsName, String macAddress, String ipAddress) {
		this.ne = ne;
		this.deviceType = deviceType;
		this.emsName = emsName;
		this.ipAddress = ipAddress;
		this.macAddress = macAddress;
		this.upLinkPort = upLinkPort;
		this.authNo = authNo;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public String getEmsName() {
		return emsName;
	}

	public EqNaming getNe() {
		return ne;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Setting this changes hashCode, so an instance held in a hash-based set or map must be
	 * removed before the call and re-added after it.
	 */
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	/**
	 * Returns authNo. OnuParam(SimpleNetworkElement) reads this value as its authNo.
	 */
	public Integer getBranchNo() {
		return authNo;
	}

	public NeSyncState getNeSyncState() {
		return neSyncState;
	}

	public void setNeSyncState(NeSyncState neSyncState) {
		this.neSyncState = neSyncState;
	}

	public void setConnectionState(ConnectionState connectionState) {
		this.connectionState = connectionState;
	}

	public ConnectionState getConnectionState() {
		return connectionState;
	}

  /**
   * This also changes hashCode and equals, as with the address setters.
   */
  public void setDeviceType(DeviceType deviceType) {
    this.deviceType = deviceType;
  }

  @Override
  public EqNaming getDeviceName() {
    // Returns the same reference as getNe.
    return ne;
  }

  /**
   * The mutable state fields are excluded, as they are in equals.
   */
  @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each null field adds 0 before the next multiply; with all seven fields null, the result
		// is 31^7 wrapped to int, which is 1742810335.
		result = prime * result + ((deviceType == null) ? 0 : deviceType.hashCode());
		result = prime * result + ((emsName == null) ? 0 : emsName.hashCode());
		result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
		result = prime * result + ((macAddress == null) ? 0 : macAddress.hashCode());
		result = prime * result + ((ne == null) ? 0 : ne.hashCode());
		result = prime * result + ((upLinkPort == null) ? 0 : upLinkPort.hashCode());
		result = prime * result + ((authNo == null) ? 0 : authNo.hashCode());

		return result;
	}

	/**
	 * connectionState and neSyncState are left out, so state changes never alter equality.
	 * getClass keeps subclasses unequal, and ObjectUtils.equals treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SimpleNetworkElement other = (SimpleNetworkElement) obj;

		// Compares the same seven fields that hashCode mixes, so equal objects always hash alike;
		// authNo is compared through getBranchNo.
		return ObjectUtils.equals(deviceType, other.getDeviceType()) &&
				ObjectUtils.equals(emsName, other.getEmsName()) &&
				ObjectUtils.equals(ipAddress, other.getIpAddress()) &&
				ObjectUtils.equals(macAddress, other.getMacAddress()) &&
				ObjectUtils.equals(ne, other.getNe()) &&
				ObjectUtils.equals(upLinkPort, other.getUpLinkPort()) &&
				ObjectUtils.equals(authNo, other.getBranchNo());
	}
}
