/*
 * Persistent holder for one aging-time value of a network element, keyed by a generated id.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * @Description:网桥表的信息
 */
public class OltAgingTimeInformation extends Bo{
	
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * Left null until the persistence provider assigns it with the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Mapped through the custom EqNamingUserType rather than as a plain column.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	// 老化时间
	private int agingTime;

	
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

	public int getAgingTime() {
		return agingTime;
	}

	/**
	 * The setter stores the value as given; no unit or range is checked here.
	 */
	public void setAgingTime(int agingTime) {
		this.agingTime = agingTime;
	}
}
