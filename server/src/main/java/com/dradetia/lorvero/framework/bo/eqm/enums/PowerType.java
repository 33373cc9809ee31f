/*
 * Power supply types coded 1 to 6, written as hexadecimal literals.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum PowerType implements EnumValue{
	AC220F(0x01),DC48F(0x02),DC48H(0x03),AC60F(0x04),AC12F(0x05),DC12F(0x06);

	private int value;

	PowerType(int value){
		this.value = value;
	}

	@Override
	public int getValue(){
		return value;
	}

	/**
	 * Returns null for any code outside 1 to 6, including 0.
	 */
	public static PowerType getPowerType(int value){
		for(PowerType powerType:PowerType.values()){
			if(powerType.getValue()==value){
				return powerType;
			}
		}
		return null;
	}
}
