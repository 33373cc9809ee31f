/*
 * Holds one traffic profile row for a network element as a Hibernate entity: a generated key, the
 * element's EqNaming, five int values, a name and an Action state. Each accessor only reads or
 * writes its own field, so nothing checks ranges or relations between the values. An int never set
 * persists as 0, and the name or references as null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 流量模板业务
 */
@Entity
@Proxy(lazy = false)
public class TrafficProfileCfgInfo extends Bo {

	/**
	 * Pins the serialized form; changing it makes objects serialized with the current value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO lets the persistence provider pick the key strategy, and the id stays
	 * null until the entity is saved or set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO) @Exclude
	private Long id;

	/**
	 * Persisted through the custom Hibernate type named by this string, so that class name must
	 * resolve when the mappings are built.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//流量模板ID	
	private int trafficPidShow;
	
	//流量模板名称	
	private String trafficPNameShow;
	
	//流量模板CIR	
	private int trafficPSirShow;
	
	//流量模板PIR
	private int trafficPPirShow;
	
	//流量模板CBS	
	private int trafficPCbsShow;
	
	//流量模板PBS	
	private int trafficPPbsShow;
	
	/**
	 * The enum is stored through EnumUserType, whose enumClassName parameter must name the Action
	 * class exactly or the mapping cannot load it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;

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

	public int getTrafficPidShow() {
		return trafficPidShow;
	}

	public void setTrafficPidShow(int trafficPidShow) {
		this.trafficPidShow = trafficPidShow;
	}

	public String getTrafficPNameShow() {
		return trafficPNameShow;
	}

	public void setTrafficPNameShow(String trafficPNameShow) {
		this.trafficPNameShow = trafficPNameShow;
	}

	public int getTrafficPSirShow() {
		return trafficPSirShow;
	}

	public void setTrafficPSirShow(int trafficPSirShow) {
		this.trafficPSirShow = trafficPSirShow;
	}

	public int getTrafficPPirShow() {
		return trafficPPirShow;
	}

	public void setTrafficPPirShow(int trafficPPirShow) {
		this.trafficPPirShow = trafficPPirShow;
	}

	public int getTrafficPCbsShow() {
		return trafficPCbsShow;
	}

	public void setTrafficPCbsShow(int trafficPCbsShow) {
		this.trafficPCbsShow = trafficPCbsShow;
	}

	public int getTrafficPPbsShow() {
		return trafficPPbsShow;
	}

	public void setTrafficPPbsShow(int trafficPPbsShow) {
		this.trafficPPbsShow = trafficPPbsShow;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}
	
	
}
