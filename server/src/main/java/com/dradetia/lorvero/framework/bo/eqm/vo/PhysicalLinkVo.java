/*
 * Wraps a PhysicalLink with the names of the network elements at its A and Z ends and the type of
 * each end port, so topology queries can read them from one object. The link constructor copies
 * only the A and Z port namings from the link. NE names and port types stay null until their
 * setters are called.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.Serializable;

/**
 * 此类是为了方便拓扑参数查询而创设的，其中包含了端口类型这一个参数，由于此种类型与端口关联较为紧密，故将其纳入eqm模块
 */
public class PhysicalLinkVo implements Serializable {

	private static final long serialVersionUID = 3992042967394207363L;

	private String aNe;

	private EqNaming aPort;

	private PortType aPortType;

	private String zNe;

	private EqNaming zPort;

	private PortType zPortType;

	private PhysicalLink physicalLink;

	public PhysicalLinkVo(){

	}

	/**
	 * physicalLink must be non-null. setAPort and setZPort later change only this object's fields,
	 * not the stored link.
	 */
	public PhysicalLinkVo(PhysicalLink physicalLink){
		this.physicalLink = physicalLink;
		aPort = physicalLink.getAPort();
		zPort = physicalLink.getZPort();

	}

	public String getANe() {
		return aNe;
	}

	public void setANe(String ne) {
		this.aNe = ne;
	}

	public EqNaming getAPort() {
		return aPort;
	}

	public void setAPort(EqNaming port) {
		this.aPort = port;
	}

	public PortType getAPortType() {
		return aPortType;
	}

	public void setAPortType(PortType portType) {
		this.aPortType = portType;
	}

	public String getZNe() {
		return zNe;
	}

	public void setZNe(String ne) {
		this.zNe = ne;
	}

	public EqNaming getZPort() {
		return zPort;
	}

	public void setZPort(EqNaming port) {
		this.zPort = port;
	}

	public PortType getZPortType() {
		return zPortType;
	}

	public void setZPortType(PortType portType) {
		this.zPortType = portType;
	}

	public PhysicalLink getPhysicalLink() {
		return physicalLink;
	}

	public void setPhysicalLink(PhysicalLink physicalLink) {
		this.physicalLink = physicalLink;
	}
}
