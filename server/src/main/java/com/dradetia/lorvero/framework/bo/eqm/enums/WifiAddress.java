/*
 * Maps the Wi-Fi region settings ETSI and FCC to codes 0 and 1.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum WifiAddress implements EnumValue{
	
	ETSI(0),FCC(1);
	
	private int value;
	WifiAddress(int value){
		  this.value=value;
	}
	@Override
	public int getValue() {
		return this.value;
	}
	public static WifiAddress getEnable(int value) {
		  // Only code 1 yields FCC; every other value, such as 2 or -1, yields ETSI.
		  if (value == WifiAddress.FCC.value) {
			  return WifiAddress.FCC;
		  } else {
			return WifiAddress.ETSI;
		  }
	}
}
