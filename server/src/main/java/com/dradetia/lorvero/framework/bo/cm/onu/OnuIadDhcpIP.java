/*
 * Holds IP settings of one device (address, mask, gateway and two DNS servers as strings) plus the
 * EqNaming, slot, pon and onu numbers that locate it. Setters store values unchanged and getters
 * return them as stored.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class OnuIadDhcpIP extends Bo {
	private static final long serialVersionUID = -4749574279258003064L;
	public OnuIadDhcpIP() {
		super();
	}
	
	private EqNaming oltNaming;
	private int slotNo;
	/**
	 * Unlike slotNo and onuNo this is a boxed Integer, so it stays null until set, and unboxing
	 * that null into an int throws NullPointerException.
	 */
	private Integer ponNo;
	private int onuNo;
	/**
	 * The address, mask, gateway and DNS strings are neither parsed nor validated here, so any
	 * text, including null, is kept as given.
	 */
	private String ipAddress;
	private String ipMask;
	private String gateway;
	private String masterDNS;
	private String slaveDNS;
	
	
	public String getSlaveDNS() {
		return slaveDNS;
	}
	public void setSlaveDNS(String slaveDNS) {
		this.slaveDNS = slaveDNS;
	}
	public Integer getPonNo() {
		return ponNo;
	}
	public void setPonNo(Integer ponNo) {
		this.ponNo = ponNo;
	}
	public String getMasterDNS() {
		return masterDNS;
	}
	public void setMasterDNS(String masterDNS) {
		this.masterDNS = masterDNS;
	}
	public String getGateway() {
		return gateway;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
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
	public EqNaming getOltNaming() {
		return oltNaming;
	}
	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	public int getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
}
