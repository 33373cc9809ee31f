/*
 * Maps IGMP member status codes 1 (normal) and 2 (preview) to constants and back. Looking up any
 * other code, including 0, returns null.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpGroupMemberStatus implements EnumValue {
	/**
	 * 正常
	 */
	normal(1), /**
	 * 预览
	 */
	preview(2);

	private int value;

	private IgmpGroupMemberStatus(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static IgmpGroupMemberStatus getIgmpGroupMemberStatus(int value) {
		for (IgmpGroupMemberStatus igmpGroupMemberStatus : IgmpGroupMemberStatus.values()) {
			if (value == igmpGroupMemberStatus.getValue()) {
				return igmpGroupMemberStatus;
			}
		}
		return null;
	}
}
