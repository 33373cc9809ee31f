/*
 * Describes per-port settings on one ONU as a JPA entity keyed by a generated id and located by
 * network element, PON, ONU and port number. The settings are a MAC limit, three packet values for
 * broadcast, multicast and unknown traffic, and two mode fields. priModeControl and
 * priPortModeStatus share the PriModeControl enum and its user-type mapping but are stored in
 * separate columns. priPortAction is the only field that is not persisted.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * With lazy proxies disabled, Hibernate returns fully loaded instances of this class.
 */
@Entity
@Proxy(lazy=false)
public class OnuPriPortInfo extends Bo{
	/**
	 * Java serialization compares this value on read, so changing it makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4032321740853431330L;
	
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	private int portNo;
	/**
	 * The limit and the three packet values are plain ints with no range check, and each holds 0
	 * on a new object until set.
	 */
	private int priMacLimit;
	private int priPkgBroadcast;
	private int priPkgMulticast;
	private int priPkgUnknown;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl"))
	private PriModeControl priModeControl;
	/**
	 * Uses the same enum type and mapping as priModeControl but has an independent column; writing
	 * one leaves the other unchanged.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl"))
	private PriModeControl priPortModeStatus;
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction"))
	private AddDeleteAction priPortAction;
	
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
	
	
	public int getPonNo() {
		return ponNo;
	}
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	public int getPortNo() {
		return portNo;
	}
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}
	public int getPriMacLimit() {
		return priMacLimit;
	}
	public void setPriMacLimit(int priMacLimit) {
		this.priMacLimit = priMacLimit;
	}
	public int getPriPkgBroadcast() {
		return priPkgBroadcast;
	}
	public void setPriPkgBroadcast(int priPkgBroadcast) {
		this.priPkgBroadcast = priPkgBroadcast;
	}
	public int getPriPkgMulticast() {
		return priPkgMulticast;
	}
	public void setPriPkgMulticast(int priPkgMulticast) {
		this.priPkgMulticast = priPkgMulticast;
	}
	public int getPriPkgUnknown() {
		return priPkgUnknown;
	}
	public void setPriPkgUnknown(int priPkgUnknown) {
		this.priPkgUnknown = priPkgUnknown;
	}
	public PriModeControl getPriModeControl() {
		return priModeControl;
	}
	public void setPriModeControl(PriModeControl priModeControl) {
		this.priModeControl = priModeControl;
	}
	public PriModeControl getPriPortModeStatus() {
		return priPortModeStatus;
	}
	public void setPriPortModeStatus(PriModeControl priPortModeStatus) {
		this.priPortModeStatus = priPortModeStatus;
	}

	public AddDeleteAction getPriPortAction() {
		return priPortAction;
	}

	public void setPriPortAction(AddDeleteAction priPortAction) {
		this.priPortAction = priPortAction;
	}


	

}
