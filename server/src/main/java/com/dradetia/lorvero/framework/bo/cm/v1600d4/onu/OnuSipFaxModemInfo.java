/*
 * Stores the SIP fax/modem settings of one ONU, located by network element, PON and ONU number.
 * The settings are the t38En switch and a control value, both enums mapped through the custom
 * EnumUserType, plus an int action. Persistence uses field access, so Hibernate bypasses the
 * accessors.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
public class OnuSipFaxModemInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable t38En;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl"))
	private OnuSipFaxModemControl control;
	
	/**
	 * Unlike the action fields in the power-saving and SIP digit classes, this field has no
	 * initializer, so new objects start at 0.
	 */
	private int faxModemAction;
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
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
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	public Enable getT38En() {
		return t38En;
	}
	/**
	 * The parameter name differs from the field, but the value, null included, is stored
	 * unchanged.
	 */
	public void setT38En(Enable en) {
		this.t38En = en; 
	}
	public OnuSipFaxModemControl getControl() {
		return control;
	}
	public void setControl(OnuSipFaxModemControl control) {
		this.control = control;
	}
	
	public int getFaxModemAction() {
		return faxModemAction;
	}

	public void setFaxModemAction(int faxModemAction) {
		this.faxModemAction = faxModemAction;
	}

}
