/*
 * Serializable holder that links a name and a PmDataType to an adapter given as a plain string. It
 * defines no equals or hashCode, so instances compare by identity.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.pm.enums.PmDataType;

import java.io.Serializable;

public class PmDataAdapterType implements Serializable {

	private static final long serialVersionUID = 4733521272691355613L;
	private String name;
	
	private PmDataType pmDataType;
	
	private String adapter;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public PmDataType getPmDataType() {
		return pmDataType;
	}

	public void setPmDataType(PmDataType pmDataType) {
		this.pmDataType = pmDataType;
	}

	public String getAdapter() {
		return adapter;
	}

	public void setAdapter(String adapter) {
		this.adapter = adapter;
	}
	
	
}
