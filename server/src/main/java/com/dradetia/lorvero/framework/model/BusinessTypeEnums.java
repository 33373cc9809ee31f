/*
 * Enumerates three business types, each bound to a fixed integer code (1, 2 or 3) that getValue
 * returns through EnumValue.
 */
package com.dradetia.lorvero.framework.model;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BusinessTypeEnums implements EnumValue {
	TAG_TAGTAG(1) ,
	TAG_TAG(2) ,
	UNTAG_TAGTAG(3);
	private int value;
	
	private BusinessTypeEnums(int value){
		this.value =value;
	}

	@Override
	public int getValue() {
		return this.value;
	}
}
