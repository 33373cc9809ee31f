package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * 分光型mdu本机STP
 */
public class MduLocalBridgeInfo extends Bo {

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
	 * 本桥优先级（0~65535）
	 */
	private int localBridgePriority;

	/**
	 * 本桥mac地址
	 */
	private String localBridgeMac;

	/**
	 * 本桥发送BPDU间隔（1-10秒）
	 */
	private int localBridgeHelloTime;

	/**
	 * 本桥工作参数：最大老化时间（6-40秒）
	 */
	private int localBridgeMaxAge;

	/**
	 * 本桥工作参数：转发延时（4-30秒）
	 */
	private int localBridgeForwardDelay;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Null until the persistence provider generates it on save, since the field uses
		// GenerationType.AUTO.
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
		// Overrides the Bo accessor, so code handling this object as a Bo reads this field.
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
	 * @return the localBridgePriority
	 */
	public int getLocalBridgePriority() {
		return localBridgePriority;
	}

	/**
	 * @param localBridgePriority
	 *            the localBridgePriority to set
	 */
	public void setLocalBridgePriority(int localBridgePriority) {
		// Stored as given with no range check. An int holds the whole 0-65535 range, and an unset
		// value reads as 0.
		this.localBridgePriority = localBridgePriority;
	}

	/**
	 * @return the localBridgeMac
	 */
	public String getLocalBridgeMac() {
		return localBridgeMac;
	}

	/**
	 * @param localBridgeMac
	 *            the localBridgeMac to set
	 */
	public void setLocalBridgeMac(String localBridgeMac) {
		this.localBridgeMac = localBridgeMac;
	}

	/**
	 * @return the localBridgeHelloTime
	 */
	public int getLocalBridgeHelloTime() {
		return localBridgeHelloTime;
	}

	/**
	 * @param localBridgeHelloTime
	 *            the localBridgeHelloTime to set
	 */
	public void setLocalBridgeHelloTime(int localBridgeHelloTime) {
		// Each setter stands alone, so the STP timer rule 2*(helloTime+1) <= maxAge <=
		// 2*(forwardDelay-1) is not checked here. A hello time of 2 needs a maxAge of at least 6.
		this.localBridgeHelloTime = localBridgeHelloTime;
	}

	/**
	 * @return the localBridgeMaxAge
	 */
	public int getLocalBridgeMaxAge() {
		return localBridgeMaxAge;
	}

	/**
	 * @param localBridgeMaxAge
	 *            the localBridgeMaxAge to set
	 */
	public void setLocalBridgeMaxAge(int localBridgeMaxAge) {
		this.localBridgeMaxAge = localBridgeMaxAge;
	}

	/**
	 * @return the localBridgeForwardDelay
	 */
	public int getLocalBridgeForwardDelay() {
		return localBridgeForwardDelay;
	}

	/**
	 * @param localBridgeForwardDelay
	 *            the localBridgeForwardDelay to set
	 */
	public void setLocalBridgeForwardDelay(int localBridgeForwardDelay) {
		// With a maxAge of 20, the same rule needs a forwardDelay of at least 11 seconds.
		this.localBridgeForwardDelay = localBridgeForwardDelay;
	}

}
