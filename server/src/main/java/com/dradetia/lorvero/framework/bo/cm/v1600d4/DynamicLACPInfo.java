/*
 * Holds aggregation-group port data for a network element. Paired actor and partner fields record
 * each side's port id or system id, priority, operational key, index and status. Group-level
 * values sit alongside them: port state, system and port priority, a key and an action. Each field
 * is reached through a plain getter and setter, and no value is derived or checked. The status
 * fields use the Enable enum through the custom EnumUserType, and ne uses EqNamingUserType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class DynamicLACPInfo extends Bo {

	private static final long serialVersionUID = 3099940007630485603L;
	/**
	 * id is a Long, so it can be null, while the numeric fields below are primitives.
	 */
	private Long id;
	@Type(type ="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * The int fields default to 0, so a value that was never set cannot be told apart from a real
	 * 0.
	 */
	private int groupID; 
	private int actorPortID;
	/**
	 * The actor and partner priorities are kept as String, but sysPriority and portPriority are
	 * int. Moving a value between these fields needs an explicit conversion.
	 */
	private String actorPortPriority;
	private int actorOperKey;
	private int actorPortIndex;
	/**
	 * enumClassName names the same Enable class as the field's type. actorPortStatus,
	 * partnerPortStatus and portState all share this mapping, so a change to Enable affects all
	 * three.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable actorPortStatus;
	/**
	 * The partner system id is free text, stored exactly as set.
	 */
	private String partnerSystemID;
	private String partnerPortPriority;
	private int partnerOperKey;
	private int partnerPortIndex;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable partnerPortStatus;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable portState;
	private int sysPriority;
	private int portPriority;
	private int key;
	/**
	 * action is a bare int with no enum mapping, so any integer is accepted and 0 is the default.
	 */
	private int action;
	
	
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public EqNaming getNe() {
		return ne;
	}
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	public int getGroupID() {
		return groupID;
	}
	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}
	public int getActorPortID() {
		return actorPortID;
	}
	public void setActorPortID(int actorPortID) {
		this.actorPortID = actorPortID;
	}
	public String getActorPortPriority() {
		return actorPortPriority;
	}
	public void setActorPortPriority(String actorPortPriority) {
		this.actorPortPriority = actorPortPriority;
	}
	public int getActorOperKey() {
		return actorOperKey;
	}
	public void setActorOperKey(int actorOperKey) {
		this.actorOperKey = actorOperKey;
	}
	public int getActorPortIndex() {
		return actorPortIndex;
	}
	public void setActorPortIndex(int actorPortIndex) {
		this.actorPortIndex = actorPortIndex;
	}
	public Enable getActorPortStatus() {
		return actorPortStatus;
	}
	public void setActorPortStatus(Enable actorPortStatus) {
		this.actorPortStatus = actorPortStatus;
	}
	public String getPartnerSystemID() {
		return partnerSystemID;
	}
	public void setPartnerSystemID(String partnerSystemID) {
		this.partnerSystemID = partnerSystemID;
	}
	public String getPartnerPortPriority() {
		return partnerPortPriority;
	}
	public void setPartnerPortPriority(String partnerPortPriority) {
		this.partnerPortPriority = partnerPortPriority;
	}
	public int getPartnerOperKey() {
		return partnerOperKey;
	}
	public void setPartnerOperKey(int partnerOperKey) {
		this.partnerOperKey = partnerOperKey;
	}
	public int getPartnerPortIndex() {
		return partnerPortIndex;
	}
	public void setPartnerPortIndex(int partnerPortIndex) {
		this.partnerPortIndex = partnerPortIndex;
	}
	public Enable getPartnerPortStatus() {
		return partnerPortStatus;
	}
	public void setPartnerPortStatus(Enable partnerPortStatus) {
		this.partnerPortStatus = partnerPortStatus;
	}
	public int getSysPriority() {
		return sysPriority;
	}
	public void setSysPriority(int sysPriority) {
		this.sysPriority = sysPriority;
	}
	public int getKey() {
		return key;
	}
	public void setKey(int key) {
		this.key = key;
	}
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
	public Enable getPortState() {
		return portState;
	}
	public void setPortState(Enable portState) {
		this.portState = portState;
	}
	public int getPortPriority() {
		return portPriority;
	}
	public void setPortPriority(int portPriority) {
		this.portPriority = portPriority;
	}
	
}
