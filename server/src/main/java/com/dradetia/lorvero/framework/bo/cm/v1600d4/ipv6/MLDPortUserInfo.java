/*
 * Holds one MLD port-user entry as a Hibernate-mapped Bo: a generated id, the ne field, a vlanId
 * and groupVlanId pair, a portIndex and an int action. All of these are exposed through plain
 * accessors.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class MLDPortUserInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * vlanId and groupVlanId are separate ints, and nothing here ties them together. Both default
	 * to 0 and accept any value.
	 */
	private int vlanId;

	private int portIndex;

	private int groupVlanId;
	
	/**
	 * action starts at 0, and this class defines no set of allowed values for it.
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

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	public int getGroupVlanId() {
		return groupVlanId;
	}

	public void setGroupVlanId(int groupVlanId) {
		this.groupVlanId = groupVlanId;
	}

}
