/*
 * Base entity for an equipment port. It stores admin state, link state, port type, service state,
 * a user label, a virtual flag and a port index. The port number is the device name's instance and
 * the slot number is its parent's instance. getEmsName and getFullEmsName return the stored
 * emsName when set, and otherwise build a label from the port number and type, with the full form
 * also prefixing a non-zero slot. getBasicPropertieMaps adds port rows to the parent's property
 * map, and getChangedAttributes adds userLabel and linkState to the parent's set.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortClass;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServiceState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * 端口
 */
@Entity
@Proxy(lazy = false)
public class Port extends EqBo {

	private static final long serialVersionUID = 3338050540511666789L;

	/**
	 * 端口管理状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState") })
	@NotNull
	protected PortAdminState adminState = PortAdminState.ACTIVE;

	/**
	 * 连接状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState") })
	@NotNull
	protected PortLinkState linkState = PortLinkState.LINKUP;

	/* 端口类型 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortType") })
	private PortType portType = PortType.Port_NONE;

	/**
	 * Protected, like virtual below, so subclasses read the field directly.
	 */
	@Exclude
	protected String userLabel;

	@Exclude
	protected boolean virtual = false;

	/**
	 * Starts at -1 rather than 0, so an index never set can be told apart from index 0.
	 */
	private int portIndex = -1;

	/** whether the port is in service */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ServiceState") })
	private ServiceState serviceState;

	public ServiceState getServiceState() {
		return serviceState;
	}

	public void setServiceState(ServiceState serviceState) {
		this.serviceState = serviceState;
	}

	public PortLinkState getLinkState() {
		return linkState;
	}

	public void setLinkState(PortLinkState linkState) {
		this.linkState = linkState;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Throws NullPointerException if the device name, its parent or the parent's instance is null.
	 * The instance is converted with longValue().
	 */
	public Long getSlotNo() {
		//取父设备名称的实例
		return this.getDeviceName().getParent().getInstance().longValue();
	}

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	/**
	 * Throws NullPointerException if the device name or its instance is null.
	 */
	public Long getPortNo() {
		//取设备名称的实例
		return this.getDeviceName().getInstance().longValue();
	}

	public PortAdminState getAdminState() {
		return adminState;
	}

	public void setAdminState(PortAdminState adminState) {
		this.adminState = adminState;
	}

	@Override
	public Map<String, String> getBasicPropertieMaps(DisplayNameInterface displayNameIf) {
		Map<String, String> basicPropertieMaps = super.getBasicPropertieMaps(displayNameIf);
		// Puts rows into the map returned by the parent, so that map must accept additions. The
		// port number goes through DradetiaStringUtils.toString(…, 2), and the port-type row holds
		// null when portType is null.
		basicPropertieMaps.put("propertytable.port.number", DradetiaStringUtils.toString(getPortNo(), 2));
		basicPropertieMaps.put("propertytable.port.userlabel", getUserLabel());
		basicPropertieMaps.put("propertytable.port.emsname", getEmsName());
		basicPropertieMaps.put("propertytable.port.portType", portType == null ? null : portType.getName());
		return basicPropertieMaps;
	}

	/**
	 * Unlike the name builders, this has no null check: a port whose portType was set to null
	 * throws NullPointerException here and in getSourceType.
	 */
	public PortClass getPortClass() {
		return portType.getPortClass();
	}

	@Override
	public SourceType getSourceType() {
		// Looks up the SourceType from the port type's value via SourceType.getSourceType.
		return SourceType.getSourceType(portType.getValue());
	}

	@Override
	public String getEmsName() {
		// The stored name wins. Otherwise the result is "Port:" plus the formatted instance, plus
		// "(" + type name + ")", or nothing when portType is null.
		if (emsName != null) return emsName;
		StringBuffer buffer = new StringBuffer();
		buffer.append("Port:").append(DradetiaStringUtils.toString(getDeviceName().getInstance(), 2));
		buffer.append(portType == null ? "" : "(" + portType.getName() + ")");
		return buffer.toString();
	}

	@Override
	public String getSimpleName() {
		// Reads the inherited deviceName field directly, so it throws if that field is null.
		return deviceName.getSimpleName();
	}

	public String getFullEmsName() {
		if (emsName != null) return emsName;
		StringBuffer buffer = new StringBuffer();
		// Slot 0 is left out, so a port whose parent instance is 0 gets the same text as
		// getEmsName. For slot 2, the text starts with "Slot:", then the slot formatted by
		// DradetiaStringUtils.toString(2, 2), then "/" before the port part.
		if (this.getSlotNo() != 0l) {
			buffer.append("Slot:").append(DradetiaStringUtils.toString(this.getSlotNo(), 2)).append("/");
		}
		buffer.append("Port:").append(DradetiaStringUtils.toString(getDeviceName().getInstance(), 2));
		buffer.append(portType == null ? "" : "(" + portType.getName() + ")");
		return buffer.toString();
	}

	public String getUserLabel() {
		return userLabel;
	}

	public void setUserLabel(String userLabel) {
		this.userLabel = userLabel;
	}

	public void setVirtual(boolean virtual) {
		this.virtual = virtual;
	}

	public boolean isVirtual() {
		return virtual;
	}

	public PortType getPortType() {
		return portType;
	}

	public void setPortType(PortType portType) {
		this.portType = portType;
	}

	@Override
	public Set<String> getChangedAttributes() {
		// Builds a fresh set on each call, so callers may modify it. The parent's names are copied
		// in first when present, then userLabel and linkState are added.
		Set<String> changedAttributes = new HashSet<String>();
		if (CollectionUtils.isNotEmpty(super.getChangedAttributes())) {
			changedAttributes.addAll(super.getChangedAttributes());
		}
		changedAttributes.add("userLabel");
		changedAttributes.add("linkState");
		return changedAttributes;
	}

}
