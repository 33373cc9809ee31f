/*
 * Holds the address, account and network settings used to log in to a managed device, as a
 * persistent entity whose fields are read and written only through plain getters and setters. With
 * JOINED inheritance, each subclass keeps its own columns in a separate table joined on the shared
 * generated id, so a field added here reaches every subclass row. Nothing here checks or converts
 * the values. The login code that reads them decides what the protocol string and the device kind
 * code mean.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.Proxy;

/**
 * Login parameters of a network element: its address and the account used to manage it. Kept general
 * so that devices of other makers can use it; SnmpProtocalLoginParam adds the SNMP settings.
 */
@Entity
@Proxy(lazy = false)
@Inheritance(strategy = InheritanceType.JOINED)
public class ManufactureNeLoginParam extends Bo {

	private static final long serialVersionUID = 7840915766875917421L;

	/**
	 * The persistence provider generates the id with the AUTO strategy, so it stays null until the
	 * entity is first saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String ipAddress;

	private String username;

	/**
	 * Stored exactly as set; this class does no hashing, masking or conversion.
	 */
	private String password;

	/** protocol used to log in, e.g. "SNMP" or "TELNET" */
	private String protocalType;

	/** kind of a device of another maker: 0 EDFA, 1 OLT */
	private int otherDevice;

	/**
	 * Gateway and subnet mask are free strings, and nothing here validates their format.
	 */
	private String gateway;

	private String subnetMask;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getProtocalType() {
		return protocalType;
	}

	public void setProtocalType(String protocalType) {
		this.protocalType = protocalType;
	}

	public int getOtherDevice() {
		return otherDevice;
	}

	public void setOtherDevice(int otherDevice) {
		this.otherDevice = otherDevice;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

}
