/*
 * Carries the IP host settings of one GPON ONU or service profile as a plain bean with no logic.
 * It holds the location of the host (PON number, ONU number or profile name, host id), an action
 * code, the address mode as both a code and text, and the static address fields. Every getter
 * returns the stored field as it was set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * An IP host of a GPON ONU (or of a service profile): how it gets its address, and the address.
 */
public class GOnuCfgIpHostInfo extends Bo {

	private static final long serialVersionUID = 820531986268434455L;

	private EqNaming ne;

	private int ponNo;

	/**
	 * Boxed, so it can be null, unlike ponNo and the other int fields, which default to 0 when
	 * never set.
	 */
	private Integer onuNo;

	private String profileName;

	private int iphostId;

	private String iphostDesc;

	/**
	 * The action code is an int, not an enum, so no lookup limits its value.
	 */
	private int action;

	/**
	 * The address mode is stored as a numeric code while modeStr holds the device's text for it;
	 * the two have separate setters and nothing here keeps them in step.
	 */
	private int ipMode;

	/** ipMode as the device names it */
	private String modeStr;

	/**
	 * ipAddress, ipMask, gateway and the DNS servers are kept as strings and are not checked for
	 * format here.
	 */
	private String ipAddress;

	private String ipMask;

	private String gateway;

	private String dns1;

	private String dns2;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public Integer getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(Integer onuNo) {
		this.onuNo = onuNo;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public int getIphostId() {
		return iphostId;
	}

	public void setIphostId(int iphostId) {
		this.iphostId = iphostId;
	}

	public String getIphostDesc() {
		return iphostDesc;
	}

	public void setIphostDesc(String iphostDesc) {
		this.iphostDesc = iphostDesc;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getIpMode() {
		return ipMode;
	}

	public void setIpMode(int ipMode) {
		this.ipMode = ipMode;
	}

	public String getModeStr() {
		return modeStr;
	}

	public void setModeStr(String modeStr) {
		this.modeStr = modeStr;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpMask() {
		return ipMask;
	}

	public void setIpMask(String ipMask) {
		this.ipMask = ipMask;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getDns1() {
		return dns1;
	}

	public void setDns1(String dns1) {
		this.dns1 = dns1;
	}

	public String getDns2() {
		return dns2;
	}

	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}

}
