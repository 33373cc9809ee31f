/*
 * Entity with a generated id, tied to its OLT by an EqNaming stored through a custom user type. It
 * holds a named VLAN range plus uplink and tagging settings. getTotalServiceName builds a display
 * label from the name and the range. The other members are plain accessors with no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * An outer (service) VLAN range of an OLT and the uplink port or trunk it leaves by.
 */
@Entity
@Proxy(lazy = false)
public class ServiceOuterVlan extends Bo {

	private static final long serialVersionUID = 8294577082359443842L;

	/**
	 * Null until the entity is saved; once set, it alone decides equality and hashing through Bo.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/** the OLT */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/**
	 * No null check; a missing name still produces a label from getTotalServiceName.
	 */
	private String serviceName;

	private String serviceType;

	/**
	 * Start and end are kept as given; nothing here checks that start is at most end, and the
	 * label shows them in stored order.
	 */
	private int startVlanId;

	private int endVlanId;

	/**
	 * One int holds either a port number or a trunk number; this class does not record which.
	 */
	private int uplinkPortNoOrTrunkNo;

	/**
	 * An int code whose values are not defined in this class; 0 when unset.
	 */
	private int tagOrUntag;

	/**
	 * @return the name shown when choosing a service: its name and its VLAN range, e.g.
	 *         "video(100-200)"
	 */
	public String getTotalServiceName() {
		// A null name prints literally, e.g. a null name with range 10 to 20 gives "null(10-20)".
		return serviceName + "(" + startVlanId + "-" + endVlanId + ")";
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public int getStartVlanId() {
		return startVlanId;
	}

	public void setStartVlanId(int startVlanId) {
		this.startVlanId = startVlanId;
	}

	public int getEndVlanId() {
		return endVlanId;
	}

	public void setEndVlanId(int endVlanId) {
		this.endVlanId = endVlanId;
	}

	public int getUplinkPortNoOrTrunkNo() {
		return uplinkPortNoOrTrunkNo;
	}

	public void setUplinkPortNoOrTrunkNo(int uplinkPortNoOrTrunkNo) {
		this.uplinkPortNoOrTrunkNo = uplinkPortNoOrTrunkNo;
	}

	public int getTagOrUntag() {
		return tagOrUntag;
	}

	public void setTagOrUntag(int tagOrUntag) {
		this.tagOrUntag = tagOrUntag;
	}

}
