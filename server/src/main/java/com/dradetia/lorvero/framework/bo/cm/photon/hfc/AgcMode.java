/*
 * Pairs each of five gain-control modes with an integer code from 0 to 4 and a display label, and
 * turns a code back into its mode.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.hfc;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum AgcMode implements EnumValue{
	AGC_PRE(0, "AGC_PRE"), AGC_ADG(1, "AGC_ADJ"), AGC_EQU(2, "AGC_EQU"), MGC(
			3, "MGC"), MGC_EQU(4, "MGC_EQU");

	private int value;
	private String name;

	private AgcMode(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	/**
	 * Searches values() in order; a code that matches nothing, such as 7 or -1, yields AGC_PRE
	 * rather than null.
	 */
	public static AgcMode getAgcMode(int value) {
		for (AgcMode item : values()) {
			if (value == item.getValue()) {
				return item;
			}
		}
		return AGC_PRE;
	}
}
