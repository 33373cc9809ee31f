/*
 * Describes one multicast group that is currently online: its address, a member count and a list
 * of per-port member states built from the nested status type. It is a plain bean with no
 * persistence mapping.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/***
 * IGMP在线组播组
 */
public class IgmpOnlineGroup extends Bo{
	
	private static final long serialVersionUID = -5253733180210098898L;
	
	/**
	 * 组播地址
	 */
	private String groupAddress;
	
	/**
	 * 组成员数量
	 */
	private int groupMemberNumber;
	
	/**
	 * OnuPort组成员状态
	 */
	private List<OnuPortMemberStatus> membersStatus;
	
	/**
	 * The nested type is static, so instances are built without an outer group. Each pairs one ONU
	 * port naming with that port's IGMP member status.
	 */
	public static class OnuPortMemberStatus extends Bo{

		private static final long serialVersionUID = -6864384228645012960L;
		
		/**
		 * UNI
		 */
		private EqNaming onuPort;
		
		/**
		 * IGMP 状态
		 */
		private IgmpGroupMemberStatus igmpGroupMemberStatus;

		public EqNaming getOnuPort() {
			return onuPort;
		}

		public void setOnuPort(EqNaming onuPort) {
			this.onuPort = onuPort;
		}

		public IgmpGroupMemberStatus getIgmpGroupMemberStatus() {
			return igmpGroupMemberStatus;
		}

		public void setIgmpGroupMemberStatus(
				IgmpGroupMemberStatus igmpGroupMemberStatus) {
			this.igmpGroupMemberStatus = igmpGroupMemberStatus;
		}
		
	}

	public String getGroupAddress() {
		return groupAddress;
	}

	public void setGroupAddress(String groupAddress) {
		this.groupAddress = groupAddress;
	}

	public int getGroupMemberNumber() {
		return groupMemberNumber;
	}

	/**
	 * The member count is set on its own and is not derived from the list, so it can differ from
	 * membersStatus.size().
	 */
	public void setGroupMemberNumber(int groupMemberNumber) {
		this.groupMemberNumber = groupMemberNumber;
	}

	/**
	 * Returns the stored list itself, which is null until set.
	 */
	public List<OnuPortMemberStatus> getMembersStatus() {
		return membersStatus;
	}

	public void setMembersStatus(List<OnuPortMemberStatus> membersStatus) {
		this.membersStatus = membersStatus;
	}
	
}
