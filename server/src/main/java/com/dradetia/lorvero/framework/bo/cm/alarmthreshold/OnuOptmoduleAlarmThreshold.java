/*
 * Keeps optical module thresholds for the object named by mo, its primary key. Each of
 * temperature, voltage, bias current, transmit optical power and receive optical power has a
 * theLargest alarm threshold and a minimum warning threshold. Every threshold is a boxed Double,
 * so null stands for a value never set and stays distinct from 0.0. getSource returns mo. The
 * class declares no equals or hashCode of its own, so, unlike the other threshold classes here,
 * comparison falls to the inherited methods.
 */
package com.dradetia.lorvero.framework.bo.cm.alarmthreshold;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@SuppressWarnings("deprecation")
@Entity
@Proxy(lazy=false)
public class OnuOptmoduleAlarmThreshold extends ServiceBo {

	private static final long serialVersionUID = -2564480421797293929L;

	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming mo;
	
	/**
	 * Fields come in pairs per measurement, and no code here checks one value of a pair against
	 * the other. Auto-unboxing any of them into a double throws NullPointerException while it is
	 * still null.
	 */
	private Double theLargestTemperatureAlarmThreshold;//温度
	private Double minimumTemperatureWarningThreshold;
	private Double theLargestVoltageAlarmThreshold;//电压
	private Double minimumVoltageWarningThreshold;
	private Double theLargestBiasAlarmThreshold;//偏流
	private Double minimumBiasWarningThreshold;
	private Double theLargestTX_opticalPowerAlarmThreshold;//发射光功率
	private Double minimumTX_opticalPowerWarningThreshold;
	private Double theLargestRX_opticalPowerAlarmThreshold;//接收光功率
	/**
	 * Names are used as they stand, Varning included. Under default JPA naming the field name
	 * decides the column, so renaming the field changes the mapped column, and renaming the
	 * accessors changes what callers use.
	 */
	private Double minimumRX_opticalPowerVarningThreshold;
	
	public EqNaming getMo() {
		return mo;
	}

	public void setMo(EqNaming mo) {
		this.mo = mo;
	}

	public Double getTheLargestTemperatureAlarmThreshold() {
		return theLargestTemperatureAlarmThreshold;
	}

	public void setTheLargestTemperatureAlarmThreshold(
			Double theLargestTemperatureAlarmThreshold) {
		this.theLargestTemperatureAlarmThreshold = theLargestTemperatureAlarmThreshold;
	}

	public Double getMinimumTemperatureWarningThreshold() {
		return minimumTemperatureWarningThreshold;
	}

	public void setMinimumTemperatureWarningThreshold(
			Double minimumTemperatureWarningThreshold) {
		this.minimumTemperatureWarningThreshold = minimumTemperatureWarningThreshold;
	}

	public Double getTheLargestVoltageAlarmThreshold() {
		return theLargestVoltageAlarmThreshold;
	}

	public void setTheLargestVoltageAlarmThreshold(
			Double theLargestVoltageAlarmThreshold) {
		this.theLargestVoltageAlarmThreshold = theLargestVoltageAlarmThreshold;
	}

	public Double getMinimumVoltageWarningThreshold() {
		return minimumVoltageWarningThreshold;
	}

	public void setMinimumVoltageWarningThreshold(
			Double minimumVoltageWarningThreshold) {
		this.minimumVoltageWarningThreshold = minimumVoltageWarningThreshold;
	}

	public Double getTheLargestBiasAlarmThreshold() {
		return theLargestBiasAlarmThreshold;
	}

	public void setTheLargestBiasAlarmThreshold(Double theLargestBiasAlarmThreshold) {
		this.theLargestBiasAlarmThreshold = theLargestBiasAlarmThreshold;
	}

	public Double getMinimumBiasWarningThreshold() {
		return minimumBiasWarningThreshold;
	}

	public void setMinimumBiasWarningThreshold(Double minimumBiasWarningThreshold) {
		this.minimumBiasWarningThreshold = minimumBiasWarningThreshold;
	}

	public Double getTheLargestTX_opticalPowerAlarmThreshold() {
		return theLargestTX_opticalPowerAlarmThreshold;
	}

	public void setTheLargestTX_opticalPowerAlarmThreshold(
			Double theLargestTX_opticalPowerAlarmThreshold) {
		this.theLargestTX_opticalPowerAlarmThreshold = theLargestTX_opticalPowerAlarmThreshold;
	}

	public Double getMinimumTX_opticalPowerWarningThreshold() {
		return minimumTX_opticalPowerWarningThreshold;
	}

	public void setMinimumTX_opticalPowerWarningThreshold(
			Double minimumTX_opticalPowerWarningThreshold) {
		this.minimumTX_opticalPowerWarningThreshold = minimumTX_opticalPowerWarningThreshold;
	}

	public Double getTheLargestRX_opticalPowerAlarmThreshold() {
		return theLargestRX_opticalPowerAlarmThreshold;
	}

	public void setTheLargestRX_opticalPowerAlarmThreshold(
			Double theLargestRX_opticalPowerAlarmThreshold) {
		this.theLargestRX_opticalPowerAlarmThreshold = theLargestRX_opticalPowerAlarmThreshold;
	}

	public Double getMinimumRX_opticalPowerVarningThreshold() {
		return minimumRX_opticalPowerVarningThreshold;
	}

	public void setMinimumRX_opticalPowerVarningThreshold(
			Double minimumRX_opticalPowerVarningThreshold) {
		this.minimumRX_opticalPowerVarningThreshold = minimumRX_opticalPowerVarningThreshold;
	}

	/**
	 * Returns mo, which is null until setMo is called.
	 */
	@Override
	public EqNaming getSource() {
		return getMo();
	}

}
