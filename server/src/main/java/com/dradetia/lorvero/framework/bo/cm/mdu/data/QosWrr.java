/*
 * Persisted entity that links a database-generated key to the name of the device it belongs to.
 * Both are plain bean properties that Hibernate fills, and lazy proxies are off, so a load returns
 * the real object.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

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
 * WRR queue weights of the QoS of an MDU.
 */
@Entity
@Proxy(lazy = false)
public class QosWrr extends Bo {

	private static final long serialVersionUID = 1401766675017830720L;

	/**
	 * Null until the entity is first stored; the database then assigns it under the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The named custom user type converts this value to and from its column, so that class string
	 * must follow the user type if it moves.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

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

}
