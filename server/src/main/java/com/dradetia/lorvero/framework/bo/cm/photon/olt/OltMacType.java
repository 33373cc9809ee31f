/*
 * Kind of MAC table entry, carried as code 3 for static or 2 for dynamic.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * MAC地址类型 静态/动态
 */
public enum OltMacType implements EnumValue{
	
	staticmac(3),//静态mac	
	dynamicmac(2);//动态mac

	private int value;

	private OltMacType(int v) {
		this.value = v;
	}

	/**
	 * Any unmatched code, e.g. 1, returns staticmac instead of null.
	 */
	public static OltMacType getOltMacType(int v) {
		for (OltMacType m : values()) {
			if (m.value == v) {
				return m;
			}
		}
		return staticmac;
	}

	@Override
	public int getValue() {
		return this.value;
	}
}
