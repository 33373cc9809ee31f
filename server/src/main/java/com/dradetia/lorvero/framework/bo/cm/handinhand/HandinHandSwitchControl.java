/*
 * A persistent record holding an EqNaming value ne, a group number, a slot number and an onu
 * number. The peer IP, the peer slot and the onus list sit beside these but are marked @Transient,
 * so they travel only with the in-memory object and are never written to the database.
 */
package com.dradetia.lorvero.framework.bo.cm.handinhand;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class HandinHandSwitchControl extends Bo {
	private static final long serialVersionUID = 562857459942101922L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	//local
	private int groupID;
	private int slotNo;
	private int onuNo;

	//peer
	@Transient
	private String peerIP;
	/**
	 * Because peerSlot and peerIP are not persisted, an instance loaded from the database starts
	 * with peerSlot 0 and peerIP null until the setters run.
	 */
	@Transient
	private int peerSlot;

	//onu list
	@Transient
	private List<EqNaming> onus;

	public int getPeerSlot() {
		return peerSlot;
	}

	public void setPeerSlot(int peerSlot) {
		this.peerSlot = peerSlot;
	}

	public String getPeerIP() {
		return peerIP;
	}

	public void setPeerIP(String peerIP) {
		this.peerIP = peerIP;
	}

	/**
	 * Returns the list reference as set, or null if setOnus was never called, since onus has no
	 * initializer.
	 */
	public List<EqNaming> getOnus() {
		return onus;
	}

	public void setOnus(List<EqNaming> onus) {
		this.onus = onus;
	}

	public long getId() {
		return id;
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
