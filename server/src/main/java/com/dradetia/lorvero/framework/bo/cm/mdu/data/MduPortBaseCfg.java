/*
 * Holds one device's set of match fields as a Hibernate entity with no logic of its own. Each
 * setter stores its argument unchanged and each getter returns it, so nothing is checked,
 * converted or derived here. The match criteria come in value-and-mask pairs, some typed int and
 * some String, and callers must fill both halves in the form the reader of the row expects.
 * @Proxy(lazy = false) makes Hibernate return this class itself rather than a lazy proxy subclass.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * MDU端口基本访问控制列表配置
 * */
@Entity
@Proxy(lazy = false)
@SuppressWarnings("PMD")
public class MduPortBaseCfg extends Bo{

	/**
	 * The persistence provider picks the key strategy under GenerationType.AUTO. A new instance
	 * normally leaves this null and gets a value when it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Read and written through the named custom Hibernate user type rather than a default column
	 * mapping, so that type decides how the value is stored.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	
	/**
	 * Primitive int fields like this default to 0 and are never null, so an unset field is saved
	 * as 0 and looks the same as an explicit 0.
	 */
	private int portBaseAclId;
	
	private StdIpFilterMode portBaseFltMode;
	
	/**
	 * MAC values and masks are free-form Strings with no format check, and an unset one stays
	 * null, unlike the int fields.
	 */
	private String portBaseSrcMac;
	
	private String portBaseSrcMacMask;
	
	private String portBaseDstMac;
	
	private String portBaseDstMacMask;
	
	/**
	 * The VLAN value and its mask are both int, while the MAC and IP masks are Strings.
	 */
	private int portBaseVlan;
	
	private int portBaseVlanMask;
	
	private int portBaseCos;
	
	private String portBaseEthernetType;
	
	private TagMode portBaseEthernetTypeTagMode;
	
	private String portBaseSrcIp;
	
	private String portBaseSrcIpMask;
	
	private String portBaseDstIp;
	
	private String portBaseDstIpMask;
	
	private int portBaseProtocol;
	
	private int portBaseProtocolMask;
	
	private int portBaseTosDscp;
	
	private int portBaseTosDscpMask;
	
	/**
	 * The port is an int but its mask is a String, so the two must be converted separately.
	 */
	private int portBaseSrcPort;
	
	private String portBaseSrcPortMask;
	
	private int portBaseDstPort;
	
	private String portBaseDstPortMask;
	
	/**
	 * A bare int with no enum or range check, so the reader of this row gives each value its
	 * meaning.
	 */
	private int portBaseAction;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the accessor declared on Bo, so code holding a Bo reads the device name from this
	 * field.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}


	public int getPortBaseAclId() {
		return portBaseAclId;
	}

	public void setPortBaseAclId(int portBaseAclId) {
		this.portBaseAclId = portBaseAclId;
	}

	public StdIpFilterMode getPortBaseFltMode() {
		return portBaseFltMode;
	}

	public void setPortBaseFltMode(StdIpFilterMode portBaseFltMode) {
		this.portBaseFltMode = portBaseFltMode;
	}

	public String getPortBaseSrcMac() {
		return portBaseSrcMac;
	}

	public void setPortBaseSrcMac(String portBaseSrcMac) {
		this.portBaseSrcMac = portBaseSrcMac;
	}

	public String getPortBaseSrcMacMask() {
		return portBaseSrcMacMask;
	}

	public void setPortBaseSrcMacMask(String portBaseSrcMacMask) {
		this.portBaseSrcMacMask = portBaseSrcMacMask;
	}

	public String getPortBaseDstMac() {
		return portBaseDstMac;
	}

	public void setPortBaseDstMac(String portBaseDstMac) {
		this.portBaseDstMac = portBaseDstMac;
	}

	public String getPortBaseDstMacMask() {
		return portBaseDstMacMask;
	}

	public void setPortBaseDstMacMask(String portBaseDstMacMask) {
		this.portBaseDstMacMask = portBaseDstMacMask;
	}

	public int getPortBaseVlan() {
		return portBaseVlan;
	}

	public void setPortBaseVlan(int portBaseVlan) {
		this.portBaseVlan = portBaseVlan;
	}

	public int getPortBaseVlanMask() {
		return portBaseVlanMask;
	}

	public void setPortBaseVlanMask(int portBaseVlanMask) {
		this.portBaseVlanMask = portBaseVlanMask;
	}

	public int getPortBaseCos() {
		return portBaseCos;
	}

	public void setPortBaseCos(int portBaseCos) {
		this.portBaseCos = portBaseCos;
	}

	public String getPortBaseEthernetType() {
		return portBaseEthernetType;
	}

	public void setPortBaseEthernetType(String portBaseEthernetType) {
		this.portBaseEthernetType = portBaseEthernetType;
	}

	public TagMode getPortBaseEthernetTypeTagMode() {
		return portBaseEthernetTypeTagMode;
	}

	public void setPortBaseEthernetTypeTagMode(TagMode portBaseEthernetTypeTagMode) {
		this.portBaseEthernetTypeTagMode = portBaseEthernetTypeTagMode;
	}

	public String getPortBaseSrcIp() {
		return portBaseSrcIp;
	}

	public void setPortBaseSrcIp(String portBaseSrcIp) {
		this.portBaseSrcIp = portBaseSrcIp;
	}

	public String getPortBaseSrcIpMask() {
		return portBaseSrcIpMask;
	}

	public void setPortBaseSrcIpMask(String portBaseSrcIpMask) {
		this.portBaseSrcIpMask = portBaseSrcIpMask;
	}

	public String getPortBaseDstIp() {
		return portBaseDstIp;
	}

	public void setPortBaseDstIp(String portBaseDstIp) {
		this.portBaseDstIp = portBaseDstIp;
	}

	public String getPortBaseDstIpMask() {
		return portBaseDstIpMask;
	}

	public void setPortBaseDstIpMask(String portBaseDstIpMask) {
		this.portBaseDstIpMask = portBaseDstIpMask;
	}

	public int getPortBaseProtocol() {
		return portBaseProtocol;
	}

	public void setPortBaseProtocol(int portBaseProtocol) {
		this.portBaseProtocol = portBaseProtocol;
	}

	public int getPortBaseProtocolMask() {
		return portBaseProtocolMask;
	}

	public void setPortBaseProtocolMask(int portBaseProtocolMask) {
		this.portBaseProtocolMask = portBaseProtocolMask;
	}

	public int getPortBaseTosDscp() {
		return portBaseTosDscp;
	}

	public void setPortBaseTosDscp(int portBaseTosDscp) {
		this.portBaseTosDscp = portBaseTosDscp;
	}

	public int getPortBaseTosDscpMask() {
		return portBaseTosDscpMask;
	}

	public void setPortBaseTosDscpMask(int portBaseTosDscpMask) {
		this.portBaseTosDscpMask = portBaseTosDscpMask;
	}

	public int getPortBaseSrcPort() {
		return portBaseSrcPort;
	}

	public void setPortBaseSrcPort(int portBaseSrcPort) {
		this.portBaseSrcPort = portBaseSrcPort;
	}

	public String getPortBaseSrcPortMask() {
		return portBaseSrcPortMask;
	}

	public void setPortBaseSrcPortMask(String portBaseSrcPortMask) {
		this.portBaseSrcPortMask = portBaseSrcPortMask;
	}

	public int getPortBaseDstPort() {
		return portBaseDstPort;
	}

	public void setPortBaseDstPort(int portBaseDstPort) {
		this.portBaseDstPort = portBaseDstPort;
	}

	public String getPortBaseDstPortMask() {
		return portBaseDstPortMask;
	}

	public void setPortBaseDstPortMask(String portBaseDstPortMask) {
		this.portBaseDstPortMask = portBaseDstPortMask;
	}

	public int getPortBaseAction() {
		return portBaseAction;
	}

	public void setPortBaseAction(int portBaseAction) {
		this.portBaseAction = portBaseAction;
	}

}
