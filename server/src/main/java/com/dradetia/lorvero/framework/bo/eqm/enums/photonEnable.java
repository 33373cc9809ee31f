/*
 * Maps enable states to codes, ENABLE as 1 and DISABLE as 2. DISABLE is declared first, so
 * ordinal() does not match the codes.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum photonEnable implements EnumValue{
	 
	 DISABLE(2),ENABLE(1);
	 private int value;
	 photonEnable(int value){
		 this.value=value;
	 }
	@Override
	public int getValue() {
		return this.value;
	}
	public static photonEnable getEnable(int value) {
	  // Only code 1 yields ENABLE; any other value, such as 0 or 3, yields DISABLE.
	  if (value == photonEnable.ENABLE.value) {
		  return photonEnable.ENABLE;
	  } else {
		return photonEnable.DISABLE;
	  }
}
}
