/*
 * Port entity holding Ethernet settings: speed, duplex, flow control, auto-negotiation, MAC
 * learning, priority and interface type. Each enum is stored through the project's enum user type
 * and starts from a default. The class adds auto-negotiation to the parent's display-property map,
 * extends the parent's changed-attribute set with four names, and orders ports by their EMS name
 * string. No equals or hashCode is declared here, so identity comes from Port.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;
import com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class EthernetPort extends Port implements Comparable<EthernetPort> {

	private static final long serialVersionUID = -5869327848578021987L;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed") })
	private PortSpeed speed = PortSpeed.PORT100M;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode") })
	private SpdDxMode duplex = SpdDxMode.FD;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable flowControlState = Enable.Disable;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg") })
	private AutoNeg autoNeg = AutoNeg.ENABLE;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable macLearn = Enable.Enable;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priorityState = Enable.Enable;

	/**
	 * This is a primitive, so an unset priority reads as 0 rather than null.
	 */
	private int priority;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType") })
	private EthernetPortType ethernetPortType = EthernetPortType.SGMII;

	public PortSpeed getSpeed() {
		return speed;
	}

	public void setSpeed(PortSpeed speed) {
		this.speed = speed;
	}

	public SpdDxMode getDuplex() {
		return duplex;
	}

	public void setDuplex(SpdDxMode duplex) {
		this.duplex = duplex;
	}

	public Enable getFlowControlState() {
		return flowControlState;
	}

	public void setFlowControlState(Enable flowControlState) {
		this.flowControlState = flowControlState;
	}

	public Enable getMacLearn() {
		return macLearn;
	}

	public void setMacLearn(Enable macLearn) {
		this.macLearn = macLearn;
	}

	public Enable getPriorityState() {
		return priorityState;
	}

	public void setPriorityState(Enable priorityState) {
		this.priorityState = priorityState;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public Map<String, String> getBasicPropertieMaps(DisplayNameInterface displayNameIf) {
		// The parent builds the map, and this adds one entry under a property-table key. If
		// autoNeg was set to null, the entry holds an empty string rather than null.
		Map<String, String> basicPropertieMaps = super.getBasicPropertieMaps(displayNameIf);
		basicPropertieMaps.put("propertytable.port.autoneg", autoNeg == null ? "" : autoNeg.name());
		return basicPropertieMaps;
	}

	public AutoNeg getAutoNeg() {
		return autoNeg;
	}

	public void setAutoNeg(AutoNeg autoNeg) {
		this.autoNeg = autoNeg;
	}

	public EthernetPortType getEthernetPortType() {
		return ethernetPortType;
	}

	public void setEthernetPortType(EthernetPortType ethernetPortType) {
		this.ethernetPortType = ethernetPortType;
	}

	@Override
	public Set<String> getChangedAttributes() {
		Set<String> changedAttributes = new HashSet<>();
		// The parent's names are copied into a new set rather than added to directly, so the
		// parent's returned collection is not modified. isNotEmpty also skips a null result.
		if (CollectionUtils.isNotEmpty(super.getChangedAttributes()))
			changedAttributes.addAll(super.getChangedAttributes());

		// These four names are added whether or not the parent set already held them, and the
		// HashSet drops duplicates.
		changedAttributes.add("autoNeg");
		changedAttributes.add("upModuleName");
		changedAttributes.add("downModuleName");
		changedAttributes.add("speed");

		return changedAttributes;
	}

	@Override
	public String getCoType() {
		return EqType.ETHERNETPORT.name();
	}

	@Override
	public int compareTo(EthernetPort o) {
		String name1 = this.getEmsName();
		String name2 = o.getEmsName();

		return name1.compareTo(name2);
	}
}
