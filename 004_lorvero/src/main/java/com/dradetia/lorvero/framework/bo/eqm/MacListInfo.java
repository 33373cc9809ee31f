/*
 * Persisted MAC table settings for one piece of equipment, keyed by its EqNaming: device type,
 * aging time, capacity and maximum item count. The key is also returned as the source of the
 * record.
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
	 * Serves as the primary key and must not be null; it is stored through EqNamingUserType and
	 * marked Exclude.
	 */
	@Id
	@Exclude
	@NotNull
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming eqNaming;
	
	private DeviceType deviceType;
	
	/**
	 * Integer wrappers, so each limit can be null when not set; no range is enforced here.
	 */
	private Integer agingTime;
	
	private Integer capacity;
	
	private Integer maxItemCount;

	public EqNaming getEqNaming() {
		return eqNaming;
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
