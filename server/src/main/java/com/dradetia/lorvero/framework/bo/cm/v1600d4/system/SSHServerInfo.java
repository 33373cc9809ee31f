/*
 * Carries one SSH server account of an OLT as plain state: the NE, an action code, a login status,
 * filter and protocol values, and the configured username and password. It is laid out like
 * loginAccessInfo, but it holds credentials in place of a source address and mask, and its action
 * is a bare int rather than the Action enum. Accessors only store and return values; no field is
 * validated or derived.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * An account of the SSH server of an OLT, in the form of loginAccessInfo.
 */
public class SSHServerInfo extends Bo {

	private static final long serialVersionUID = 7551990616283397288L;

	private EqNaming ne;

	/**
	 * Plain int code, unlike the Action enum used by SSHEnableInfo and loginAccessInfo; reads 0
	 * until set.
	 */
	private int action;

	private int loginStatus;

	private int filterInt;

	/**
	 * Int form of protocol; the two are set separately and this class does not keep them in step.
	 */
	private int protocolInt;

	private String filterAction;

	private String protocol;

	/**
	 * Username for the SSH server account; together with sshPasswordCfg it forms the configured
	 * login.
	 */
	private String sshUsernameCfg;

	/**
	 * Password for the SSH server account, stored as given and returned unchanged by
	 * getSshPasswordCfg.
	 */
	private String sshPasswordCfg;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(int loginStatus) {
		this.loginStatus = loginStatus;
	}

	public int getFilterInt() {
		return filterInt;
	}

	public void setFilterInt(int filterInt) {
		this.filterInt = filterInt;
	}

	public int getProtocolInt() {
		return protocolInt;
	}

	public void setProtocolInt(int protocolInt) {
		this.protocolInt = protocolInt;
	}

	public String getFilterAction() {
		return filterAction;
	}

	public void setFilterAction(String filterAction) {
		this.filterAction = filterAction;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getSshUsernameCfg() {
		return sshUsernameCfg;
	}

	public void setSshUsernameCfg(String sshUsernameCfg) {
		this.sshUsernameCfg = sshUsernameCfg;
	}

	public String getSshPasswordCfg() {
		return sshPasswordCfg;
	}

	public void setSshPasswordCfg(String sshPasswordCfg) {
		this.sshPasswordCfg = sshPasswordCfg;
	}

}
