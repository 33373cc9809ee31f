/*
 * Reporting codes: reportimmediately is 1 and reportonlyifmatch is 0. This is the reverse of
 * declaration order, so ordinal() and getValue() differ.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum NotifyImmediately implements EnumValue {
	reportimmediately (1),//立即上报
	reportonlyifmatch(0);//匹配后上报
	
	private int value;
	private NotifyImmediately(int v){
		this.value=v;
	}
	@Override
	public int getValue() {
		return this.value;
	}

}
