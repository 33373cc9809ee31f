/*
 * An immutable, serializable triple built once through its constructor and read through getters;
 * nothing here converts or checks the value, so the text must already be parsable as the SNMP type
 * that valueType gives.
 */
package com.dradetia.lorvero.framework.model;

import java.io.Serializable;

/**
 * One SNMP object to set on a device: its OID, the SNMP type of the value (the type code of the
 * SNMP library, e.g. INTEGER or STRING) and the value as text.
 */
public class OidValueObject implements Serializable {
	private static final long serialVersionUID = -5525290361569436071L;

	private String oid;

	private byte valueType;

	private String value;

	public OidValueObject(String oid, byte valueType, String value) {
		this.oid = oid;
		this.valueType = valueType;
		this.value = value;
	}

	public String getOid() {
		return oid;
	}

	public byte getValueType() {
		return valueType;
	}

	public String getValue() {
		return value;
	}
}
