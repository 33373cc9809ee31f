/*
 * Codec codes G711U 0, G711A 1, G723 2 and G729 3. G711A is 1 here but 8 in VbdCodeMode.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum VoipCodeMode  implements EnumValue {
	G711U(0),
	G711A(1),
	G723(2),
	G729(3);
	
	private int value;
	private VoipCodeMode(int v){
		this.value=v;
	}
	@Override
	public int getValue() {
		return this.value;
	}

}
