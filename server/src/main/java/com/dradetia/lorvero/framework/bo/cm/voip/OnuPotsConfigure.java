/*
 * Holds the persisted POTS configuration of one ONU port and uses that port's naming as its key.
 * It carries an enable switch, a phone number, signalling service and VLAN settings, a voice port
 * profile id, and endpoint and SIP user credentials. The port naming is the key and the value of
 * getSource, and it is the only field hashCode and equals compare, so it identifies the record
 * both in the database and in hash collections. A protocol type travels with the object but is not
 * persisted. toString builds a labelled summary that shows a fixed mask in place of the password.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipProtocalType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class OnuPotsConfigure extends ServiceBo {
	private static final long serialVersionUID = 1026706209681327899L;
	/**
	 * No generated id: the caller must set onuPortNaming before saving. It must not change while
	 * the object sits in a hash collection, because hashCode and equals depend on it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	@Id
	private EqNaming onuPortNaming;
	/**
	 * enable has no default and is null until set, unlike svlanState, which starts as
	 * Enable.Disable.
	 */
	private Enable enable;
	private int phoneNo;
	//Signalling Service ATTRIBUTES
	private String signallingServiceName = "";
	private int signalVLANID = 1;
	private Enable svlanState = Enable.Disable;
	private int svlanID = 0;
	private int voicePortProfileID;
	//POTS Service 
	private String endPointDomainName;
	private int onuProtocolPortNo;
	private String endPointUserName;
	private String sipUserName;
	private String sipUserPassword;

	
	/**
	 * Transient, so it is never written to the database and is null on each loaded instance until
	 * a caller sets it.
	 */
	@Transient
	private VoipProtocalType protocolType;
	
	
	public VoipProtocalType getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(VoipProtocalType protocolType) {
		this.protocolType = protocolType;
	}

	public EqNaming getOnuPortNaming() {
		return onuPortNaming;
	}

	public void setOnuPortNaming(EqNaming onuPortNaming) {
		this.onuPortNaming = onuPortNaming;
	}

	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}

	public int getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(int phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getSignallingServiceName() {
		return signallingServiceName;
	}

	public void setSignallingServiceName(String signallingServiceName) {
		this.signallingServiceName = signallingServiceName;
	}

	public int getSignalVLANID() {
		return signalVLANID;
	}

	public void setSignalVLANID(int signalVLANID) {
		this.signalVLANID = signalVLANID;
	}

	public Enable getSvlanState() {
		return svlanState;
	}

	public void setSvlanState(Enable svlanState) {
		this.svlanState = svlanState;
	}

	public int getSvlanID() {
		return svlanID;
	}

	public void setSvlanID(int svlanID) {
		this.svlanID = svlanID;
	}

	public int getVoicePortProfileID() {
		return voicePortProfileID;
	}

	public void setVoicePortProfileID(int voicePortProfileID) {
		this.voicePortProfileID = voicePortProfileID;
	}

	public String getEndPointDomainName() {
		return endPointDomainName;
	}

	public void setEndPointDomainName(String endPointDomainName) {
		this.endPointDomainName = endPointDomainName;
	}

	public int getOnuProtocolPortNo() {
		return onuProtocolPortNo;
	}

	public void setOnuProtocolPortNo(int onuProtocolPortNo) {
		this.onuProtocolPortNo = onuProtocolPortNo;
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
	
	public EqNaming getSource(){
		return onuPortNaming;
	}
	
	/**
	 * Hashes only the port naming: with a null naming the result is 31 * 1 + 0 = 31, otherwise 31
	 * plus the naming's hash.
	 */
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result + ((onuPortNaming == null) ? 0 : onuPortNaming.hashCode());
		return result;
	}
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass check runs before the class check, so objects the superclass treats as
		// different are unequal even when their port namings match.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		final OnuPotsConfigure other = (OnuPotsConfigure) obj;

		// ObjectUtils.equals treats two null namings as equal and a null against a non-null as
		// unequal, which agrees with the null case in hashCode.
		return ObjectUtils.equals(other.getOnuPortNaming(), onuPortNaming);

	}

	public String toString() {
		StringBuffer sb=new StringBuffer();
		// The port number is derived through EqNamingFactory rather than read from a field. The
		// password is never appended; six asterisks stand in its place.
		sb.append(" 端口号=").append(EqNamingFactory.getPortNoByNaming(onuPortNaming)).append(";")
		.append(" 端点用户名/SIP 电话号码=").append(endPointUserName).append(";")
		.append(" SIP 用户端口对应的用户名=").append(sipUserName).append(";")
		.append(" SIP协议认证用户密码=").append("******");
		return sb.toString();
	}
}
