/*
 * Persisted Hibernate entity describing one profile change on a network element. It records the
 * kind of ONU profile, its numeric id and name, and an action code kept as a raw int. Accessors
 * read or replace single fields with no checks.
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
public class ProfileEdit extends Bo {
	
	
	private static final long serialVersionUID = -3399293547946239143L;
	
	/**
	 * Filled in by generation when the entity is first saved, and null before that.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
    /**
     * The enum user type is pointed at the ONU profile type enum through its class-name parameter.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType")})
	private OnuProfileType profileType;

	private int profileId;

	private String profileName;
	
	/**
	 * Kept as an int rather than an enum, so any value is accepted, and an unset action reads 0.
	 */
	private int profileAction;

	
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
	
	public OnuProfileType getProfileType() {
		return profileType;
	}
	public void setProfileType(OnuProfileType profileType) {
		this.profileType = profileType;
	}
	public int getProfileId() {
		return profileId;
	}
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}
	public int getProfileAction() {
		return profileAction;
	}
	public void setProfileAction(int profileAction) {
		this.profileAction = profileAction;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	
}
