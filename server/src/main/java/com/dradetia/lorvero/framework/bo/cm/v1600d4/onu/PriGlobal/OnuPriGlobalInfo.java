/*
 * Persists the global switches for one private PON and ONU pair, which are IGMP snooping, CATV,
 * CTC OAM and port isolation, each paired with its own Action value, plus an int isCatv flag that
 * starts at 1. The enable and action fields are stored through EnumUserType with the enum class
 * given per column. compareTo orders records by priPON and then priONU and ignores every other
 * field, so sorted collections group entries by PON and then ONU.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxy(lazy = false) makes Hibernate return real instances of this class rather than proxies, so
 * compareTo can read o.priPON and o.priONU directly.
 */
@Entity
@org.hibernate.annotations.Proxy(lazy = false)
public class OnuPriGlobalInfo extends Bo implements Comparable<OnuPriGlobalInfo> {
	/**
	 * Must stay fixed for serialized instances to remain compatible with this class.
	 */
	private static final long serialVersionUID = -1758506402230379791L;
	/**
	 * Null until the provider assigns a key on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * 私有PON
	 */
	private int priPON;
	/**
	 * 私有ONU
	 */
	private int priONU;
	/**
	 * isCatv标志
	 */
	private int isCatv = 1;
	/**
	 * IGMPSNOOPING 开关
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable igmpEnable;
	/**
	 * 配置action
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action igmpAction;
	/**
	 * Each Enable column below is followed by an Action column that pairs with it: catv, ctcOAM,
	 * and portIsolate with isolateAction.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable catvEnable;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action catvAction;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable ctcOAMEnable;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action ctcOAMAction;
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable"))
	private Enable portIsolateEnable;
	/**
	 * The action paired with portIsolateEnable is named isolateAction, without the "port" prefix,
	 * so its accessors are getIsolateAction and setIsolateAction.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action isolateAction;
	public Action getIsolateAction() {
		return isolateAction;
	}

	public void setIsolateAction(Action isolateAction) {
		this.isolateAction = isolateAction;
	}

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

	public int getPriPON() {
		return priPON;
	}

	public void setPriPON(int priPON) {
		this.priPON = priPON;
	}

	public int getPriONU() {
		return priONU;
	}

	public void setPriONU(int priONU) {
		this.priONU = priONU;
	}

	public Enable getIgmpEnable() {
		return igmpEnable;
	}

	
	public Enable getPortIsolateEnable() {
		return portIsolateEnable;
	}

	public void setPortIsolateEnable(Enable portIsolateEnable) {
		this.portIsolateEnable = portIsolateEnable;
	}

	public void setIgmpEnable(Enable igmpEnable) {
		this.igmpEnable = igmpEnable;
	}

	public Action getIgmpAction() {
		return igmpAction;
	}

	public void setIgmpAction(Action igmpAction) {
		this.igmpAction = igmpAction;
	}

	public Enable getCatvEnable() {
		return catvEnable;
	}

	public void setCatvEnable(Enable catvEnable) {
		this.catvEnable = catvEnable;
	}

	public Action getCatvAction() {
		return catvAction;
	}

	public void setCatvAction(Action catvAction) {
		this.catvAction = catvAction;
	}

	public Enable getCtcOAMEnable() {
		return ctcOAMEnable;
	}

	public void setCtcOAMEnable(Enable ctcOAMEnable) {
		this.ctcOAMEnable = ctcOAMEnable;
	}

	public Action getCtcOAMAction() {
		return ctcOAMAction;
	}

	public void setCtcOAMAction(Action ctcOAMAction) {
		this.ctcOAMAction = ctcOAMAction;
	}

	/**
	 * Two records with equal priPON and priONU compare as 0 even when ne or the switches differ,
	 * so a TreeSet holding both keeps only one of them. A null argument throws
	 * NullPointerException when o.priPON is read.
	 */
	@Override
	public int compareTo(OnuPriGlobalInfo o) {
		// PON decides first, for example (priPON 1, priONU 9) sorts before (2, 0) and returns -1.
		if (priPON != o.priPON) {
			return priPON < o.priPON ? -1 : 1;
		}
		// Uses comparisons rather than subtraction, so extreme values such as Integer.MIN_VALUE
		// against 1 still give -1 instead of wrapping to a positive number; (3, 4) against (3, 4)
		// gives 0.
		return priONU < o.priONU ? -1 : (priONU == o.priONU ? 0 : 1);
	}

	/**
	 * Defaults to 1 on a new instance, unlike the other int fields, which start at 0.
	 */
	public int getIsCatv() {
		return isCatv;
	}

	public void setIsCatv(int isCatv) {
		this.isCatv = isCatv;
	}
	
	
}
