/*
 * Persistent entity describing one server connection: a display name, IP, port and an EqNaming for
 * the network element, with defaults for a record not yet configured. Identity in equals and
 * hashCode rests only on connectID, not on the generated database id, so the two can disagree.
 */
package com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class SmartGridServerConfig implements Serializable{

	private static final long serialVersionUID = -5926777687736099404L;

	/**
	 * Sentinel connectID for a config with no connection ID assigned yet; every new instance
	 * starts with it.
	 */
	public static final int NEW_SMARTGRIDSERVER = -1;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	/**
	 * Persisted through a custom Hibernate user type rather than as a plain column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int connectID = NEW_SMARTGRIDSERVER;

	private String smartGridServer = "SmartGridServerName";

	private String connectIp = "0.0.0.0";

	private int connectPort = 0;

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

	public int getConnectID() {
		return connectID;
	}

	public void setConnectID(int connectID) {
		this.connectID = connectID;
	}

	public String getSmartGridServer() {
		return smartGridServer;
	}

	public void setSmartGridServer(String smartGridServer) {
		this.smartGridServer = smartGridServer;
	}

	public String getConnectIp() {
		return connectIp;
	}

	public void setConnectIp(String connectIp) {
		this.connectIp = connectIp;
	}

	public int getConnectPort() {
		return connectPort;
	}

	public void setConnectPort(int connectPort) {
		this.connectPort = connectPort;
	}

	/**
	 * Shows only the server name, so a fresh instance prints SmartGridServerName.
	 */
	@Override
	public String toString() {
		return smartGridServer;
	}

	/**
	 * Hashes connectID alone to stay consistent with equals: 31 * 1 + connectID, so the default -1
	 * gives 30.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + connectID;
		return result;
	}

	/**
	 * Equal whenever both are the same class and share connectID, whatever their id, name, IP or
	 * port; so two fresh configs still at -1 compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SmartGridServerConfig other = (SmartGridServerConfig) obj;
		if (connectID != other.connectID)
			return false;
		return true;
	}
}
