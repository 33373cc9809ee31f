package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * VOIP话机呼叫协议
 * 
 * 
 */
public enum VoipProtocalType implements EnumValue {

	// MGCP
	MGCP(0),

	// H248
	H248(1),

	// SIP
	SIP(2);
	// 枚举值
	private int value;

	/**
	 * 默认构造函数
	 * 
	 * @param value 枚举值
	 */
	private VoipProtocalType(int value) {
		this.value = value;
	}

	/**
	 * 获取枚举值
	 * 
	 * @return 枚举值
	 */
	@Override
	public int getValue() {
		// Returns the declared code (MGCP 0, H248 1, SIP 2), which does not depend on the
		// constants' order.
		return this.value;
	}
}
