/*
 * Records one IGMP log entry for an ONU port: when it was produced, the member's status, the group
 * address, the member's action, that action's outcome and how long the member stayed. It is a
 * plain bean with no persistence mapping. Status, action and outcome use three separate enums, and
 * the time is held as a string.
 */
package com.dradetia.lorvero.framework.bo.cm.igmp;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberAction;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberActionState;
import com.dradetia.lorvero.framework.bo.cm.igmp.enums.IgmpGroupMemberStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/***
 * IGMP日志
 */
public class IgmpLog extends Bo{
	
	private static final long serialVersionUID = 6152852828325022303L;

	/**
	 * 端口 Naming
	 */
	private EqNaming onuPort;
	
	/**
	 * 时间
	 */
	private String generateTime;
	
	/**
	 * 用户状态
	 */
	private IgmpGroupMemberStatus igmpGroupMemberStatus;
	
	/**
	 * 节目地址
	 */
	private String groupAddress;
	
	/**
	 * 用户操作
	 */
	private IgmpGroupMemberAction igmpGroupMemberAction;
	
	/**
	 * 操作状态
	 */
	private IgmpGroupMemberActionState igmpGroupMemberActionState;
	
	/**
	 * 停留时间
	 */
	private int stayTime;

	public EqNaming getOnuPort() {
		return onuPort;
	}

	public void setOnuPort(EqNaming onuPort) {
		this.onuPort = onuPort;
	}

	/**
	 * All three enum fields start null until set.
	 */
	public IgmpGroupMemberStatus getIgmpGroupMemberStatus() {
		return igmpGroupMemberStatus;
	}

	public void setIgmpGroupMemberStatus(
			IgmpGroupMemberStatus igmpGroupMemberStatus) {
		this.igmpGroupMemberStatus = igmpGroupMemberStatus;
	}

	public String getGroupAddress() {
		return groupAddress;
	}

	public void setGroupAddress(String groupAddress) {
		this.groupAddress = groupAddress;
	}

	public IgmpGroupMemberAction getIgmpGroupMemberAction() {
		return igmpGroupMemberAction;
	}

	public void setIgmpGroupMemberAction(
			IgmpGroupMemberAction igmpGroupMemberAction) {
		this.igmpGroupMemberAction = igmpGroupMemberAction;
	}

	public IgmpGroupMemberActionState getIgmpGroupMemberActionState() {
		return igmpGroupMemberActionState;
	}

	public void setIgmpGroupMemberActionState(
			IgmpGroupMemberActionState igmpGroupMemberActionState) {
		this.igmpGroupMemberActionState = igmpGroupMemberActionState;
	}

	/**
	 * The stay time is an int starting at 0, and this class does not fix its unit.
	 */
	public int getStayTime() {
		return stayTime;
	}

	public void setStayTime(int stayTime) {
		this.stayTime = stayTime;
	}

	/**
	 * The generation time is plain text, so sorting entries by it depends on the format the
	 * producer wrote. It starts null.
	 */
	public String getGenerateTime() {
		return generateTime;
	}

	public void setGenerateTime(String generateTime) {
		this.generateTime = generateTime;
	}
	
}
