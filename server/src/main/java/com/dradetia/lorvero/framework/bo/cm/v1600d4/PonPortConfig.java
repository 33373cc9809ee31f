/*
 * Hibernate entity for the basic configuration of one PON port on a network element. It holds
 * index, two text descriptions, admin and link status, isolation, PVID, encryption period and
 * maximum RTT. It also holds the point-to-point flag, flow control, ingress and egress rates,
 * broadcast, multicast and unknown-unicast storm limits, priority and the jumbo frame flag.
 * Accessors set and return fields without checks, compareTo sorts rows by ponPortIndex, and
 * Proxy(lazy = false) makes loads return real objects.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

/**
 * PON口基本配置信息
 */
@Entity
@Proxy(lazy = false)
public class PonPortConfig extends Bo implements Comparable <PonPortConfig>{

	/** 
	 * 版本号
	 */
	private static final long serialVersionUID = 3681018191801908911L;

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
    private int ponPortIndex;

	/** 
	 * PON口描述
	 */
    private String ponPortDescr;

	/** 
	 * PON口标识
	 */
	private String ponPortDescr2;
	
	/** 
	 * 端口管理状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })  
	private Enable ponPortAdminStatus;
	
	/**
	 * PON口连接状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState") })  
	@NotNull
	private PortLinkState portPonStatus = PortLinkState.LINKUP;

	/** 
	 * 端口隔离
	 */
	private Enable ponPortIsolate;

	/** 
	 * 端口PVID
	 */
	private int ponPortPvid;
	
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
    private Enable ponOnuP2P;

	/** 
	 * 端口流量控制 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })  
	private Enable ponPortFlowControl;

	/** 
	 * 端口接收速率
	 */
	private int ponPortIngressRate;
	
	/** 
	 * 端口发送速率 
	 */
	private int ponPortEgressRate;
	
	/** 
	 * 广播报文风暴控制
	 */
	private int ponPortBCStormCtrl;
	
	/** 
	 * 组播报文风暴控制 
	 */
	private int ponPortMCStromCtrl;
	
	/** 
	 * 端口未知单播风暴控制 
	 */
	private int ponPortUCStromCtrl;
	
	/** 
	 * 端口优先级 
	 */
	private int ponPortPriValue;

	/**
	 * 巨型帧使能
	 */
	private Enable ponPortJumboFrameEn;
	
	/**
	 * Null for a new object; the AUTO generation strategy fills it when Hibernate first persists
	 * the row.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Persisted through the custom EqNamingUserType; the setter keeps the reference exactly as
	 * given.
	 */
	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	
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
	
	public Enable getPonOnuP2P() {
		return ponOnuP2P;
	}

	public void setPonOnuP2P(Enable ponOnuP2P) {
		this.ponOnuP2P = ponOnuP2P;
	}

	/**
	 * Starts as PortLinkState.LINKUP and is marked NotNull for the Hibernate validator. Passing
	 * null here leaves an object that the validator reports as invalid once it is checked.
	 */
	public PortLinkState getPortPonStatus() {
		return portPonStatus;
	}

	public void setPortPonStatus(PortLinkState portPonStatus) {
		this.portPonStatus = portPonStatus;
	}

	/**
	 * This index is the sort key used by compareTo. Changing it after a sorted collection is built
	 * leaves that collection out of order until it is sorted again.
	 */
	public int getPonPortIndex() {
		return ponPortIndex;
	}

	public void setPonPortIndex(int ponPortIndex) {
		this.ponPortIndex = ponPortIndex;
	}

	public String getPonPortDescr() {
		return ponPortDescr;
	}

	public void setPonPortDescr(String ponPortDescr) {
		this.ponPortDescr = ponPortDescr;
	}

	/**
	 * Mapped through EnumUserType with the Enable enum class; the setter accepts any value,
	 * including null, without checking.
	 */
	public Enable getPonPortAdminStatus() {
		return ponPortAdminStatus;
	}

	public void setPonPortAdminStatus(Enable ponPortAdminStatus) {
		this.ponPortAdminStatus = ponPortAdminStatus;
	}

	public Enable getPonPortFlowControl() {
		return ponPortFlowControl;
	}

	public void setPonPortFlowControl(Enable ponPortFlowControl) {
		this.ponPortFlowControl = ponPortFlowControl;
	}

	/**
	 * Rates, storm-control limits and priority are plain ints with no range check; an unset value
	 * reads as 0.
	 */
	public int getPonPortIngressRate() {
		return ponPortIngressRate;
	}

	public void setPonPortIngressRate(int ponPortIngressRate) {
		this.ponPortIngressRate = ponPortIngressRate;
	}

	public int getPonPortEgressRate() {
		return ponPortEgressRate;
	}

	public void setPonPortEgressRate(int ponPortEgressRate) {
		this.ponPortEgressRate = ponPortEgressRate;
	}

	public int getPonPortBCStormCtrl() {
		return ponPortBCStormCtrl;
	}

	public void setPonPortBCStormCtrl(int ponPortBCStormCtrl) {
		this.ponPortBCStormCtrl = ponPortBCStormCtrl;
	}

	public int getPonPortMCStromCtrl() {
		return ponPortMCStromCtrl;
	}

	public void setPonPortMCStromCtrl(int ponPortMCStromCtrl) {
		this.ponPortMCStromCtrl = ponPortMCStromCtrl;
	}

	public int getPonPortUCStromCtrl() {
		return ponPortUCStromCtrl;
	}

	public void setPonPortUCStromCtrl(int ponPortUCStromCtrl) {
		this.ponPortUCStromCtrl = ponPortUCStromCtrl;
	}

	public int getPonPortPriValue() {
		return ponPortPriValue;
	}

	public void setPonPortPriValue(int ponPortPriValue) {
		this.ponPortPriValue = ponPortPriValue;
	}

	public int getPonPortPvid() {
		return ponPortPvid;
	}

	public void setPonPortPvid(int ponPortPvid) {
		this.ponPortPvid = ponPortPvid;
	}

	public Enable getPonPortIsolate() {
		return ponPortIsolate;
	}

	public void setPonPortIsolate(Enable ponPortIsolate) {
		this.ponPortIsolate = ponPortIsolate;
	}

	/**
	 * Ascending by ponPortIndex: index 7 against index 2 returns 5, so port 2 comes first. o must
	 * not be null.
	 */
	@Override
	public int compareTo(PonPortConfig o) {
		return this.ponPortIndex - o.getPonPortIndex();
	}

	public Enable getPonPortJumboFrameEn() {
		return ponPortJumboFrameEn;
	}

	public void setPonPortJumboFrameEn(Enable ponPortJumboFrameEn) {
		this.ponPortJumboFrameEn = ponPortJumboFrameEn;
	}

	/**
	 * Second text field stored beside ponPortDescr; each is set and returned independently of the
	 * other.
	 */
	public String getPonPortDescr2() {
		return ponPortDescr2;
	}

	public void setPonPortDescr2(String ponPortDescr2) {
		this.ponPortDescr2 = ponPortDescr2;
	}
}
