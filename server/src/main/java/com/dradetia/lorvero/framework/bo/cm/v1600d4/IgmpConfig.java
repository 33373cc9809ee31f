/*
 * Holds one switch's IGMP snooping settings as a Hibernate entity: snooping on or off, query
 * count, interval, response and timer values, whether query packets are sent, and a source IP.
 * Each row is tied to a network element through ne, and its id is generated by the persistence
 * provider on save. The class has only getters and setters. Every field from igmpQueryCount onward
 * starts with a preset value, so a new object already carries those values before any setter runs.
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

/**
 * 交换机IGMP配置对象
 */
@Entity
@Proxy(lazy = false)
public class IgmpConfig extends Bo{
	 
	/**
	 * Changing this value makes previously serialized instances fail to deserialize. Several
	 * classes in this package share the same number, which is allowed because it only has to stay
	 * fixed per class.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	//主键ID
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO) 
	@Exclude
	private Long id;
	
	/**
	 * This annotation belongs to ne below: Hibernate writes and reads the EqNaming value through
	 * the named custom user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	//NE状态表——外键
    private EqNaming ne;
	
	//IGMP Snooping是否使能
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable igmpSnoopingEn;
	
	//IGMP查询数据包的lastMemberQuery值 
	private int igmpQueryCount = 2;
	
	//IGMP的查询器查询时间间隔 
	private int igmpQueryInterVal = 1;
	
	//IGMP的查询器查询响应时间
	private int igmpQueryResponse = 1;
	
	//发应答查询数据包告知组是否存在 
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable igmpQueryPacket = Enable.Disable;
	
	//IGMP的查询器的时间
	private int igmpQueryTime = 126;
	
	//配置IGMP源地址的IP
	private String igmpSourceip = "";

	/**
	 * Null on a new object until the provider assigns a generated key on save or setId is called.
	 */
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

	/**
	 * Null until set, because this is the only IGMP setting without a preset value.
	 */
	public Enable getIgmpSnoopingEn() {
		return igmpSnoopingEn;
	}

	public void setIgmpSnoopingEn(Enable igmpSnoopingEn) {
		this.igmpSnoopingEn = igmpSnoopingEn;
	}

	public int getIgmpQueryCount() {
		return igmpQueryCount;
	}

	public void setIgmpQueryCount(int igmpQueryCount) {
		this.igmpQueryCount = igmpQueryCount;
	}

	public int getIgmpQueryInterVal() {
		return igmpQueryInterVal;
	}

	public void setIgmpQueryInterVal(int igmpQueryInterVal) {
		this.igmpQueryInterVal = igmpQueryInterVal;
	}

	public int getIgmpQueryResponse() {
		return igmpQueryResponse;
	}

	public void setIgmpQueryResponse(int igmpQueryResponse) {
		this.igmpQueryResponse = igmpQueryResponse;
	}

	public Enable getIgmpQueryPacket() {
		return igmpQueryPacket;
	}

	public void setIgmpQueryPacket(Enable igmpQueryPacket) {
		this.igmpQueryPacket = igmpQueryPacket;
	}

	public int getIgmpQueryTime() {
		return igmpQueryTime;
	}

	public void setIgmpQueryTime(int igmpQueryTime) {
		this.igmpQueryTime = igmpQueryTime;
	}

	public String getIgmpSourceip() {
		return igmpSourceip;
	}

	public void setIgmpSourceip(String igmpSourceip) {
		this.igmpSourceip = igmpSourceip;
	}
	
	
}
