/*
 * Persistent QinQ rule for a network element that links a port, qinqCVlanId and qinqSVlanId under
 * an index, with a QinqMode and an Action. Rules sort by qinqIndex. The mode starts preset, while
 * the Action starts null until assigned. Both enums are stored through EnumUserType, and the
 * element naming through EqNamingUserType.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class VlanQinQ extends Bo implements Comparable<VlanQinQ>{

	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * qinqIndex is the only field that compareTo reads, so it alone sets the order of rules.
	 */
	private int qinqIndex;
	
	private int qinqPortId;
	
	private int qinqCVlanId;
	
	private int qinqSVlanId;
	
	/**
	 * New rules start in QinqMode.translation, so a rule saved without calling setQinqModeSelect
	 * keeps that mode. Passing null to the setter clears it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode"))
	private QinqMode qinqModeSelect = QinqMode.translation;
	
	/**
	 * No initial value, so qinqAction is null until setQinqAction is called.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action qinqAction;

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

	public int getQinqIndex() {
		return qinqIndex;
	}

	public void setQinqIndex(int qinqIndex) {
		this.qinqIndex = qinqIndex;
	}

	public int getQinqPortId() {
		return qinqPortId;
	}

	public void setQinqPortId(int qinqPortId) {
		this.qinqPortId = qinqPortId;
	}

	public int getQinqCVlanId() {
		return qinqCVlanId;
	}

	public void setQinqCVlanId(int qinqCVlanId) {
		this.qinqCVlanId = qinqCVlanId;
	}

	public int getQinqSVlanId() {
		return qinqSVlanId;
	}

	public void setQinqSVlanId(int qinqSVlanId) {
		this.qinqSVlanId = qinqSVlanId;
	}

	public QinqMode getQinqModeSelect() {
		return qinqModeSelect;
	}

	public void setQinqModeSelect(QinqMode qinqModeSelect) {
		this.qinqModeSelect = qinqModeSelect;
	}

	public Action getQinqAction() {
		return qinqAction;
	}

	public void setQinqAction(Action qinqAction) {
		this.qinqAction = qinqAction;
	}

	/**
	 * Sorts ascending by index, giving this index minus the other's. Indexes 7 and 2 give 5, so
	 * rule 2 sorts first. Rules with the same index compare as 0 whatever their ports or VLAN ids.
	 */
	@Override
	public int compareTo(VlanQinQ o) {
		return this.qinqIndex - o.getQinqIndex();
	}

	
}
