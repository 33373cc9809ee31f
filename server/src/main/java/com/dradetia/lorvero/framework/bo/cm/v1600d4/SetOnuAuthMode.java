/*
 * Pairs an ne and an authPonNo number with an OnuAuthMode value, using the same custom user types
 * as the entities beside it. It has no @Entity, @Id or @GeneratedValue annotations. Its id is a
 * primitive long that callers assign themselves, and it reads 0 until set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

public class SetOnuAuthMode extends  Bo implements Comparable<SetOnuAuthMode> {
	private static final long serialVersionUID = 1694161618611801245L;
	
	private long id;	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int	authPonNo;	
	/**
	 * EnumUserType resolves OnuAuthMode from the enumClassName text, so moving or renaming that
	 * enum requires updating this string.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode"))
	private OnuAuthMode authMode;	
	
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
	
	public int getAuthPonNo() {
		return authPonNo;
	}
	
	public void setAuthPonNo(int authPonNo) {
		this.authPonNo = authPonNo;
	}
	
	public OnuAuthMode getAuthMode() {
		return authMode;
	}
	
	public void setAuthMode(OnuAuthMode authMode) {
		this.authMode = authMode;
	}

	@Override
	public int compareTo(SetOnuAuthMode o) {
		return 0;
	}

}
