/*
 * Holds one uplink port's traffic snapshot for a network element: port index, description, link
 * status, speed/duplex text, and receive and transmit counters for bytes, packets, multicast and
 * broadcast, plus collision and error counts. Every counter is a String, so values are stored
 * exactly as supplied, with no parsing, arithmetic or overflow handling. A new instance reports
 * link status "Up" until a setter replaces it. The class carries JPA id and Hibernate type
 * annotations but no entity annotation of its own. Its ordering treats all instances as equal.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

public class LinkPortFlowInfo extends Bo implements Comparable<LinkPortFlowInfo> {

	/**
	 * Serialization version. Changing it makes objects serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Assigned by the persistence provider under the AUTO strategy. It stays null on a freshly
	 * built instance until a value is assigned.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The network element is converted to and from its column form through the named Hibernate
	 * user type, not mapped as an entity relation.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//序号
	private int upLinkPortIndex;
	
	//上联端口描述
    private String upLinkPortDescr;
    
    //上联端口连接状态
    private String portLinkStatus = "Up";
    
    /**
     * Speed and duplex share one free-form string. Nothing here splits or validates it.
     */
    private String upLinkPortSpeedAndDuplex;
    
    //接收的字节数
    private String rxBytes;
    
    /**
     * Multicast, packet and broadcast receive counts are separate strings. No total is computed
     * from them.
     */
    private String upLinkPortRxMulticast;
    
    //接收的包数
    private String upLinkPortRxPackets;
    
    private String upLinkPortRxBroadcast;
    
    //发送的字节数
    private String txBytes;

    /**
     * The transmit-side counters mirror the receive side, each held independently as text.
     */
    private String upLinkPortTxMulticast;

    //发送的包数
    private String upLinkPortTxPackets;

    private String upLinkPortTxBroadcast;

    /**
     * Collision and error counts are text like the other counters. A null or empty value is kept
     * as given.
     */
    private String upLinkPortCollisions;

    private String upLinkPortErrors;

	/**
	 * Returns the byte count exactly as it was set, with no unit conversion.
	 */
	public String getRxBytes() {
		return rxBytes;
	}
	
	public void setRxBytes(String rxBytes) {
		this.rxBytes = rxBytes;
	}
	
	public String getTxBytes() {
		return txBytes;
	}
	
	public void setTxBytes(String txBytes) {
		this.txBytes = txBytes;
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

	public int getUpLinkPortIndex() {
		return upLinkPortIndex;
	}

	public void setUpLinkPortIndex(int upLinkPortIndex) {
		this.upLinkPortIndex = upLinkPortIndex;
	}

	public String getUpLinkPortDescr() {
		return upLinkPortDescr;
	}

	public void setUpLinkPortDescr(String upLinkPortDescr) {
		this.upLinkPortDescr = upLinkPortDescr;
	}

	public String getPortLinkStatus() {
		return portLinkStatus;
	}

	public void setPortLinkStatus(String portLinkStatus) {
		this.portLinkStatus = portLinkStatus;
	}

	public String getUpLinkPortSpeedAndDuplex() {
		return upLinkPortSpeedAndDuplex;
	}

	public void setUpLinkPortSpeedAndDuplex(String upLinkPortSpeedAndDuplex) {
		this.upLinkPortSpeedAndDuplex = upLinkPortSpeedAndDuplex;
	}

	public String getUpLinkPortRxMulticast() {
		return upLinkPortRxMulticast;
	}

	public void setUpLinkPortRxMulticast(String upLinkPortRxMulticast) {
		this.upLinkPortRxMulticast = upLinkPortRxMulticast;
	}

	public String getUpLinkPortRxPackets() {
		return upLinkPortRxPackets;
	}

	public void setUpLinkPortRxPackets(String upLinkPortRxPackets) {
		this.upLinkPortRxPackets = upLinkPortRxPackets;
	}

	public String getUpLinkPortRxBroadcast() {
		return upLinkPortRxBroadcast;
	}

	public void setUpLinkPortRxBroadcast(String upLinkPortRxBroadcast) {
		this.upLinkPortRxBroadcast = upLinkPortRxBroadcast;
	}

	public String getUpLinkPortTxMulticast() {
		return upLinkPortTxMulticast;
	}

	public void setUpLinkPortTxMulticast(String upLinkPortTxMulticast) {
		this.upLinkPortTxMulticast = upLinkPortTxMulticast;
	}

	public String getUpLinkPortTxPackets() {
		return upLinkPortTxPackets;
	}

	public void setUpLinkPortTxPackets(String upLinkPortTxPackets) {
		this.upLinkPortTxPackets = upLinkPortTxPackets;
	}

	public String getUpLinkPortTxBroadcast() {
		return upLinkPortTxBroadcast;
	}

	public void setUpLinkPortTxBroadcast(String upLinkPortTxBroadcast) {
		this.upLinkPortTxBroadcast = upLinkPortTxBroadcast;
	}

	public String getUpLinkPortCollisions() {
		return upLinkPortCollisions;
	}

	public void setUpLinkPortCollisions(String upLinkPortCollisions) {
		this.upLinkPortCollisions = upLinkPortCollisions;
	}

	public String getUpLinkPortErrors() {
		return upLinkPortErrors;
	}

	public void setUpLinkPortErrors(String upLinkPortErrors) {
		this.upLinkPortErrors = upLinkPortErrors;
	}

	@Override
	public int compareTo(LinkPortFlowInfo o) {
		// Returns 0 for every pair. A stable sort such as Collections.sort therefore leaves a
		// list's order unchanged, and a TreeSet would keep only the first element added.
		return 0;
	}
    
}
