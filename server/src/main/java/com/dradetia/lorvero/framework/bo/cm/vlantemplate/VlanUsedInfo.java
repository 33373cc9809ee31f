/*
 * Records, as its own entity, that one VLAN ID of a PON port is tied to one ONU port, along with a
 * flag for whether that VLAN is in use. Both port namings are stored through EqNamingUserType, and
 * the entity is never proxied, so loaded rows are complete outside a session. Nothing in this
 * class ties the VLAN ID to the ranges of a template.
 */
package com.dradetia.lorvero.framework.bo.cm.vlantemplate;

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
 * A VLAN of a PON port given to an ONU port by a VLAN template.
 */
@Entity
@Proxy(lazy = false)
public class VlanUsedInfo extends Bo {

	private static final long serialVersionUID = 6067640284962437759L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ponPortNaming;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuPortNaming;

	/**
	 * Primitive int, so an unset VLAN reads as 0.
	 */
	private int vlanId;

	/**
	 * Boxed Boolean: null means the flag was never set, which is distinct from false, so callers
	 * must check for null before unboxing.
	 */
	private Boolean used;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getPonPortNaming() {
		return ponPortNaming;
	}

	public void setPonPortNaming(EqNaming ponPortNaming) {
		this.ponPortNaming = ponPortNaming;
	}

	public EqNaming getOnuPortNaming() {
		return onuPortNaming;
	}

	public void setOnuPortNaming(EqNaming onuPortNaming) {
		this.onuPortNaming = onuPortNaming;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public Boolean getUsed() {
		return used;
	}

	public void setUsed(Boolean used) {
		this.used = used;
	}

}
