/*
 * A persistent network entry that stores an address, a TopoType, an SNMP port with read and write
 * strings, a device-type string, a notify flag and the key of its parent domain. It is read and
 * written only through plain getters and setters, with no logic of its own.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.topo.enums.TopoType;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * With lazy proxies turned off, Hibernate loads this entity itself rather than handing out an
 * uninitialised proxy in its place.
 */
@Entity
@Proxy(lazy = false)
public class AutoTopoNetwork extends Bo {
	private static final long serialVersionUID = 1967356814836362009L;
	/**
	 * The persistence provider picks how the id is generated, so it is null until the entity is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	private String netAddress;
	private TopoType topoType;
	/**
	 * Primitive fields start at false and 0 until they are set, so an unset port reads as 0, not
	 * null.
	 */
	private boolean notifyTopo;
	private int snmpPort;
	private String snmpRead, snmpWrite;
	
	/**
	 * Several device types are kept together in one string, and this class neither splits nor
	 * checks it.
	 */
	private String deviceTypes;
		
	/**
	 * Links the entry to its domain by key rather than by an entity reference.
	 */
	private String parentKey; //parent domain key
	
	public AutoTopoNetwork() {
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}	
	public TopoType getTopoType() {
		return topoType;
	}
	public void setTopoType(TopoType topoType) {
		this.topoType = topoType;
	}	
	public String getParentKey() {
		return parentKey;
	}
	public void setParentKey(String parentKey) {
		this.parentKey = parentKey;
	}
	public int getSnmpPort() {
		return snmpPort;
	}
	public void setSnmpPort(int snmpPort) {
		this.snmpPort = snmpPort;
	}
	public String getSnmpRead() {
		return snmpRead;
	}
	public void setSnmpRead(String snmpRead) {
		this.snmpRead = snmpRead;
	}
	public String getSnmpWrite() {
		return snmpWrite;
	}
	public void setSnmpWrite(String snmpWrite) {
		this.snmpWrite = snmpWrite;
	}
	public String getNetAddress() {
		return netAddress;
	}
	public void setNetAddress(String netAddress) {
		this.netAddress = netAddress;
	}
	public String getDeviceTypes() {
		return deviceTypes;
	}
	public void setDeviceTypes(String deviceTypes) {
		this.deviceTypes = deviceTypes;
	}
	public boolean isNotifyTopo() {
		return notifyTopo;
	}
	public void setNotifyTopo(boolean notifyTopo) {
		this.notifyTopo = notifyTopo;
	}
	
	
		
	}
