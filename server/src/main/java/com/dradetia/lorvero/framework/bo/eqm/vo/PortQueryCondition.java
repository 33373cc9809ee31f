/*
 * Groups the optional filters of a port search: device address, domain or group keys, port and
 * card types, and a nested terminal-user condition. The object is passed whole to the query code,
 * which decides how the filters combine.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;

import java.util.List;

/**
 * Condition of the port query; null fields do not filter.
 */
public class PortQueryCondition extends Bo {

	private static final long serialVersionUID = 7018976859614007412L;

	private String ipAddr;

	/**
	 * Keys of the topology domains or groups to search in, as in the device query condition.
	 */
	private List<String> domainOrGroupKey;

	private List<PortType> portTypes;

	/**
	 * Filters by card type next to the port type list; the setters keep both lists by reference,
	 * not as copies.
	 */
	private List<CardType> cardTypes;

	/**
	 * The nested terminal-user condition reuses the same type as the device query.
	 */
	private TerminalUserInfoQueryCondition terminalUserInfoQueryCondition;

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public List<String> getDomainOrGroupKey() {
		return domainOrGroupKey;
	}

	public void setDomainOrGroupKey(List<String> domainOrGroupKey) {
		this.domainOrGroupKey = domainOrGroupKey;
	}

	public List<PortType> getPortTypes() {
		return portTypes;
	}

	public void setPortTypes(List<PortType> portTypes) {
		this.portTypes = portTypes;
	}

	public List<CardType> getCardTypes() {
		return cardTypes;
	}

	public void setCardTypes(List<CardType> cardTypes) {
		this.cardTypes = cardTypes;
	}

	public TerminalUserInfoQueryCondition getTerminalUserInfoQueryCondition() {
		return terminalUserInfoQueryCondition;
	}

	public void setTerminalUserInfoQueryCondition(TerminalUserInfoQueryCondition terminalUserInfoQueryCondition) {
		this.terminalUserInfoQueryCondition = terminalUserInfoQueryCondition;
	}

}
