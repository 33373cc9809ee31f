/*
 * Carries one IGMP group's index, physical port, type, group IP, and group and user VLAN numbers
 * as a plain serializable value, not a persisted entity. It has only getters and setters, so unset
 * ints read 0 and unset references read null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpGroupType;

import java.io.Serializable;

/**
 * IGMP组信息
 */
public class IgmpGroupInfo implements Serializable {

	/**
	 * Must stay unchanged for serialized instances to keep deserializing.
	 */
	private static final long serialVersionUID = -3883762577486655383L;
	//组索引
	private int groupIndex;
	//组物理端口
	private String groupPort;
	
	private IgmpGroupType groupType;
	//IGMP组IP
	private String groupIP;
	//IGMP组VLAN
	private int groupGVlan;
	//IGMP用户VLAN
	private int groupUserVlan;
	
	public int getGroupIndex() {
		return groupIndex;
	}
	public void setGroupIndex(int groupIndex) {
		this.groupIndex = groupIndex;
	}
	public int getGroupGVlan() {
		return groupGVlan;
	}
	public void setGroupGVlan(int groupGVlan) {
		this.groupGVlan = groupGVlan;
	}
	public String getGroupIP() {
		return groupIP;
	}
	public void setGroupIP(String groupIP) {
		this.groupIP = groupIP;
	}
	public String getGroupPort() {
		return groupPort;
	}
	public void setGroupPort(String groupPort) {
		this.groupPort = groupPort;
	}
	public IgmpGroupType getGroupType() {
		return groupType;
	}
	public void setGroupType(IgmpGroupType groupType) {
		this.groupType = groupType;
	}
	public int getGroupUserVlan() {
		return groupUserVlan;
	}
	public void setGroupUserVlan(int groupUserVlan) {
		this.groupUserVlan = groupUserVlan;
	}
	
}
