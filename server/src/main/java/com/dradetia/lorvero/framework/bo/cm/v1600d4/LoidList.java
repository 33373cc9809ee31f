/*
 * Persists one LOID entry of a network element: its index, PON number, LOID value and password.
 * Instances are stored as a Hibernate entity with non-proxy loading. Entries sort ascending by
 * loidIndex. The action field is not persisted, so it exists only on in-memory objects.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * lazy = false makes Hibernate hand out real instances instead of lazy proxies, so a loaded
 * entry's fields are already populated.
 */
@Entity
@Proxy(lazy = false)
public class LoidList extends Bo implements Comparable<LoidList>{
	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int loidIndex;
	private int loidPonNo;
	private String loidValue;
	private String loidPwd;
	
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action loidAction;
	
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

	public int getLoidPonNo() {
		return loidPonNo;
	}

	public void setLoidPonNo(int loidPonNo) {
		this.loidPonNo = loidPonNo;
	}

	public String getLoidPwd() {
		return loidPwd;
	}

	public void setLoidPwd(String loidPwd) {
		this.loidPwd = loidPwd;
	}

	public Action getLoidAction() {
		return loidAction;
	}

	public void setLoidAction(Action loidAction) {
		this.loidAction = loidAction;
	}

	public int getLoidIndex() {
		return loidIndex;
	}

	/**
	 * The parameter is named index but writes loidIndex, the key used by compareTo.
	 */
	public void setLoidIndex(int index) {
		loidIndex = index;
	}

	@Override
	public int compareTo(LoidList o) {
		// Orders ascending by index. For example, index 3 against 7 gives -4, so 3 sorts first;
		// equal indexes compare as equal.
		return this.loidIndex - o.getLoidIndex();
	}

	public String getLoidValue() {
		return loidValue;
	}

	public void setLoidValue(String loidValue) {
		this.loidValue = loidValue;
	}
}
