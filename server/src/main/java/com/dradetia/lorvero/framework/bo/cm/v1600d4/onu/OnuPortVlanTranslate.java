/*
 * Stores one VLAN translation entry for a single ONU port as a JPA entity. The network element and
 * the PON, ONU and port numbers locate the port, vlanTransItem indexes the entry, and an old VLAN,
 * a new VLAN and an action describe the rewrite. Because @Id sits on a field, Hibernate reads and
 * writes the fields directly, so the accessors serve only callers.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction;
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
public class OnuPortVlanTranslate extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	
	/**
	 * New objects hold a null id until the provider fills it in on save; GenerationType.AUTO lets
	 * the Hibernate dialect choose the generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	private int vlanTransItem;
	private int translateOldVlan;
	private int translateNewVlan;
	/**
	 * The custom EnumUserType learns the enum class only from the enumClassName string, so if
	 * OnuPortVlanAction is renamed or moved, that literal must be edited by hand.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction"))
	private OnuPortVlanAction translateAction;
	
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
	public int getOnuPortNo() {
		return onuPortNo;
	}
	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}
	public int getVlanTransItem() {
		return vlanTransItem;
	}
	public void setVlanTransItem(int vlanTransItem) {
		this.vlanTransItem = vlanTransItem;
	}
	public int getTranslateOldVlan() {
		return translateOldVlan;
	}
	public void setTranslateOldVlan(int translateOldVlan) {
		this.translateOldVlan = translateOldVlan;
	}
	public int getTranslateNewVlan() {
		return translateNewVlan;
	}
	public void setTranslateNewVlan(int translateNewVlan) {
		this.translateNewVlan = translateNewVlan;
	}
	public OnuPortVlanAction getTranslateAction() {
		return translateAction;
	}
	public void setTranslateAction(OnuPortVlanAction translateAction) {
		this.translateAction = translateAction;
	}

}
