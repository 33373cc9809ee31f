/*
 * Describes one entry of an OLT login access list as plain state. It holds the NE, the Action
 * applied, a login status, filter and protocol each as an int code and as a device string, and the
 * source IP and mask the entry matches. SSHEnableInfo repeats this layout field for field. No
 * accessor checks or derives anything.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * A rule of the login access list of an OLT: which source address may log in by which protocol.
 */
public class loginAccessInfo extends Bo {

	private static final long serialVersionUID = 8291965827965208360L;

	private EqNaming ne;

	private Action action;

	/**
	 * Int status code; reads 0 until set, and nothing here checks its range.
	 */
	private int loginStatus;

	/**
	 * Numeric filter code; filterAction is set independently, so a change to one is not reflected
	 * in the other.
	 */
	private int filterInt;

	private int protocolInt;

	/** filterInt as the device names it */
	private String filterAction;

	/** protocolInt as the device names it */
	private String protocol;

	/**
	 * Source address as a string; paired with ipMask to give the network the entry matches.
	 */
	private String sourceIp;

	private String ipMask;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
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

	public String getSourceIp() {
		return sourceIp;
	}

	public void setSourceIp(String sourceIp) {
		this.sourceIp = sourceIp;
	}

	public String getIpMask() {
		return ipMask;
	}

	public void setIpMask(String ipMask) {
		this.ipMask = ipMask;
	}

}
