/*
 * Hibernate entity that stores, for one parent network element and service serial number, paired
 * enable flags and action values for IGMP snooping group lookup, CATV, CTC OAM and port isolation.
 * Each enum field is persisted through EnumUserType, which is told its enum class by the
 * enumClassName parameter. The accessors only read or write fields, with no checks, so any field
 * may be null. compareTo orders instances by srvId alone.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal;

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
 * With lazy proxies turned off, Hibernate returns real instances of this class rather than
 * generated subclasses, so code may read fields directly.
 */
@Entity
@Proxy(lazy=false)
public class OnuPrivateGlobalInfo extends Bo implements Comparable<OnuPrivateGlobalInfo> {

	private static final long serialVersionUID = -1758506402230379791L;

	/**
	 * Left null until the persistence provider assigns a value on save, so unsaved instances all
	 * share a null id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	// 父级网元
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	// 业务流水号
	private int srvId;

	//igmp snooping组播组查找方式使能
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable igmpEnable;
	
	//igmpsnooping组播组查找方式
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action igmpAction;
	
	//CATV协议使能
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable catvEnable;

	//CATV管理方式
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action catvAction;
	
	//CTC协议使能
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcOAMEnable;
	
	//CTC管理方式
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action ctcOAMAction;
	
	//端口隔离使能
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable portIsolateEnable;
	
	//端口隔离管理方式
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action isolateAction;
	
	/**
	 * 获取端口隔离管理方式
	 */
	public Action getIsolateAction() {
		return isolateAction;
	}

	/**
	 * 设置端口隔离管理方式
	 */
	public void setIsolateAction(Action isolateAction) {
		this.isolateAction = isolateAction;
	}

	/**
	 * 获得字段值: id
	 */

	public Long getId() {
		return this.id;
	}

	/**
	 * 设置字段值: id
	 */

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 获得字段值: ne
	 */

	public EqNaming getNe() {
		return this.ne;
	}

	/**
	 * 设置字段值: ne
	 */

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * 获得字段值: srvId
	 */

	public int getSrvId() {
		return this.srvId;
	}

	/**
	 * 设置字段值: srvId
	 */

	public void setSrvId(int srvId) {
		this.srvId = srvId;
	}

	/**
	 * 获取 igmpEnable
	 * 
	 * @return igmpEnable
	 */
	public Enable getIgmpEnable() {
		return igmpEnable;
	}

	/**
	 * Port isolation is the one feature whose action accessor, getIsolateAction, does not follow
	 * the enable field's name, so callers must pair the two by hand.
	 */
	public Enable getPortIsolateEnable()
	{
		return portIsolateEnable;
	}
	
	public void setPortIsolateEnable(Enable portIsolateEnable)
	{
		this.portIsolateEnable = portIsolateEnable;
	}
	
	/**
	 * 设置 igmpEnable
	 * 
	 * @param igmpEnable
	 *            igmpEnable
	 */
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

	// 按业务流水号排序
	@Override
	public int compareTo(OnuPrivateGlobalInfo o) {
		// Comparing with null returns the raw srvId, so its sign decides the order: srvId 5 gives
		// 5 and sorts after null, 0 ties with null, and -2 sorts before it.
		if (o == null) {
			return this.srvId;
		}
		// Integer.compare gives -1, 0 or 1 and cannot overflow the way srvId subtraction could,
		// e.g. 3 against 7 gives -1. Rows with equal srvId compare as 0 even when other fields
		// differ, so sorted sets keep just one of them.
		return Integer.compare(this.srvId, o.srvId);
	}

}
