/*
 * Maps the SSID encryption types none, wep, tkip, aes and tkipaes to codes 1 to 5, with
 * getEnumName for the reverse lookup.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SsidEncryTpeS implements EnumValue{

	none(1),wep(2),tkip(3),aes(4),tkipaes(5);
	
	private int value;
	
	SsidEncryTpeS(int value){
		this.value=value;
	}
	
	@Override
	public int getValue() {
		return this.value;
	}
	
	/**
	 * Codes 1 to 4 map directly; anything else, including 0 or 9, falls through to tkipaes.
	 */
	public static SsidEncryTpeS getEnumName(int value){
	        		
		if(value == SsidEncryTpeS.none.value){
			return SsidEncryTpeS.none;
		}else if(value == SsidEncryTpeS.wep.value){
			return SsidEncryTpeS.wep;
		}else if(value == SsidEncryTpeS.tkip.value){
			return SsidEncryTpeS.tkip;
		}else if(value == SsidEncryTpeS.aes.value){
			return SsidEncryTpeS.aes;
		}else{
			return SsidEncryTpeS.tkipaes;	
		}
	}
}
