/*
 * Persisted network element for an EMS server, loaded eagerly because lazy proxying is off,
 * carrying hardware and software platform strings. Its identity is the device name alone: equals
 * and hashCode both use getDeviceName, so two instances with equal names match even when their
 * platform fields differ.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;

import org.hibernate.annotations.Proxy;

@Entity
@Proxy(lazy = false)
public class EmsServer extends NetworkElement {

	private static final long serialVersionUID = -1674474550470812691L;
	private String emsHwPlatform;
	private String emsSwPlatform;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof EmsServer))
			return false;
		// The exact-class check keeps equality symmetric with subclasses. The device name compared
		// below must be non-null, since equals is called on it.
		if (getClass() != obj.getClass())
			return false;
		EmsServer olt = (EmsServer) obj;
		return this.getDeviceName().equals(olt.getDeviceName());
	}

	@Override
	public int hashCode() {
		return this.getDeviceName().hashCode();
	}

	@Override
	public String getCoType() {
		return EqType.EMS.name();
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public String getEmsHwPlatform() {
		return emsHwPlatform;
	}

	public void setEmsHwPlatform(String emsHwPlatform) {
		this.emsHwPlatform = emsHwPlatform;
	}

	public String getEmsSwPlatform() {
		return emsSwPlatform;
	}

	public void setEmsSwPlatform(String emsSwPlatform) {
		this.emsSwPlatform = emsSwPlatform;
	}

	/**
	 * Returns a fresh set on each call naming the attributes tracked as changeable for this
	 * element. Unlike EthernetPort, it does not merge in the superclass's set.
	 */
	@Override
	public Set<String> getChangedAttributes() {
		Set<String> ca = new HashSet<>();
		ca.add("owner");
		ca.add("ownerAddress");
		ca.add("contact");
		ca.add("location");
		ca.add("description");
		return ca;
	}
}
