/*
 * Stores a multicast group limit for one Ethernet port under a service profile of a network
 * element, together with the profile action that applies it. It is a non-proxied Hibernate entity
 * with a generated key. The element reference uses EqNamingUserType, and the action is converted
 * by EnumUserType with ProfileAction named as its enum class.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuPortMaxIgmpGrp extends Bo {

	private static final long serialVersionUID = -4618867980144907239L;

	/**
	 * The key is left null on new objects and set by the provider on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	//ne
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//srvProfileNo
	private int srvProfileNo;
	
	//grpEthNo
	private int grpEthNo;
	
	//ctcMcMaxGrp
	private int ctcMcMaxGrp;

	//mcMaxGrpAction
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction mcMaxGrpAction;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getSrvProfileNo() {
		return srvProfileNo;
	}

	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}

	public int getGrpEthNo() {
		return grpEthNo;
	}

	public void setGrpEthNo(int grpEthNo) {
		this.grpEthNo = grpEthNo;
	}

	public int getCtcMcMaxGrp() {
		return ctcMcMaxGrp;
	}

	/**
	 * Any int is stored as given, zero and negatives included; no range is enforced here.
	 */
	public void setCtcMcMaxGrp(int ctcMcMaxGrp) {
		this.ctcMcMaxGrp = ctcMcMaxGrp;
	}

	public ProfileAction getMcMaxGrpAction() {
		return mcMaxGrpAction;
	}

	/**
	 * Null is accepted and is the starting value of this field.
	 */
	public void setMcMaxGrpAction(ProfileAction mcMaxGrpAction) {
		this.mcMaxGrpAction = mcMaxGrpAction;
	}

	/**
	 * Returns null until the row has been persisted.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
}
