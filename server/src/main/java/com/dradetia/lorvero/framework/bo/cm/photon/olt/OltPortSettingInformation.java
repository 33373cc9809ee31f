/*
 * Configuration and status snapshot of one OLT port, addressed by device, card (slot) and port
 * index and tied to a network element. Admin state and flow control use the two-value Enable type,
 * live link state uses LinkStatus and speed uses OltPortSpeedType. The jumbo-frame and rate-limit
 * fields are boxed Integers and the bursts are Strings, so they can be null when unset, while the
 * three indexes are primitives that default to 0.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.LinkStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * @Description:端口配置
 */
public class OltPortSettingInformation extends Bo{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Persisted through the custom EqNamingUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Left null until the persistence provider assigns it with the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	private int deviceIndex;//设备索引
	
	private int cardIndex;//槽位号
	
	private int portIndex;//端口号
	
	private String portName;//端口名称

	/**
	 * Build from a raw code with Enable.getEnable; any code other than 1 becomes Disable, so
	 * unexpected readings show as disabled.
	 */
	private Enable portState;//端口管理状态
	
	private LinkStatus currentState;//当前端口链路状态
	
	/**
	 * Decode with OltPortSpeedType.geOltPortSpeedType; an unmatched code maps to Auto, not to
	 * unknown.
	 */
	private OltPortSpeedType speed;//端口速度
	
	private Enable flowControl;//端口流量控制
	
	/**
	 * Boxed so it can be null when unset; the setter stores any value, so the 0 to 2048 range is
	 * not enforced here.
	 */
	private Integer jumboFrame;//端口大帧控制,0~2048
	
	private Integer egressRateLimit;//出口限速,单位bps
	
	/**
	 * Held as text although its range is numeric; the setter stores it unchanged.
	 */
	private String egressBurst;//出口限速的burst大小 ,0~256
	
	private Integer ingressRateLimit;//入口限速
	
	private String ingressBurst;//入口限速的burst大小
	
	private String description;//端口描述

	public OltPortSpeedType getSpeed() {
		return speed;
	}

	public void setSpeed(OltPortSpeedType speed) {
		this.speed = speed;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public Enable getFlowControl() {
		return flowControl;
	}

	public void setFlowControl(Enable flowControl) {
		this.flowControl = flowControl;
	}

	public Enable getPortState() {
		return portState;
	}

	public void setPortState(Enable portState) {
		this.portState = portState;
	}

	public LinkStatus getCurrentState() {
		return currentState;
	}

	public void setCurrentState(LinkStatus currentState) {
		this.currentState = currentState;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public Integer getJumboFrame() {
		return jumboFrame;
	}

	/**
	 * Null is accepted and clears the stored size.
	 */
	public void setJumboFrame(Integer jumboInt) {
		this.jumboFrame = jumboInt;
	}

	public String getEgressBurst() {
		return egressBurst;
	}

	public void setEgressBurst(String egressBurst) {
		this.egressBurst = egressBurst;
	}

	public Integer getEgressRateLimit() {
		return egressRateLimit;
	}

	public void setEgressRateLimit(Integer egressRateLimit) {
		this.egressRateLimit = egressRateLimit;
	}

	public Integer getIngressRateLimit() {
		return ingressRateLimit;
	}

	public void setIngressRateLimit(Integer ingressRateLimit) {
		this.ingressRateLimit = ingressRateLimit;
	}

	public String getIngressBurst() {
		return ingressBurst;
	}

	public void setIngressBurst(String ingressBurst) {
		this.ingressBurst = ingressBurst;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}	
}
