/*
 * Persists a VLAN template as one entity with three element collections (bound OLTs, ONU device
 * types and per-PON VLAN ranges) plus a VLAN mode. Each collection is fetched eagerly, and
 * @Proxy(lazy = false) keeps the entity itself from being proxied, so a loaded template carries
 * all its data once it leaves the session. The collections are Sets, so duplicate elements
 * collapse according to their equals.
 */
package com.dradetia.lorvero.framework.bo.cm.vlantemplate;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * A VLAN template: the OLTs and ONU types it applies to, the VLAN ranges per PON port, and the
 * VLAN mode given to the ONU ports.
 */
@Entity
@Proxy(lazy = false)
public class VlanPonMapping extends Bo {

	private static final long serialVersionUID = 2140841132714031945L;

	/**
	 * Null until the entity is saved, when the persistence provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@CollectionOfElements(fetch = FetchType.EAGER)
	private Set<BindingOlt> olts;

	@CollectionOfElements(fetch = FetchType.EAGER)
	private Set<DeviceTypeInfo> deviceTypes;

	/**
	 * One entry per PON port; each entry gives the VLAN ranges the template hands out on that
	 * port.
	 */
	@CollectionOfElements(fetch = FetchType.EAGER)
	private Set<PonVlanInfo> ponVlanInfo;

	/**
	 * Stored through EnumUserType, with VlanMode named as its parameter; it gives the mode applied
	 * to ONU ports.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.VlanMode") })
	private VlanMode vlanMode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Returns the live set rather than a copy, so changes made through it change this entity.
	 */
	public Set<BindingOlt> getOlts() {
		return olts;
	}

	public void setOlts(Set<BindingOlt> olts) {
		this.olts = olts;
	}

	public Set<DeviceTypeInfo> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(Set<DeviceTypeInfo> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

	public Set<PonVlanInfo> getPonVlanInfo() {
		return ponVlanInfo;
	}

	public void setPonVlanInfo(Set<PonVlanInfo> ponVlanInfo) {
		this.ponVlanInfo = ponVlanInfo;
	}

	public VlanMode getVlanMode() {
		return vlanMode;
	}

	public void setVlanMode(VlanMode vlanMode) {
		this.vlanMode = vlanMode;
	}

}
