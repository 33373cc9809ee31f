/*
 * A value object carrying enable state, FTP host, credentials and an interval. It has no id, so
 * equality compares every field, the password included.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;

/**
 * Periodic upload of the IGMP log of an OLT to an FTP host.
 */
public class IgmpLogAutoUploadParam extends Bo {

	private static final long serialVersionUID = 5475523532402591873L;

	/**
	 * Null until set; code reading it must handle the unset case.
	 */
	private Enable enable;

	private String host;

	private String user;

	private String password;

	/**
	 * Defaults to 0 when never set; its unit is not defined in this class.
	 */
	private int interval;

	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

}
