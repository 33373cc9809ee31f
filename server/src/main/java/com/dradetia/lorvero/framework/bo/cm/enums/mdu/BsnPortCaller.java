/*
 * Integer codes 1 to 3 for a port's caller setting: disable, dtmf or fsk.
 */
package com.dradetia.lorvero.framework.bo.cm.enums.mdu;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum BsnPortCaller implements EnumValue {

	disable(1), dtmf(2), fsk(3);

	private int value;

	private BsnPortCaller(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
	
	public static BsnPortCaller getBsnPortCaller(int v) {
		for(BsnPortCaller s:BsnPortCaller.values()){
			if (s.getValue()==v) {
				return s;
			}
		}
		
		// A code with no constant, such as 0, returns null rather than disable.
		return null;
	}

}
