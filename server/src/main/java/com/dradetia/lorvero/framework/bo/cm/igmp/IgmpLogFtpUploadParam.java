/*
 * A value object of four strings, all null until set, compared field by field through Bo because
 * it has no id.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * One upload of the IGMP log of an OLT to an FTP host.
 */
public class IgmpLogFtpUploadParam extends Bo {

	private static final long serialVersionUID = 380179925142983337L;

	private String host;

	private String user;

	private String password;

	private String fileName;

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

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
