/*
 * Hibernate entity holding the optical module readings of one PON port on a network element:
 * temperature, voltage, bias current, transmit power and receive power, all kept as text. Each
 * reading starts as "N/A", so a row built before any value is set shows that placeholder instead
 * of null. compareTo sorts rows by PON port index.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * PON口光模块信息
 */
@Entity
@Proxy(lazy = false)
public class PonPortTransceiver extends Bo implements Comparable <PonPortTransceiver>{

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
	 * 网络设备 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming ne;

	/** 
	 * PON口索引号
	 */
	private int transceiverPonIndex;

	/** 
	 * 温度
	 */
	private String tempperature= "N/A";

	/** 
	 * 电压
	 */
    private String voltage="N/A";
	
	/** 
	 * 发射电流
	 */
	private String biasCurrent="N/A";
	
	/** 
	 * 发射功率
	 */
	private String transmitPower="N/A";
	
	/**
	 * 接收功率
	 */
	private String rxPower="N/A";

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
	 * Sort key for compareTo; set it before sorting, because changing it later does not reorder an
	 * existing collection.
	 */
	public int getTransceiverPonIndex() {
		return transceiverPonIndex;
	}

	public void setTransceiverPonIndex(int transceiverPonIndex) {
		this.transceiverPonIndex = transceiverPonIndex;
	}

	/**
	 * Returns "N/A" until a reading is set. The setters accept any string, including null, which
	 * replaces the placeholder.
	 */
	public String getTempperature() {
		return tempperature;
	}

	public void setTempperature(String tempperature) {
		this.tempperature = tempperature;
	}

	public String getVoltage() {
		return voltage;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public String getBiasCurrent() {
		return biasCurrent;
	}

	public void setBiasCurrent(String biasCurrent) {
		this.biasCurrent = biasCurrent;
	}

	public String getTransmitPower() {
		return transmitPower;
	}

	public void setTransmitPower(String transmitPower) {
		this.transmitPower = transmitPower;
	}

	/**
	 * Ascending by transceiverPonIndex: 1 against 4 returns -3, so port 1 sorts first. o must not
	 * be null.
	 */
	@Override
	public int compareTo(PonPortTransceiver o) {
		return this.transceiverPonIndex - o.getTransceiverPonIndex();
	}

	public String getRxPower() {
		return rxPower;
	}

	public void setRxPower(String rxPower) {
		this.rxPower = rxPower;
	}
}
