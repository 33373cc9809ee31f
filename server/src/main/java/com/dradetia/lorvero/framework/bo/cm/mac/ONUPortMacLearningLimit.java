/*
 * Persistent entity holding the MAC learning limit for one ONU port. It is keyed by that port's
 * naming through a custom Hibernate user type and loaded eagerly. limitNum defaults to 0 and is
 * not range-checked here.
 */
package com.dradetia.lorvero.framework.bo.cm.mac;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class ONUPortMacLearningLimit extends ServiceBo {
	private static final long serialVersionUID = 9059864400021929741L;
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuPortNaming;

	private int limitNum;

	public EqNaming getOnuPortNaming() {
		return onuPortNaming;
	}

	public void setOnuPortNaming(EqNaming onuPortNaming) {
		this.onuPortNaming = onuPortNaming;
	}

	public int getLimitNum() {
		return limitNum;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	/**
	 * This override returns the same field that serves as the primary key, so the service source
	 * always matches the row's key, and it is null until the naming is set.
	 */
	@Override
	public EqNaming getSource() {
		return onuPortNaming;
	}
}
