/*
 * Persisted Ethernet port that extends Port with speed, duplex, flow control, auto-negotiation,
 * MAC learning, priority and interface type settings, each with a default. Enum settings are
 * stored through EnumUserType, which receives the enum class by name. The port adds its
 * auto-negotiation value to Port's property map, widens Port's set of changed attribute names,
 * reports ETHERNETPORT as its type, and orders itself against other ports by EMS name.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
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
public class EthernetPort extends Port implements
		Comparable<EthernetPort>{

	private static final long serialVersionUID = -5869327848578021987L;

	/**
	 * A new port starts at PORT100M, FD duplex, flow control DISABLE, autoNeg ENABLE, MAC learning
	 * ENABLE, priority state ENABLE and type SGMII.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed") })
	private PortSpeed speed = PortSpeed.PORT100M;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode") })
	private SpdDxMode duplex = SpdDxMode.FD;
	
	/**
	 * Uses the Enable from the enums package, as do macLearn and priorityState.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private com.dradetia.lorvero.framework.bo.eqm.enums.Enable flowControlState = com.dradetia.lorvero.framework.bo.eqm.enums.Enable.DISABLE;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg") })
	private AutoNeg autoNeg = AutoNeg.ENABLE;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private com.dradetia.lorvero.framework.bo.eqm.enums.Enable macLearn = com.dradetia.lorvero.framework.bo.eqm.enums.Enable.ENABLE;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private com.dradetia.lorvero.framework.bo.eqm.enums.Enable priorityState = com.dradetia.lorvero.framework.bo.eqm.enums.Enable.ENABLE;
	
	/**
	 * Plain int with no enum mapping; it is 0 until set.
	 */
	private int priority;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { 
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.EthernetPortType") })
	private EthernetPortType ethernetPortType =EthernetPortType.SGMII;
	
	public EthernetPort() {

	}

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

	public com.dradetia.lorvero.framework.bo.eqm.enums.Enable getFlowControlState() {
		return flowControlState;
	}

	public void setFlowControlState(com.dradetia.lorvero.framework.bo.eqm.enums.Enable flowControlState) {
		this.flowControlState = flowControlState;
	}

	public com.dradetia.lorvero.framework.bo.eqm.enums.Enable getMacLearn() {
		return macLearn;
	}

	public void setMacLearn(com.dradetia.lorvero.framework.bo.eqm.enums.Enable macLearn) {
		this.macLearn = macLearn;
	}

	public com.dradetia.lorvero.framework.bo.eqm.enums.Enable getPriorityState() {
		return priorityState;
	}

	public void setPriorityState(com.dradetia.lorvero.framework.bo.eqm.enums.Enable priorityState) {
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
		Map<String, String> basicPropertieMaps = super.getBasicPropertieMaps(displayNameIf);
		basicPropertieMaps.put("propertytable.port.autoneg", autoNeg == null ? "" : autoNeg
				.name());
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
	public java.util.Set<String> getChangedAttributes() {
		Set<String> changedAttributes = new HashSet<String>();
		// The non-empty check also covers a null set from Port, which addAll would reject with a
		// NullPointerException.
		if(CollectionUtils.isNotEmpty(super.getChangedAttributes())){
			changedAttributes.addAll(super.getChangedAttributes());
		}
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
