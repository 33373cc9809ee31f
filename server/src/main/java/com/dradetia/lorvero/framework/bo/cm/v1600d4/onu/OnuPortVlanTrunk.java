/*
 * Stores one VLAN trunk entry for an ONU port as a JPA entity, mapped the same way as the
 * translate entry. The network element and the PON, ONU and port numbers locate the port,
 * vlanTrunkItem indexes the entry, and a VLAN id with an action describes it. Hibernate uses field
 * access because @Id is on a field.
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

/**
 * With lazy proxies turned off, loads return instances of this class itself rather than subclasses
 * generated at runtime.
 */
@Entity
@Proxy(lazy=false)
public class OnuPortVlanTrunk extends Bo{
	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * The network element is persisted through the custom EqNamingUserType rather than as an
	 * embedded value or an associated entity.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	private int onuPortNo;
	private int vlanTrunkItem;
	private int trunkPortVid;
	/**
	 * Reuses OnuPortVlanAction through EnumUserType. The enumClassName parameter is a plain
	 * string, so it must track any rename of the enum.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanAction"))
	private OnuPortVlanAction trunkPortVidAction;
	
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
	public int getVlanTrunkItem() {
		return vlanTrunkItem;
	}
	public void setVlanTrunkItem(int vlanTrunkItem) {
		this.vlanTrunkItem = vlanTrunkItem;
	}
	public int getTrunkPortVid() {
		return trunkPortVid;
	}
	public void setTrunkPortVid(int trunkPortVid) {
		this.trunkPortVid = trunkPortVid;
	}
	public OnuPortVlanAction getTrunkPortVidAction() {
		return trunkPortVidAction;
	}
	public void setTrunkPortVidAction(OnuPortVlanAction trunkPortVidAction) {
		this.trunkPortVidAction = trunkPortVidAction;
	}

}
