/*
 * Base entity of equipment objects, keyed by an EqNaming that also serves as the source returned
 * to DetectedBo callers. getNe and getSimpleName delegate to the naming and return null when none
 * is set. compare places null objects and objects without naming before named ones, then defers to
 * EqNaming.compareTo. At this level getSourceType returns UNKNOWN_DEVICE and getCoType returns an
 * empty string.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.DetectedBo;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Comparator;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * An equipment object (network element, card, port, ...), identified by its naming. Each subclass
 * has its own table joined to this one by deviceName. As a Comparator it orders equipment objects
 * by naming.
 */
@Entity
@Proxy(lazy = false)
@Inheritance(strategy = InheritanceType.JOINED)
public class EqBo extends DetectedBo implements Comparator<EqBo> {

	private static final long serialVersionUID = -6920330212938155036L;

	/**
	 * Primary key shared by the rows of every joined subclass table; nothing generates it, so it
	 * must be set before saving.
	 */
	@Id
	@Exclude
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	protected EqNaming deviceName;

	/**
	 * Name shown in the EMS; subclasses build one when it is not set.
	 */
	@Exclude
	protected String emsName;

	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @return the naming of the network element this object belongs to
	 */
	public EqNaming getNe() {
		return deviceName == null ? null : deviceName.getNe();
	}

	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	/**
	 * @return the short name of the object below its NE, e.g. "1/2" for port 2 of slot 1
	 */
	public String getSimpleName() {
		return deviceName == null ? null : deviceName.getSimpleName();
	}

	@Override
	public String getOperationObjectName() {
		// Returns emsName exactly as set, which may be null at this level.
		return getEmsName();
	}

	@Override
	public EqNaming getSource() {
		return getDeviceName();
	}

	@Override
	public SourceType getSourceType() {
		return SourceType.UNKNOWN_DEVICE;
	}

	@Override
	public String getCoType() {
		return "";
	}

	/**
	 * Orders by naming; objects without naming come first.
	 */
	@Override
	public int compare(EqBo o1, EqBo o2) {
		// compare reads no state of this instance, so any EqBo can act as the comparator; a null
		// object counts as unnamed, so compare(null, x) with x named gives -1, and two unnamed
		// objects give 0.
		EqNaming n1 = o1 == null ? null : o1.getDeviceName();
		EqNaming n2 = o2 == null ? null : o2.getDeviceName();
		if (n1 == null) {
			return n2 == null ? 0 : -1;
		}
		// Only non-null namings reach compareTo, so EqNaming never receives null here.
		return n2 == null ? 1 : n1.compareTo(n2);
	}
}
