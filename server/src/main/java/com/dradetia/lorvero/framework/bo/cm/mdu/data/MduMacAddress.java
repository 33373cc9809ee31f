package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduMacType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * mdu mac address
 */
public class MduMacAddress extends Bo {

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
	 * onu的ip
	 */
	private String onuIp;

	/**
	 * mac地址索引号
	 */
	private int macIndex;

	/**
	 * MAC VLAN ID
	 */
	private int macVlanId;

	/**
	 * MAC地址 MAC
	 */
	private String macAddr;

	/**
	 * MAC类型 MAC地址的类型
	 */
	private MduMacType macType;

	/**
	 * MAC端口ID 以太网号
	 */
	private String macPortid;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Null until the persistence provider assigns it on save, as the field uses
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
		// Returns the stored reference itself and overrides the Bo accessor, so code treating this
		// object as a Bo sees the same value.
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
	 * @return the onuIp
	 */
	public String getOnuIp() {
		return onuIp;
	}

	/**
	 * @param onuIp
	 *            the onuIp to set
	 */
	public void setOnuIp(String onuIp) {
		this.onuIp = onuIp;
	}

	/**
	 * @return the macIndex
	 */
	public int getMacIndex() {
		return macIndex;
	}

	/**
	 * @param macIndex
	 *            the macIndex to set
	 */
	public void setMacIndex(int macIndex) {
		this.macIndex = macIndex;
	}

	/**
	 * @return the macVlanId
	 */
	public int getMacVlanId() {
		return macVlanId;
	}

	/**
	 * @param macVlanId
	 *            the macVlanId to set
	 */
	public void setMacVlanId(int macVlanId) {
		// An unset value reads as 0, which is not a usable VLAN ID. Valid IDs run 1-4094.
		this.macVlanId = macVlanId;
	}

	/**
	 * @return the macAddr
	 */
	public String getMacAddr() {
		return macAddr;
	}

	/**
	 * @param macAddr
	 *            the macAddr to set
	 */
	public void setMacAddr(String macAddr) {
		// The text is stored as given; no MAC format is checked or normalised here.
		this.macAddr = macAddr;
	}

	/**
	 * @return the macType
	 */
	public MduMacType getMacType() {
		return macType;
	}

	/**
	 * @param macType
	 *            the macType to set
	 */
	public void setMacType(MduMacType macType) {
		// Null when the type is not set, unlike the int fields, which default to 0.
		this.macType = macType;
	}

	/**
	 * @return the macPortid
	 */
	public String getMacPortid() {
		return macPortid;
	}

	/**
	 * @param macPortid
	 *            the macPortid to set
	 */
	public void setMacPortid(String macPortid) {
		this.macPortid = macPortid;
	}

}
