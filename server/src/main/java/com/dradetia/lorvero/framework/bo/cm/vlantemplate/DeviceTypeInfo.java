/*
 * Embeddable holder of one DeviceType, stored as an element of the deviceTypes set of
 * VlanPonMapping.
 */
package com.dradetia.lorvero.framework.bo.cm.vlantemplate;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;

import javax.persistence.Embeddable;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * An ONU type a VLAN template applies to.
 */
@Embeddable
public class DeviceTypeInfo extends Bo {

	private static final long serialVersionUID = 4152550596963647938L;

	/**
	 * EnumUserType learns the enum class from the enumClassName parameter, so the parameter must
	 * name the same enum as the field type, or reads and writes map to the wrong class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType") })
	private DeviceType dType;

	public DeviceType getdType() {
		return dType;
	}

	public void setdType(DeviceType dType) {
		this.dType = dType;
	}

}
