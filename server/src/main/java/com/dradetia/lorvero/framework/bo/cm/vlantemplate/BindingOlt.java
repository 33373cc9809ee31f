/*
 * Embeddable holder of one OLT naming, stored as an element of the olts set of VlanPonMapping.
 */
package com.dradetia.lorvero.framework.bo.cm.vlantemplate;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Embeddable;

import org.hibernate.annotations.Type;

/**
 * An OLT a VLAN template applies to.
 */
@Embeddable
public class BindingOlt extends Bo {

	private static final long serialVersionUID = 1933744596987730410L;

	/**
	 * EqNamingUserType maps the EqNaming to and from its column in the element table.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming olt;

	public EqNaming getOlt() {
		return olt;
	}

	public void setOlt(EqNaming olt) {
		this.olt = olt;
	}

}
