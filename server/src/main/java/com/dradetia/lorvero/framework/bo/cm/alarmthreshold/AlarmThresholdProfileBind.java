/*
 * Records which profile number applies to one object, keyed by the EqNaming in mo, so each mo has
 * at most one row. objectType defaults to PON_1G and alarmThresholdProfileId to 65535, so a bind
 * saved without setting them stores those values.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.enums.TcaObjectType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@SuppressWarnings("deprecation")
@Entity
@Proxy(lazy=false)
public class AlarmThresholdProfileBind extends Bo {

	private static final long serialVersionUID = -202771231337466324L;

	/**
	 * The mo value itself is the primary key, mapped through the EqNaming user type, and it must
	 * be assigned before the bind is saved.
	 */
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	private TcaObjectType objectType = TcaObjectType.PON_1G;
	private Integer alarmThresholdProfileId = 65535;
	
	public EqNaming getMo() {
		return mo;
	}
	public void setMo(EqNaming mo) {
		this.mo = mo;
	}
	
	public Integer getAlarmThresholdProfileId() {
		return alarmThresholdProfileId;
	}
	public TcaObjectType getObjectType() {
		return objectType;
	}
	public void setObjectType(TcaObjectType objectType) {
		this.objectType = objectType;
	}
	public void setAlarmThresholdProfileId(Integer alarmThresholdProfileId) {
		this.alarmThresholdProfileId = alarmThresholdProfileId;
	}
	
}
