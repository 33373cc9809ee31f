/*
 * Stores the RSTP state of one port of an ne: a port index, role and status enums, and integer
 * cost, priority and point-to-point values. It is an eagerly loaded Hibernate entity with a
 * generated key. Here the point-to-point value is a plain int, while RstpPortInfo stores it as an
 * Enable. The class defines no ordering, so callers that sort these records must supply their own
 * comparator.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.RstpPortStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RstpPortRole;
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
public class RstpPortStatusInfo extends  Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int rstpPortIndex;
	/**
	 * The role enum comes from this package's enums, but the status enum is imported from the
	 * cm.enums.mdu package. Each enumClassName string must match its field's actual import
	 * exactly, or EnumUserType will resolve the wrong class or none.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RstpPortRole"))
	private RstpPortRole rstpPortRole;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.enums.mdu.RstpPortStatus"))
	private RstpPortStatus rstpPortStatus;
	private int rstpPortCost;
	private int rstpPortPriority;
	/**
	 * rstpPortP2P is stored as a raw int with no enum mapping, so its coding is whatever the
	 * caller writes, and 0 is also the value of an unset instance.
	 */
	private int rstpPortP2P;
	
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
	public int getRstpPortIndex() {
		return rstpPortIndex;
	}
	public void setRstpPortIndex(int rstpPortIndex) {
		this.rstpPortIndex = rstpPortIndex;
	}
	public RstpPortRole getRstpPortRole() {
		return rstpPortRole;
	}
	public void setRstpPortRole(RstpPortRole rstpPortRole) {
		this.rstpPortRole = rstpPortRole;
	}
	public RstpPortStatus getRstpPortStatus() {
		return rstpPortStatus;
	}
	public void setRstpPortStatus(RstpPortStatus rstpPortStatus) {
		this.rstpPortStatus = rstpPortStatus;
	}
	public int getRstpPortCost() {
		return rstpPortCost;
	}
	public void setRstpPortCost(int rstpPortCost) {
		this.rstpPortCost = rstpPortCost;
	}
	public int getRstpPortPriority() {
		return rstpPortPriority;
	}
	public void setRstpPortPriority(int rstpPortPriority) {
		this.rstpPortPriority = rstpPortPriority;
	}
	public int getRstpPortP2P() {
		return rstpPortP2P;
	}
	public void setRstpPortP2P(int rstpPortP2P) {
		this.rstpPortP2P = rstpPortP2P;
	}
}
