/*
 * Storm-suppression settings of one port for broadcast, multicast and unicast traffic, tied to a
 * network element and addressed by device, card (slot) and port index. Each traffic class has an
 * Enable switch and separate ingress and egress packet-rate limits held as ints. Rate and index
 * fields are primitives, so an unset value reads as 0 and looks the same as an explicit zero,
 * while an unset Enable field stays null.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * @Description:端口风暴抑制信息
 */
public class PhotonPortStormInfo extends Bo{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Left null until the persistence provider assigns it with the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Persisted through the custom EqNamingUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int deviceIndex;//设备索引
	
	private int cardIndex;//槽位号
	
	private int portIndex;//端口号

	/**
	 * Display name carried next to the numeric indexes; nothing here keeps the two in step.
	 */
	private String portName;
	
	/**
	 * Build from a raw code with Enable.getEnable: 1 gives Enable and any other code, e.g. 0 or 2,
	 * gives Disable.
	 */
	private Enable broadcastStormEnable;//广播风暴使能
	
	/**
	 * Plain int with no range check; 0 is the default, so an unset limit looks the same as a
	 * configured zero.
	 */
	private int broadcastStormInPacketRate;//广播风暴入口协议报文速率限制

	private int broadcastStormOutPacketRate;//广播风暴出口协议报文速率限制
	
	/**
	 * Same layout as the broadcast group: switch, then ingress and egress rate.
	 */
	private Enable multicastStormEnable;//组播风暴使能
	
	private int multicastStormInPacketRate;//组播风暴入口协议报文速率限制

	private int multicastStormOutPacketRate;//组播风暴出口协议报文速率限制
	
	private Enable unicastStormEnable;//单播风暴使能
	
	private int unicastStormInPacketRate;//单播风暴入口协议报文速率限制

	private int unicastStormOutPacketRate;//单播风暴出口协议报文速率限制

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

	public int getDeviceIndex() {
		return deviceIndex;
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}

	public int getCardIndex() {
		return cardIndex;
	}

	public void setCardIndex(int cardIndex) {
		this.cardIndex = cardIndex;
	}

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	/**
	 * The unicast, multicast and broadcast accessors are plain field reads and writes with no
	 * cross-field checks, so enabling a group does not require its rates to be nonzero.
	 */
	public Enable getUnicastStormEnable() {
		return unicastStormEnable;
	}

	public void setUnicastStormEnable(Enable unicastStormEnable) {
		this.unicastStormEnable = unicastStormEnable;
	}

	public int getUnicastStormInPacketRate() {
		return unicastStormInPacketRate;
	}

	public void setUnicastStormInPacketRate(int unicastStormInPacketRate) {
		this.unicastStormInPacketRate = unicastStormInPacketRate;
	}

	public int getUnicastStormOutPacketRate() {
		return unicastStormOutPacketRate;
	}

	public void setUnicastStormOutPacketRate(int unicastStormOutPacketRate) {
		this.unicastStormOutPacketRate = unicastStormOutPacketRate;
	}

	public Enable getMulticastStormEnable() {
		return multicastStormEnable;
	}

	public void setMulticastStormEnable(Enable multicastStormEnable) {
		this.multicastStormEnable = multicastStormEnable;
	}

	public int getMulticastStormInPacketRate() {
		return multicastStormInPacketRate;
	}

	public void setMulticastStormInPacketRate(int multicastStormInPacketRate) {
		this.multicastStormInPacketRate = multicastStormInPacketRate;
	}

	public int getMulticastStormOutPacketRate() {
		return multicastStormOutPacketRate;
	}

	public void setMulticastStormOutPacketRate(int multicastStormOutPacketRate) {
		this.multicastStormOutPacketRate = multicastStormOutPacketRate;
	}

	public Enable getBroadcastStormEnable() {
		return broadcastStormEnable;
	}

	public void setBroadcastStormEnable(Enable broadcastStormEnable) {
		this.broadcastStormEnable = broadcastStormEnable;
	}

	public int getBroadcastStormInPacketRate() {
		return broadcastStormInPacketRate;
	}

	public void setBroadcastStormInPacketRate(int broadcastStormInPacketRate) {
		this.broadcastStormInPacketRate = broadcastStormInPacketRate;
	}

	public int getBroadcastStormOutPacketRate() {
		return broadcastStormOutPacketRate;
	}

	public void setBroadcastStormOutPacketRate(int broadcastStormOutPacketRate) {
		this.broadcastStormOutPacketRate = broadcastStormOutPacketRate;
	}

	/**
	 * Static helper exposing the serialization constant; being static, it is not an instance
	 * property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}
	
}
