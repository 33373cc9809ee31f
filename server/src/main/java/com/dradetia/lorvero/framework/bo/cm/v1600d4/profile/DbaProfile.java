/*
 * Holds one DBA profile for a network element as a Hibernate entity. It carries a profile number
 * and a name, upstream fir, cir, pir and weight values, downstream pir and weight values, and an
 * add or delete action for each direction. The element reference and both action fields are
 * converted through the project user types named in @Type, so those classes decide their stored
 * form. Instances sort by profile number through compareTo.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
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
public class DbaProfile extends Bo implements Comparable<DbaProfile> {

	/**
	 * A fixed serialization id keeps the serialized form stable across rebuilds instead of relying
	 * on a compiler-computed value.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * The key is null on a new object and is filled in by the persistence provider when the row is
	 * persisted, using whatever strategy AUTO picks for the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	//ne
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//dbaProfileNo
	private int dbaProfileNo;
	
	/**
	 * New profiles start with the name sys, and both action fields below start as Add, while every
	 * int field starts at zero until set.
	 */
	private String profileName = "sys";
	
	//upStreamFir
	private int upStreamFir;
	
	//upStreamCir
	private int upStreamCir;
	
	//upStreamPir
	private int upStreamPir;
	
	//upStreamWeight
	private int upStreamWeight;
	
	//upStreamAction
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")})
	private AddDeleteAction upStreamAction = AddDeleteAction.Add;
	
	//dnStreamPir
	private int dnStreamPir;
	
	//dnStreamWeight
	private int dnStreamWeight;
	
	//dnStreamAction
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction")})
	private AddDeleteAction dnStreamAction = AddDeleteAction.Add;

	/**
	 * Returns null until the entity has been persisted and given its generated key.
	 */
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

	public int getDbaProfileNo() {
		return dbaProfileNo;
	}

	public void setDbaProfileNo(int dbaProfileNo) {
		this.dbaProfileNo = dbaProfileNo;
	}

	public int getUpStreamFir() {
		return upStreamFir;
	}

	public void setUpStreamFir(int upStreamFir) {
		this.upStreamFir = upStreamFir;
	}

	public int getUpStreamCir() {
		return upStreamCir;
	}

	public void setUpStreamCir(int upStreamCir) {
		this.upStreamCir = upStreamCir;
	}

	public int getUpStreamPir() {
		return upStreamPir;
	}

	public void setUpStreamPir(int upStreamPir) {
		this.upStreamPir = upStreamPir;
	}

	public int getUpStreamWeight() {
		return upStreamWeight;
	}

	public void setUpStreamWeight(int upStreamWeight) {
		this.upStreamWeight = upStreamWeight;
	}

	public AddDeleteAction getUpStreamAction() {
		return upStreamAction;
	}

	public void setUpStreamAction(AddDeleteAction upStreamAction) {
		this.upStreamAction = upStreamAction;
	}

	public int getDnStreamPir() {
		return dnStreamPir;
	}

	public void setDnStreamPir(int dnStreamPir) {
		this.dnStreamPir = dnStreamPir;
	}

	public int getDnStreamWeight() {
		return dnStreamWeight;
	}

	public void setDnStreamWeight(int dnStreamWeight) {
		this.dnStreamWeight = dnStreamWeight;
	}

	public AddDeleteAction getDnStreamAction() {
		return dnStreamAction;
	}

	public void setDnStreamAction(AddDeleteAction dnStreamAction) {
		this.dnStreamAction = dnStreamAction;
	}

	/**
	 * Orders profiles by dbaProfileNo only, ascending: with numbers 3 and 7 the result is 3 - 7 =
	 * -4, so 3 sorts first. Two profiles with the same number compare as 0 whatever their other
	 * fields hold, so a TreeSet keeps just one of them.
	 */
	@Override
	public int compareTo(DbaProfile o) {
		return this.dbaProfileNo - o.getDbaProfileNo();
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

}
