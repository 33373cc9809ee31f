/*
 * Stores the configured RSTP settings for one port of an ne: its numeric port id, admin status,
 * priority, cost, edge flag and point-to-point flag. The three flags are stored through
 * EnumUserType as Enable values. It is an eagerly loaded Hibernate entity with a generated key. It
 * also implements Comparable, so lists of port records can be sorted by port id alone, without
 * looking at ne or the other settings.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class RstpPortInfo extends  Bo implements Comparable<RstpPortInfo>{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * rstpPortId is the key used by compareTo. It is separate from the generated database id and
	 * is set only through its setter.
	 */
	private int rstpPortId;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable rstpPortAdminStatus;
	private int rstpPortPrioritySet;
	private int rstpPortCostSet;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable rstpPortOperEdgeSet;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable rstpPortP2PSet;
	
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
	public int getRstpPortId() {
		return rstpPortId;
	}
	public void setRstpPortId(int rstpPortId) {
		this.rstpPortId = rstpPortId;
	}
	public Enable getRstpPortAdminStatus() {
		return rstpPortAdminStatus;
	}
	public void setRstpPortAdminStatus(Enable rstpPortAdminStatus) {
		this.rstpPortAdminStatus = rstpPortAdminStatus;
	}
	public int getRstpPortPrioritySet() {
		return rstpPortPrioritySet;
	}
	public void setRstpPortPrioritySet(int rstpPortPrioritySet) {
		this.rstpPortPrioritySet = rstpPortPrioritySet;
	}
	public int getRstpPortCostSet() {
		return rstpPortCostSet;
	}
	public void setRstpPortCostSet(int rstpPortCostSet) {
		this.rstpPortCostSet = rstpPortCostSet;
	}
	public Enable getRstpPortOperEdgeSet() {
		return rstpPortOperEdgeSet;
	}
	public void setRstpPortOperEdgeSet(Enable rstpPortOperEdgeSet) {
		this.rstpPortOperEdgeSet = rstpPortOperEdgeSet;
	}
	public Enable getRstpPortP2PSet() {
		return rstpPortP2PSet;
	}
	public void setRstpPortP2PSet(Enable rstpPortP2PSet) {
		this.rstpPortP2PSet = rstpPortP2PSet;
	}
	/**
	 * Orders records ascending by rstpPortId, using the sign of the difference. Comparing port 3
	 * with port 7 gives 3 - 7 = -4, so port 3 sorts first. Two records with the same port id
	 * compare as 0 even if their ne differs. A null argument throws NullPointerException at
	 * o.getRstpPortId().
	 */
	@Override
	public int compareTo(RstpPortInfo o) {
		return this.rstpPortId - o.getRstpPortId();
	}

}
