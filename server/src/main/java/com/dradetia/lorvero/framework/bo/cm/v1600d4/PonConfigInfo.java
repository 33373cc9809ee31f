/*
 * Hibernate entity carrying the extended settings of one PON port on a network element: index,
 * name, link status as free text, enable flags for port state and point-to-point mode, encryption
 * period and maximum RTT. Every field has a plain get/set pair with no checks, so values are
 * stored and returned exactly as set. Proxy(lazy = false) returns real instances on load. It
 * defines no compareTo, so collections of it keep the order they were built in.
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
 * PON口扩展配置表信息表
 */
@Entity
@Proxy(lazy = false)
public class PonConfigInfo extends Bo{

	/** 
	 * 版本号
	 */
	private static final long serialVersionUID = 6458024874069277914L;
	
	/** 
	 * 主键
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/** 
	 * 网元设备 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming ne;
	
	/** 
	 * PON口索引
	 */
    private int ponIndex;
	
	/** 
	 * PON口名称
	 */
    private String ponName;

	/**
	 * PON口连接状态
	 */
    private String ponLinkStatus;

	/** 
	 * PON口状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })  
	private Enable ponStatus;
	
	/** 
	 * PON口加密周期
	 */
    private int ponEncrytionTime;
	
	/** 
	 * PON口最大RTT
	 */
    private int ponMaxRtt;
	
	/** 
	 * PON口P2P使能
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })  
	private Enable ponP2pEnable;

	/**
	 * Link status is a raw String while ponStatus uses the Enable enum, so any text is stored
	 * unchanged, including null.
	 */
	public String getPonLinkStatus() {
		return ponLinkStatus;
	}
	
	public void setPonLinkStatus(String ponLinkStatus) {
		this.ponLinkStatus = ponLinkStatus;
	}
    
    public String getPonName() {
		return ponName;
	}
	
	public void setPonName(String ponName) {
		this.ponName = ponName;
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

	public int getPonIndex() {
		return ponIndex;
	}

	public void setPonIndex(int ponIndex) {
		this.ponIndex = ponIndex;
	}

	/**
	 * Persisted through EnumUserType configured with the Enable enum class; ponP2pEnable uses the
	 * same mapping.
	 */
	public Enable getPonStatus() {
		return ponStatus;
	}

	public void setPonStatus(Enable ponStatus) {
		this.ponStatus = ponStatus;
	}

	/**
	 * Int fields such as this read as 0 when never set, so a real 0 cannot be told apart from an
	 * unset value.
	 */
	public int getPonEncrytionTime() {
		return ponEncrytionTime;
	}

	public void setPonEncrytionTime(int ponEncrytionTime) {
		this.ponEncrytionTime = ponEncrytionTime;
	}

	public int getPonMaxRtt() {
		return ponMaxRtt;
	}

	public void setPonMaxRtt(int ponMaxRtt) {
		this.ponMaxRtt = ponMaxRtt;
	}

	public Enable getPonP2pEnable() {
		return ponP2pEnable;
	}

	public void setPonP2pEnable(Enable ponP2pEnable) {
		this.ponP2pEnable = ponP2pEnable;
	}
}
