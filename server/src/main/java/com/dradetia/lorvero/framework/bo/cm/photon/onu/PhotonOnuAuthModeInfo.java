/*
 * Holds one authentication-mode setting for a PON port of a network element. It is a plain bean:
 * each field is read and written through a getter and setter with no logic of its own. Two fields
 * carry Hibernate type annotations. The element name goes through a custom EqNaming user type, and
 * the mode is stored through an enum user type that is given its enum class by name.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class PhotonOnuAuthModeInfo extends Bo {

	private static final long serialVersionUID = 1694161618611801245L;

	private long id;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	private int ponNo;
	
	/**
	 * This Enable comes from the photon.olt package, not the eqm.enums Enable used by the profile
	 * classes, so values of the two types cannot be swapped.
	 */
	private Enable autoAuth ;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuAuthMode"))
	private OnuAuthMode authMode;

	private int authPolicy;

	/**
	 * 用于设置使用
	 */
	private int action;

	public int getAuthPolicy() {
		return authPolicy;
	}

	public void setAuthPolicy(int authPolicy) {
		this.authPolicy = authPolicy;
	}

	public Enable getAutoAuth() {
		return autoAuth;
	}

	public void setAutoAuth(Enable autoAuth) {
		this.autoAuth = autoAuth;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public OnuAuthMode getAuthMode() {
		return authMode;
	}

	public void setAuthMode(OnuAuthMode authMode) {
		this.authMode = authMode;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

}
