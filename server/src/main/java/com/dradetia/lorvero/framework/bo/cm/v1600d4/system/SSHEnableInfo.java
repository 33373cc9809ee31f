/*
 * Carries one SSH access rule of an OLT as plain state: the NE it belongs to, the action to apply,
 * a login status, and the filter, protocol and source network the rule matches. The fields mirror
 * loginAccessInfo one for one, but nothing here converts between the two classes. Filter and
 * protocol are each held in an int form and a string form side by side, and this class does not
 * keep the two forms in step.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.system;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * A rule of the SSH access list of an OLT, in the form of loginAccessInfo.
 */
public class SSHEnableInfo extends Bo {

	private static final long serialVersionUID = 4153730459538848294L;

	/**
	 * Naming of the OLT the rule is applied on; null until set.
	 */
	private EqNaming ne;

	/**
	 * What to do with the rule, taken from the Action enum; null until set.
	 */
	private Action action;

	private int loginStatus;

	private int filterInt;

	private int protocolInt;

	/**
	 * Text form of filterInt; setting one leaves the other unchanged, so callers must set both.
	 */
	private String filterAction;

	private String protocol;

	/**
	 * Source address as a string with no format check; together with ipMask it gives the network
	 * the rule matches.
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
