/*
 * Persistent per-device record of minimum and maximum receive and transmit optical power
 * thresholds, tied to a device through an EqNaming value and keyed by a generated id. Getters and
 * setters pass values straight through, and nothing checks that a minimum is below its maximum or
 * that any threshold is set. The four thresholds are Double, so an unset one reads as null rather
 * than 0, and unboxing it into a double throws NullPointerException.
 */
package com.dradetia.lorvero.framework.bo.cm.mdu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class AlarmThresholds extends Bo {

	/**
	 * Null until the provider assigns it on first persist; AUTO leaves the generation strategy to
	 * the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 设备名称
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming deviceName;
	/**
	 * PON口接收光功率告警最大阀值
	 */
	private Double ponRxOpticalPowerAlarmMax;
	/**
	 * PON口接收光功率告警最小阀值
	 */
	private Double ponRxOpticalPowerAlarmMin;
	/**
	 * PON口发送光功率告警最大阀值
	 */
	private Double ponTxOpticalPowerAlarmMax;
	/**
	 * PON口发送光功率告警最小阀值
	 */
	private Double ponTxOpticalPowerAlarmMin;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Overrides the supertype accessor, so generic code keyed on device name reads this field.
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	public Double getPonRxOpticalPowerAlarmMax() {
		return ponRxOpticalPowerAlarmMax;
	}

	public void setPonRxOpticalPowerAlarmMax(Double ponRxOpticalPowerAlarmMax) {
		this.ponRxOpticalPowerAlarmMax = ponRxOpticalPowerAlarmMax;
	}

	public Double getPonRxOpticalPowerAlarmMin() {
		return ponRxOpticalPowerAlarmMin;
	}

	public void setPonRxOpticalPowerAlarmMin(Double ponRxOpticalPowerAlarmMin) {
		this.ponRxOpticalPowerAlarmMin = ponRxOpticalPowerAlarmMin;
	}

	public Double getPonTxOpticalPowerAlarmMax() {
		return ponTxOpticalPowerAlarmMax;
	}

	public void setPonTxOpticalPowerAlarmMax(Double ponTxOpticalPowerAlarmMax) {
		this.ponTxOpticalPowerAlarmMax = ponTxOpticalPowerAlarmMax;
	}

	public Double getPonTxOpticalPowerAlarmMin() {
		return ponTxOpticalPowerAlarmMin;
	}

	public void setPonTxOpticalPowerAlarmMin(Double ponTxOpticalPowerAlarmMin) {
		this.ponTxOpticalPowerAlarmMin = ponTxOpticalPowerAlarmMin;
	}

}
