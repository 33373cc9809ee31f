/*
 * Lists the outcomes of an IGMP group member action with their integer codes. Codes 0 to 5 are
 * join results, 100 and 101 are leaves, and a lookup converts a code back to its constant.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

public enum IgmpGroupMemberActionState implements EnumValue {
	/**
	 * 接管成功
	 */
	joinsuccess(0), /**
	 * 未通过鉴权
	 */
	notpassedauthentication(1), previewwaiting(2), /**
	 * 使得当前ONU端口中的IGMP组个数达到了最大限制，IGMP加入接管失败
	 */
	reachthemaxgroupnumber(3),
	/**
	 * 预编置组和Vlan ID 不匹配, 导致的组接管失败
	 */
	vlanmismatched(4),
	/**
	 * IGMP加入导致带宽上限值超过最大值
	 */
	bandwidthexceedupperlimit(5),

	leave(100), forcedleave(101);

	private int value;

	private IgmpGroupMemberActionState(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Any code with no constant returns null, including every value in the gap between 5 and 100,
	 * such as 6 or 99.
	 */
	public static IgmpGroupMemberActionState getIgmpGroupMemberActionState(int value) {
		for (IgmpGroupMemberActionState igmpGroupMemberActionState : IgmpGroupMemberActionState.values()) {
			if (igmpGroupMemberActionState.getValue() == value) {
				return igmpGroupMemberActionState;
			}
		}
		return null;
	}
}
