/*
 * Maps WEP encryption levels to codes, s64bit as 1 and s128bit as 2.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum SsidWepEncryptionLevelS implements EnumValue{

	 s64bit(1), s128bit(2);
	 private int value;
	 
	 SsidWepEncryptionLevelS(int value){
		 this.value=value;
	 }

	@Override
	public int getValue() { 
		return this.value;
	}
	
	/**
	 * Only code 1 yields s64bit; every other value, for instance 0 or 3, yields s128bit.
	 */
	public static SsidWepEncryptionLevelS getEnumName(int value){
		if(value == SsidWepEncryptionLevelS.s64bit.value){
			return SsidWepEncryptionLevelS.s64bit;
		}else{
			return SsidWepEncryptionLevelS.s128bit;
		}
	}
	 
}
