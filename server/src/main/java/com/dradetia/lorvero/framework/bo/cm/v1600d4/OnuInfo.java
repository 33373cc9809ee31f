/*
 * Holds one ONU entry of a network element as a JPA entity: PON port, ONU index, LLID, status text
 * and MAC address, with plain accessors. Hibernate generates the id, the element reference goes
 * through a custom user type, and lists of entries sort by onuIndex through compareTo.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuInfo extends Bo implements Comparable<OnuInfo> {

	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponId;
	private int onuIndex;
	private int llid;
	private String status;
	private String macAddress;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getOnuIndex() {
		return onuIndex;
	}

	public void setOnuIndex(int onuIndex) {
		this.onuIndex = onuIndex;
	}

	public int getPonId() {
		return ponId;
	}

	public void setPonId(int ponId) {
		this.ponId = ponId;
	}

	public int getLlid() {
		return llid;
	}

	public void setLlid(int llid) {
		this.llid = llid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	@Override
	public int compareTo(OnuInfo other) {
		// Ascending by onuIndex: 2 against 5 gives -3, so this entry comes first. ponId is
		// ignored, so entries on different PON ports with the same index compare as equal.
		return this.onuIndex - other.getOnuIndex();
	}

}
