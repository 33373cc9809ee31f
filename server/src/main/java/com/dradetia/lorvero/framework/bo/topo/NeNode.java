/*
 * A topology node entity for one network element. Built from a NetworkElement, it copies the
 * uplink port and, depending on the element's class, an ONU auth number or a splitter type. Image
 * and icon names come from the explicit name if one is set, otherwise from the NE type, with
 * special cases for OLTs and splitter types. Equality and hash use the device name on top of the
 * superclass check. The simple name is built from the uplink port and the auth number.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.annotations.Type;

@Entity
public class NeNode extends TopoNode {

	private static final long serialVersionUID = -8789389014251876848L;
	public static final String UNKNOWN_TYPE_DEVICE_IMAGE = "unknowndevice.png";
	public static final String UNKNOWN_TYPE_DEVICE_ICON = "unknowndevice-icon.png";
	public static final String DEFAULT_OLT_IMAGE = "olt.png";
	public static final String DEFAULT_OLT_ICON = "olt-icon.png";
	public static final String DEFAULT_ONU_IMAGE = "onu.png";
	public static final String DEFAULT_ONU_ICON = "onu-icon.png";
	public static final String DEFAULT_SPLITTER_IMAGE = "splitter.png";
	public static final String SPLITTER_IMAGE_2 = "splitter2.png";
	public static final String SPLITTER_IMAGE_4 = "splitter4.png";
	public static final String SPLITTER_IMAGE_8 = "splitter8.png";
	public static final String SPLITTER_IMAGE_16 = "splitter16.png";
	public static final String SPLITTER_IMAGE_32 = "splitter32.png";
	public static final String SPLITTER_IMAGE_64 = "splitter64.png";
	public static final String DEFAULT_SPLITTER_ICON = "splitter-icon.png";
	public static final String DEFAULT_EMS_IMAGE = "ems.png";
	public static final String DEFAULT_EMS_ICON = "ems-icon.png";
	public static final String DEFAULT_MDU_IMAGE = "mdu.png";
	public static final String DEFAULT_MDU_ICON = "mdu-icon.png";
	public static final String DEFAULT_NE_IMAGE = "ne.png";
	public static final String DEFAULT_NE_ICON = "ne-icon.png";
	public static final String ONU_XT6004_IMAGE = "onu-xt6004.png";
	public static final String ONU_XT6004_ICON = "onu-xt6004-icon.png";
	public static final String XT8016_IMAGE = "xt8016.png";
	public static final String XT8016_ICON = "xt8016-icon.png";
	public static final String XT8040_IMAGE = "xt8040.png";
	public static final String XT8040_ICON = "xt8040-icon.png";
	public static final String DEFAULT_ONU_B05_IMAGE = "vista-b05-onu-image.png";
	public static final String DEFAULT_ONU_B05_ICON = "vista-b05-onu-icon.png";
	public static final String V1600D4_OLT_IMAGE = "V1600D4-image.png";
	public static final String v1600D4_OLT_ICON = "V1600D4-icon.png";

	private String location;
	/**
	 * Stored through the named Hibernate user type instead of as an entity relation.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming upLinkPort;
	private int authNo;
	/**
	 * A boxed Boolean that starts at false, so it is non-null unless set to null.
	 */
	private Boolean upgraded = false;
	private int authDistance;
	/**
	 * Transient, so it is not persisted. A node loaded from the database has 0 here and gets the
	 * default splitter image.
	 */
	@Transient
	private int splitterType;
	private String onuType;
	

	public NeNode() {

	}

	/**
	 * super(ne) fills the inherited fields. authNo and splitterType stay 0 unless ne is an Onu or
	 * a Splitter.
	 */
	public NeNode(NetworkElement ne) {
		super(ne);
		upLinkPort = ne.getUpLinkPort();
		if (ne instanceof Onu)
			authNo = ((Onu) ne).getAuthNo();
		if (ne instanceof Splitter) {
			Splitter splitter = (Splitter) ne;
			splitterType = splitter.getType();
		}

	}

	public String getImageName() {
		if (imageName != null)
			return imageName;
		NeType neType = getNeType();
		switch (neType) {
		case olt:
			// Only a getOltByType result of 3 gives the plain OLT image, and any other result
			// gives the V1600D4 image. getIconName applies the same rule.
			if(ObjectUtil.getOltByType(getDeviceType())!=3){
				return V1600D4_OLT_IMAGE;
			}
			else {
				return DEFAULT_OLT_IMAGE;
			}
		case onu:			
			return DEFAULT_ONU_IMAGE;
		case splitter:
			// Types 2, 4, 8, 16, 32 and 64 each map to their own image. Any other value, including
			// the 0 left when the node was not built from a Splitter, gets the default splitter
			// image.
			if (splitterType == 2)
				return SPLITTER_IMAGE_2;
			else if (splitterType == 4)
				return SPLITTER_IMAGE_4;
			else if (splitterType == 8)
				return SPLITTER_IMAGE_8;
			else if (splitterType == 16)
				return SPLITTER_IMAGE_16;
			else if (splitterType == 32)
				return SPLITTER_IMAGE_32;
			else if (splitterType == 64)
				return SPLITTER_IMAGE_64;
			else
				return DEFAULT_SPLITTER_IMAGE;
				
		case ems:
			return DEFAULT_EMS_IMAGE;
		default:
			return DEFAULT_NE_IMAGE;
		}
	}

	public String getIconName() {
		if (iconName != null)
			return iconName;

		NeType neType = getNeType();
		switch (neType) {
		case olt:
			if(ObjectUtil.getOltByType(getDeviceType())!=3){
				return v1600D4_OLT_ICON;
			}
			else {
				return DEFAULT_OLT_ICON;
			}
		case onu:
			return DEFAULT_ONU_ICON;
		case splitter:
			return DEFAULT_SPLITTER_ICON;
		case ems:
			return DEFAULT_EMS_ICON;
		default:
			return DEFAULT_NE_ICON;
		}
	}

	public EqNaming getUpLinkPort() {
		return upLinkPort;
	}

	public void setUpLinkPort(EqNaming upLinkPort) {
		this.upLinkPort = upLinkPort;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Boolean getUpgraded() {
		return upgraded;
	}

	public void setUpgraded(Boolean upgraded) {
		this.upgraded = upgraded;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}
	public int getAuthDistance() {
		return authDistance;
	}

	public void setAuthDistance(int authDistance) {
		this.authDistance = authDistance;
	}
	
	public String getOnuType() {
		return onuType;
	}

	public void setOnuType(String onuType) {
		this.onuType = onuType;
	}

	/**
	 * Depends only on the device name, which equals also compares, so equal nodes share a hash.
	 * With a null name the result is 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((getDeviceName() == null) ? 0 : getDeviceName().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass must judge the objects equal first, and subclasses never equal NeNode
		// because the runtime classes must match.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		NeNode other = (NeNode) obj;
		if (getDeviceName() == null) {
			if (other.getDeviceName() != null)
				return false;
		} else if (!getDeviceName().equals(other.getDeviceName()))
			return false;
		return true;
	}

	/**
	 * Returns null when there is no uplink port or its name is null or empty. An authNo of 0
	 * returns location in place of a port-based name. Otherwise, for an uplink simple name "x",
	 * authNo 5 gives "x:05" and authNo 12 gives "x:12".
	 */
	@Override
	public String getSimpleName() {
		if (upLinkPort == null)
			return null;
		String name = upLinkPort.getName();
		if (name == null || name.length() == 0)
			return null;
		
		if (this.authNo == 0)
			return this.location;
		
		// onu名字为 上联端口:授权号 的格式，授权号不足两位补0
		if (this.authNo < 10)
			return upLinkPort.getSimpleName() + ":0" + this.authNo;
		else
			return upLinkPort.getSimpleName() + ":" + this.authNo;				
	}

	/**
	 * Prints only the listed fields in multi-line style. The uplink port, auth data and images are
	 * left out.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("id", id).append("ne", ne)
				.append("deviceType", deviceType).append("ipAddr", ipAddr)
				.append("macAddr", macAddr).append("location", location)
				.toString();
	}

}
