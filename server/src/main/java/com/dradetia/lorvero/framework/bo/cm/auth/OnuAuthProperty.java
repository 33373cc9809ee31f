package com.dradetia.lorvero.framework.bo.cm.auth;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class OnuAuthProperty extends Bo {
	private static final long serialVersionUID = 960545900764461321L;
	/**
	 * A primitive long, so an unsaved instance reports 0 rather than null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private long id;
	/**
	 * Converted to and from its column by EqNamingUserType rather than by a default mapping.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming authNaming;
	/**
	 * The enumClassName parameter tells EnumUserType which enum to rebuild, so changing the
	 * field's type means changing this value to match.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy")})
	private OnuAuthStrategy onuAuthStrategy;
	/**
	 * Uses the same user type as onuAuthStrategy, with its own enum class named in the parameter.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {@Parameter(name="enumClassName", value="com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthMode")})
	private OnuAuthMode authMode;
	
	public EqNaming getAuthNaming() {
		return authNaming;
	}
	public void setAuthNaming(EqNaming authNaming) {
		this.authNaming = authNaming;
	}
	public OnuAuthStrategy getOnuAuthStrategy() {
		return onuAuthStrategy;
	}
	public void setOnuAuthStrategy(OnuAuthStrategy onuAuthStrategy) {
		this.onuAuthStrategy = onuAuthStrategy;
	}
	public OnuAuthMode getAuthMode() {
		return authMode;
	}
	public void setAuthMode(OnuAuthMode authMode) {
		this.authMode = authMode;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
}
