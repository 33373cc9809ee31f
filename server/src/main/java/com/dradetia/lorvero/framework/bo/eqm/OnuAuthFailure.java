/*
 * Describes a failed ONU authentication. It records the PON port naming where the failure
 * occurred, the MAC address, LOID and password that were presented, and the device type recorded
 * as invalid. It is a plain value holder built on the base business object, with no equality or
 * hashing of its own. Its setters store the given values as they are, without checking them.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class OnuAuthFailure extends Bo {
	private static final long serialVersionUID = -7894882190820993932L;

	private EqNaming ponPortNaming;

	private String macAddres;

	private String loid;

	private String password;

	/**
	 * When this object is persisted through Hibernate, the device type is stored through the
	 * custom enum user type, configured with the DeviceType enum class name.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType") })
	private DeviceType invalidOnuType;

	public String getMacAddres() {
		return this.macAddres;
	}

	public void setMacAddres(final String macAddres) {
		this.macAddres = macAddres;
	}

	public String getLoid() {
		return this.loid;
	}

	public void setLoid(final String loid) {
		this.loid = loid;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public DeviceType getInvalidOnuType() {
		return this.invalidOnuType;
	}

	public void setInvalidOnuType(final DeviceType invalidOnuType) {
		this.invalidOnuType = invalidOnuType;
	}

	public EqNaming getPonPortNaming() {
		return ponPortNaming;
	}

	/**
	 * The port naming is stored by reference as given, and null is accepted.
	 */
	public void setPonPortNaming(EqNaming ponPortNaming) {
		this.ponPortNaming = ponPortNaming;
	}

}
