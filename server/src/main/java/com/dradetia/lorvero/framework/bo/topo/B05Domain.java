/*
 * A topology domain entity that marks itself as a DOMAIN element, stores a MAC address, and falls
 * back to fixed image and icon names when none are set.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;

import javax.persistence.Entity;

@Entity
public class B05Domain extends TopoDomain {
	private static final long serialVersionUID = 1066648393434548082L;
	public static final String DEFAULT_DOMAIN_IMAGE = "b03.png";
	public static final String DEFAULT_DOMAIN_ICON = "b03-icon.png";
	private String macAddress;

	public B05Domain() {
		this.elementType = ElementType.DOMAIN;
	}

	/**
	 * Any non-null imageName, even an empty one, is returned as it is, and only null falls back to
	 * the default.
	 */
	public String getImageName() {
		if (imageName != null)
			return imageName;
		else
			return DEFAULT_DOMAIN_IMAGE;
	}

	public String getIconName() {
		if (iconName != null)
			return iconName;
		else
			return DEFAULT_DOMAIN_ICON;
	}
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

}
