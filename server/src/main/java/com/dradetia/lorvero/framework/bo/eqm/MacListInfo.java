/*
 * Persisted service record of MAC table settings for one piece of equipment: device type, aging
 * time, capacity and maximum entry count. The EqNaming value is both the entity id and what
 * getSource returns, so the record is keyed by the same equipment name it reports as its source.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Type;
import org.hibernate.validator.NotNull;

@Entity
public class MacListInfo extends ServiceBo {

	private static final long serialVersionUID = -8344789913448807996L;

	/**
	 * Mapped through a custom naming user type, required by the NotNull validation, and carrying
	 * the project's Exclude annotation.
	 */
	@Id
	@Exclude
	@NotNull
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming eqNaming;

	private DeviceType deviceType;

	// 老化时间
	private Integer agingTime;

	// 容量
	private Integer capacity;

	// 最大条目数
	private Integer maxItemCount;

	public EqNaming getEqNaming() {
		return this.eqNaming;
	}

	public void setEqNaming(EqNaming eqNaming) {
		this.eqNaming = eqNaming;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public Integer getAgingTime() {
		return agingTime;
	}

	public void setAgingTime(Integer agingTime) {
		this.agingTime = agingTime;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public Integer getMaxItemCount() {
		return maxItemCount;
	}

	public void setMaxItemCount(Integer maxItemCount) {
		this.maxItemCount = maxItemCount;
	}

	@Override
	public EqNaming getSource() {
		return eqNaming;
	}

}
