package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * VoIP传真模式
 *
 */
public enum VoipFaxMode implements EnumValue {

	//透明传输模式
	TRANSPARENT(0),
	
	//T.38传真模式
	T38(1);
	
	// 枚举值
	private int value;

	/**
	 * 默认构造函数
	 * 
	 * @param value
	 *            枚举值
	 */
	private VoipFaxMode(int value) {
		this.value = value;
	}

	/**
	 * 获取枚举值
	 * 
	 * @return 枚举值
	 */
	@Override
	public int getValue() {
		// Returns the declared number rather than ordinal(), so reordering the constants keeps
		// stored values stable.
		return this.value;
	}
}
