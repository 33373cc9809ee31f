/*
 * Persistent record of Ethernet capability switches for one network element: policing, shaping,
 * congestion handling, storm suppression and the solateAdminState flag. The element's EqNaming is
 * the primary key, so each element has at most one row. Every field is stored through the custom
 * Hibernate user type named in its annotation. Lazy proxying is turned off, so a load returns the
 * real object with its fields filled. The getters and setters only read and write fields and do no
 * checks, so null is accepted everywhere.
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
@Proxy(lazy = false)
public class EthernetProperty extends Bo {
	private static final long serialVersionUID = -9048815280025098619L;

	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming neNaming;

	/**
	 * Each enum field names its own enum class in the enumClassName parameter. If a field's type
	 * changes, that parameter must change with it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable policingCapability = Enable.ENABLE;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable shapingCapability = Enable.ENABLE;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.CongestionCapability") })
	private CongestionCapability congestionCapability = CongestionCapability.TailDrop;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable stormSuppressionCapability = Enable.ENABLE;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable solateAdminState = Enable.ENABLE;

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

	public void setCongestionCapability(
			CongestionCapability congestionCapability) {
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
