/*
 * Records one MLD mrouter port entry as a Hibernate-mapped Bo: a generated id, the ne field,
 * portIndex, vlanId, an mrouterType from TrunkGroupType and an int action. Apart from the mapping
 * annotations, the class is only getters and setters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class MLDPortMrouterInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int portIndex;

	private int vlanId;

	/**
	 * mrouterType goes through EnumUserType with TrunkGroupType named as the enum class, and it
	 * starts null.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.TrunkGroupType") })
	private TrunkGroupType mrouterType;
	
	/**
	 * action is a bare int with no constants or checks here, so the values it may take are not
	 * defined in this class. It defaults to 0.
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

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	public int getVlanId() {
		return vlanId;
	}

	public void setVlanId(int vlanId) {
		this.vlanId = vlanId;
	}

	public TrunkGroupType getMrouterType() {
		return mrouterType;
	}

	public void setMrouterType(TrunkGroupType mrouterType) {
		this.mrouterType = mrouterType;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}
}
