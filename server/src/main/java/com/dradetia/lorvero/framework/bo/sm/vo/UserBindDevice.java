/*
 * A Hibernate entity holding, for one device, the user names bound to it in a single string
 * column. The device is identified by an EqNaming mapped through a user type, with its type name
 * and address kept alongside. bindUserName is transient: the client can edit it, but it is never
 * written to the table, so it comes back null after a reload.
 */
package com.dradetia.lorvero.framework.bo.sm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * The EMS users a device is bound to (the users allowed to manage it).
 */
@Entity
@Proxy(lazy = false)
public class UserBindDevice extends Bo {

	private static final long serialVersionUID = 1139299278596324951L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/** names of the bound users */
	private String userName;

	/** NE type name */
	private String deviceType;

	/**
	 * A plain string; nothing here checks its format.
	 */
	private String deviceIp;

	/**
	 * Holds an EqNaming, persisted through EqNamingUserType inside this row rather than as a
	 * relation.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;

	/** user names shown and edited in the client before they are stored */
	@Transient
	private String bindUserName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceIp() {
		return deviceIp;
	}

	public void setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
	}

	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public String getBindUserName() {
		return bindUserName;
	}

	public void setBindUserName(String bindUserName) {
		this.bindUserName = bindUserName;
	}

}
