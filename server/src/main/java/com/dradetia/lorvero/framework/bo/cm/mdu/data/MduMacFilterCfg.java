package com.dradetia.lorvero.framework.bo.cm.mdu.data;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MacFilterIp;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Mac 过滤配置
 */
@Entity
@Proxy(lazy = false)
public class MduMacFilterCfg extends Bo {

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
	 * MAC filter macFilterId MAC过滤ID，取值范围1-128
	 */
	private int macFilterId;

	/**
	 * 源MAC macFilterSrcMac 源MAC地址，格式为16进制，例如00-11-22-33-44-55
	 */
	private String macFilterSrcMac;

	/**
	 * 源MAC掩码 macFilterSrcMacMask 源MAC掩码
	 */
	private String macFilterSrcMacMask;

	/**
	 * 目的MAC macFilterDstMac 目的MAC地址，格式为16进制，例如00-11-22-33-44-56
	 */
	private String macFilterDstMac;

	/**
	 * 目的MAC掩码 macFilterDstMacMask 目的MAC掩码
	 */
	private String macFilterDstMacMask;

	/**
	 * VLAN macFilterVlanId VLAN ID，取值范围1-4094
	 */
	private int macFilterVlanId;

	/**
	 * COS macFilterCos COS，取值范围0-7
	 */
	private int macFilterCos;

	/**
	 * 以太网类型 macFilterEthType 以太网类型，格式为16进制
	 */
	private String macFilterEthType;

	/**
	 * macFilterEthTypeTagMode vlan标签模式，有如下三种模式： none：不带vlan标签场景 single：单vlan标签场景 double：双vlan标签场景
	 * 二层协议过滤时该项配置生效
	 */
	private TagMode macFilterEthTypeTagMode;

	/**
	 * macFilterIpSelect ip过滤传输层选择 mac：网络地址过滤 ipv4：ipv4数据信息过滤 ipv6： ipv6数据信息过滤
	 */
	private MacFilterIp macFilterIpSelect;

	/**
	 * MAC过滤模式，macFilterMode MAC过滤模式 std-point：过滤方向为点到面 std-surface：过滤方向为面到点
	 */
	private StdIpFilterMode macFilterMode;

	/**
	 * MAC过滤动作 macFilterAction
	 */
	private int macFilterAction;

	/**
	 * @return the id
	 */
	public Long getId() {
		// Null until Hibernate generates it on save. @Proxy(lazy = false) means loaded instances
		// are not lazy proxies.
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
		// Overrides the Bo accessor and returns the stored reference itself.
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
	 * @return the macFilterId
	 */
	public int getMacFilterId() {
		return macFilterId;
	}

	/**
	 * @param macFilterId
	 *            the macFilterId to set
	 */
	public void setMacFilterId(int macFilterId) {
		// The field comment gives 1-128, but any int is stored, and an unset ID reads as 0.
		this.macFilterId = macFilterId;
	}

	/**
	 * @return the macFilterSrcMac
	 */
	public String getMacFilterSrcMac() {
		return macFilterSrcMac;
	}

	/**
	 * @param macFilterSrcMac
	 *            the macFilterSrcMac to set
	 */
	public void setMacFilterSrcMac(String macFilterSrcMac) {
		// A dash-separated hex MAC such as 00-11-22-33-44-55, stored without format checks.
		this.macFilterSrcMac = macFilterSrcMac;
	}

	/**
	 * @return the macFilterSrcMacMask
	 */
	public String getMacFilterSrcMacMask() {
		return macFilterSrcMacMask;
	}

	/**
	 * @param macFilterSrcMacMask
	 *            the macFilterSrcMacMask to set
	 */
	public void setMacFilterSrcMacMask(String macFilterSrcMacMask) {
		// Mask and address are set separately, so nothing here keeps them consistent.
		this.macFilterSrcMacMask = macFilterSrcMacMask;
	}

	/**
	 * @return the macFilterDstMac
	 */
	public String getMacFilterDstMac() {
		return macFilterDstMac;
	}

	/**
	 * @param macFilterDstMac
	 *            the macFilterDstMac to set
	 */
	public void setMacFilterDstMac(String macFilterDstMac) {
		this.macFilterDstMac = macFilterDstMac;
	}

	/**
	 * @return the macFilterDstMacMask
	 */
	public String getMacFilterDstMacMask() {
		return macFilterDstMacMask;
	}

	/**
	 * @param macFilterDstMacMask
	 *            the macFilterDstMacMask to set
	 */
	public void setMacFilterDstMacMask(String macFilterDstMacMask) {
		this.macFilterDstMacMask = macFilterDstMacMask;
	}

	/**
	 * @return the macFilterVlanId
	 */
	public int getMacFilterVlanId() {
		return macFilterVlanId;
	}

	/**
	 * @param macFilterVlanId
	 *            the macFilterVlanId to set
	 */
	public void setMacFilterVlanId(int macFilterVlanId) {
		// VLAN IDs 1-4094 fit in 12 bits. The int default of 0 lies outside that range.
		this.macFilterVlanId = macFilterVlanId;
	}

	/**
	 * @return the macFilterCos
	 */
	public int getMacFilterCos() {
		return macFilterCos;
	}

	/**
	 * @param macFilterCos
	 *            the macFilterCos to set
	 */
	public void setMacFilterCos(int macFilterCos) {
		// CoS is a 3-bit value, 0-7; larger values are stored as given.
		this.macFilterCos = macFilterCos;
	}

	/**
	 * @return the macFilterIpSelect
	 */
	public MacFilterIp getMacFilterIpSelect() {
		return macFilterIpSelect;
	}

	/**
	 * @param macFilterIpSelect
	 *            the macFilterIpSelect to set
	 */
	public void setMacFilterIpSelect(MacFilterIp macFilterIpSelect) {
		// Selects MAC, IPv4 or IPv6 matching, per the field comment. Null when unset.
		this.macFilterIpSelect = macFilterIpSelect;
	}

	/**
	 * @return the macFilterMode
	 */
	public StdIpFilterMode getMacFilterMode() {
		return macFilterMode;
	}

	/**
	 * @param macFilterMode
	 *            the macFilterMode to set
	 */
	public void setMacFilterMode(StdIpFilterMode macFilterMode) {
		// Per the field comment, std-point and std-surface give opposite filter directions. Null
		// when unset.
		this.macFilterMode = macFilterMode;
	}

	/**
	 * @return the macFilterAction
	 */
	public int getMacFilterAction() {
		return macFilterAction;
	}

	/**
	 * @param macFilterAction
	 *            the macFilterAction to set
	 */
	public void setMacFilterAction(int macFilterAction) {
		// A plain int with no enum, so the value passes through as is and reads as 0 when unset.
		this.macFilterAction = macFilterAction;
	}

	/**
	 * @return the macFilterEthType
	 */
	public String getMacFilterEthType() {
		return macFilterEthType;
	}

	/**
	 * @param macFilterEthType
	 *            the macFilterEthType to set
	 */
	public void setMacFilterEthType(String macFilterEthType) {
		// Hex text such as 0800 for IPv4, kept as a String.
		this.macFilterEthType = macFilterEthType;
	}

	/**
	 * @return the macFilterEthTypeTagMode
	 */
	public TagMode getMacFilterEthTypeTagMode() {
		return macFilterEthTypeTagMode;
	}

	/**
	 * @param macFilterEthTypeTagMode
	 *            the macFilterEthTypeTagMode to set
	 */
	public void setMacFilterEthTypeTagMode(TagMode macFilterEthTypeTagMode) {
		// Per the field comment, this takes effect only for layer-2 protocol filtering. Null when
		// unset.
		this.macFilterEthTypeTagMode = macFilterEthTypeTagMode;
	}

}
