/*
 * Describes one trunk on a network element: its index and name, operational and admin status,
 * actual speed, member list as a single String, grouping policy and an action code. Instances
 * compare by trunk index, so sorted collections of them come out in ascending index order.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupStrategy;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

public class TrunkInformation extends Bo implements Comparable<TrunkInformation>{

	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * Hibernate stores ne through the EqNamingUserType named here rather than as a plain column or
	 * relation.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;
	
	 private int trunkIndex;
	 
	 private String trunkName;
	 
	 private Enable operationStatus;
	 
	 private Enable adminStatus;
	 
	 private int actualSpeed;
	 
	 /**
	  * Members are held in one String, so any separator or format is set by the producer and is
	  * not parsed here.
	  */
	 private String trunkMember;
	 
	 private TrunkGroupStrategy trunkPolicy;

	 private int action;


	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getTrunkIndex() {
		return trunkIndex;
	}

	public void setTrunkIndex(int trunkIndex) {
		this.trunkIndex = trunkIndex;
	}

	public String getTrunkName() {
		return trunkName;
	}

	public void setTrunkName(String trunkName) {
		this.trunkName = trunkName;
	}

	public String getTrunkMember() {
		return trunkMember;
	}

	public void setTrunkMember(String trunkMember) {
		this.trunkMember = trunkMember;
	}

	public TrunkGroupStrategy getTrunkPolicy() {
		return trunkPolicy;
	}

	public void setTrunkPolicy(TrunkGroupStrategy trunkPolicy) {
		this.trunkPolicy = trunkPolicy;
	}

	public Enable getOperationStatus() {
		return operationStatus;
	}

	public void setOperationStatus(Enable operationStatus) {
		this.operationStatus = operationStatus;
	}

	public int getActualSpeed() {
		return actualSpeed;
	}

	public void setActualSpeed(int actualSpeed) {
		this.actualSpeed = actualSpeed;
	}

	public Enable getAdminStatus() {
		return adminStatus;
	}

	public void setAdminStatus(Enable adminStatus) {
		this.adminStatus = adminStatus;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	@Override
	public int compareTo(TrunkInformation o) {
		return this.trunkIndex - o.getTrunkIndex();
	}
    
	 
}
