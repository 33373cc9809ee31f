/*
 * Stores an upstream and a downstream CRC threshold for the object named by mo, its primary key.
 * getSource returns mo. Equality and hashing use mo alone, so thresholds for the same mo compare
 * equal whatever their values.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@SuppressWarnings("deprecation")
@Entity
@Proxy(lazy=false)
public class OnuFeAlarmThreshold extends ServiceBo {

	private static final long serialVersionUID = -4965330267838567680L;
	
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	
	/**
	 * Primitive longs that read 0 until set; nothing here bounds them or checks them against each
	 * other.
	 */
	private long upCrcThreshold ;
	private long downCrcThreshold ;
	
	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public long getUpCrcThreshold() {
		return upCrcThreshold;
	}

	public void setUpCrcThreshold(long upCrcThreshold) {
		this.upCrcThreshold = upCrcThreshold;
	}

	public long getDownCrcThreshold() {
		return downCrcThreshold;
	}

	public void setDownCrcThreshold(long downCrcThreshold) {
		this.downCrcThreshold = downCrcThreshold;
	}

	@Override
	public EqNaming getSource() { 
		return getMo();
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null mo adds 0, so the result is then 31.
		result = prime * result + ((mo == null) ? 0 : mo.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A false superclass equals ends the check before mo is compared.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		OnuFeAlarmThreshold other = (OnuFeAlarmThreshold) obj;
		if (mo == null) {
			if (other.mo != null)
				return false;
		} else if (!mo.equals(other.mo))
			return false;
		return true;
	}
	
}
