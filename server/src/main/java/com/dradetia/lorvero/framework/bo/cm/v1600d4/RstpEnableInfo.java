/*
 * Stores only whether RSTP is enabled for an ne, as an eagerly loaded Hibernate entity with a
 * generated key. It uses the same rstpEn mapping as RstpBridgeInfo but has none of the timer or
 * priority fields, so code that needs only the on/off state can read and write this smaller
 * record.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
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
public class RstpEnableInfo extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * The enumClassName parameter must give the full class path of Enable for EnumUserType to
	 * resolve it.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable rstpEn;
	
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
	public Enable getRstpEn() {
		return rstpEn;
	}
	public void setRstpEn(Enable rstpEn) {
		this.rstpEn = rstpEn;
	}
}
