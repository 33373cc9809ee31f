/*
 * Holds a total alarm count threshold for the object named by ne, which is the primary key, so
 * each ne has one row. It declares no equals or hashCode, so the inherited ones apply.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@SuppressWarnings("deprecation")
@Entity
@Proxy(lazy=false)
public class NeAlarmTotalThreshold extends Bo {

	private static final long serialVersionUID = 5605340160313540489L;
	
	
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Reads 0 until set.
	 */
	private int totalAlarmCount;
	
	public EqNaming getNe() {
		return ne;
	}
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	
	public int getTotalAlarmCount() {
		return totalAlarmCount;
	}
	public void setTotalAlarmCount(int totalAlarmCount) {
		this.totalAlarmCount = totalAlarmCount;
	}
}
