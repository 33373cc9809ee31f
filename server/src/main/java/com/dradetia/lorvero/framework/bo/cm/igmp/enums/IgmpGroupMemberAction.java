/*
 * Maps IGMP group member actions to the integer codes 0, 1 and 2, and maps codes back to actions.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpGroupMemberAction implements EnumValue {
	/**
	 * 离开
	 */
	leave(0), /**
	 * 加入
	 */
	join(1), /**
	 * 自动
	 */
	automatic(2);

	private int value;

	private IgmpGroupMemberAction(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Scans values() one by one. A code with no constant, such as 3, returns null instead of
	 * throwing, so callers must check the result.
	 */
	public static IgmpGroupMemberAction getIgmpGroupMemberAction(int value) {
		for (IgmpGroupMemberAction igmpGroupMemberAction : IgmpGroupMemberAction.values()) {
			if (igmpGroupMemberAction.getValue() == value) {
				return igmpGroupMemberAction;
			}
		}
		return null;
	}

}
