/*
 * Flattens a Port or a Card into the fields a port query returns: device naming, EMS name, port
 * type name, numeric link state and, for PON ports, firmware version. As a ScopeFilter it keeps a
 * result only when its device naming is in the caller's set of included network elements.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;

import java.io.Serializable;
import java.util.Set;

/**
 * 端口查询结果
 */
public class PortQueryResult implements ScopeFilter, Serializable {
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = -2967931523550895198L;
	private EqNaming ne;
	private String ipAddr;
	private String portType;
	private int linkState;
	/**
	 * Stays empty unless the constructor receives a PonPort, so other ports and cards report ""
	 * instead of null.
	 */
	private String version = "";
	
	public PortQueryResult() {
		super();
	}

	/**
	 * ipAddr takes the port's EMS name. Port type and link state are reduced to a name and a
	 * numeric value, so both must be non-null on the port.
	 */
	public PortQueryResult(Port port) {
		this.ne = port.getDeviceName();
		this.ipAddr = port.getEmsName();
		this.portType = port.getPortType().getName();
		this.linkState = port.getLinkState().getValue();
		if(port instanceof PonPort) {
			PonPort ponPort = (PonPort)port;
			this.version = ponPort.getFirmwareVersion();
		}
	}

	/**
	 * Sets only ne and ipAddr, so portType stays null and linkState stays 0.
	 */
	public PortQueryResult(Card card) {
		this.ne = card.getDeviceName();
		this.ipAddr = card.getEmsName();
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}
	
	public int getLinkState() {
		return linkState;
	}

	public void setLinkState(int linkState) {
		this.linkState = linkState;
	}

	@Override
	public boolean isSelfFilter() {
		return false;
	}

	/**
	 * rootDomain and includedContainers are ignored, and a null set excludes every result.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		if (includedNes == null) {
			return false;
		}
		
		return includedNes.contains(this.ne);
	}

	public String getPortType() {
		return portType;
	}

	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
}
