/*
 * Carries the IGMP state of one ONU port. The port is located by slot, auth and port numbers, and
 * the list holds one entry for each multicast group online there. Each entry pairs the group
 * string with whether the member is normal or previewing. Only plain getters and setters exist, so
 * nothing here fills, checks or counts the fields.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberStatus;

import java.util.List;

/**
 * 查看 onu 端口在线的IGMP组的 IgmpOnlineOnuPort 情况, 包含该端口的当前在线组
 */
public class IgmpOnlineOnuPort extends Bo {
	private static final long serialVersionUID = 820977429964599768L;
	private int slotNo;
	private int authNo;
	private int onuPortNo;
	/**
	 * The setter keeps the caller's list reference and the getter returns that same reference, so
	 * a change made on either side shows in both. The field stays null until it is set.
	 */
	private List<IgpmGroupStatus> igpmGroupsStatus;

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public int getOnuPortNo() {
		return onuPortNo;
	}

	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}

	public List<IgpmGroupStatus> getIgpmGroupsStatus() {
		return igpmGroupsStatus;
	}

	public void setIgpmGroupsStatus(List<IgpmGroupStatus> igpmGroupsStatus) {
		this.igpmGroupsStatus = igpmGroupsStatus;
	}

	public static class IgpmGroupStatus extends Bo {
		private static final long serialVersionUID = 3248310688419658941L;
		private String igmpGroup;
		private IgmpGroupMemberStatus igmpGroupMemberStatus;

		public String getIgmpGroup() {
			return igmpGroup;
		}

		public void setIgmpGroup(String igmpGroup) {
			this.igmpGroup = igmpGroup;
		}

		public IgmpGroupMemberStatus getIgmpGroupMemberStatus() {
			return igmpGroupMemberStatus;
		}

		public void setIgmpGroupMemberStatus(IgmpGroupMemberStatus igmpGroupMemberStatus) {
			this.igmpGroupMemberStatus = igmpGroupMemberStatus;
		}

	}
}
