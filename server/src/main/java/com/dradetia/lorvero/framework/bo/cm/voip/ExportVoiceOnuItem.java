/*
 * Carries one record as a plain, unpersisted bean: an EqNaming, the oltIpAddr, slot, PON, auth and
 * port numbers, a MAC and a name, two CIR ints, a VLAN id string, a phone number, and endpoint and
 * SIP user names and a password. Callers fill it through setters and read it back through getters.
 * Until set, int fields read 0 and String fields read null. toString turns only the address, slot,
 * auth and port numbers into a slash-separated label.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public class ExportVoiceOnuItem {
	private EqNaming onuEqnaming;

	private String oltIpAddr;

	private int slotNo;

	private int ponNo;

	private int authNo;
	
	private int portNo;

	private String onuMacAddr;

	private String onuName;

	private int ctcUsPolicingCir;

	private int ctcDsCir;

	private String cVlanId;

	private int phoneNo;

	private String endPointUserName;

	private String sipUserName;

	private String sipUserPassword;

	
	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public EqNaming getOnuEqnaming() {
		return onuEqnaming;
	}

	public void setOnuEqnaming(EqNaming onuEqnaming) {
		this.onuEqnaming = onuEqnaming;
	}

	public String getOltIpAddr() {
		return oltIpAddr;
	}

	public void setOltIpAddr(String oltIpAddr) {
		this.oltIpAddr = oltIpAddr;
	}

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public String getOnuMacAddr() {
		return onuMacAddr;
	}

	public void setOnuMacAddr(String onuMacAddr) {
		this.onuMacAddr = onuMacAddr;
	}

	public String getOnuName() {
		return onuName;
	}

	public void setOnuName(String onuName) {
		this.onuName = onuName;
	}

	public int getCtcUsPolicingCir() {
		return ctcUsPolicingCir;
	}

	public void setCtcUsPolicingCir(int ctcUsPolicingCir) {
		this.ctcUsPolicingCir = ctcUsPolicingCir;
	}

	public int getCtcDsCir() {
		return ctcDsCir;
	}

	public void setCtcDsCir(int ctcDsCir) {
		this.ctcDsCir = ctcDsCir;
	}

	public String getcVlanId() {
		return cVlanId;
	}

	public void setcVlanId(String cVlanId) {
		this.cVlanId = cVlanId;
	}

	public int getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(int phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getEndPointUserName() {
		return endPointUserName;
	}

	public void setEndPointUserName(String endPointUserName) {
		this.endPointUserName = endPointUserName;
	}

	public String getSipUserName() {
		return sipUserName;
	}

	public void setSipUserName(String sipUserName) {
		this.sipUserName = sipUserName;
	}

	public String getSipUserPassword() {
		return sipUserPassword;
	}

	public void setSipUserPassword(String sipUserPassword) {
		this.sipUserPassword = sipUserPassword;
	}
	
	/**
	 * Yields IP:<oltIpAddr>/SLOTNO:<slot>/AUTHNO:<auth>/PORTNO:<port>, and a null oltIpAddr
	 * appends the text null. For example, slotNo 3, authNo 45 and portNo 2 end in
	 * /SLOTNO:03/AUTHNO:045/PORTNO:2.
	 */
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("IP:").append(this.oltIpAddr);
		buf.append("/");
		// Zero-pads the slot to two digits when it is below 10, so 3 prints as 03 and 12 prints as
		// 12.
		if(this.slotNo < 10)
			buf.append("SLOTNO:").append("0").append(this.slotNo);
		else
			buf.append("SLOTNO:").append(this.slotNo);
		buf.append("/");
		// Zero-pads the auth number to three digits: 7 gives 007, 45 gives 045, and 100 or above
		// prints as is.
		if(this.authNo < 10)
			buf.append("AUTHNO:").append("00").append(this.authNo);
		else if(this.authNo < 100)
			buf.append("AUTHNO:").append("0").append(this.authNo);
		else
			buf.append("AUTHNO:").append(this.authNo);
		buf.append("/");
		// The port number gets no padding, so 5 prints as 5.
		buf.append("PORTNO:").append(this.portNo);
		
		return buf.toString();
	}

}
