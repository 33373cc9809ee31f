/*
 * Describes the Ethernet attributes of an ONU data port (auto-negotiation, speed, duplex and flow
 * control) on top of the base profile fields. Each attribute is an enum field persisted through an
 * enum user type. New instances start with speed PORT1000M, duplex FD and flow control Disable,
 * while autoNeg starts null. compareAndUpdate brings this object in line with the device's copy,
 * and equals and hashCode compare the same four values after the base class.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;

import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuDataPortAttributeProfile extends BaseProfile {

	private static final long serialVersionUID = -4258312743371221407L;


	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable autoNeg;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed"))
	private PortSpeed speed = PortSpeed.PORT1000M;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode"))
	private SpdDxMode duplex = SpdDxMode.FD;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable flowControlState = Enable.Disable;

	public Enable getAutoNeg() {
		return autoNeg;
	}

	public void setAutoNeg(Enable autoNeg) {
		this.autoNeg = autoNeg;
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

	public Enable getFlowControlState() {
		return flowControlState;
	}

	public void setFlowControlState(Enable flowControlState) {
		this.flowControlState = flowControlState;
	}

	@Override
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		boolean diff = false;
		OnuDataPortAttributeProfile newProfile = (OnuDataPortAttributeProfile) profileInNe;
		diff = super.compareAndUpdate(profileInNe);
		if (!ObjectUtils.equals(this.autoNeg, newProfile.autoNeg)) {
			diff = true;
			this.autoNeg = newProfile.autoNeg;
		}
		if (!ObjectUtils.equals(this.speed, newProfile.speed)) {
			diff = true;
			this.speed = newProfile.speed;
		}
		if (!ObjectUtils.equals(this.flowControlState, newProfile.flowControlState)) {
			diff = true;
			this.flowControlState = newProfile.flowControlState;
		}
		if (!ObjectUtils.equals(this.duplex, newProfile.duplex)) {
			diff = true;
			this.duplex = newProfile.duplex;
		}
		return diff;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// A null field adds 0 before the next multiply by 31, which matches equals treating two
		// nulls as equal.
		result = prime * result + ((autoNeg == null) ? 0 : autoNeg.hashCode());
		result = prime * result + ((duplex == null) ? 0 : duplex.hashCode());
		result = prime * result + ((flowControlState == null) ? 0 : flowControlState.hashCode());
		result = prime * result + ((speed == null) ? 0 : speed.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		OnuDataPortAttributeProfile other = (OnuDataPortAttributeProfile) obj;
		// Follows the same null rules as ObjectUtils.equals: two nulls match, while a null and a
		// value do not.
		if (autoNeg == null) {
			if (other.autoNeg != null)
				return false;
		} else if (!autoNeg.equals(other.autoNeg))
			return false;
		if (duplex == null) {
			if (other.duplex != null)
				return false;
		} else if (!duplex.equals(other.duplex))
			return false;
		if (flowControlState == null) {
			if (other.flowControlState != null)
				return false;
		} else if (!flowControlState.equals(other.flowControlState))
			return false;
		if (speed == null) {
			if (other.speed != null)
				return false;
		} else if (!speed.equals(other.speed))
			return false;
		return true;
	}

}
