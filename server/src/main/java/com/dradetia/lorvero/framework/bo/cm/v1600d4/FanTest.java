/*
 * Parent record for a set of FanListTest entries belonging to a network element.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class FanTest extends Bo {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * This is the inverse side: FanListTest.fanTest owns the fan_id column. Adding an entry to
	 * this set without also setting the entry's fanTest writes no link. CascadeType.ALL carries
	 * persist, merge and remove from this parent to every entry in the set. The collection loads
	 * lazily even though the class itself is never proxied.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "fanTest", fetch = FetchType.LAZY)
	private Set<FanListTest> fanList;
	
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

	public Set<FanListTest> getFanList() {
		return fanList;
	}

	public void setFanList(Set<FanListTest> fanList) {
		this.fanList = fanList;
	}

}
