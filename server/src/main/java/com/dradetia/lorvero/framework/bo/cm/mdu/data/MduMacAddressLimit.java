package com.dradetia.lorvero.framework.bo.cm.mdu.data;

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
 * 网络地址限制
 */
@Entity
@Proxy(lazy = false)
public class MduMacAddressLimit extends Bo {

	/**
	 * 主键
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
	 * MAC地址限制 端口的MAC地址数限制索引
	 */
	private int portMacLimitIdx;

	/**
	 * MAC地址限制的最大值 端口MAC地址限制的数目上限
	 */
	private int portMacAddrLimit;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Null until generated on save. With @Proxy(lazy = false), Hibernate loads this entity
		// directly rather than through a lazy proxy.
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the deviceName
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}

	/**
	 * @param deviceName
	 *            the deviceName to set
	 */
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @return the portMacLimitIdx
	 */
	public int getPortMacLimitIdx() {
		return portMacLimitIdx;
	}

	/**
	 * @param portMacLimitIdx
	 *            the portMacLimitIdx to set
	 */
	public void setPortMacLimitIdx(int portMacLimitIdx) {
		// Index and limit are separate ints. Both read as 0 until set, and neither is
		// range-checked here.
		this.portMacLimitIdx = portMacLimitIdx;
	}

	/**
	 * @return the portMacAddrLimit
	 */
	public int getPortMacAddrLimit() {
		return portMacAddrLimit;
	}

	/**
	 * @param portMacAddrLimit
	 *            the portMacAddrLimit to set
	 */
	public void setPortMacAddrLimit(int portMacAddrLimit) {
		// Stored as given; this setter accepts a negative count.
		this.portMacAddrLimit = portMacAddrLimit;
	}

}
