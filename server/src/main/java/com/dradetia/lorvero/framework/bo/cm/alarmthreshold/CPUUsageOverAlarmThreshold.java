/*
 * Stores one CPU usage threshold value for the object named by mo, which is also the primary key.
 * getSource returns mo. equals and hashCode compare only mo, so two records for the same mo match
 * even when their values differ.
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
public class CPUUsageOverAlarmThreshold extends ServiceBo{

	private static final long serialVersionUID = 3689622500933584097L;

	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	/**
	 * A float that reads 0.0 until set.
	 */
	private float value;

	public EqNaming getMo() {
		return mo;
	}
	public void setMo(EqNaming mo) {
		this.mo = mo;
	}
	
	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
	@Override
	public EqNaming getSource() {
		return getMo();
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null mo adds 0, giving 31 * 1 + 0 = 31.
		result = prime * result + ((mo == null) ? 0 : mo.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		CPUUsageOverAlarmThreshold other = (CPUUsageOverAlarmThreshold) obj;
		// Two null mo values count as equal; one null and one set do not.
		if (mo == null) {
			if (other.mo != null)
				return false;
		} else if (!mo.equals(other.mo))
			return false;
		return true;
	}
	
}
