/*
 * Persistent on/off setting for one device, stored with the device's EqNaming as its primary key
 * through a custom Hibernate user type. Lazy proxying is turned off, so loading it gives a real
 * instance rather than a proxy, and both overridden ServiceBo accessors report that same key.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class OpticalDetectSwitchState extends ServiceBo {

	private static final long serialVersionUID = -6563129742964666155L;

	/**
	 * The key is an EqNaming object, not a generated id, so each device can have at most one row.
	 */
	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	
	private Enable enable;

	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}

	/**
	 * Returns the key through the getter, while getSource reads the field directly; both give the
	 * same value.
	 */
	@Override
	public EqNaming getDeviceName() {
		return getMo();
	}

	@Override
	public EqNaming getSource() {
		return mo;
	}

	
}
