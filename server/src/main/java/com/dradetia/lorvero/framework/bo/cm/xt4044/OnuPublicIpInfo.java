/*
 * Holds the public IP settings of one ONU port as plain values: the port number, an address with
 * mask and gateway, an address type code, and two DNS servers. Accessors store and return values
 * with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.xt4044;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Public IP configuration of a port of an ONU.
 */
public class OnuPublicIpInfo extends Bo {

	private static final long serialVersionUID = 1912752730602532437L;

	private int portNo;

	private String ipAddr;

	private String ipMask;

	private String gateway;

	/**
	 * Int code for the address type; its meanings are not defined in this class, and it reads 0
	 * until set.
	 */
	private int ipAddrType;

	/**
	 * Primary and secondary DNS servers as strings; either may be null when unset.
	 */
	private String masterDns;

	private String slaveDns;

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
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

	public int getIpAddrType() {
		return ipAddrType;
	}

	public void setIpAddrType(int ipAddrType) {
		this.ipAddrType = ipAddrType;
	}

	public String getMasterDns() {
		return masterDns;
	}

	public void setMasterDns(String masterDns) {
		this.masterDns = masterDns;
	}

	public String getSlaveDns() {
		return slaveDns;
	}

	public void setSlaveDns(String slaveDns) {
		this.slaveDns = slaveDns;
	}

}
