/*
 * Hibernate entity holding the Ethernet feature flags of one network element, keyed by its
 * EqNaming, which EqNamingUserType maps to the id column. Each flag is an enum stored through
 * EnumUserType, which is told the enum to use by its enumClassName parameter. A new instance
 * starts with every Enable flag set to Enable and congestion handling set to TailDrop; loaded rows
 * replace these defaults. Proxy(lazy=false) makes Hibernate hand back the real object instead of a
 * lazy proxy.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.CongestionCapability;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class EthernetProperty extends Bo{
	private static final long serialVersionUID = -9048815280025098619L;
	/**
	 * The naming is the whole primary key, so there is at most one row per network element naming.
	 */
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming neNaming;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable policingCapability = Enable.Enable;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable shapingCapability = Enable.Enable;
	/**
	 * This field uses a different enum than its neighbours; its enumClassName must name the
	 * field's own type, or EnumUserType would convert stored values to the wrong enum.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.CongestionCapability"))
	private CongestionCapability congestionCapability = CongestionCapability.TailDrop;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable stormSuppressionCapability = Enable.Enable;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable solateAdminState = Enable.Enable;
	public EqNaming getNeNaming() {
		return neNaming;
	}
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}
	public Enable getPolicingCapability() {
		return policingCapability;
	}
	public void setPolicingCapability(Enable policingCapability) {
		this.policingCapability = policingCapability;
	}
	public Enable getShapingCapability() {
		return shapingCapability;
	}
	public void setShapingCapability(Enable shapingCapability) {
		this.shapingCapability = shapingCapability;
	}
	public CongestionCapability getCongestionCapability() {
		return congestionCapability;
	}
	public void setCongestionCapability(CongestionCapability congestionCapability) {
		this.congestionCapability = congestionCapability;
	}
	public Enable getStormSuppressionCapability() {
		return stormSuppressionCapability;
	}
	public void setStormSuppressionCapability(Enable stormSuppressionCapability) {
		this.stormSuppressionCapability = stormSuppressionCapability;
	}
	public Enable getSolateAdminState() {
		return solateAdminState;
	}
	public void setSolateAdminState(Enable solateAdminState) {
		this.solateAdminState = solateAdminState;
	}
	
}
