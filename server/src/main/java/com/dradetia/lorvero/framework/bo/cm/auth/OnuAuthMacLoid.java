/*
 * A value object for one authorization entry, placed by the PON port naming and an int number. It
 * carries both MAC and LOID/password fields. It has no id, so Bo compares all five fields, the
 * password included. toString prints all fields as well.
 */
package com.dradetia.lorvero.framework.bo.cm.auth;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * An ONU authorization entry of a PON port by MAC address or LOID and password.
 */
public class OnuAuthMacLoid extends Bo {

	private static final long serialVersionUID = 6748144055197234581L;

	private EqNaming ponNaming;

	/**
	 * Defaults to 0 when never set; no range is checked here.
	 */
	private int authNo;

	private String loid;

	private String password;

	private String macAddress;

	public EqNaming getPonNaming() {
		return ponNaming;
	}

	public void setPonNaming(EqNaming ponNaming) {
		this.ponNaming = ponNaming;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public String getLoid() {
		return loid;
	}

	public void setLoid(String loid) {
		this.loid = loid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

}
