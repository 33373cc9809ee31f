/*
 * A persistent record pairing a local endpoint with a peer endpoint under a group number and an
 * EqNaming value ne, each endpoint given by an IP address string, a slot number and a pon number,
 * plus a row status. The accessors only read and write fields, with no checks between values.
 */
package com.dradetia.lorvero.framework.bo.cm.handinhand;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.RowStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class HandinHandGroup extends Bo {
	private static final long serialVersionUID = -4024136585747273789L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	/**
	 * ne is read and written through the named EqNaming Hibernate user type instead of a standard
	 * column mapping.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int groupID;
	//local
	private String localIp;
	/**
	 * Slot and pon numbers default to 1 on both sides, so a group built without setting them
	 * points at slot 1, pon 1 both locally and at the peer.
	 */
	private int localSlotNo = 1;
	private int localPonNo = 1;

	//peer
	private String peerIp;
	private int peerSlotNo = 1;
	private int peerPonNo = 1;

	/**
	 * New groups start with status RowStatus.add until setStatus changes it.
	 */
	private RowStatus status = RowStatus.add;

	public long getId() {
		return id;
	}

	public RowStatus getStatus() {
		return status;
	}

	public void setStatus(RowStatus status) {
		this.status = status;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getGroupID() {
		return groupID;
	}

	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}

	public String getLocalIp() {
		return localIp;
	}

	public void setLocalIp(String localIp) {
		this.localIp = localIp;
	}

	public int getLocalSlotNo() {
		return localSlotNo;
	}

	public void setLocalSlotNo(int localSlotNo) {
		this.localSlotNo = localSlotNo;
	}

	public int getLocalPonNo() {
		return localPonNo;
	}

	public void setLocalPonNo(int localPonNo) {
		this.localPonNo = localPonNo;
	}

	public String getPeerIp() {
		return peerIp;
	}

	public void setPeerIp(String peerIp) {
		this.peerIp = peerIp;
	}

	public int getPeerSlotNo() {
		return peerSlotNo;
	}

	public void setPeerSlotNo(int peerSlotNo) {
		this.peerSlotNo = peerSlotNo;
	}

	public int getPeerPonNo() {
		return peerPonNo;
	}

	public void setPeerPonNo(int peerPonNo) {
		this.peerPonNo = peerPonNo;
	}
}
