/*
 * Holds one entry of the logic-object configuration as four strings. The object type and NE type
 * are kept as names rather than enums, so no lookup or check happens here.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * A kind of equipment object that performance data can be collected on, as configured in the
 * eqm-logicobject data file: its name, its object type (coType) and the NE type it belongs to.
 */
public class EquipmentLogicObject extends Bo {

	private static final long serialVersionUID = 4929344438337244270L;

	private String objectName;

	/**
	 * Free string; nothing in this class checks it against a set of known types.
	 */
	private String objectType;

	/** NeType name */
	private String neType;

	/** description */
	private String des;

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getNeType() {
		return neType;
	}

	public void setNeType(String neType) {
		this.neType = neType;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

}
