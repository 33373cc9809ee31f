/*
 * Persistent on/off switch for performance handling of one device, keyed by its EqNaming through a
 * custom Hibernate user type. It can be built empty for the persistence layer or with both values
 * at once. Identity for hashing and equality rests on mo, which also serves as the event source.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class PerfSwitchState extends ServiceBo{

	private static final long serialVersionUID = 3833561409932987256L;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	@Id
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
	
	public PerfSwitchState(){
		
	}
	
	/**
	 * Sets both fields directly; neither argument is checked, so null mo or enable is accepted.
	 */
	public PerfSwitchState(EqNaming mo,Enable enable){
		this.mo = mo;
		this.enable = enable;
	}

	/**
	 * Only mo feeds the hash, so it agrees with equals: a null mo hashes to 0, giving 31 * 1 + 0 =
	 * 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(mo);
		return result;
	}

	/**
	 * ServiceBo's equals is consulted first and must return true before the exact-class and mo
	 * checks run, so two instances with the same mo can still differ if the superclass says so.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PerfSwitchState other = (PerfSwitchState) obj;
		if (!ObjectUtils.equals(mo,other.getMo()))
			return false;
		return true;
	}

	@Override
	public EqNaming getSource() {
		return mo;
	}
	
}
