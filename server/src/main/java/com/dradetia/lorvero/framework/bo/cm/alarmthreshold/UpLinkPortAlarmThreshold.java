/*
 * Stores one CRC threshold for the object named by mo, its primary key. getSource returns mo.
 * equals and hashCode use mo alone through the null-tolerant ObjectUtils helpers.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@SuppressWarnings("deprecation")
@Entity
@Proxy(lazy=false)
public class UpLinkPortAlarmThreshold extends ServiceBo {

	private static final long serialVersionUID = 3866169207221395788L;
	
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	
	/**
	 * A primitive long that reads 0 until set.
	 */
	private long crcThresholdValue;

	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public long getCrcThresholdValue() {
		return crcThresholdValue;
	}

	public void setCrcThresholdValue(long crcThresholdValue) {
		this.crcThresholdValue = crcThresholdValue;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// ObjectUtils.hashCode gives 0 for a null mo, so the result is then 31 * 1 + 0 = 31.
		result = prime * result + ObjectUtils.hashCode(mo);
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
		UpLinkPortAlarmThreshold other = (UpLinkPortAlarmThreshold) obj;
		// ObjectUtils.equals treats two null mo values as equal, and a null mo against a set one
		// as unequal.
		if (!ObjectUtils.equals(this.mo, other.mo))
			return false;
		return true;
	}
	@Override
	public EqNaming getSource() {
		return getMo();
	}
}
