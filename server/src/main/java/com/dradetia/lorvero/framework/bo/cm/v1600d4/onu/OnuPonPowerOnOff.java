/*
 * Represents the on/off setting of an ONU's PON optical port as a JPA entity. It holds the network
 * element, the PON and ONU numbers, a laser action int, a MAC string, and the transmitter state as
 * an OnuTransmitter enum converted by the project's enum user type. onOffAction starts at 1 on new
 * instances, while every other int starts at 0. Fields are mapped directly because @Id is on a
 * field, and lazy proxies are disabled.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuTransmitter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU-PON光口的开关配置
 * 
 * 
 */
@Entity
@Proxy(lazy = false)
public class OnuPonPowerOnOff extends Bo {

	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Null until Hibernate assigns a value on first persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * 网元编号
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/**
	 * PonNo
	 */
	private int ponNo;

	/**
	 * onuNo
	 */
	private int onuNo;

	/**
	 * 激光器启动转态
	 */
	private int laserAction;

	/**
	 * PonMac
	 */
	private String ponMac;

	/**
	 * 发送端工作状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuTransmitter") })
	private OnuTransmitter transmitter;

	/**
	 * New objects start at 1 rather than 0, so an entity persisted without calling setOnOffAction
	 * stores 1; a loaded entity takes the stored column value instead.
	 */
	private int onOffAction = 1;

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

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * laserAction has no initializer, so it reads 0 until set, unlike onOffAction.
	 */
	public int getLaserAction() {
		return laserAction;
	}

	public void setLaserAction(int laserAction) {
		this.laserAction = laserAction;
	}

	public String getPonMac() {
		return ponMac;
	}

	/**
	 * Kept as a free-form string; no MAC format check happens here.
	 */
	public void setPonMac(String ponMac) {
		this.ponMac = ponMac;
	}

	/**
	 * Null until set, because the enum field has no default.
	 */
	public OnuTransmitter getTransmitter() {
		return transmitter;
	}

	public void setTransmitter(OnuTransmitter transmitter) {
		this.transmitter = transmitter;
	}

	public int getOnOffAction() {
		return onOffAction;
	}

	public void setOnOffAction(int onOffAction) {
		this.onOffAction = onOffAction;
	}

}
