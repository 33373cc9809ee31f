/*
 * Persisted entity for one manual profile binding. It holds a network element, a profile kind, PON
 * and ONU numbers, the bound profile number and an int action code. Instances are ordered by PON
 * number through compareTo, so a sorted list groups bindings by PON.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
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
public class ProfileManualBinding extends Bo implements Comparable<ProfileManualBinding>{
	
	

	
	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType")})
	private OnuProfileType profileBindType;
	
	private int profileBindPonNo;
	
	private int profileBindOnuNo;
	
	private int profileBindNo;
	
	/**
	 * Starts at 1 rather than 0, so a new binding carries action code 1 unless the setter changes
	 * it.
	 */
	private int profileBindAction = 1;
	
	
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
	
	public OnuProfileType getProfileBindType() {
		return profileBindType;
	}
	public void setProfileBindType(OnuProfileType profileBindType) {
		this.profileBindType = profileBindType;
	}
	public int getProfileBindPonNo() {
		return profileBindPonNo;
	}
	public void setProfileBindPonNo(int profileBindPonNo) {
		this.profileBindPonNo = profileBindPonNo;
	}
	public int getProfileBindOnuNo() {
		return profileBindOnuNo;
	}
	public void setProfileBindOnuNo(int profileBindOnuNo) {
		this.profileBindOnuNo = profileBindOnuNo;
	}
	public int getProfileBindNo() {
		return profileBindNo;
	}
	public void setProfileBindNo(int profileBindNo) {
		this.profileBindNo = profileBindNo;
	}
	public int getProfileBindAction() {
		return profileBindAction;
	}
	public void setProfileBindAction(int profileBindAction) {
		this.profileBindAction = profileBindAction;
	}
	/**
	 * Orders by PON number alone, ascending. For example, PON 3 against PON 5 gives 3 - 5 = -2, so
	 * PON 3 sorts first. Bindings on the same PON compare as 0 whatever their ONU or profile, so a
	 * stable sort keeps their incoming order, and a sorted set would keep only one of them.
	 */
	@Override
	public int compareTo(ProfileManualBinding o) {
		return this.profileBindPonNo-o.getProfileBindPonNo();
	}
	
}
