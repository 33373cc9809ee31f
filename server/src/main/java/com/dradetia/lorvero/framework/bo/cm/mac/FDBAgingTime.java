/*
 * Persistent entity storing one FDB aging time for each device. It is keyed by the device naming
 * through a custom Hibernate user type and loaded eagerly. agingTime is a plain int that defaults
 * to 0, with no unit or range enforced here.
 */
package com.dradetia.lorvero.framework.bo.cm.mac;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class FDBAgingTime extends Bo {
	private static final long serialVersionUID = 1286900875399152098L;
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int agingTime;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getAgingTime() {
		return agingTime;
	}

	public void setAgingTime(int agingTime) {
		this.agingTime = agingTime;
	}

}
